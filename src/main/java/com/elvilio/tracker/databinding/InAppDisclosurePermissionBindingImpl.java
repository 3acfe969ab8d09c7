package com.elvilio.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvilio.tracker.R;
import com.elvilio.tracker.helper.DataBindingAdapter;
import com.elvilio.tracker.screens.inAppDisclosurePermission.model.DisclosurePermission;

public class InAppDisclosurePermissionBindingImpl extends InAppDisclosurePermissionBinding {

    /**
     * No included layouts; only views with ids but no bound expression are listed below, each
     * mapped to its slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 hold the card and both buttons; slots 0 to 4 are found through their
        // binding tags, so these numbers must stay clear of them.
        sViewsWithIds.put(R.id.imageCard, 5);
        sViewsWithIds.put(R.id.btnRejectPermission, 6);
        sViewsWithIds.put(R.id.btnAcceptPermission, 7);
    }

    /**
     * Starts with every bit set. The constructor then replaces this with the full-refresh bit
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Constructor for the binding implementation class.
     *
     * @param bindingComponent The binding component.
     * @param root The root view of the layout.
     */
    public InAppDisclosurePermissionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count (0 to 7). It must be one more than the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InAppDisclosurePermissionBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @Nullable Object[] bindings) {
        // Each index must match its slot: 0 is the root, 1 to 4 are tagged views and 5 to 7 come
        // from sViewsWithIds. Zero local fields because nothing observable is tracked.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[6],
                (CardView) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // The tags were only needed to locate the views in mapBindings. They are cleared once the
        // views are held in fields.
        this.ivBody.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBody.setTag(null);
        this.tvHeader.setTag(null);

        setRootTag(root);

        // Forces a first pass, so the views are set even if setRequest is never called.
        invalidateAll();
    }

    /**
     * Mark all the {@link InAppDisclosurePermissionBinding} views as dirty.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means refresh everything. Bit 1 means the request changed. executeBindings
            // reacts to either through mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Check if any of the properties are dirty.
     *
     * @return {@code true} if any of the properties are dirty; {@code false} otherwise.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set the variable for the given id.
     *
     * @param variableId The variable id.
     * @param variable   The variable value.
     * @return {@code true} if the variable was set; {@code false} otherwise.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the request variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (6 == variableId) {
            setRequest((DisclosurePermission) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the {@link DisclosurePermission} model to be displayed.
     *
     * @param request The {@link DisclosurePermission} object.
     */
    public void setRequest(@Nullable DisclosurePermission request) {
        this.mRequest = request;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Updates the views using the bound variables.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setRequest that arrives during binding sets
        // its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        @Nullable
        final DisclosurePermission request = this.mRequest;

        String description = null;
        int bodyIconResId = 0;
        String generatedName = null;
        int headerIconResId = 0;

        // Update the local variables from the 'request' model if it's not null
        long requestDirtyFlags = dirtyFlags & 3L;
        if (requestDirtyFlags != 0L) {
            // With a null request the texts stay null and both icon ids stay 0, and these values
            // are still pushed to the views.
            if (request != null) {
                description = request.getDescription();
                generatedName = request.getTitle();
                bodyIconResId = request.getBodyIconId();
                headerIconResId = request.getHeaderIconId();
            }
        }

        if (requestDirtyFlags != 0L) {
            DataBindingAdapter.setImageResource(this.ivBody, bodyIconResId);
            DataBindingAdapter.setImageResource(this.ivHeader, headerIconResId);
        }

        if (requestDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvBody, description);
        }
        if (requestDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvHeader, generatedName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

}
