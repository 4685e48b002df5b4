/*
 * Fills an OrderItemProAdapter.ViewHolder's six view fields from its row view and clears them
 * again. The constructor looks up img, pro_name, price, count, old_price and sku_text by id in
 * source and casts each one. It fails if a view is missing or has another type. unbind nulls
 * target before the fields, so calling it twice throws IllegalStateException instead of clearing
 * twice.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class OrderItemProAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderItemProAdapter.ViewHolder target;

  @UiThread
  public OrderItemProAdapter$ViewHolder_ViewBinding(OrderItemProAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.skuText = Utils.findRequiredViewAsType(source, R.id.sku_text, "field 'skuText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemProAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.proName = null;
    target.price = null;
    target.count = null;
    target.oldPrice = null;
    target.skuText = null;
  }
}
