/*
 * Binds the ten views of a CartAdapter row by id into its ViewHolder: product image, spec text,
 * the goumaiJh and goumaiJia click areas that change the count, the count itself, price, name,
 * delete icon, check area and check icon. unbind drops the target and nulls every field, and it
 * can run only once per binding.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class; deleteLinear and
    // checkedBtn must be ImageViews, and checkLinear and both goumai areas must be LinearLayouts.
    target.proImg = Utils.findRequiredViewAsType(source, R.id.pro_img, "field 'proImg'", ImageView.class);
    target.skuText = Utils.findRequiredViewAsType(source, R.id.sku_text, "field 'skuText'", TextView.class);
    target.goumaiJh = Utils.findRequiredViewAsType(source, R.id.goumai_jh, "field 'goumaiJh'", LinearLayout.class);
    target.goumaiCount = Utils.findRequiredViewAsType(source, R.id.goumai_count, "field 'goumaiCount'", TextView.class);
    target.goumaiJia = Utils.findRequiredViewAsType(source, R.id.goumai_jia, "field 'goumaiJia'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.deleteLinear = Utils.findRequiredViewAsType(source, R.id.delete_linear, "field 'deleteLinear'", ImageView.class);
    target.checkLinear = Utils.findRequiredViewAsType(source, R.id.check_linear, "field 'checkLinear'", LinearLayout.class);
    target.checkedBtn = Utils.findRequiredViewAsType(source, R.id.checked_btn, "field 'checkedBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call hits the null check and throws.
    this.target = null;

    target.proImg = null;
    target.skuText = null;
    target.goumaiJh = null;
    target.goumaiCount = null;
    target.goumaiJia = null;
    target.price = null;
    target.proName = null;
    target.deleteLinear = null;
    target.checkLinear = null;
    target.checkedBtn = null;
  }
}
