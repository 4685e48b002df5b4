/*
 * Fills a GoodsAdapter.ViewHolder's view fields from its row view and releases them again. The
 * constructor looks up each field's view by id in source and casts it to the field's type. unbind
 * nulls every field so the holder stops referencing the views; it works once per binding.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which is how a second unbind is detected and
   * refused.
   */
  private GoodsAdapter.ViewHolder target;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if source lacks the id or the view has another type. The quoted
    // string names the field in that error.
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", ImageView.class);
    target.lineLinear = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'lineLinear'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'textPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.salw = Utils.findRequiredViewAsType(source, R.id.salw, "field 'salw'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotImg = null;
    target.lineLinear = null;
    target.textView = null;
    target.textPrice = null;
    target.oldPrice = null;
    target.salw = null;
  }
}
