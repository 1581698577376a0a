/*
 * View binding for the activity_anim_booster layout: it inflates the layout, finds the ImageViews
 * imgAnim and imgpro by ID and keeps them in final fields. Every path to an instance goes through
 * bind, which fails fast if either view is absent.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

public final class ActivityAnimBoosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgpro;

  private ActivityAnimBoosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAnim,
      @NonNull ImageView imgpro) {
    this.rootView = rootView;
    this.imgAnim = imgAnim;
    this.imgpro = imgpro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching is a separate addView step; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_anim_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimBoosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    // Example: a missing imgAnim stops the search before imgpro is checked.
    missingId: {
      id = R.id.imgAnim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.imgpro;
      ImageView imgpro = ViewBindings.findChildViewById(rootView, id);
      if (imgpro == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout, the root type this binding expects; another root
      // type throws ClassCastException.
      return new ActivityAnimBoosterBinding((RelativeLayout) rootView, imgAnim, imgpro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
