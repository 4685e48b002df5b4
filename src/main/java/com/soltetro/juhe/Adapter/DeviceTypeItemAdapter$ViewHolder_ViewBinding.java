/*
 * Connects a DeviceTypeItemAdapter.ViewHolder to its row's views. The constructor fetches each
 * required view by id from source, casts it and assigns it to the holder; unbind clears the fields
 * and the target.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class DeviceTypeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceTypeItemAdapter.ViewHolder target;

  @UiThread
  public DeviceTypeItemAdapter$ViewHolder_ViewBinding(DeviceTypeItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw, naming the quoted field.
    target.lineLinear = Utils.findRequiredViewAsType(source, R.id.layout, "field 'lineLinear'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeItemAdapter.ViewHolder target = this.target;
    // unbind can run once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLinear = null;
    target.img = null;
    target.text = null;
  }
}
