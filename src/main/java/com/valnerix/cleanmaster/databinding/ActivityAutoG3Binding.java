/*
 * Binds the activity_auto_g3 layout: a Button bClean, TextViews textCleanSize and textSkip, and
 * views named i1 and l1, all under a RelativeLayout root. inflate turns the resource into views
 * and passes the root to bind, which looks up the five children in field order and constructs the
 * binding only if every one is present. A missing child ends binding with a NullPointerException
 * naming it.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

public final class ActivityAutoG3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bClean;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final TextView textCleanSize;

  @NonNull
  public final TextView textSkip;

  /**
   * Private, so fields are assigned once here and are non-null, as bind has already checked each
   * one.
   */
  private ActivityAutoG3Binding(@NonNull RelativeLayout rootView, @NonNull Button bClean,
      @NonNull ImageView i1, @NonNull LinearLayout l1, @NonNull TextView textCleanSize,
      @NonNull TextView textSkip) {
    this.rootView = rootView;
    this.bClean = bClean;
    this.i1 = i1;
    this.l1 = l1;
    this.textCleanSize = textCleanSize;
    this.textSkip = textSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoG3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoG3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects.
    // Attaching to parent is done separately and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_auto_g3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoG3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order bClean, i1, l1, textCleanSize, textSkip fixes which ID is reported. A layout
    // missing both l1 and textSkip fails at l1, and the later lookups never run.
    missingId: {
      id = R.id.bClean;
      Button bClean = ViewBindings.findChildViewById(rootView, id);
      if (bClean == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      // The declared type must match the view's class in the layout. findChildViewById casts its
      // result to the assigned type, so a different class would throw ClassCastException rather
      // than trigger the missing-view path.
      id = R.id.textCleanSize;
      TextView textCleanSize = ViewBindings.findChildViewById(rootView, id);
      if (textCleanSize == null) {
        break missingId;
      }

      id = R.id.textSkip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      return new ActivityAutoG3Binding((RelativeLayout) rootView, bClean, i1, l1, textCleanSize,
          textSkip);
    }
    // Reached only through a break, with id naming the child that was not found. The full resource
    // name makes the message identify the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
