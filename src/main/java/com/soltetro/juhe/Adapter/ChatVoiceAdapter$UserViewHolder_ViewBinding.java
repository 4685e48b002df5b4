/*
 * Binds the left row holder. The super constructor fills the shared fields first, then this class
 * adds the icon, duration label, unread marker and bubble of the left layout. unbind clears these
 * four fields and then calls the parent's unbind for the rest.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cxd.chatview.moudle.ChatView;
import com.soltetro.juhe.Library.View.VocieImageView;
import com.soltetro.juhe.R;

public class ChatVoiceAdapter$UserViewHolder_ViewBinding extends ChatVoiceAdapter$BaseViewHolder_ViewBinding {
  /**
   * Kept apart from the parent's target so that each level checks and clears its own reference.
   */
  private ChatVoiceAdapter.UserViewHolder target;

  @UiThread
  public ChatVoiceAdapter$UserViewHolder_ViewBinding(ChatVoiceAdapter.UserViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.voice_img_left, "field 'imageView'", VocieImageView.class);
    target.durationZt = Utils.findRequiredViewAsType(source, R.id.duration_zt_left, "field 'durationZt'", TextView.class);
    // voiceReading is a plain View, so no cast is needed.
    target.voiceReading = Utils.findRequiredView(source, R.id.voice_reading_left, "field 'voiceReading'");
    target.chatLeft = Utils.findRequiredViewAsType(source, R.id.voice_chat_left, "field 'chatLeft'", ChatView.class);
  }

  @Override
  public void unbind() {
    ChatVoiceAdapter.UserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.durationZt = null;
    target.voiceReading = null;
    target.chatLeft = null;

    super.unbind();
  }
}
