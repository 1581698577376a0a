/*
 * View binding for the activity_anim_clean_clean_clean layout: it inflates the layout and finds
 * its single required ImageView, imgFen, by ID. Instances come only from inflate or bind, and bind
 * throws if imgFen is absent.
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

public final class ActivityAnimCleanCleanCleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFen;

  private ActivityAnimCleanCleanCleanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFen) {
    this.rootView = rootView;
    this.imgFen = imgFen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimCleanCleanCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimCleanCleanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only in the addView below, and parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anim_clean_clean_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimCleanCleanCleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup is made. If imgFen is not found, the break leaves id set to imgFen's ID, and
    // the error message names it.
    missingId: {
      id = R.id.imgFen;
      ImageView imgFen = ViewBindings.findChildViewById(rootView, id);
      if (imgFen == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivityAnimCleanCleanCleanBinding((RelativeLayout) rootView, imgFen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
