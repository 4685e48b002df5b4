/*
 * Binds DeviceUpdateActivity's three view fields by id and attaches click listeners on the back
 * and submit views that forward to the activity's onClick. unbind reverses all of it: it clears
 * the fields, removes both listeners and drops the held views. The binder keeps those two views so
 * their listeners can still be removed after the activity's own fields are cleared.
 */
package com.soltetro.juhe.Main.User.Device;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class DeviceUpdateActivity_ViewBinding implements Unbinder {
  private DeviceUpdateActivity target;

  /**
   * These views are held only so unbind can detach their listeners later.
   */
  private View topBackView;

  private View submitView;

  public DeviceUpdateActivity_ViewBinding(DeviceUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceUpdateActivity_ViewBinding(final DeviceUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    topBackView = view;
    // A debouncing listener drops a click that follows another too quickly. This keeps a double
    // tap on submit from sending two save requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceUpdateActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.phone = null;
    target.deviceName = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous class that captured target.
    topBackView.setOnClickListener(null);
    topBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
