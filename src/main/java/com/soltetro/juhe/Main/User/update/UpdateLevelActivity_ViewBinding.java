/*
 * Connects UpdateLevelActivity's annotated fields and click method to views in its layout, and
 * later disconnects them. The constructor fills titlebar and recycler and wires the button to
 * onClick. unbind reverses each step and may run only once per instance.
 */
package com.soltetro.juhe.Main.User.update;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class UpdateLevelActivity_ViewBinding implements Unbinder {
  private UpdateLevelActivity target;

  private View view7f0900eb;

  public UpdateLevelActivity_ViewBinding(UpdateLevelActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateLevelActivity_ViewBinding(final UpdateLevelActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an exception naming the field if the id is absent or the
    // view has the wrong type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    // The button reference is kept so that unbind can detach its listener.
    view7f0900eb = view;
    // The debouncing listener ignores further clicks that arrive right after one it has handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateLevelActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recycler = null;

    // Clearing the listener stops the button from holding the activity through the click callback.
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
  }
}
