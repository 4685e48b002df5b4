/*
 * Binds the recycler_order_pro_item layout: a LinearLayout root with an image and five TextViews
 * for count, old price, price, name and sku text. The inflate overloads create the tree and call
 * bind, which requires all six children. It checks them in the order count, img, oldPrice, price,
 * proName, skuText and throws NullPointerException naming the first one absent.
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

public final class RecyclerOrderProItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView img;

  /**
   * Separate from price, so the two values are set independently; this class writes neither.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView skuText;

  /**
   * Five of the six children are TextViews, so the argument order must match the fields; bind
   * passes them in declaration order.
   */
  private RecyclerOrderProItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView img, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView proName, @NonNull TextView skuText) {
    this.rootView = rootView;
    this.count = count;
    this.img = img;
    this.oldPrice = oldPrice;
    this.price = price;
    this.proName = proName;
    this.skuText = skuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOrderProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOrderProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the optional parent only gives the root its layout params.
    View root = inflater.inflate(R.layout.recycler_order_pro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOrderProItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // old_price is checked before price, so if both are absent the error names old_price.
      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      // The root cast needs a LinearLayout; all the children were found above.
      return new RecyclerOrderProItemBinding((LinearLayout) rootView, count, img, oldPrice, price,
          proName, skuText);
    }
    // id is the last value assigned, which is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
