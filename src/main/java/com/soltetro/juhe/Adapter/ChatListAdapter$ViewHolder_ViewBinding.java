/*
 * Fills the six view fields of a chat list row holder by looking each one up by id in the row view
 * and casting it to its field type, and clears them again on unbind. The holder's constructor
 * triggers this through ButterKnife.bind.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public class ChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.ViewHolder target;

  @UiThread
  public ChatListAdapter$ViewHolder_ViewBinding(ChatListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the quoted field name is used in
    // the error message.
    target.textNumberAll = Utils.findRequiredViewAsType(source, R.id.text_number_all, "field 'textNumberAll'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.msgText = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'msgText'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.xuiAlphaLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'xuiAlphaLinearLayout'", XUIAlphaLinearLayout.class);
    target.onelineText = Utils.findRequiredViewAsType(source, R.id.oneline_text, "field 'onelineText'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw.
    this.target = null;

    target.textNumberAll = null;
    target.time = null;
    target.msgText = null;
    target.count = null;
    target.xuiAlphaLinearLayout = null;
    target.onelineText = null;
  }
}
