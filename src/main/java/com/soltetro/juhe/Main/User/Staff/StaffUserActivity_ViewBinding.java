/*
 * Connects StaffUserActivity's views for ButterKnife. topTitle and recycler are looked up by type,
 * and submit is stored as a Button field and also given a click listener. top_back and
 * update_level get listeners as well, and all three listeners pass clicks to target.onClick
 * through debouncing listeners. unbind clears the three fields and the three listeners, and it may
 * be called only once.
 */
package com.soltetro.juhe.Main.User.Staff;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class StaffUserActivity_ViewBinding implements Unbinder {
  private StaffUserActivity target;

  /**
   * Kept together with the other two click views so unbind can remove each listener.
   */
  private View view7f0903e7;

  private View view7f090432;

  private View view7f090471;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView. Any missing
   * required id makes the lookup throw.
   */
  public StaffUserActivity_ViewBinding(StaffUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffUserActivity_ViewBinding(final StaffUserActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // A single lookup serves both the field and the listener, so the error message names both uses
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    // castView checks that the found view is a Button before storing it in target.submit, and
    // throws otherwise.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_level, "method 'onClick'");
    view7f090471 = view;
    // Debouncing keeps a quick double tap from opening UpdateLevelActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffUserActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;
    target.submit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}
