/*
 * Binds the activity_anim_cpuactivity layout, whose RelativeLayout root must contain two
 * ImageViews, imgAnim and imgpro. inflate creates the tree and passes it to bind, which fills the
 * fields through the private constructor or throws if a view is missing.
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

public final class ActivityAnimCpuactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgpro;

  /**
   * Only bind calls this, so both image fields are non-null once an instance exists.
   */
  private ActivityAnimCpuactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAnim, @NonNull ImageView imgpro) {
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
  public static ActivityAnimCpuactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimCpuactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching happens by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anim_cpuactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimCpuactivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if only imgpro is missing, the message reports imgpro.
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

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityAnimCpuactivityBinding((RelativeLayout) rootView, imgAnim, imgpro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
