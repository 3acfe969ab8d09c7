/*
 * Declares the abstract binding for the in_app_disclosure_permission layout: seven views (accept
 * and reject buttons, an image card, header and body images, header and body texts) plus one
 * bindable DisclosurePermission request. A subclass implements setRequest to store the request and
 * schedule the view updates. getRequest returns the stored value, which is null until set. The
 * inflate and bind factories build an instance from the layout or attach one to an existing view,
 * and the non-deprecated forms resolve the default binding component first.
 */
package com.elvilio.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.R;
import com.elvilio.tracker.screens.inAppDisclosurePermission.model.DisclosurePermission;

public abstract class InAppDisclosurePermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAcceptPermission;

  @NonNull
  public final AppCompatButton btnRejectPermission;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView ivBody;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Null until setRequest runs; the subclass setter is its only writer.
   */
  @Bindable
  protected DisclosurePermission mRequest;

  /**
   * Stores the resolved views in the order passed; no lookup happens here.
   */
  protected InAppDisclosurePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAcceptPermission, AppCompatButton btnRejectPermission,
      CardView imageCard, AppCompatImageView ivBody, AppCompatImageView ivHeader,
      AppCompatTextView tvBody, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptPermission = btnAcceptPermission;
    this.btnRejectPermission = btnRejectPermission;
    this.imageCard = imageCard;
    this.ivBody = ivBody;
    this.ivHeader = ivHeader;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  public abstract void setRequest(@Nullable DisclosurePermission request);

  @Nullable
  public DisclosurePermission getRequest() {
    return mRequest;
  }

  @NonNull
  public static InAppDisclosurePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppDisclosurePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InAppDisclosurePermissionBinding>inflateInternal(inflater, R.layout.in_app_disclosure_permission, root, attachToRoot, component);
  }

  @NonNull
  public static InAppDisclosurePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppDisclosurePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<InAppDisclosurePermissionBinding>inflateInternal(inflater, R.layout.in_app_disclosure_permission, null, false, component);
  }

  public static InAppDisclosurePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppDisclosurePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (InAppDisclosurePermissionBinding)bind(component, view, R.layout.in_app_disclosure_permission);
  }
}
