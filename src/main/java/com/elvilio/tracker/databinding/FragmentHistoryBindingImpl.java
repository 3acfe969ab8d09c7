/*
 * Concrete binding for fragment_history: it keeps the root and the date text view and copies the
 * selectedDate variable into that view. Bit 0x1L marks a changed date and bit 0x2L a full rebind;
 * the setter and invalidateAll raise bits and schedule a pass, and executeBindings takes and
 * clears the mask and writes the text when either bit is set.
 */
package com.elvilio.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the fragment_history layout. Flag 0x2L means rebind every view.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used; tvSelectedDate is found without an id and lands in slot 1, as the
        // constructor's cast shows.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L alone is enough for a full pass, since executeBindings tests 0x3L.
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
        // Only the selectedDate id is accepted; any other id returns false, and a non-String value
        // fails the cast.
        if (com.elvilio.tracker.BR.selectedDate == variableId) {
            setSelectedDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedDate(@Nullable String selectedDate) {
        this.mSelectedDate = selectedDate;
        synchronized(this) {
            // Or-ing keeps a pending full-rebind bit; with the mask at 0x2L the result is 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told before the rebind is scheduled.
        notifyPropertyChanged(com.elvilio.tracker.BR.selectedDate);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedDate = mSelectedDate;
        // A mask of 0x1L, 0x2L or 0x3L passes this test; 0 skips the write and leaves the text as
        // it was.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedDate, selectedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedDate
        flag 1 (0x2L): null
    flag mapping end*/
}
