/*
 * Abstract data-binding class for the view_error layout, exposing its background frame, error
 * icon, root ConstraintLayout and error text as final fields. Each static inflate and bind
 * overload goes to ViewDataBinding's inflateInternal or bind with R.layout.view_error. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;

public abstract class ViewErrorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvErrorText;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  protected ViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, AppCompatImageView ivErrorIcon, ConstraintLayout parent,
      TextView tvErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.ivErrorIcon = ivErrorIcon;
    this.parent = parent;
    this.tvErrorText = tvErrorText;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewErrorBinding>inflateInternal(inflater, R.layout.view_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ViewErrorBinding>inflateInternal(inflater, R.layout.view_error, null, false, component);
  }

  public static ViewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the view_error layout and casts the result to this type.
    return (ViewErrorBinding)bind(component, view, R.layout.view_error);
  }
}
