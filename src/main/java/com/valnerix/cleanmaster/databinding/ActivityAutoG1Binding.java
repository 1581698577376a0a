/*
 * Binds the activity_auto_g1 layout to a start Button and two TextViews, textPrivacy and
 * textTerms, under a RelativeLayout root. inflate creates the views from the resource and
 * delegates to bind, which finds each child in turn and builds the binding through the private
 * constructor. If any child is absent, binding fails at the first one checked.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

public final class ActivityAutoG1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bStart;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTerms;

  /**
   * Reachable only from bind, which guarantees all three children were found first.
   */
  private ActivityAutoG1Binding(@NonNull RelativeLayout rootView, @NonNull Button bStart,
      @NonNull TextView textPrivacy, @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.bStart = bStart;
    this.textPrivacy = textPrivacy;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoG1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the new root itself. parent, if given, only
    // supplies layout params, and it is attached here only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoG1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks run in the order bStart, textPrivacy, textTerms. If both TextViews are missing, only
    // textPrivacy is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.bStart;
      Button bStart = ViewBindings.findChildViewById(rootView, id);
      if (bStart == null) {
        break missingId;
      }

      id = R.id.textPrivacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.textTerms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      return new ActivityAutoG1Binding((RelativeLayout) rootView, bStart, textPrivacy, textTerms);
    }
    // id still holds the last ID attempted, which is the one that was not found. Its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
