/*
 * Binds four values to the views of the tracker info screen: a sync info model, an account name, a
 * tracker-enabled flag and a phone number. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock, notifies property observers and schedules a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. The constructor takes every view from the inflated hierarchy through mapBindings, then
 * forces a full first pass with invalidateAll. Bit meanings are 0x1 sync info, 0x2 account name,
 * 0x4 enabled flag, 0x8 phone and 0x10 everything.
 */
package com.elvilio.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.tracker.R;

public class FragmentTrackerInfoBindingImpl extends FragmentTrackerInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no bound expression to fixed slots 7 to 12 of the bindings
        // array; slot 0 is the root and slots 1 to 6 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.ivIcon, 8);
        sViewsWithIds.put(R.id.tvTitleName, 9);
        sViewsWithIds.put(R.id.cardState, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.btnShowLogs, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrackerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots so the highest index used, 12, fits, and passes the resulting array
        // straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTrackerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // returns false; each cast takes one slot and throws ClassCastException if the layout's
        // view type differs.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tag of each bound view once it has been found.
        this.ibState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvBuffer.setTag(null);
        this.tvLastSync.setTag(null);
        this.tvPhone.setTag(null);
        this.tvState.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every bound view, even those whose
        // variables are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 instead of ORing. Every update mask below (0x11,
                // 0x12, 0x14, 0x18) includes this bit, so one pass writes all six bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit set by a setter after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 9 = syncInfo, 1 = accountName, 2 = isTrackerEnabled, 5 = phone
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by numeric id to its typed setter. An id this layout does not use
        // returns false and leaves the flags untouched; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setSyncInfo((com.elvilio.domain.model.SyncInfoModel) variable);
        }
        else if (1 == variableId) {
            setAccountName((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setIsTrackerEnabled((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncInfo(@Nullable com.elvilio.domain.model.SyncInfoModel syncInfo) {
        this.mSyncInfo = syncInfo;
        synchronized(this) {
            // Marks only the sync info inputs dirty. The lock matches the snapshot in
            // executeBindings, so a bit set concurrently is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 as setVariable, so observers of this binding see the syncInfo
        // property change.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAccountName(@Nullable java.lang.String accountName) {
        this.mAccountName = accountName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsTrackerEnabled(@Nullable java.lang.Boolean isTrackerEnabled) {
        this.mIsTrackerEnabled = isTrackerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String phone) {
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
            // Copies and clears the flags in one locked step. A setter running after this point
            // sets a fresh bit and triggers another pass, and that bit is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilio.domain.model.SyncInfoModel syncInfo = mSyncInfo;
        java.lang.String accountName = mAccountName;
        java.lang.Boolean isTrackerEnabled = mIsTrackerEnabled;
        java.lang.String phone = mPhone;
        boolean syncInfoLastSyncTimeNotNull = false;
        boolean safeUnboxIsTrackerEnabled = false;
        java.lang.String tvBufferJavaLangObjectNullBuffferAndroidStringBufferSyncInfoBufferSize = null;
        java.util.Date syncInfoLastSyncTime = null;
        android.graphics.drawable.Drawable isTrackerEnabledBooleanTrueIbStateAndroidAttrDrawableOnState = null;
        int syncInfoBufferSize = 0;
        java.lang.String isTrackerEnabledBooleanTrueTvStateResourcesGetStringR0xd00e003 = null;
        java.lang.String syncInfoLastSyncTimeJavaLangObjectNullAndroidStringEmptyDataHelperFormatSyncInfoLastSyncTimeDdMmmMm = null;
        java.lang.String dataHelperFormatSyncInfoLastSyncTimeDdMmmMm = null;

        // Runs for a new sync info or a full refresh, that is bit 0x1 or 0x10.
        if ((dirtyFlags & 0x11L) != 0) {


                // With a null model the buffer size stays 0 and the last sync time stays null, so
                // the buffer text is still built, with 0 as its argument.
                if (syncInfo != null) {
                    // read syncInfo.bufferSize
                    syncInfoBufferSize = syncInfo.getBufferSize();
                    // read syncInfo.lastSyncTime
                    syncInfoLastSyncTime = syncInfo.getLastSyncTime();
                }
            // read tvBuffer.getResources().getString(R.string.buffer, syncInfo.bufferSize)
            tvBufferJavaLangObjectNullBuffferAndroidStringBufferSyncInfoBufferSize = tvBuffer.getResources().getString(R.string.buffer, syncInfoBufferSize);


            // Chooses the branch of the last-sync expression by setting 0x40 when a time is
            // present or 0x20 when it is null; these bits exist only in the local copy of the
            // flags.
            syncInfoLastSyncTimeNotNull = syncInfoLastSyncTime != null;
            if((dirtyFlags & 0x11L) != 0) {
                if(syncInfoLastSyncTimeNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isTrackerEnabled)
                safeUnboxIsTrackerEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isTrackerEnabled);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxIsTrackerEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read safeUnbox(isTrackerEnabled) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ibState.getContext(), R.drawable.ic_on_state) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ibState.getContext(), R.drawable.ic_off_state)
            isTrackerEnabledBooleanTrueIbStateAndroidAttrDrawableOnState = safeUnboxIsTrackerEnabled
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ibState.getContext(), R.drawable.ic_on_state)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(ibState.getContext(), R.drawable.ic_off_state);
            // read safeUnbox(isTrackerEnabled) ? tvState.getResources().getString(R.string.enabled_tracking) : tvState.getResources().getString(R.string.click_enable_tracking)
            isTrackerEnabledBooleanTrueTvStateResourcesGetStringR0xd00e003 = safeUnboxIsTrackerEnabled
                    ? tvState.getResources().getString(R.string.enabled_tracking)
                    : tvState.getResources().getString(R.string.click_enable_tracking);
        }
        // Formats the date only when 0x40 was set above, so DateHelper.format never receives a
        // null time.
        if ((dirtyFlags & 0x40L) != 0) {

                // read com.elvilio.data.helper.DateHelper.format(syncInfo.lastSyncTime, "dd MMM HH:mm:ss")
                syncInfoLastSyncTimeJavaLangObjectNullAndroidStringEmptyDataHelperFormatSyncInfoLastSyncTimeDdMmmMm = com.elvilio.data.helper.DateHelper.format(syncInfoLastSyncTime, "dd MMM HH:mm:ss");
        }

        // Picks the formatted time or the empty string, then wraps it in the last_sync resource
        // string, so a missing time still yields that text with an empty argument.
        if ((dirtyFlags & 0x11L) != 0) {

            // read syncInfo.lastSyncTime != null ? com.elvilio.data.helper.DateHelper.format(syncInfo.lastSyncTime, "dd MMM HH:mm:ss") : ""
            syncInfoLastSyncTimeJavaLangObjectNullAndroidStringEmptyDataHelperFormatSyncInfoLastSyncTimeDdMmmMm = ((syncInfoLastSyncTimeNotNull) ? (syncInfoLastSyncTimeJavaLangObjectNullAndroidStringEmptyDataHelperFormatSyncInfoLastSyncTimeDdMmmMm) : "");
            // read tvLastSync.getResources().getString(R.string.last_sync, syncInfo.lastSyncTime != null ? com.elvilio.data.helper.DateHelper.format(syncInfo.lastSyncTime, "dd MMM HH:mm:ss") : "")
            dataHelperFormatSyncInfoLastSyncTimeDdMmmMm = tvLastSync.getResources().getString(R.string.last_sync, syncInfoLastSyncTimeJavaLangObjectNullAndroidStringEmptyDataHelperFormatSyncInfoLastSyncTimeDdMmmMm);
        }
        // The icon and the state text change together whenever the enabled flag or a full refresh
        // is pending (mask 0x14).
        if ((dirtyFlags & 0x14L) != 0) {

            com.elvilio.tracker.helper.DataBindingAdapter.setImageDrawable(this.ibState, isTrackerEnabledBooleanTrueIbStateAndroidAttrDrawableOnState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, isTrackerEnabledBooleanTrueTvStateResourcesGetStringR0xd00e003);
        }
        // Writes the account name for bit 0x2 or 0x10; a null name is handed to the adapter as is.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountName);
        }
        // Writes both sync views for 0x1 or 0x10, using the strings built earlier in the same
        // pass.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuffer, tvBufferJavaLangObjectNullBuffferAndroidStringBufferSyncInfoBufferSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastSync, dataHelperFormatSyncInfoLastSyncTimeDdMmmMm);
        }
        // Rebuilds the phone text for 0x8 or 0x10. For example, setPhone alone leaves 0x8, which
        // matches 0x18 here but none of the other masks, so no other view is touched.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhone.getResources().getString(R.string.phone_placeholder, phone));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
