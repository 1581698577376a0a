/*
 * Gives typed access to the views of dialog_rate_layout: an exit image, five star images and
 * textNow. Both inflate overloads end in bind, which looks up every child by id once. It either
 * builds an instance holding all of them or throws, naming the first id it could not find. The
 * instance keeps no other state, and getRoot returns the RelativeLayout that the dialog or parent
 * should display.
 */
package com.valnerix.cleanmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnerix.cleanmaster.R;

public final class DialogRateLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to RelativeLayout, so a layout with any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final TextView textNow;

  private DialogRateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgExit,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
      @NonNull ImageView imgStar4, @NonNull ImageView imgStar5, @NonNull TextView textNow) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.textNow = textNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater only reads layout params from parent.
    // Attaching, when asked, happens on the next line, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id still names the absent view.
    // If both imgStar2 and textNow are missing, the message names imgStar2, the earlier check.
    missingId: {
      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgStar1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.imgStar4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.imgStar5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.textNow;
      TextView textNow = ViewBindings.findChildViewById(rootView, id);
      if (textNow == null) {
        break missingId;
      }

      return new DialogRateLayoutBinding((RelativeLayout) rootView, imgExit, imgStar1, imgStar2,
          imgStar3, imgStar4, imgStar5, textNow);
    }
    // getResourceName turns the int id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
