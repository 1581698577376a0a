/*
 * Holds the select image, linC layout and textItem text of item_clean_c together with its
 * RelativeLayout root. inflate loads that layout and passes the result to bind. bind looks up the
 * three children once, in that order, and either builds the binding or throws with the first id it
 * could not find.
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

public final class ItemCleanCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout linC;

  @NonNull
  public final TextView textItem;

  private ItemCleanCBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull LinearLayout linC, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.linC = linC;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanCBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach: the returned root is detached, has no layout params from a
    // container, and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind receives the layout's own root, not
    // the parent. The addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_clean_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanCBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Reached only when all three lookups returned non-null views.
      return new ItemCleanCBinding((RelativeLayout) rootView, imgSelect, linC, textItem);
    }
    // id still holds the id that broke the block, and its resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
