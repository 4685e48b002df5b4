/*
 * Attaches the three views of a hot-search row to a RecyclerHotSearchAdapter.MyViewHolder and
 * later lets them go. The constructor finds each view by id under the source view and stores it in
 * the holder. unbind nulls those fields and its own target, so a second call fails.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class RecyclerHotSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerHotSearchAdapter.MyViewHolder target;

  @UiThread
  public RecyclerHotSearchAdapter$MyViewHolder_ViewBinding(
      RecyclerHotSearchAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or of the wrong type, so the row layout must have a
    // TextView at R.id.text, a LinearLayout at R.id.line_history and an ImageView at R.id.hot_img.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line_history, "field 'linearLayout'", LinearLayout.class);
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHotSearchAdapter.MyViewHolder target = this.target;
    // target is nulled below, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.linearLayout = null;
    target.hotImg = null;
  }
}
