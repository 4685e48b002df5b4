/*
 * Binds DeviceAddActivity's title bar and recycler fields to the views in its layout, looked up by
 * id, and sets them back to null on unbind.
 */
package com.soltetro.juhe.Main.User.Device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class DeviceAddActivity_ViewBinding implements Unbinder {
  private DeviceAddActivity target;

  public DeviceAddActivity_ViewBinding(DeviceAddActivity target) {
    // With no root given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAddActivity_ViewBinding(DeviceAddActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceAddActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recycler = null;
  }
}
