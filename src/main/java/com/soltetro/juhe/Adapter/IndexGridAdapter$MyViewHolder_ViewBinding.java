/*
 * Fills an IndexGridAdapter.MyViewHolder's img, imgText and btnZgnp fields from its row view and
 * clears them again. The constructor finds each view by id in source and fails if one is missing
 * or of another type. unbind nulls target first, so a second unbind throws IllegalStateException.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class IndexGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IndexGridAdapter.MyViewHolder target;

  @UiThread
  public IndexGridAdapter$MyViewHolder_ViewBinding(IndexGridAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgText = Utils.findRequiredViewAsType(source, R.id.img_text, "field 'imgText'", TextView.class);
    target.btnZgnp = Utils.findRequiredViewAsType(source, R.id.btn_zgnp, "field 'btnZgnp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndexGridAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgText = null;
    target.btnZgnp = null;
  }
}
