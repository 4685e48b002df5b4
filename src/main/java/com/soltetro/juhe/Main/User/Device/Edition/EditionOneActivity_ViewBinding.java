/*
 * Looks up EditionOneActivity's title bar, project label, project row and scan button by id and
 * assigns them to its fields, then nulls them in unbind; without a source view it searches the
 * window's decor view.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class EditionOneActivity_ViewBinding implements Unbinder {
  private EditionOneActivity target;

  public EditionOneActivity_ViewBinding(EditionOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditionOneActivity_ViewBinding(EditionOneActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or belongs
    // to a view of another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.objectName = Utils.findRequiredViewAsType(source, R.id.object_name, "field 'objectName'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", RelativeLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", SuperButton.class);
  }

  @Override
  public void unbind() {
    EditionOneActivity target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.objectName = null;
    target.line = null;
    target.btnLogin = null;
  }
}
