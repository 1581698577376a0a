/*
 * Binds the activity_auto_vactivity layout to eleven typed child views under a RelativeLayout
 * root. These include a custom AutoMyProVPNAnimView from the app's widget package, a Button
 * buttonConn, a CardView and several image and layout containers. inflate creates the tree from
 * the resource and hands its root to bind, which resolves each child in declaration order and
 * passes them all to the private constructor. Every public field is thus set once and non-null.
 * The first missing child aborts binding with a NullPointerException naming its ID.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.widget.AutoMyProVPNAnimView;

public final class ActivityAutoVactivityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoMyProVPNAnimView autoMyPro;

  @NonNull
  public final Button buttonConn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEarth;

  @NonNull
  public final ImageView imgZ;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RelativeLayout rConn;

  @NonNull
  public final RelativeLayout rSmart;

  @NonNull
  public final TextView textCity;

  /**
   * Only bind calls this constructor, after all eleven lookups have returned non-null views.
   */
  private ActivityAutoVactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoMyProVPNAnimView autoMyPro, @NonNull Button buttonConn,
      @NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgEarth, @NonNull ImageView imgZ, @NonNull LinearLayout l1,
      @NonNull RelativeLayout rConn, @NonNull RelativeLayout rSmart, @NonNull TextView textCity) {
    this.rootView = rootView;
    this.autoMyPro = autoMyPro;
    this.buttonConn = buttonConn;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgEarth = imgEarth;
    this.imgZ = imgZ;
    this.l1 = l1;
    this.rConn = rConn;
    this.rSmart = rSmart;
    this.textCity = textCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoVactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root's layout params then come from nowhere but the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoVactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root rather than parent, so
    // bind receives this layout's root. parent still shapes the root's layout params. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_auto_vactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoVactivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each check records its ID in id before looking it up, so a break leaves the failing ID in
    // place for the message after the block.
    missingId: {
      // autoMyPro is checked first. If the custom view is absent or uses another ID, binding fails
      // immediately with its name, before any other child is examined.
      id = R.id.autoMyPro;
      // The generic lookup casts to the assigned type. A view with this ID that is not an
      // AutoMyProVPNAnimView throws ClassCastException instead of taking the missing-view path.
      AutoMyProVPNAnimView autoMyPro = ViewBindings.findChildViewById(rootView, id);
      if (autoMyPro == null) {
        break missingId;
      }

      id = R.id.buttonConn;
      Button buttonConn = ViewBindings.findChildViewById(rootView, id);
      if (buttonConn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEarth;
      ImageView imgEarth = ViewBindings.findChildViewById(rootView, id);
      if (imgEarth == null) {
        break missingId;
      }

      id = R.id.imgZ;
      ImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.rConn;
      RelativeLayout rConn = ViewBindings.findChildViewById(rootView, id);
      if (rConn == null) {
        break missingId;
      }

      id = R.id.rSmart;
      RelativeLayout rSmart = ViewBindings.findChildViewById(rootView, id);
      if (rSmart == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root must be a RelativeLayout for
      // the cast.
      return new ActivityAutoVactivityBinding((RelativeLayout) rootView, autoMyPro, buttonConn,
          cardView, frameLayout, imgBack, imgEarth, imgZ, l1, rConn, rSmart, textCity);
    }
    // For a missing textCity, the message ends in com.valnerix.cleanmaster:id/textCity, the
    // package:type/entry form that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
