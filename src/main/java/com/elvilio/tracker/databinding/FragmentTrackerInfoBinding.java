/*
 * Holds the twelve views of the tracker info layout as final fields, along with four bindable
 * values: account name, tracker flag, phone and sync info. Callers change the values only through
 * the abstract setters, which the concrete subclass implements. The getters return the stored
 * field, which stays null until its setter has run. The static inflate and bind overloads resolve
 * the binding for fragment_tracker_info, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.domain.model.SyncInfoModel;
import com.elvilio.tracker.R;

/**
 * Base class for the fragment_tracker_info layout: the account and phone, the tracking switch with its state, the last sync and the buffer, and the logs button.
 */
public abstract class FragmentTrackerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShowLogs;

  @NonNull
  public final CardView cardState;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageButton ibState;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvBuffer;

  @NonNull
  public final AppCompatTextView tvLastSync;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Protected so that the subclass setter can store it; null until setAccountName is called.
   */
  @Bindable
  protected String mAccountName;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any value is set.
   */
  @Bindable
  protected Boolean mIsTrackerEnabled;

  @Bindable
  protected String mPhone;

  /**
   * Null until setSyncInfo is called, so anything reading it must allow for null.
   */
  @Bindable
  protected SyncInfoModel mSyncInfo;

  /**
   * The subclass must pass the views in exactly this order. Several of them share the
   * AppCompatTextView type, so a swapped pair would still compile.
   */
  protected FragmentTrackerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShowLogs,
      CardView cardState,
      ConstraintLayout header,
      AppCompatImageButton ibState,
      ImageView ivIcon,
      AppCompatTextView tvAccountName,
      AppCompatTextView tvBuffer,
      AppCompatTextView tvLastSync,
      AppCompatTextView tvPhone,
      TextView tvState,
      AppCompatTextView tvTitle,
      AppCompatTextView tvTitleName) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowLogs = btnShowLogs;
    this.cardState = cardState;
    this.header = header;
    this.ibState = ibState;
    this.ivIcon = ivIcon;
    this.tvAccountName = tvAccountName;
    this.tvBuffer = tvBuffer;
    this.tvLastSync = tvLastSync;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  /**
   * The subclass implements this, and getAccountName returns whatever the setter last stored in
   * mAccountName.
   */
  public abstract void setAccountName(@Nullable String accountName);

  @Nullable
  public String getAccountName() {
    return mAccountName;
  }

  public abstract void setIsTrackerEnabled(@Nullable Boolean isTrackerEnabled);

  /**
   * Returns null, not false, when nothing has been set, so unboxing it without a null check throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsTrackerEnabled() {
    return mIsTrackerEnabled;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setSyncInfo(@Nullable SyncInfoModel syncInfo);

  @Nullable
  public SyncInfoModel getSyncInfo() {
    return mSyncInfo;
  }

  @NonNull
  public static FragmentTrackerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with true the new view is added to root.
    return ViewDataBinding.<FragmentTrackerInfoBinding>inflateInternal(inflater, R.layout.fragment_tracker_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<FragmentTrackerInfoBinding>inflateInternal(inflater, R.layout.fragment_tracker_info, null, false, component);
  }

  public static FragmentTrackerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_tracker_info hierarchy.
    return (FragmentTrackerInfoBinding)bind(component, view, R.layout.fragment_tracker_info);
  }
}
