/*
 * Connects EditionErrActivity's title bar and button fields to their views by id and clears them
 * again; the one-argument constructor searches the window's decor view, and unbind may run only
 * once.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class EditionErrActivity_ViewBinding implements Unbinder {
  private EditionErrActivity target;

  public EditionErrActivity_ViewBinding(EditionErrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditionErrActivity_ViewBinding(EditionErrActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", SuperButton.class);
  }

  @Override
  public void unbind() {
    EditionErrActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.btnLogin = null;
  }
}
