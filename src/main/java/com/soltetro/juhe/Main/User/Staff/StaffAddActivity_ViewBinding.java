/*
 * Connects StaffAddActivity's views for ButterKnife. The constructor finds topTitle and phone in
 * the given root view and sends clicks on top_back and submit to target.onClick through debouncing
 * listeners. unbind undoes this by clearing the target's fields and both listeners, and it may be
 * called only once.
 */
package com.soltetro.juhe.Main.User.Staff;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class StaffAddActivity_ViewBinding implements Unbinder {
  private StaffAddActivity target;

  /**
   * Holds the top_back view so that unbind can detach its listener later.
   */
  private View view7f090432;

  private View view7f0903e7;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView. If a required
   * id is missing from the layout, the lookup throws.
   */
  public StaffAddActivity_ViewBinding(StaffAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffAddActivity_ViewBinding(final StaffAddActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    view7f090432 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled. This keeps a double tap on submit from sending two checkStaff requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffAddActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.phone = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
