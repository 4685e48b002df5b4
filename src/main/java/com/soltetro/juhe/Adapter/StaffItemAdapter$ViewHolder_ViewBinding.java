/*
 * Attaches the seven views of a staff row to a StaffItemAdapter.ViewHolder and later releases
 * them. The constructor finds each view by id under the source view and stores it in the matching
 * holder field. unbind nulls every field and its own target, so it may be called only once.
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

public class StaffItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffItemAdapter.ViewHolder target;

  @UiThread
  public StaffItemAdapter$ViewHolder_ViewBinding(StaffItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, so staff_item_view
    // must supply all seven ids with the types given here.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.admin = Utils.findRequiredViewAsType(source, R.id.admin, "field 'admin'", TextView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.del_btn, "field 'delBtn'", LinearLayout.class);
    // line1 is looked up without a type check, so any View under R.id.line1 is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffItemAdapter.ViewHolder target = this.target;
    // target was nulled by an earlier unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
    target.admin = null;
    target.delBtn = null;
    target.line1 = null;
    target.linear = null;
    target.textTag = null;
  }
}
