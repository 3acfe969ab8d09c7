/*
 * Holds typed references to the card, phone and title views of the item_info_device_card layout,
 * plus the phone string bound to them. A subclass supplies setPhone and the work of pushing the
 * phone into the views. Callers get an instance from inflate, which inflates the layout and binds
 * it, or from bind, which wraps a view already inflated from that layout. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;

public abstract class ItemInfoDeviceCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView infoBlock;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Phone last handed to setPhone and returned by getPhone. As a Java object field it stays null
     * until a value is set.
     */
    @Bindable
    protected String mPhone;

    protected ItemInfoDeviceCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView infoBlock, AppCompatTextView tvPhone,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoBlock = infoBlock;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    /**
     * ItemInfoDeviceCardBindingImpl stores the value, marks itself dirty and requests a rebind.
     * The text view changes only when that rebind runs.
     */
    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    @NonNull
    public static ItemInfoDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every overload yields a binding for item_info_device_card.
        // With attachToRoot false the view is not added to root.
        return ViewDataBinding.<ItemInfoDeviceCardBinding>inflateInternal(inflater, R.layout.item_info_device_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInfoDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemInfoDeviceCardBinding>inflateInternal(inflater, R.layout.item_info_device_card, null, false, component);
    }

    @NonNull
    public static ItemInfoDeviceCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoDeviceCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class should wrap the view.
        return (ItemInfoDeviceCardBinding)bind(component, view, R.layout.item_info_device_card);
    }
}
