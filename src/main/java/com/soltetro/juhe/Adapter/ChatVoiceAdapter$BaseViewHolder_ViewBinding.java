/*
 * Fills the five view fields shared by both voice message row types (avatar, time label, bubble
 * frame, bubble layout and nickname) from the row view, and clears them on unbind. The left and
 * right row bindings extend this class and run its constructor first.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class ChatVoiceAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private ChatVoiceAdapter.BaseViewHolder target;

  @UiThread
  public ChatVoiceAdapter$BaseViewHolder_ViewBinding(ChatVoiceAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so both row layouts
    // must contain all five ids.
    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.chatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chatView'", FrameLayout.class);
    target.chatLinear = Utils.findRequiredViewAsType(source, R.id.chat_linear, "field 'chatLinear'", LinearLayout.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatVoiceAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_avatar = null;
    target.time = null;
    target.chatView = null;
    target.chatLinear = null;
    target.nickname = null;
  }
}
