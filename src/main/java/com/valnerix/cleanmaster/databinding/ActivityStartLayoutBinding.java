/*
 * Wraps the root of activity_start_layout in a binding object, either from a fresh inflate or from
 * an existing view passed to bind.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnerix.cleanmaster.R;

/**
 * Binds activity_start_layout, which has no views with ids; only the root is held.
 */
public final class ActivityStartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityStartLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when asked, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.activity_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLayoutBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so bind cannot report a missing view; it fails only if the root is not
    // a RelativeLayout.
    return new ActivityStartLayoutBinding((RelativeLayout) rootView);
  }
}
