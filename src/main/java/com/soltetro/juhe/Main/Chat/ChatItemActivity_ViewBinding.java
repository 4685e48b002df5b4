/*
 * Connects a ChatItemActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's fields and wires the back button to onClick; unbind later clears all of it.
 */
package com.soltetro.juhe.Main.Chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.Library.View.WaveView;
import com.soltetro.juhe.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatItemActivity_ViewBinding implements Unbinder {
  private ChatItemActivity target;

  private View topBackView;

  /**
   * Binds against the activity's decor view, so setContentView must already have run.
   */
  public ChatItemActivity_ViewBinding(ChatItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatItemActivity_ViewBinding(final ChatItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", WaveView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    topBackView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatItemActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.more = null;
    target.xrecycler = null;
    target.footer = null;
    target.refreshLayout = null;
    target.waveView = null;
    target.loading = null;

    // The listener is removed so the back view no longer holds a reference to the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
