/*
 * Finds the views of the location log layout in an inflated hierarchy, hands them to the base
 * class and tracks pending work in one dirty-flag word. The public constructor has mapBindings
 * fill a three-slot array. The private constructor casts those slots, clears the root's tag, marks
 * the root with setRootTag and calls invalidateAll. The layout has no variables and no observed
 * fields, so setVariable accepts no id, onFieldChange never reports a change, and executeBindings
 * only clears the flags.
 */
package com.elvilio.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilio.tracker.R;

/**
 * Binds the fragment_log_location layout. Flag 0x1L means rebind every view.
 */
public class FragmentLogLocationBindingImpl extends FragmentLogLocationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These map view ids to indexes in the bindings array used by the private constructor: the
        // list is at 1 and the button at 2, with slot 0 holding the root.
        sViewsWithIds.put(R.id.rvListLocation, 1);
        sViewsWithIds.put(R.id.btnExportLogs, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLogLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLogLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag marks the root as this
        // binding's.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1L is the only flag; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means a rebind is still due, so this stays true from construction
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under the same lock as invalidateAll, so a concurrent invalidate is
            // either taken by this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
