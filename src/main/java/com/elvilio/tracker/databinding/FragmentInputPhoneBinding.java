/*
 * Exposes the confirm button, country picker and phone entry of the fragment_input_phone layout as
 * final fields and offers static ways to inflate that layout or bind a view already inflated from
 * it. All overloads end in a ViewDataBinding call with R.layout.fragment_input_phone; those
 * without a component pass DataBindingUtil's default one. No bindable values are declared, so
 * callers read from and write to the views directly.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;
import com.hbb20.CountryCodePicker;

/**
 * Base class for the fragment_input_phone layout: the country picker, the number and the confirm button.
 */
public abstract class FragmentInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CountryCodePicker countrySelector;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * The views arrive already located; the constructor only stores them.
   */
  protected FragmentInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      CountryCodePicker countrySelector,
      AppCompatEditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.etPhone = etPhone;
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null.
   */
  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_input_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_input_phone, null, false, component);
  }

  public static FragmentInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_input_phone.
   */
  @Deprecated
  public static FragmentInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputPhoneBinding)bind(component, view, R.layout.fragment_input_phone);
  }
}
