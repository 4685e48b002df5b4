/*
 * Looks up ForgotPasswordTwoActivity's four view fields in the layout and sends clicks on yzm_ck
 * to its onClick through a debouncing listener. unbind clears those fields and detaches the
 * listener, and it can run only once per binding.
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

public class ForgotPasswordTwoActivity_ViewBinding implements Unbinder {
  private ForgotPasswordTwoActivity target;

  private View yzmCkView;

  public ForgotPasswordTwoActivity_ViewBinding(ForgotPasswordTwoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordTwoActivity_ViewBinding(ForgotPasswordTwoActivity target, View source) {
    this.target = target;

    target.yzmCode = Utils.findRequiredViewAsType(source, R.id.yzm_code, "field 'yzmCode'", VerifyCodeEditText.class);
    View view;
    // yzm_ck is both a field and a click source, so it is found once, cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.yzm_ck, "field 'yzmCk' and method 'onClick'");
    target.yzmCk = Utils.castView(view, R.id.yzm_ck, "field 'yzmCk'", TextView.class);
    yzmCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.yzmNumber = Utils.findRequiredViewAsType(source, R.id.yzm_number, "field 'yzmNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordTwoActivity target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yzmCode = null;
    target.yzmCk = null;
    target.titlebar = null;
    target.yzmNumber = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // listener.
    yzmCkView.setOnClickListener(null);
    yzmCkView = null;
  }
}
