/*
 * Concrete binding for fragment_invite_answer: it keeps the root and five child views and copies
 * three variables into them. Each setter raises its own bit (0x1L account name, 0x2L loading, 0x4L
 * phone) and schedules a pass; invalidateAll raises 0x8L, which every condition in executeBindings
 * also accepts. A pass takes and clears the mask, then updates only the views whose inputs
 * changed.
 */
package com.elvilio.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvilio.tracker.R;

/**
 * Binds the fragment_invite_answer layout. Flag 0x8L means rebind every view.
 */
public class FragmentInviteAnswerBindingImpl extends FragmentInviteAnswerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are found by id, in slots 4 and 5; slots 1 to 3 hold the account
        // text, phone text and progress bar, as the constructor's casts show.
        sViewsWithIds.put(R.id.btnAccept, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentInviteAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInviteAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the three views in slots 1 to 3.
        this.tvAccountName.setTag(null);
        this.tvPhone.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L alone triggers every update, since each mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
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
        // Each recognised id routes to its setter with a cast; a value of the wrong type fails
        // that cast, and an unknown id returns false.
        if (com.elvilio.tracker.BR.accountName == variableId) {
            setAccountName((String) variable);
        }
        else if (com.elvilio.tracker.BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (com.elvilio.tracker.BR.phone == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountName(@Nullable String accountName) {
        this.mAccountName = accountName;
        synchronized(this) {
            // Or-ing keeps bits already pending; after setAccountName then setPhone the mask is
            // 0x5L, and one pass updates both text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvilio.tracker.BR.accountName);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            // Bit 0x2L feeds only the progress bar's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvilio.tracker.BR.loading);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String phone) {
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elvilio.tracker.BR.phone);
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
            // The mask is read and cleared under the lock; a setter called during the pass raises
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountName = mAccountName;
        java.lang.Boolean loading = mLoading;
        java.lang.String phone = mPhone;
        int loadingVisibility = 0;
        java.lang.String phoneText = null;
        // 0xaL is 0x2L or 0x8L: a loading change or a full rebind. For setLoading(true) the mask
        // is 0x2L, giving VISIBLE; null unboxes to false, giving GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(loading) ? View.VISIBLE : View.GONE
            loadingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(loading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xcL is 0x4L or 0x8L, so the phone string is formatted only when the phone changed or
        // everything is rebuilt.
        if ((dirtyFlags & 0xcL) != 0) {
            // read tvPhone.getResources().getString(R.string.phone_placeholder, phone)
            phoneText = tvPhone.getResources().getString(com.elvilio.tracker.R.string.phone_placeholder, phone);
        }
        // 0x9L is 0x1L or 0x8L. With a mask of 0x2L this and the phone write are skipped, leaving
        // both texts as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // loadingVisibility keeps its initial 0 unless computed above, and this line runs
            // under exactly the same mask test, so that initial value is never applied.
            this.progress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phoneText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountName
        flag 1 (0x2L): loading
        flag 2 (0x4L): phone
        flag 3 (0x8L): null
    flag mapping end*/
}
