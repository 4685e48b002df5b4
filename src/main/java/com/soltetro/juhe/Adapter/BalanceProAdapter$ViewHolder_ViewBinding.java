/*
 * Looks up the six views of a BalanceProAdapter row by id and stores them in that row's ViewHolder
 * fields, then clears them again in unbind. Each binding instance serves one holder and can be
 * unbound only once.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class BalanceProAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceProAdapter.ViewHolder target;

  public BalanceProAdapter$ViewHolder_ViewBinding(BalanceProAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view found has another
    // class, and the message names the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.skuText = Utils.findRequiredViewAsType(source, R.id.sku_text, "field 'skuText'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceProAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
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
