/*
 * Binds PolicyDialog's content field and forwards clicks on policy_ok and policy_not to its
 * onClick through debounced listeners. It keeps both button views so unbind can detach them.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class PolicyDialog_ViewBinding implements Unbinder {
  private PolicyDialog target;

  private View policyOkView;
  private View policyNotView;

  /**
   * Searches the decor view, so the dialog's content view must be set before this runs.
   */
  public PolicyDialog_ViewBinding(PolicyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyDialog_ViewBinding(final PolicyDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The buttons need no fields, only click binding. A missing id throws IllegalStateException at
    // bind time.
    view = Utils.findRequiredView(source, R.id.policy_ok, "method 'onClick'");
    policyOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_not, "method 'onClick'");
    policyNotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyDialog target = this.target;
    // Nulling target makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    policyOkView.setOnClickListener(null);
    policyOkView = null;
    policyNotView.setOnClickListener(null);
    policyNotView = null;
  }
}
