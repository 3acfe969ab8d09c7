/*
 * Drives the phone text of the wait invite screen from one string property. setPhone stores the
 * value and sets bit 0x1 under the lock, then notifies observers of property 5 and schedules a
 * rebind. executeBindings takes and clears the bits, then rebuilds the phone text when 0x1 or the
 * full-refresh bit 0x2 is set. The constructor maps the views into five slots and forces the first
 * full pass.
 */
package com.elvilio.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.tracker.R;

public class FragmentWaitInviteBindingImpl extends FragmentWaitInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound expressions take slots 2 to 4; slot 0 is the root and slot 1 the
        // phone text.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.cardState, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWaitInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWaitInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything, and the mask 0x3 in executeBindings covers both it
                // and the phone bit.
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

    // variable id 5 = phone
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (5 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable java.lang.String phone) {
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Clearing inside the lock keeps a bit set by a concurrent setPhone for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        java.lang.String tvPhoneJavaLangObjectNullPhoneAndroidStringPhonePlaceholderPhone = null;

        // A null phone is still passed as the format argument of phone_placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

            // read tvPhone.getResources().getString(R.string.phone_placeholder, phone)
            tvPhoneJavaLangObjectNullPhoneAndroidStringPhonePlaceholderPhone = tvPhone.getResources().getString(R.string.phone_placeholder, phone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneJavaLangObjectNullPhoneAndroidStringPhonePlaceholderPhone);
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
