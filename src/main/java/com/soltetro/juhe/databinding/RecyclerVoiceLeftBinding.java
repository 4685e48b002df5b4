/*
 * Gives typed access to the root and eleven child views of the recycler_voice_left layout, so
 * callers need no id lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each child by id and either returns a new binding or throws, naming
 * the first id it could not find. Every field is final and set once by the private constructor,
 * whose only caller is bind, so each instance holds non-null views from a single tree.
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

public final class RecyclerVoiceLeftBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; code outside the class reaches
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatLinear;

  @NonNull
  public final FrameLayout chatView;

  @NonNull
  public final LinearLayout chatviewLeft;

  @NonNull
  public final TextView durationZtLeft;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ChatView voiceChatLeft;

  @NonNull
  public final VocieImageView voiceImgLeft;

  @NonNull
  public final LinearLayout voiceLinearLeft;

  /**
   * Declared as a plain View, so a widget of any type carrying the voice_reading_left id is
   * accepted; callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View voiceReadingLeft;

  private RecyclerVoiceLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatLinear, @NonNull FrameLayout chatView,
      @NonNull LinearLayout chatviewLeft, @NonNull TextView durationZtLeft,
      @NonNull TextView nickname, @NonNull TextView time, @NonNull ImageView userAvatar,
      @NonNull ChatView voiceChatLeft, @NonNull VocieImageView voiceImgLeft,
      @NonNull LinearLayout voiceLinearLeft, @NonNull View voiceReadingLeft) {
    this.rootView = rootView;
    this.chatLinear = chatLinear;
    this.chatView = chatView;
    this.chatviewLeft = chatviewLeft;
    this.durationZtLeft = durationZtLeft;
    this.nickname = nickname;
    this.time = time;
    this.userAvatar = userAvatar;
    this.voiceChatLeft = voiceChatLeft;
    this.voiceImgLeft = voiceImgLeft;
    this.voiceLinearLeft = voiceLinearLeft;
    this.voiceReadingLeft = voiceReadingLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from; use
    // the three-argument overload when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, and false keeps inflate
    // returning the root itself rather than the parent, which is what bind needs. Attaching is
    // therefore done by hand.
    View root = inflater.inflate(R.layout.recycler_voice_left, parent, false);
    // With attachToParent true, parent must be non-null; with false it may be null and the root
    // stays unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVoiceLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the error path below, leaving id set to the id
    // just tried. The lookup order decides which id is reported when several are absent: if both
    // nickname and time are gone, nickname is named.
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

      id = R.id.chatview_left;
      LinearLayout chatviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatviewLeft == null) {
        break missingId;
      }

      id = R.id.duration_zt_left;
      TextView durationZtLeft = ViewBindings.findChildViewById(rootView, id);
      if (durationZtLeft == null) {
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

      id = R.id.voice_chat_left;
      ChatView voiceChatLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceChatLeft == null) {
        break missingId;
      }

      id = R.id.voice_img_left;
      VocieImageView voiceImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgLeft == null) {
        break missingId;
      }

      id = R.id.voice_linear_left;
      LinearLayout voiceLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceLinearLeft == null) {
        break missingId;
      }

      id = R.id.voice_reading_left;
      View voiceReadingLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceReadingLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind fits only
      // the root of this layout.
      return new RecyclerVoiceLeftBinding((LinearLayout) rootView, chatLinear, chatView,
          chatviewLeft, durationZtLeft, nickname, time, userAvatar, voiceChatLeft, voiceImgLeft,
          voiceLinearLeft, voiceReadingLeft);
    }
    // Reached only through a break. getResourceName returns the full name in package:id/entry
    // form, so a missing time view gives a message ending in :id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
