/*
 * Exposes the imgJ and select images, the linG layout and the textItem text of item_clean_g as
 * fields, beside the RelativeLayout root returned by getRoot. The inflate overloads load
 * item_clean_g, and both end in bind. bind searches for each child once, in field order, and
 * returns a filled binding, or throws a NullPointerException naming the first child id it could
 * not find.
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

public final class ItemCleanGBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJ;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout linG;

  @NonNull
  public final TextView textItem;

  private ItemCleanGBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgJ,
      @NonNull ImageView imgSelect, @NonNull LinearLayout linG, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.imgJ = imgJ;
    this.imgSelect = imgSelect;
    this.linG = linG;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanGBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater returns the layout's own root, and parent only lends layout
    // params. The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clean_g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanGBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imgJ, imgSelect, linG, then textItem. The first null result jumps past the
    // constructor to the error below.
    missingId: {
      id = R.id.imgJ;
      ImageView imgJ = ViewBindings.findChildViewById(rootView, id);
      if (imgJ == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.linG;
      LinearLayout linG = ViewBindings.findChildViewById(rootView, id);
      if (linG == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemCleanGBinding((RelativeLayout) rootView, imgJ, imgSelect, linG, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
