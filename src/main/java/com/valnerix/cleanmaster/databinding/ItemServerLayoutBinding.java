/*
 * Binds item_server_layout, giving fields for the rItem layout and the textCity and textMS texts
 * under a RelativeLayout root. Either inflate overload loads the layout and hands its root to
 * bind. bind finds the three children and builds the binding, or reports the first one that is
 * missing.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

public final class ItemServerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, so a child with this id of another widget class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final RelativeLayout rItem;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textMS;

  private ItemServerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rItem,
      @NonNull TextView textCity, @NonNull TextView textMS) {
    this.rootView = rootView;
    this.rItem = rItem;
    this.textCity = textCity;
    this.textMS = textMS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_server_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run rItem, textCity, then textMS. If textCity and textMS are both absent, only
    // textCity is reported.
    missingId: {
      id = R.id.rItem;
      RelativeLayout rItem = ViewBindings.findChildViewById(rootView, id);
      if (rItem == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textMS;
      TextView textMS = ViewBindings.findChildViewById(rootView, id);
      if (textMS == null) {
        break missingId;
      }

      // Casting the root assumes item_server_layout starts with a RelativeLayout.
      return new ItemServerLayoutBinding((RelativeLayout) rootView, rItem, textCity, textMS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
