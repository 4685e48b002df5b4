/*
 * Connects StaffEditActivity's views for ButterKnife. topTitle, recycler and phone are looked up
 * in the root view with their expected types, and clicks on top_back and submit are sent to
 * target.onClick through debouncing listeners. unbind clears those fields and listeners, and it
 * may run only once.
 */
package com.soltetro.juhe.Main.User.Staff;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class StaffEditActivity_ViewBinding implements Unbinder {
  private StaffEditActivity target;

  /**
   * Kept so unbind can remove the top_back listener.
   */
  private View view7f090432;

  private View view7f0903e7;

  /**
   * Uses the window's decor view as the root, so it has to run after setContentView. If any of the
   * five required ids is missing from the layout, the lookup throws.
   */
  public StaffEditActivity_ViewBinding(StaffEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffEditActivity_ViewBinding(final StaffEditActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // The typed lookup throws if the view with this id is not a RecyclerView, so the layout and
    // the field type must match.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f0903e7 = view;
    // Debouncing keeps a double tap on submit from sending subStaff twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffEditActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;
    target.phone = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
