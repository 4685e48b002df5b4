/*
 * Wires SecurityCancellationActivity to its layout. It fills four fields from views under the
 * root. It also gives the back and submit views, which have no fields, debounced listeners that
 * pass the tapped view to target.onClick, where the view's id selects the branch.
 */
package com.soltetro.juhe.Main.About;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class SecurityCancellationActivity_ViewBinding implements Unbinder {
  private SecurityCancellationActivity target;

  private View view2131297330;

  private View view2131296854;

  public SecurityCancellationActivity_ViewBinding(SecurityCancellationActivity target) {
    // The decor view serves as the root, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCancellationActivity_ViewBinding(final SecurityCancellationActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tipname = Utils.findRequiredViewAsType(source, R.id.tipname, "field 'tipname'", TextView.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    target.loginTip = Utils.findRequiredViewAsType(source, R.id.login_tip, "field 'loginTip'", TextView.class);
    // The view is kept in a field only so unbind can remove its listener; a missing id makes
    // findRequiredView throw with this description.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bg, "method 'onClick'");
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCancellationActivity target = this.target;
    // Unbinding twice throws. The fields are nulled first, then both listeners are removed and
    // their views released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.tipname = null;
    target.checkImg = null;
    target.loginTip = null;

    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
  }
}
