/*
 * Formats the phone number into tvPhone, using a bit mask to track pending work. setPhone and
 * invalidateAll each set a bit and call requestRebind. executeBindings then copies and clears the
 * mask under the object's lock, and rebuilds the text if either bit is set. tvTitle is only
 * located here and never written.
 */
package com.elvilio.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvilio.tracker.R;

public class ItemInfoDeviceCardBindingImpl extends ItemInfoDeviceCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle has an id but no bound expression. It takes slot 2 of the array that mapBindings
        // fills, which has 3 slots: 0 is the root card and 1 is tvPhone.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    private long mDirtyFlags;

    public ItemInfoDeviceCardBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemInfoDeviceCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Setting -1 turns on all bits. invalidateAll below replaces it with 0x2, so the first
        // rebind refreshes the text.
        this.mDirtyFlags = -1;
        this.infoBlock.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It lies inside the 0x3 mask tested in executeBindings,
                // so the text is rebuilt even if setPhone was never called.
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
        // Id 5 is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // 0x1 marks the phone as changed. The view itself is updated later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and reset in one locked step. A setPhone arriving after this point
            // sets its bit again and requests another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String mPhone = this.mPhone;
        java.lang.String phoneText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The phone is passed as a format argument to the phone_placeholder resource, so
                // the text shown depends on that string.
                phoneText = this.tvPhone.getResources().getString(R.string.phone_placeholder, mPhone);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, phoneText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
