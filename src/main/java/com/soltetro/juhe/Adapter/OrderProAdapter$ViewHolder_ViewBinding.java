/*
 * Binds the six view fields of an order product row (image and five texts) to children of the row
 * view, and nulls them on unbind. Each lookup checks both that the id is present and that the view
 * type matches; unbind may run only once.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class OrderProAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderProAdapter.ViewHolder target;

  public OrderProAdapter$ViewHolder_ViewBinding(OrderProAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when R.id.img is missing or is not an ImageView; the text lookups
    // below fail the same way for their ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.skuText = Utils.findRequiredViewAsType(source, R.id.sku_text, "field 'skuText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderProAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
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
