/*
 * Exposes the staff_item_view layout's LinearLayout root and seven descendants through final
 * fields. Inflation runs through either inflate overload into bind. bind finds each id in turn,
 * then builds the binding through the private constructor, so every field of an instance is
 * non-null. If any id is absent, bind throws a NullPointerException naming it instead of
 * returning.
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

public final class StaffItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final LinearLayout delBtn;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so any widget carrying the line1 id satisfies bind; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTag;

  private StaffItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView admin,
      @NonNull LinearLayout delBtn, @NonNull ImageView icon, @NonNull View line1,
      @NonNull LinearLayout linear, @NonNull TextView text, @NonNull TextView textTag) {
    this.rootView = rootView;
    this.admin = admin;
    this.delBtn = delBtn;
    this.icon = icon;
    this.line1 = line1;
    this.linear = linear;
    this.text = text;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than the parent, which is the view
    // bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.staff_item_view, parent, false);
    // Attaching requires a non-null parent; with the flag false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Failed lookups break to the throw below, with id holding the id just tried. Order is admin,
    // del_btn, icon, line1, linear, text, text_tag, so if icon and text are both absent, icon is
    // reported.
    missingId: {
      id = R.id.admin;
      TextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.del_btn;
      LinearLayout delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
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

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind throws ClassCastException for any other root
      // type.
      return new StaffItemViewBinding((LinearLayout) rootView, admin, delBtn, icon, line1, linear,
          text, textTag);
    }
    // The name comes back as package:id/entry, so a missing text_tag gives a message ending in
    // :id/text_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
