/*
 * Exposes the two views of the location log layout as final fields and offers static factories
 * that either inflate the layout or bind a view that is already inflated. Every inflate overload
 * ends in inflateInternal with the fragment_log_location layout id. Each bind overload ends in the
 * base bind lookup with that same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then follow the deprecated overload's path.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilio.tracker.R;

/**
 * Base class for the fragment_log_location layout: the list of locations and the export button.
 */
public abstract class FragmentLogLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExportLogs;

  @NonNull
  public final RecyclerView rvListLocation;

  /**
   * The subclass passes in the views it found in the inflated hierarchy, and they are kept here so
   * callers reach them without findViewById.
   */
  protected FragmentLogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnExportLogs,
      RecyclerView rvListLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportLogs = btnExportLogs;
    this.rvListLocation = rvListLocation;
  }

  @NonNull
  public static FragmentLogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with true the new view is added to root.
    return ViewDataBinding.<FragmentLogLocationBinding>inflateInternal(inflater, R.layout.fragment_log_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is attached nowhere and
    // the caller must add it.
    return ViewDataBinding.<FragmentLogLocationBinding>inflateInternal(inflater, R.layout.fragment_log_location, null, false, component);
  }

  public static FragmentLogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_log_location hierarchy.
    return (FragmentLogLocationBinding)bind(component, view, R.layout.fragment_log_location);
  }
}
