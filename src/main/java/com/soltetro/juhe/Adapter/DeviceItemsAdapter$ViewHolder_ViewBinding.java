/*
 * Connects a DeviceItemsAdapter.ViewHolder to the views of one inflated row. The constructor finds
 * each required view by id inside source, casts it and stores it in the matching holder field;
 * unbind sets those fields back to null. ButterKnife.bind in the holder's constructor reaches this
 * class by its name, so these id-to-field pairs must match the holder's @BindView annotations.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class DeviceItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceItemsAdapter.ViewHolder target;

  @UiThread
  public DeviceItemsAdapter$ViewHolder_ViewBinding(DeviceItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class, and names the quoted field in that error.
    target.lineLinear = Utils.findRequiredViewAsType(source, R.id.layout, "field 'lineLinear'", RelativeLayout.class);
    target.deviceRoot = Utils.findRequiredViewAsType(source, R.id.device_root, "field 'deviceRoot'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.deviceSatatus = Utils.findRequiredViewAsType(source, R.id.device_status, "field 'deviceSatatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceItemsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so unbind works once; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLinear = null;
    target.deviceRoot = null;
    target.deviceName = null;
    target.deviceSatatus = null;
  }
}
