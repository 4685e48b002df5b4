/*
 * Connects a DeviceListItemAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up the four required views by id in source, casts them and fills the holder's fields;
 * unbind nulls them again. ButterKnife.bind in the holder's constructor reaches this class by
 * name.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class DeviceListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListItemAdapter.ViewHolder target;

  @UiThread
  public DeviceListItemAdapter$ViewHolder_ViewBinding(DeviceListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view class, so a layout change
    // breaks here at bind time.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
    // The two LinearLayouts are the click targets that the adapter wires to delete and to edit.
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.del_btn, "field 'delBtn'", LinearLayout.class);
    target.inputLinear = Utils.findRequiredViewAsType(source, R.id.input_linear, "field 'inputLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textTag = null;
    target.delBtn = null;
    target.inputLinear = null;
  }
}
