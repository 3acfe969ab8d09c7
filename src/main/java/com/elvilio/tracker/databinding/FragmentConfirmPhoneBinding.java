/*
 * Offers static ways to inflate the fragment_confirm_phone layout or bind a view already inflated
 * from it, exposing no view fields. Every overload ends in a ViewDataBinding call with
 * R.layout.fragment_confirm_phone, and those without a component pass DataBindingUtil's default
 * one.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;

/**
 * Base class for the fragment_confirm_phone layout, which has no views of its own to bind.
 */
public abstract class FragmentConfirmPhoneBinding extends ViewDataBinding {
  /**
   * Holds no views of its own; all state lives in the base class.
   */
  protected FragmentConfirmPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the tree is added to root; root may be null.
   */
  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPhoneBinding>inflateInternal(inflater, R.layout.fragment_confirm_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPhoneBinding>inflateInternal(inflater, R.layout.fragment_confirm_phone, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads without a component do.
   */
  public static FragmentConfirmPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_confirm_phone.
   */
  @Deprecated
  public static FragmentConfirmPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmPhoneBinding)bind(component, view, R.layout.fragment_confirm_phone);
  }
}
