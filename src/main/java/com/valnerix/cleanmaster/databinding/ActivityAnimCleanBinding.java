/*
 * View binding for the activity_anim_clean layout: it inflates the layout and finds an ImageView,
 * imgAnim, and a TextView, textSize, by ID, exposing them as typed final fields. bind is the only
 * constructor path and throws if a required view is absent.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

public final class ActivityAnimCleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final TextView textSize;

  private ActivityAnimCleanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAnim,
      @NonNull TextView textSize) {
    this.rootView = rootView;
    this.imgAnim = imgAnim;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no container layout params apply and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching happens only
    // through addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anim_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimCleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks with id set to that view's ID. Example: a found imgAnim and a
    // missing textSize produce "Missing required view with ID: " followed by textSize's resource
    // name.
    missingId: {
      id = R.id.imgAnim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other type throws ClassCastException.
      return new ActivityAnimCleanBinding((RelativeLayout) rootView, imgAnim, textSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
