/*
 * Exposes the selected-date text view of the fragment_history layout and declares the bindable
 * selectedDate value, whose setter the concrete subclass supplies. The static inflate and bind
 * overloads all end in a ViewDataBinding call with R.layout.fragment_history, the ones without a
 * component passing DataBindingUtil's default one.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;

/**
 * Base class for the fragment_history layout: the selected day over the history map.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSelectedDate;

  /**
   * Holds the last value passed to setSelectedDate; it is null until one is set.
   */
  @Bindable
  protected String mSelectedDate;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectedDate = tvSelectedDate;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the text view changes
   * on the next pass rather than at once.
   */
  public abstract void setSelectedDate(@Nullable String selectedDate);

  /**
   * Returns the stored value, not the text currently shown, which may lag until the pending pass
   * runs.
   */
  @Nullable
  public String getSelectedDate() {
    return mSelectedDate;
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_history using the default component.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
