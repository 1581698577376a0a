/*
 * Gives typed access to the views of item_clean_c1: the icon and select images, the linC layout,
 * the textItem text and the plain viewbg View. inflate builds the tree from the layout and hands
 * it to bind. bind fetches the five children in field order and returns them with the
 * RelativeLayout root, or throws naming the first absent id. Callers reach the row's root through
 * getRoot.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

public final class ItemCleanC1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout linC;

  @NonNull
  public final TextView textItem;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewbg;

  private ItemCleanC1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgSelect, @NonNull LinearLayout linC, @NonNull TextView textItem,
      @NonNull View viewbg) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.linC = linC;
    this.textItem = textItem;
    this.viewbg = viewbg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanC1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanC1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here. Adding to it is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_clean_c1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanC1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks straight out of the block and skips construction. Later ids are not
    // searched, so the message reports one id even when several are absent.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.linC;
      LinearLayout linC = ViewBindings.findChildViewById(rootView, id);
      if (linC == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.viewbg;
      View viewbg = ViewBindings.findChildViewById(rootView, id);
      if (viewbg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemCleanC1Binding((RelativeLayout) rootView, imgIcon, imgSelect, linC, textItem,
          viewbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
