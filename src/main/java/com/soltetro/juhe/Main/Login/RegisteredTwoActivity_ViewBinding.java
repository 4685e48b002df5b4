/*
 * Binds RegisteredTwoActivity's four view fields from views under a root view and forwards clicks
 * on the yzm_ck view to the activity's onClick, then reverses both in unbind. Only yzm_ck gets a
 * listener; the other views are plain field assignments. Unbind works once, since it nulls target
 * and a second call throws.
 */
package com.soltetro.juhe.Main.Login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public class RegisteredTwoActivity_ViewBinding implements Unbinder {
  private RegisteredTwoActivity target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View yzmCkView;

  public RegisteredTwoActivity_ViewBinding(RegisteredTwoActivity target) {
    // The decor view is the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredTwoActivity_ViewBinding(final RegisteredTwoActivity target, View source) {
    this.target = target;

    View view;
    target.yzmCode = Utils.findRequiredViewAsType(source, R.id.yzm_code, "field 'yzmCode'", VerifyCodeEditText.class);
    // Looked up once as a plain View because it is both the yzmCk field and the click source; the
    // typed cast follows.
    view = Utils.findRequiredView(source, R.id.yzm_ck, "field 'yzmCk' and method 'onClick'");
    target.yzmCk = Utils.castView(view, R.id.yzm_ck, "field 'yzmCk'", TextView.class);
    yzmCkView = view;
    // The debouncing listener passes the tapped view on, and onClick checks its id before acting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.yzmNumber = Utils.findRequiredViewAsType(source, R.id.yzm_number, "field 'yzmNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisteredTwoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yzmCode = null;
    target.yzmCk = null;
    target.titlebar = null;
    target.yzmNumber = null;

    // Removing the listener drops its captured reference to the activity before the view reference
    // is cleared.
    yzmCkView.setOnClickListener(null);
    yzmCkView = null;
  }
}
