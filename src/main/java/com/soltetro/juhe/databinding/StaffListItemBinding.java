/*
 * Maps the staff_list_item layout's LinearLayout root and five children onto final fields. Both
 * inflate overloads funnel into bind. bind resolves the ids in a fixed order and returns a binding
 * only if all five are found; otherwise it throws, naming the first id it could not find.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class StaffListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final ImageView icon;

  /**
   * A plain View, so the line1 view may be of any widget type; anything beyond View methods needs
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView text;

  private StaffListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkButton,
      @NonNull ImageView icon, @NonNull View line1, @NonNull LinearLayout linear,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.icon = icon;
    this.line1 = line1;
    this.linear = linear;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root, not the parent, is why attachToRoot is false here; parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.staff_list_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking leaves id set to the failed lookup's id for the message below. check_button is
    // tried first, so it is named whenever it is absent, even if later views are also missing.
    missingId: {
      id = R.id.check_button;
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // bind must receive a LinearLayout root, or this cast throws ClassCastException.
      return new StaffListItemBinding((LinearLayout) rootView, checkButton, icon, line1, linear,
          text);
    }
    // A missing icon, for example, gives a message ending in :id/icon, since the name comes back
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
