/*
 * Binds the activity_anim_computer layout to typed fields. inflate builds the view tree from that
 * resource and hands its root to bind, which looks up fourteen required child views by ID and
 * passes them, with the root, to the private constructor. Every public field is therefore set once
 * and never null. A missing child stops binding with a NullPointerException naming the first
 * absent ID. getRoot returns the RelativeLayout root for callers to show or attach.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAnimComputerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, whose
   * RelativeLayout return type narrows the View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lFile;

  @NonNull
  public final LinearLayout lVpn;

  @NonNull
  public final LinearLayout ltop;

  @NonNull
  public final RelativeLayout rBattery;

  @NonNull
  public final RelativeLayout rBoost;

  @NonNull
  public final RelativeLayout rCPU;

  @NonNull
  public final RelativeLayout rClean;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. It
   * stores the references exactly as given.
   */
  private ActivityAnimComputerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView i1, @NonNull ImageView imgBack,
      @NonNull LinearLayout l1, @NonNull LinearLayout lFile, @NonNull LinearLayout lVpn,
      @NonNull LinearLayout ltop, @NonNull RelativeLayout rBattery, @NonNull RelativeLayout rBoost,
      @NonNull RelativeLayout rCPU, @NonNull RelativeLayout rClean, @NonNull TextView t1,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.i1 = i1;
    this.imgBack = imgBack;
    this.l1 = l1;
    this.lFile = lFile;
    this.lVpn = lVpn;
    this.ltop = ltop;
    this.rBattery = rBattery;
    this.rBoost = rBoost;
    this.rCPU = rCPU;
    this.rClean = rClean;
    this.t1 = t1;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. It is the same as calling inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityAnimComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than parent. parent is still used to build the root's layout params. When attachToParent is
    // true, the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_anim_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. The root must be a RelativeLayout, or the
   * cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityAnimComputerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the ID that failed. Reaching the end of the block means all fourteen views were found.
    missingId: {
      // Lookups run in field declaration order, and that order decides which ID is reported. If
      // both imgBack and t1 are absent, the message names imgBack.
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

      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.lFile;
      LinearLayout lFile = ViewBindings.findChildViewById(rootView, id);
      if (lFile == null) {
        break missingId;
      }

      id = R.id.lVpn;
      LinearLayout lVpn = ViewBindings.findChildViewById(rootView, id);
      if (lVpn == null) {
        break missingId;
      }

      id = R.id.ltop;
      LinearLayout ltop = ViewBindings.findChildViewById(rootView, id);
      if (ltop == null) {
        break missingId;
      }

      id = R.id.rBattery;
      RelativeLayout rBattery = ViewBindings.findChildViewById(rootView, id);
      if (rBattery == null) {
        break missingId;
      }

      id = R.id.rBoost;
      RelativeLayout rBoost = ViewBindings.findChildViewById(rootView, id);
      if (rBoost == null) {
        break missingId;
      }

      id = R.id.rCPU;
      RelativeLayout rCPU = ViewBindings.findChildViewById(rootView, id);
      if (rCPU == null) {
        break missingId;
      }

      id = R.id.rClean;
      RelativeLayout rClean = ViewBindings.findChildViewById(rootView, id);
      if (rClean == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityAnimComputerBinding((RelativeLayout) rootView, cardView, frameLayout, i1,
          imgBack, l1, lFile, lVpn, ltop, rBattery, rBoost, rCPU, rClean, t1, textTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing cardView gives a
    // message ending in com.valnerix.cleanmaster:id/cardView. An ID unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
