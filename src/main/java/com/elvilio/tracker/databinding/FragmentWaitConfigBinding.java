/*
 * Declares the abstract binding for the fragment_wait_config layout: seven views as public final
 * fields plus two bindable strings, account name and phone. A subclass implements the setters to
 * store a value and schedule the view updates, and the getters read the stored fields. The static
 * inflate and bind factories create an instance from the layout or attach one to an existing view.
 * The forms without a component argument pass the default binding component to the deprecated
 * forms that take one.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;

public abstract class FragmentWaitConfigBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardState;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Read by getAccountName; only the subclass setter writes it.
   */
  @Bindable
  protected String mAccountName;

  @Bindable
  protected String mPhone;

  /**
   * The views arrive already resolved from the inflated layout; this constructor only stores them
   * and passes _localFieldCount through unchanged.
   */
  protected FragmentWaitConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardState, ConstraintLayout header, ImageView ivIcon,
      AppCompatTextView tvAccountName, AppCompatTextView tvPhone, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardState = cardState;
    this.header = header;
    this.ivIcon = ivIcon;
    this.tvAccountName = tvAccountName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  public abstract void setAccountName(@Nullable String accountName);

  @Nullable
  public String getAccountName() {
    return mAccountName;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @NonNull
  public static FragmentWaitConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitConfigBinding>inflateInternal(inflater, R.layout.fragment_wait_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached anywhere nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentWaitConfigBinding>inflateInternal(inflater, R.layout.fragment_wait_config, null, false, component);
  }

  public static FragmentWaitConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout; the cast assumes that
    // layout id maps to this binding type.
    return (FragmentWaitConfigBinding)bind(component, view, R.layout.fragment_wait_config);
  }
}
