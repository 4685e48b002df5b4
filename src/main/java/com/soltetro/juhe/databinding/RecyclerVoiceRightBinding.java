/*
 * Binds the root and ten child views of the recycler_voice_right layout to public final fields.
 * Either inflate overload inflates the layout, optionally attaches it, and hands the root to bind.
 * bind looks up each id in a fixed order and builds the instance only once every lookup has
 * succeeded. If a lookup fails, it throws a NullPointerException naming that id. Because bind is
 * the sole caller of the private constructor, no instance ever holds a null view.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cxd.chatview.moudle.ChatView;
import com.soltetro.juhe.Library.View.VocieImageView;
import com.soltetro.juhe.R;

public final class RecyclerVoiceRightBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatLinear;

  @NonNull
  public final FrameLayout chatView;

  @NonNull
  public final LinearLayout chatviewRight;

  @NonNull
  public final TextView durationZtRight;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ChatView voiceChatRight;

  @NonNull
  public final VocieImageView voiceImgRight;

  @NonNull
  public final LinearLayout voiceLinearRight;

  /**
   * Private, so bind is the only way to get an instance; bind passes each argument only after its
   * null check has passed.
   */
  private RecyclerVoiceRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatLinear, @NonNull FrameLayout chatView,
      @NonNull LinearLayout chatviewRight, @NonNull TextView durationZtRight,
      @NonNull TextView nickname, @NonNull TextView time, @NonNull ImageView userAvatar,
      @NonNull ChatView voiceChatRight, @NonNull VocieImageView voiceImgRight,
      @NonNull LinearLayout voiceLinearRight) {
    this.rootView = rootView;
    this.chatLinear = chatLinear;
    this.chatView = chatView;
    this.chatviewRight = chatviewRight;
    this.durationZtRight = durationZtRight;
    this.nickname = nickname;
    this.time = time;
    this.userAvatar = userAvatar;
    this.voiceChatRight = voiceChatRight;
    this.voiceImgRight = voiceImgRight;
    this.voiceLinearRight = voiceLinearRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params; attachToRoot is false so it
    // returns the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.recycler_voice_right, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVoiceRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and lands on the error path, while id keeps the
    // id whose lookup failed. Since chatview_right is tried before duration_zt_right, it is the
    // one reported if both are absent.
    missingId: {
      id = R.id.chat_linear;
      LinearLayout chatLinear = ViewBindings.findChildViewById(rootView, id);
      if (chatLinear == null) {
        break missingId;
      }

      id = R.id.chat_view;
      FrameLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.chatview_right;
      LinearLayout chatviewRight = ViewBindings.findChildViewById(rootView, id);
      if (chatviewRight == null) {
        break missingId;
      }

      id = R.id.duration_zt_right;
      TextView durationZtRight = ViewBindings.findChildViewById(rootView, id);
      if (durationZtRight == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.voice_chat_right;
      ChatView voiceChatRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceChatRight == null) {
        break missingId;
      }

      id = R.id.voice_img_right;
      VocieImageView voiceImgRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgRight == null) {
        break missingId;
      }

      id = R.id.voice_linear_right;
      LinearLayout voiceLinearRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceLinearRight == null) {
        break missingId;
      }

      // Casting to LinearLayout means the view passed to bind must be that type, or a
      // ClassCastException follows.
      return new RecyclerVoiceRightBinding((LinearLayout) rootView, chatLinear, chatView,
          chatviewRight, durationZtRight, nickname, time, userAvatar, voiceChatRight,
          voiceImgRight, voiceLinearRight);
    }
    // The resource name comes back as package:id/entry, for example ending in :id/voice_img_right
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
