/*
 * Holds typed references to the views of the recycler_cart_item layout so callers do not repeat id
 * lookups. Both inflate overloads create the view tree and hand it to bind, which finds ten
 * required children by id and builds the instance through the private constructor. bind can also
 * wrap a tree that is already inflated. The fields are final and set only in the constructor, so
 * an instance keeps pointing at the one tree it was built from.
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

public final class RecyclerCartItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkLinear;

  @NonNull
  public final ImageView checkedBtn;

  @NonNull
  public final ImageView deleteLinear;

  @NonNull
  public final TextView goumaiCount;

  @NonNull
  public final LinearLayout goumaiJh;

  @NonNull
  public final LinearLayout goumaiJia;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView skuText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RecyclerCartItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkLinear,
      @NonNull ImageView checkedBtn, @NonNull ImageView deleteLinear,
      @NonNull TextView goumaiCount, @NonNull LinearLayout goumaiJh,
      @NonNull LinearLayout goumaiJia, @NonNull TextView price, @NonNull ImageView proImg,
      @NonNull TextView proName, @NonNull TextView skuText) {
    this.rootView = rootView;
    this.checkLinear = checkLinear;
    this.checkedBtn = checkedBtn;
    this.deleteLinear = deleteLinear;
    this.goumaiCount = goumaiCount;
    this.goumaiJh = goumaiJh;
    this.goumaiJia = goumaiJia;
    this.price = price;
    this.proImg = proImg;
    this.proName = proName;
    this.skuText = skuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so no parent supplies the
   * root's layout params.
   */
  @NonNull
  public static RecyclerCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent's type. The
    // false keeps the new root detached, so inflate returns the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.recycler_cart_item, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and nothing is built if any lookup fails.
   */
  @NonNull
  public static RecyclerCartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.check_linear;
      LinearLayout checkLinear = ViewBindings.findChildViewById(rootView, id);
      if (checkLinear == null) {
        break missingId;
      }

      id = R.id.checked_btn;
      ImageView checkedBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkedBtn == null) {
        break missingId;
      }

      id = R.id.delete_linear;
      ImageView deleteLinear = ViewBindings.findChildViewById(rootView, id);
      if (deleteLinear == null) {
        break missingId;
      }

      id = R.id.goumai_count;
      TextView goumaiCount = ViewBindings.findChildViewById(rootView, id);
      if (goumaiCount == null) {
        break missingId;
      }

      id = R.id.goumai_jh;
      LinearLayout goumaiJh = ViewBindings.findChildViewById(rootView, id);
      if (goumaiJh == null) {
        break missingId;
      }

      id = R.id.goumai_jia;
      LinearLayout goumaiJia = ViewBindings.findChildViewById(rootView, id);
      if (goumaiJia == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pro_img;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.sku_text;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails with
      // ClassCastException, not the missing-id message.
      return new RecyclerCartItemBinding((LinearLayout) rootView, checkLinear, checkedBtn,
          deleteLinear, goumaiCount, goumaiJh, goumaiJia, price, proImg, proName, skuText);
    }
    // Turns the int id into its full resource name. For example, a missing goumai_count gives a
    // name of the form package:id/goumai_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
