/*
 * Inflates or wraps the activity_open_app layout and keeps its root and two child views as fields.
 * inflate builds the tree and hands it to bind, which requires both views and throws, naming the
 * first one it cannot find.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

/**
 * Binds activity_open_app: the opening progress bar and its percent text.
 */
public final class ActivityOpenAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar myPro;

  @NonNull
  public final TextView textPro;

  private ActivityOpenAppBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar myPro,
      @NonNull TextView textPro) {
    this.rootView = rootView;
    this.myPro = myPro;
    this.textPro = textPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when asked, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.activity_open_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If myPro is absent the block is left at once with id set to R.id.myPro, so textPro is never
    // looked up.
    missingId: {
      id = R.id.myPro;
      ProgressBar myPro = ViewBindings.findChildViewById(rootView, id);
      if (myPro == null) {
        break missingId;
      }

      id = R.id.textPro;
      TextView textPro = ViewBindings.findChildViewById(rootView, id);
      if (textPro == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOpenAppBinding((RelativeLayout) rootView, myPro, textPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
