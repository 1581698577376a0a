/*
 * Holds typed references to the views of the activity_main layout, found once when bind runs.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find.
 * Callers then read the public fields and getRoot instead of calling findViewById.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

/**
 * Binds activity_main, whose root is the DrawerLayout itself, so drawerLayout and the root are one
 * view.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgClean;

  /**
   * The layout id is img_setting; the field takes the camel-case form of it.
   */
  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RelativeLayout rBatter;

  @NonNull
  public final RelativeLayout rBoost;

  @NonNull
  public final RelativeLayout rCPU;

  @NonNull
  public final RelativeLayout rClean;

  @NonNull
  public final RelativeLayout rFile;

  @NonNull
  public final RelativeLayout rVPN;

  @NonNull
  public final TextView tPrivacy;

  @NonNull
  public final TextView tRate;

  @NonNull
  public final TextView tTerms;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull CardView cardView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgClean, @NonNull ImageView imgSetting, @NonNull RelativeLayout rBatter,
      @NonNull RelativeLayout rBoost, @NonNull RelativeLayout rCPU, @NonNull RelativeLayout rClean,
      @NonNull RelativeLayout rFile, @NonNull RelativeLayout rVPN, @NonNull TextView tPrivacy,
      @NonNull TextView tRate, @NonNull TextView tTerms) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.imgClean = imgClean;
    this.imgSetting = imgSetting;
    this.rBatter = rBatter;
    this.rBoost = rBoost;
    this.rCPU = rCPU;
    this.rClean = rClean;
    this.rFile = rFile;
    this.rVPN = rVPN;
    this.tPrivacy = tPrivacy;
    this.tRate = tRate;
    this.tTerms = tTerms;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML get no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, as long as rootView is its DrawerLayout
   * root; each lookup searches the descendants of rootView.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the exception names the first view that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a DrawerLayout fails here with
      // ClassCastException rather than the NullPointerException below.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgClean;
      ImageView imgClean = ViewBindings.findChildViewById(rootView, id);
      if (imgClean == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      // The order of lookups only decides which id is reported when several are missing. For
      // example, if both rBoost and tTerms are absent, the message names rBoost, because it is
      // checked first.
      id = R.id.rBatter;
      RelativeLayout rBatter = ViewBindings.findChildViewById(rootView, id);
      if (rBatter == null) {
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

      id = R.id.rFile;
      RelativeLayout rFile = ViewBindings.findChildViewById(rootView, id);
      if (rFile == null) {
        break missingId;
      }

      id = R.id.rVPN;
      RelativeLayout rVPN = ViewBindings.findChildViewById(rootView, id);
      if (rVPN == null) {
        break missingId;
      }

      id = R.id.tPrivacy;
      TextView tPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tPrivacy == null) {
        break missingId;
      }

      id = R.id.tRate;
      TextView tRate = ViewBindings.findChildViewById(rootView, id);
      if (tRate == null) {
        break missingId;
      }

      id = R.id.tTerms;
      TextView tTerms = ViewBindings.findChildViewById(rootView, id);
      if (tTerms == null) {
        break missingId;
      }

      // This cast assumes the layout root is a DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, cardView, drawerLayout, frameLayout,
          imgClean, imgSetting, rBatter, rBoost, rCPU, rClean, rFile, rVPN, tPrivacy, tRate,
          tTerms);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the package:id/name form, for example ending in id/cardView when cardView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
