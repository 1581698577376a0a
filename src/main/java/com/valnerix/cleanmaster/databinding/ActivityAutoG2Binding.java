/*
 * Binds the activity_auto_g2 layout, a RelativeLayout root holding an ImageView imgFen and a
 * ProgressBar scranningPro. inflate creates the tree and bind resolves both children, returning
 * the binding or throwing a NullPointerException that names the first missing one.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

public final class ActivityAutoG2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFen;

  @NonNull
  public final ProgressBar scranningPro;

  /**
   * Private, so an instance always carries a found ImageView and ProgressBar.
   */
  private ActivityAutoG2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFen,
      @NonNull ProgressBar scranningPro) {
    this.rootView = rootView;
    this.imgFen = imgFen;
    this.scranningPro = scranningPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoG2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoG2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is this layout's root and can be handed
    // straight to bind. The manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_auto_g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoG2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Leaving the block early skips the constructor. For example, a layout lacking scranningPro
    // fails on the second lookup, and id then refers to scranningPro.
    missingId: {
      id = R.id.imgFen;
      ImageView imgFen = ViewBindings.findChildViewById(rootView, id);
      if (imgFen == null) {
        break missingId;
      }

      id = R.id.scranningPro;
      ProgressBar scranningPro = ViewBindings.findChildViewById(rootView, id);
      if (scranningPro == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast still needs the root element to be a
      // RelativeLayout.
      return new ActivityAutoG2Binding((RelativeLayout) rootView, imgFen, scranningPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
