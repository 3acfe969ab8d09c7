/*
 * Binds a LocatorSettings object to the settings screen, driving the seek bar from updateTime and
 * checking one of three priority radio buttons from locatorPriority. Calling setSettings, or
 * setVariable with id 8, stores the object, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 to force a full refresh. The framework later runs executeBindings,
 * which takes and clears the dirty flags under the object's lock and then writes the views. Every
 * view's field is filled from one bindings array built in the constructor.
 */
package com.elvilio.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.elvilio.domain.model.LocatorPriority;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.R;

public class SettingFragmentBindingImpl extends SettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 5 to 9 of the bindings array. The constructor's casts read the
        // root from slot 0 and the seek bar and three radio buttons from slots 1 to 4, so these
        // numbers must agree with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_time_current, 6);
        sViewsWithIds.put(R.id.tv_priority, 7);
        sViewsWithIds.put(R.id.rg_priority, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: slot 0 for the root ConstraintLayout and nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast trusts that slot's position; if the layout and these indices drift apart, the cast
     * fails or the wrong view lands in a field.
     */
    private SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[8]
            , (SeekBar) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rPriorityBalancedPower.setTag(null);
        this.rPriorityHigh.setTag(null);
        this.rPriorityLowPower.setTag(null);
        this.sbTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setSettings is never called. With
        // null settings that pass leaves all three radios unchecked and sets progress to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x2 alone still passes the 0x3
                // mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this layout takes; any other id returns false so the caller
        // knows the value was not applied.
        if (8 == variableId) {
            setSettings((LocatorSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable LocatorSettings Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit (0x2) alongside the new settings bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setSettings call made during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mSettings is read once, outside the lock, so one pass uses one consistent object even if
        // the field changes mid-pass.
        LocatorSettings settings = mSettings;
        boolean priorityBalancedPowerLocatorPriorityBalancedAccuracy = false;
        int settingsUpdateTime = 0;
        boolean priorityHighLocatorPriorityHighAccuracy = false;
        boolean priorityLowPowerLocatorPriorityLowAccuracy = false;
        LocatorPriority settingsLocatorPriority = null;

        // Mask 0x3 covers both a settings change (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null settings the defaults stay: progress 0 and a null priority.
                if (settings != null) {
                    // read settings.updateTime
                    settingsUpdateTime = settings.updateTime;
                    // read settings.locatorPriority
                    settingsLocatorPriority = settings.locatorPriority;
                }


                // Each radio flag is a separate equals test. For HIGH_ACCURACY only rPriorityHigh
                // ends up true, and a null priority leaves all three false.
                if (settingsLocatorPriority != null) {
                    // read settings.locatorPriority.equals(com.elvilio.domain.model.LocatorPriority.BALANCED_ACCURACY)
                    priorityBalancedPowerLocatorPriorityBalancedAccuracy = settingsLocatorPriority.equals(LocatorPriority.BALANCED_ACCURACY);
                    // read settings.locatorPriority.equals(com.elvilio.domain.model.LocatorPriority.LOW_ACCURACY)
                    priorityLowPowerLocatorPriorityLowAccuracy = settingsLocatorPriority.equals(LocatorPriority.LOW_ACCURACY);
                    // read settings.locatorPriority.equals(com.elvilio.domain.model.LocatorPriority.HIGH_ACCURACY)
                    priorityHighLocatorPriorityHighAccuracy = settingsLocatorPriority.equals(LocatorPriority.HIGH_ACCURACY);
                }
        }
        // Values are computed first and views written only after, so all four views change
        // together from the same snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rPriorityBalancedPower, priorityBalancedPowerLocatorPriorityBalancedAccuracy);
            CompoundButtonBindingAdapter.setChecked(this.rPriorityHigh, priorityHighLocatorPriorityHighAccuracy);
            CompoundButtonBindingAdapter.setChecked(this.rPriorityLowPower, priorityLowPowerLocatorPriorityLowAccuracy);
            SeekBarBindingAdapter.setProgress(this.sbTime, settingsUpdateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): null
    flag mapping end*/
}
