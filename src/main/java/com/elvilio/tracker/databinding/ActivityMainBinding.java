/*
 * Exposes the views of the activity_main layout as typed final fields and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_main, and the
 * overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass finds the views and passes them to the constructor, which stores them once.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elvilio.tracker.R;
import com.elvilio.tracker.components.ErrorBar;
import com.google.android.material.navigation.NavigationView;

/**
 * Base class for the activity_main layout: the drawer, its toolbar and navigation view, the error bar and the version text.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar drawerToolbar;

  @NonNull
  public final ErrorBar errorBar;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      Toolbar drawerToolbar,
      ErrorBar errorBar,
      NavigationView navView,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.drawerToolbar = drawerToolbar;
    this.errorBar = errorBar;
    this.navView = navView;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * With attachToRoot true the new tree is added to root; with root null nothing is attached and
   * the caller places the returned root view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_main.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
