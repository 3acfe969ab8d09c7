/*
 * Exposes the accept and cancel buttons, the progress bar and the account and phone text views of
 * the fragment_invite_answer layout, and declares three bindable values: account name, loading and
 * phone. The concrete subclass implements the setters, which store a value and schedule a rebind,
 * while the getters here return the stored value. The static inflate and bind overloads all end in
 * a ViewDataBinding call with R.layout.fragment_invite_answer.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;

/**
 * Base class for the fragment_invite_answer layout: the inviting account, the phone, a progress shown while loading, and accept and reject buttons.
 */
public abstract class FragmentInviteAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Shown as it is in tvAccountName; null until set.
   */
  @Bindable
  protected String mAccountName;

  /**
   * A boxed Boolean, so null is possible; null is treated like false, which hides the progress
   * bar.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Inserted into the phone_placeholder string resource before display rather than shown raw.
   */
  @Bindable
  protected String mPhone;

  /**
   * The views arrive already located; the constructor only stores them.
   */
  protected FragmentInviteAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept,
      AppCompatButton btnCancel,
      ProgressBar progress,
      AppCompatTextView tvAccountName,
      AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.progress = progress;
    this.tvAccountName = tvAccountName;
    this.tvPhone = tvPhone;
  }

  public abstract void setAccountName(@Nullable String accountName);

  @Nullable
  public String getAccountName() {
    return mAccountName;
  }

  /**
   * The bar appears only for TRUE; FALSE and null both hide it.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Changes the formatted text in tvPhone on the next pass.
   */
  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null.
   */
  @NonNull
  public static FragmentInviteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteAnswerBinding>inflateInternal(inflater, R.layout.fragment_invite_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentInviteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteAnswerBinding>inflateInternal(inflater, R.layout.fragment_invite_answer, null, false, component);
  }

  public static FragmentInviteAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_invite_answer.
   */
  @Deprecated
  public static FragmentInviteAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteAnswerBinding)bind(component, view, R.layout.fragment_invite_answer);
  }
}
