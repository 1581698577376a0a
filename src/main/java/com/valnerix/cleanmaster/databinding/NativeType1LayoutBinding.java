/*
 * Exposes the action button, icon image and the textTitle and textdes views of native_type1_layout
 * as fields. inflate loads the layout and hands its root to bind. bind finds each child by id in
 * field order and either builds the binding or throws, naming the first missing id. getRoot
 * returns the root typed as NativeAdView, so callers use it as the ad view without a cast.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds R.layout.native_type1_layout, whose root is the ads library's NativeAdView.
 */
public final class NativeType1LayoutBinding implements ViewBinding {
  /**
   * The cast in bind fixes this type. A layout whose root is not a NativeAdView fails there with a
   * ClassCastException.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textdes;

  private NativeType1LayoutBinding(@NonNull NativeAdView rootView, @NonNull Button buttonAction,
      @NonNull ImageView imgIcon, @NonNull TextView textTitle, @NonNull TextView textdes) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imgIcon = imgIcon;
    this.textTitle = textTitle;
    this.textdes = textdes;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeType1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params, which the caller must add to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeType1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, lends layout params only. addView below runs when attachToParent is true and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.native_type1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeType1LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup among buttonAction, imgIcon, textTitle and textdes breaks to the
    // throw, and id then names that view.
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textdes;
      TextView textdes = ViewBindings.findChildViewById(rootView, id);
      if (textdes == null) {
        break missingId;
      }

      return new NativeType1LayoutBinding((NativeAdView) rootView, buttonAction, imgIcon, textTitle,
          textdes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
