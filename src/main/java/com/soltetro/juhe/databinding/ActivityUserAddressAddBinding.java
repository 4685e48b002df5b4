/*
 * Holds the activity_user_address_add view tree: a LinearLayout root and six child views, namely
 * three EditTexts, two TextViews and a RelativeLayout. Both inflate overloads lead to bind, which
 * finds every child by id in a fixed order. bind either hands them all to the private constructor
 * or throws a NullPointerException naming the first id it could not find. A constructed instance
 * therefore always holds six non-null children from one tree.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityUserAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  /**
   * This child is a RelativeLayout nested inside the LinearLayout root; only the root's type is
   * constrained by the cast in bind.
   */
  @NonNull
  public final RelativeLayout areaLiner;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView sub;

  private ActivityUserAddressAddBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull RelativeLayout areaLiner, @NonNull TextView areaText, @NonNull EditText mobile,
      @NonNull EditText name, @NonNull TextView sub) {
    this.rootView = rootView;
    this.address = address;
    this.areaLiner = areaLiner;
    this.areaText = areaText;
    this.mobile = mobile;
    this.name = name;
    this.sub = sub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw, with id left at the view that
    // could not be found.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area_liner;
      RelativeLayout areaLiner = ViewBindings.findChildViewById(rootView, id);
      if (areaLiner == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // Lookups run in order, so if mobile and name are both missing, the break after mobile fires
      // first and the message names mobile.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout, even though all
      // six children were found.
      return new ActivityUserAddressAddBinding((LinearLayout) rootView, address, areaLiner, areaText,
          mobile, name, sub);
    }
    // Reached only through a break; getResourceName gives the missing id's full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
