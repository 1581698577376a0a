/*
 * Binds native_type3_layout the same way as the type 2 class: inflate loads the layout and passes
 * the root to bind. bind finds buttonAction, imgIcon, mediaView, textDes and textTitle under that
 * root. All five must be present: the first missing one stops the search and produces a
 * NullPointerException with its resource name. Otherwise the binding holds each view alongside the
 * NativeAdView root.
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
 * Binds R.layout.native_type3_layout. It has the same view set as the type 2 binding, resolved
 * from its own layout.
 */
public final class NativeType3LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NativeAdView. bind casts the inflated root to this type, so the
   * layout root must be of that class.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private NativeType3LayoutBinding(@NonNull NativeAdView rootView, @NonNull Button buttonAction,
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
  public static NativeType3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attach, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. When attachToParent is true, addView is called
    // below and parent must not be null.
    View root = inflater.inflate(R.layout.native_type3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeType3LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so the code after the block can tell which view was
    // absent.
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

      // Reached only when all five lookups returned views.
      return new NativeType3LayoutBinding((NativeAdView) rootView, buttonAction, imgIcon, mediaView,
          textDes, textTitle);
    }
    // For example, a layout with no textDes child reaches this point with id equal to
    // R.id.textDes, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
