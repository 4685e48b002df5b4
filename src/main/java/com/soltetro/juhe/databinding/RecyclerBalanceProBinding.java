/*
 * Binds a layout with a LinearLayout root holding five TextViews and an ImageView, kept as final
 * fields for direct access. Both inflate overloads create the view tree and call bind, which
 * resolves the six children by id in a fixed order. A missing child ends the search with a
 * NullPointerException naming it; only when all six are found is the root cast and the binding
 * built.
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

public final class RecyclerBalanceProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView skuText;

  private RecyclerBalanceProBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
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
  public static RecyclerBalanceProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBalanceProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not parent; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.recycler_balance_pro, parent, false);
    // Attaching is a separate step, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBalanceProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If count, img and old_price are found but price is missing, the break leaves id as
    // R.id.price and pro_name and sku_text are skipped.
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

      // The cast to LinearLayout comes last, so a root of another type throws ClassCastException
      // only after all six lookups pass.
      return new RecyclerBalanceProBinding((LinearLayout) rootView, count, img, oldPrice, price,
          proName, skuText);
    }
    // The resource name, in package:type/entry form, identifies which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
