/*
 * Holds typed references to the id text view, the synced-state image and the sync block of the
 * item_location_log layout, plus the LocationModel a subclass renders into them. The static
 * factories tie an instance to that layout, either by inflating a new view tree or by wrapping an
 * existing one. The variants without a component use DataBindingUtil's default one.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.domain.model.LocationModel;
import com.elvilio.tracker.R;

public abstract class ItemLocationLogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatImageView cbSynced;

    @NonNull
    public final ConstraintLayout syncBlock;

    /**
     * Location last passed to setLocation and returned by getLocation. It is null until set.
     */
    @Bindable
    protected LocationModel mLocation;

    protected ItemLocationLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView appCompatTextView, AppCompatImageView cbSynced,
            ConstraintLayout syncBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.cbSynced = cbSynced;
        this.syncBlock = syncBlock;
    }

    /**
     * ItemLocationLogBindingImpl turns this model into labelled text lines and the sync block's
     * visibility on the next rebind.
     */
    public abstract void setLocation(@Nullable LocationModel location);

    @Nullable
    public LocationModel getLocation() {
        return mLocation;
    }

    @NonNull
    public static ItemLocationLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the fixed layout id. When attachToRoot is false, root is used only for
        // layout params and the view is not added to it.
        return ViewDataBinding.<ItemLocationLogBinding>inflateInternal(inflater, R.layout.item_location_log, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocationLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // view group.
        return ViewDataBinding.<ItemLocationLogBinding>inflateInternal(inflater, R.layout.item_location_log, null, false, component);
    }

    @NonNull
    public static ItemLocationLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_location_log, because the layout id selects the binding
        // class the result is cast to.
        return (ItemLocationLogBinding)bind(component, view, R.layout.item_location_log);
    }
}
