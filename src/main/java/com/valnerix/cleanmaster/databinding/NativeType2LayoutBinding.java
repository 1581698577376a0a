/*
 * Exposes the action button, icon image, MediaView and the textDes and textTitle views of
 * native_type2_layout, under a NativeAdView root that getRoot returns typed. Both inflate
 * overloads load that layout and pass its root to bind. bind looks up the five children once, in
 * field order, and builds the binding. Otherwise it throws a NullPointerException naming the first
 * id not found, so a half-filled binding is never returned.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds R.layout.native_type2_layout. Beyond type 1's views, it adds a MediaView.
 */
public final class NativeType2LayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as the ads library's MediaView, so a view with this id of another class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private NativeType2LayoutBinding(@NonNull NativeAdView rootView, @NonNull Button buttonAction,
      @NonNull ImageView imgIcon, @NonNull MediaView mediaView, @NonNull TextView textDes,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imgIcon = imgIcon;
    this.mediaView = mediaView;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeType2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: returns a detached tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.native_type2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeType2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // mediaView is checked third, after buttonAction and imgIcon, so a layout lacking both
      // imgIcon and mediaView reports imgIcon.
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new NativeType2LayoutBinding((NativeAdView) rootView, buttonAction, imgIcon, mediaView,
          textDes, textTitle);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
