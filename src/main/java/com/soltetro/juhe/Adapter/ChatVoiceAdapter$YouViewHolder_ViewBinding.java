/*
 * Binds the right row holder on top of the shared fields, adding the icon, duration label and
 * bubble of the right layout. Unlike the left row, it has no unread marker.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cxd.chatview.moudle.ChatView;
import com.soltetro.juhe.Library.View.VocieImageView;
import com.soltetro.juhe.R;

public class ChatVoiceAdapter$YouViewHolder_ViewBinding extends ChatVoiceAdapter$BaseViewHolder_ViewBinding {
  private ChatVoiceAdapter.YouViewHolder target;

  @UiThread
  public ChatVoiceAdapter$YouViewHolder_ViewBinding(ChatVoiceAdapter.YouViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.voice_img_right, "field 'imageView'", VocieImageView.class);
    target.durationZt = Utils.findRequiredViewAsType(source, R.id.duration_zt_right, "field 'durationZt'", TextView.class);
    target.chatRight = Utils.findRequiredViewAsType(source, R.id.voice_chat_right, "field 'chatRight'", ChatView.class);
  }

  @Override
  public void unbind() {
    ChatVoiceAdapter.YouViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.durationZt = null;
    target.chatRight = null;

    // Called last, after this level's fields are cleared. The parent throws on its own if it was
    // already unbound, and its unbind carries a must-call-super annotation.
    super.unbind();
  }
}
