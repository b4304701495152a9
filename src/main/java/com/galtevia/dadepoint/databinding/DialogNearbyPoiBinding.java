/*
 * Declares the data binding type for the dialog_nearby_poi layout: a RelativeLayout item, an
 * ImageView and two TextViews exposed as final fields. Unlike the other classes here, it is
 * abstract and extends ViewDataBinding. Every inflate and bind overload goes through
 * ViewDataBinding with a binding component. Those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galtevia.dadepoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.R;

public abstract class DialogNearbyPoiBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * The first three arguments go straight to ViewDataBinding; the four views are stored as given.
   */
  protected DialogNearbyPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout item, ImageView iv, TextView tv, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.iv = iv;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @NonNull
  public static DialogNearbyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, whatever DataBindingUtil.setDefaultComponent last set, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNearbyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_nearby_poi under root and returns its binding; the type
    // argument only fixes the return type.
    return ViewDataBinding.<DialogNearbyPoiBinding>inflateInternal(inflater, R.layout.dialog_nearby_poi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNearbyPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNearbyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: a null root and attachToRoot false.
    return ViewDataBinding.<DialogNearbyPoiBinding>inflateInternal(inflater, R.layout.dialog_nearby_poi, null, false, component);
  }

  @Deprecated
  public static DialogNearbyPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view using the layout id, and the result is
    // cast to this type.
    return (DialogNearbyPoiBinding) bind(component, view, R.layout.dialog_nearby_poi);
  }

  public static DialogNearbyPoiBinding bind(@NonNull View view) {
    // Same as the two-argument form, but with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
