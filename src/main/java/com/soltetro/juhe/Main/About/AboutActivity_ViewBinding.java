/*
 * Connects AboutActivity's annotated fields and click method to views found under a root view, and
 * undoes that wiring in unbind. The constructor fills the four fields and routes taps on the back
 * row and both agreement rows to target.onClick. It keeps those three views in fields so their
 * listeners can be removed later; vercode has no listener, so it is not kept.
 */
package com.soltetro.juhe.Main.About;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131297330;

  private View view2131297025;

  private View view2131296695;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With only the activity given, the window's decor view serves as the root, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the root; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onClick'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view2131297330 = view;
    // The debouncing listener lets only the first of several taps arriving together reach onClick,
    // so one quick double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vercode = Utils.findRequiredViewAsType(source, R.id.vercode, "field 'vercode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.policy_liner, "field 'policyLiner' and method 'onClick'");
    target.policyLiner = Utils.castView(view, R.id.policy_liner, "field 'policyLiner'", RelativeLayout.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.general_liner, "field 'generalLiner' and method 'onClick'");
    target.generalLiner = Utils.castView(view, R.id.general_liner, "field 'generalLiner'", RelativeLayout.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once;
    // fields are nulled before listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.vercode = null;
    target.policyLiner = null;
    target.generalLiner = null;

    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
