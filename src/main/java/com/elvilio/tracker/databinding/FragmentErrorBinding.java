/*
 * Exposes the error title, message and restart button of the fragment_error layout as final
 * fields, and offers static ways to inflate that layout or bind a view already inflated from it.
 * Every overload ends in a ViewDataBinding call with R.layout.fragment_error; those without a
 * component pass DataBindingUtil's default one.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;

/**
 * Base class for the fragment_error layout: the error title, its description and the restart button.
 */
public abstract class FragmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final AppCompatButton restart;

  /**
   * The concrete subclass passes the three views in the order message, title, button, which
   * differs from their slot order in its id table.
   */
  protected FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errorMessage,
      AppCompatTextView errorTitle,
      AppCompatButton restart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.restart = restart;
  }

  /**
   * With attachToRoot true the new tree is added to root; with root null nothing is attached.
   */
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, null, false, component);
  }

  public static FragmentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_error.
   */
  @Deprecated
  public static FragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorBinding)bind(component, view, R.layout.fragment_error);
  }
}
