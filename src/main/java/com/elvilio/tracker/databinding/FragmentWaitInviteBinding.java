/*
 * Declares the abstract binding for the fragment_wait_invite layout, holding four views and a
 * single bindable phone string. A subclass implements setPhone to store the value and schedule the
 * updates, and getPhone reads the stored field. The inflate and bind factories create an instance
 * from the layout or attach one to an existing view. The non-deprecated forms supply the default
 * binding component.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;

public abstract class FragmentWaitInviteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardState;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by getPhone and written only through the subclass setter.
   */
  @Bindable
  protected String mPhone;

  /**
   * Stores the already resolved views; no lookup happens here.
   */
  protected FragmentWaitInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardState, ConstraintLayout header, AppCompatTextView tvPhone,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardState = cardState;
    this.header = header;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @NonNull
  public static FragmentWaitInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<FragmentWaitInviteBinding>inflateInternal(inflater, R.layout.fragment_wait_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitInviteBinding>inflateInternal(inflater, R.layout.fragment_wait_invite, null, false, component);
  }

  public static FragmentWaitInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentWaitInviteBinding)bind(component, view, R.layout.fragment_wait_invite);
  }
}
