/*
 * Finds EditionThreeActivity's progress ring, title bar and animation image by id, stores them in
 * its fields and clears them in unbind; when given only the activity, it searches the window's
 * decor view.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.progress.CircleProgressView;

public class EditionThreeActivity_ViewBinding implements Unbinder {
  private EditionThreeActivity target;

  public EditionThreeActivity_ViewBinding(EditionThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditionThreeActivity_ViewBinding(EditionThreeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, with the field named in the message.
    target.normalProgress = Utils.findRequiredViewAsType(source, R.id.progressView_circle_small, "field 'normalProgress'", CircleProgressView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditionThreeActivity target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalProgress = null;
    target.titlebar = null;
    target.img = null;
  }
}
