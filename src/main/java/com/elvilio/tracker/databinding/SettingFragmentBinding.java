/*
 * Holds typed references to the views of the setting_fragment layout, plus the LocatorSettings
 * held as the bound variable. The views are a save button, a priority radio group with high,
 * balanced-power and low-power buttons, a time seek bar and three text views. The constructor only
 * stores the view references it is given. How the settings reach the views is left to a subclass's
 * setSettings. The static factories either inflate setting_fragment or bind a view already
 * inflated from it.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.R;

public abstract class SettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final RadioButton rPriorityBalancedPower;

    @NonNull
    public final RadioButton rPriorityHigh;

    @NonNull
    public final RadioButton rPriorityLowPower;

    @NonNull
    public final RadioGroup rgPriority;

    @NonNull
    public final SeekBar sbTime;

    @NonNull
    public final AppCompatTextView tvPriority;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTimeCurrent;

    /**
     * Settings last given to setSettings and returned by getSettings. The field is null until set.
     */
    @Bindable
    protected LocatorSettings mSettings;

    /**
     * The views arrive already located in the inflated tree. _localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observable fields from it.
     */
    protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSave, RadioButton rPriorityBalancedPower, RadioButton rPriorityHigh,
            RadioButton rPriorityLowPower, RadioGroup rgPriority, SeekBar sbTime,
            AppCompatTextView tvPriority, AppCompatTextView tvTime,
            AppCompatTextView tvTimeCurrent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.rPriorityBalancedPower = rPriorityBalancedPower;
        this.rPriorityHigh = rPriorityHigh;
        this.rPriorityLowPower = rPriorityLowPower;
        this.rgPriority = rgPriority;
        this.sbTime = sbTime;
        this.tvPriority = tvPriority;
        this.tvTime = tvTime;
        this.tvTimeCurrent = tvTimeCurrent;
    }

    /**
     * Because this is abstract, the settings reach the views only through a subclass's
     * implementation.
     */
    public abstract void setSettings(@Nullable LocatorSettings settings);

    @Nullable
    public LocatorSettings getSettings() {
        return mSettings;
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app registers one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root comes back detached and with no parent layout params.
        return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
    }

    @NonNull
    public static SettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's tree must come from setting_fragment, because the layout id selects which
        // binding class wraps it.
        return (SettingFragmentBinding)bind(component, view, R.layout.setting_fragment);
    }
}
