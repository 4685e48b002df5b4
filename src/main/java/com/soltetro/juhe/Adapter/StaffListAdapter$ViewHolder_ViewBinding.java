/*
 * Attaches the five views of a device row to a StaffListAdapter.ViewHolder and later releases
 * them. The constructor finds each view by id under the source view and stores it in the holder.
 * unbind nulls those fields and its own target, so a second call fails.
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

public class StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffListAdapter.ViewHolder target;

  @UiThread
  public StaffListAdapter$ViewHolder_ViewBinding(StaffListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups fail when an id is missing or has another type, so staff_list_item must provide
    // check_button and icon as ImageView, text as TextView and linear as LinearLayout.
    target.checkButton = Utils.findRequiredViewAsType(source, R.id.check_button, "field 'checkButton'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // line1 has no type check, so any View under that id is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkButton = null;
    target.icon = null;
    target.text = null;
    target.line1 = null;
    target.linear = null;
  }
}
