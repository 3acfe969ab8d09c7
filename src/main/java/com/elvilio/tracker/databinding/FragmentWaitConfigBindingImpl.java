/*
 * Fills the account name and phone views of the wait config screen from two string properties.
 * Each setter stores its value and sets a dirty bit under the lock (0x1 account name, 0x2 phone),
 * then notifies observers and schedules a rebind. executeBindings snapshots and clears the bits
 * and writes only the views whose bit, or the full-refresh bit 0x4, is set. Views without bound
 * expressions go to slots 3 to 7, and the constructor forces a full first pass.
 */
package com.elvilio.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilio.tracker.R;

public class FragmentWaitConfigBindingImpl extends FragmentWaitConfigBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvTitleName, 5);
        sViewsWithIds.put(R.id.cardState, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWaitConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7; the highest, 7, belongs to tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWaitConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and of both bound views once they are found.
        this.mboundView0.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Makes the first pass write both text views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is included in both update masks, 0x5 and
                // 0x6.
                mDirtyFlags = 0x4L;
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

    // variable ids: 1 = accountName, 5 = phone
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 5, so the caller knows the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccountName((java.lang.String) variable);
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
    public void setAccountName(@Nullable java.lang.String accountName) {
        this.mAccountName = accountName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String phone) {
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The snapshot and the clear happen under one lock, so a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountName = mAccountName;
        java.lang.String phone = mPhone;
        java.lang.String tvPhoneJavaLangObjectNullPhoneAndroidStringPhonePlaceholderPhone = null;

        // For example, setPhone alone leaves 0x2. Since 0x2 & 0x6 is non-zero, the phone text is
        // rebuilt; since 0x2 & 0x5 is zero, the account name view is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            // read tvPhone.getResources().getString(R.string.phone_placeholder, phone)
            tvPhoneJavaLangObjectNullPhoneAndroidStringPhonePlaceholderPhone = tvPhone.getResources().getString(R.string.phone_placeholder, phone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneJavaLangObjectNullPhoneAndroidStringPhonePlaceholderPhone);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
