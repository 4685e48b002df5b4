/*
 * Lists voice messages in a chat, drawing items with isRoot 1 as right rows and all others as left
 * rows, and plays or stops a clip when its bubble is tapped. Playback runs through one AmrPlayer
 * held in static fields shared with every instance, so opening a clip first stops whatever is
 * playing and its icon animation. The add methods skip items whose msgId is already present,
 * recompute the time header flags with checkTime and redraw every row. The owner calls stopAmr
 * when the screen closes.
 */
package com.soltetro.juhe.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cxd.chatview.moudle.ChatView;
import com.soltetro.juhe.Field.VoiceMsgItem;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.AmrPlayer;
import com.soltetro.juhe.Library.Utils.SimpleDateUtils;
import com.soltetro.juhe.Library.View.VocieImageView;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.ChatRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatVoiceAdapter extends RecyclerView.Adapter<ChatVoiceAdapter.BaseViewHolder> {
    private List<VoiceMsgItem> chatMessageList = new ArrayList<>();
    private Context mContext;
    /**
     * These fields are static, so playback state is shared by every adapter instance. isReadArm
     * marks a started clip, openMsgId names its message, and vocieImageView is the icon being
     * animated. stopAmr lets go of the icon and the player when the screen goes.
     */
    public static boolean isReadArm = false;
    public static AmrPlayer amrPlayer = null;
    public static VocieImageView vocieImageView = null;

    public static String openMsgId;
    private String uid;
    private UiAlertDialog uiAlertDialog;

    public Point point;

    public void setPoint(Point point) {
        this.point = point;
    }

    public ChatVoiceAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType for items whose isRoot is not 1 and gets the left
        // layout; type 1 gets the right one.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_voice_left, parent, false);
            return new ChatVoiceAdapter.UserViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_voice_right, parent, false);
            return new ChatVoiceAdapter.YouViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        VoiceMsgItem chatData = chatMessageList.get(position);

        // Branches on the same isRoot test as getItemViewType, which is why the cast to the
        // matching holder type holds.
        if (chatData.isRoot == 1) {
            YouViewHolder youViewHolder = (YouViewHolder) holder;
            long duration = chatData.duration;
            // The bubble width grows with duration: duration 5 gives half of dip2px(230), duration
            // 10 gives all of it, and longer clips go wider. Anything under dip2px(20), such as
            // duration 0, is raised to that value.
            int rate = (int) ((float) duration / 10f * Comm.dip2px(mContext, 230));
            ViewGroup.LayoutParams layoutParams = youViewHolder.durationZt.getLayoutParams();
            layoutParams.width = rate < Comm.dip2px(mContext, 20) ? Comm.dip2px(mContext, 20) : rate;
            youViewHolder.durationZt.setLayoutParams(layoutParams);
            youViewHolder.durationZt.setText(String.valueOf(duration) + "\"");
            youViewHolder.chatRight.setOnClickListener(view -> {
                // Tapping the clip that is open and still playing stops it, while tapping any
                // other clip, or the same one after it ended, starts it. A true isReadArm implies
                // amrPlayer exists, because openPlayVoice either creates the player or clears the
                // flag.
                if (chatData.msgId.equals(openMsgId) && isReadArm && amrPlayer.isOpen()) {

                    if (vocieImageView != null) {
                        vocieImageView.stop();
                    }
                    isReadArm = false;
                    amrPlayer.stopOpen();
                } else {
                    //打开语音
                    openMsgId = chatData.msgId;
                    isReadArm = true;
                    openPlayVoice(chatData, youViewHolder.imageView);
                }
            });


        } else {
            UserViewHolder userViewHolder = (UserViewHolder) holder;

            long duration = chatData.duration;
            int rate = (int) ((float) duration / 10f * Comm.dip2px(mContext, 230));
            ViewGroup.LayoutParams layoutParams = userViewHolder.durationZt.getLayoutParams();
            layoutParams.width = rate < Comm.dip2px(mContext, 20) ? Comm.dip2px(mContext, 20) : rate;
            userViewHolder.durationZt.setLayoutParams(layoutParams);
            userViewHolder.durationZt.setText(String.valueOf(duration) + "\"");
            userViewHolder.nickname.setText(chatData.rootName);

            // isRead 0 shows the unread marker. The bind sets the marker both ways because rows
            // are recycled.
            if (chatData.isRead == 0) {
                userViewHolder.voiceReading.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.voiceReading.setVisibility(View.GONE);
            }

            userViewHolder.chatLeft.setOnClickListener(view -> {
                if (chatData.msgId.equals(openMsgId) && isReadArm && amrPlayer.isOpen()) {

                    if (vocieImageView != null) {
                        vocieImageView.stop();
                    }
                    isReadArm = false;
                    amrPlayer.stopOpen();
                } else {
                    //打开语音
                    openMsgId = chatData.msgId;
                    isReadArm = true;
                    openPlayVoice(chatData, userViewHolder.imageView);
                    // The marker is hidden at once, before the server answers.
                    userViewHolder.voiceReading.setVisibility(View.GONE);
                    // Only a response with code 200 sets isRead to 1. On any other answer or a
                    // failure the flag stays 0, so a later bind shows the marker again and the
                    // next play resends the request.
                    if (chatData.isRead == 0) {
                        Reqeust.build(ChatRoute.class).voiceRead(chatData.msgId).enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                if (response.body() != null) {
                                    if (response.body().code == 200) {
                                        chatData.isRead = 1;
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CallModel> call, Throwable t) {

                            }
                        });
                    }
                }
            });
        }

        // isShow is set by checkTime whenever the add methods change the list, so a header appears
        // only on rows that begin a new time gap.
        if (chatData.isShow) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(SimpleDateUtils.getNewChatTime(chatData.time));
        } else {
            holder.time.setVisibility(View.GONE);
        }
    }

    /**
     * Stops any playing clip and its animation before opening the new one, so only one icon
     * animates. mContext must be an Activity or the cast throws. Returns early, with isReadArm
     * cleared, if the activity is finishing.
     */
    private void openPlayVoice(VoiceMsgItem chatData, VocieImageView imageView) {
        if (((Activity) mContext).isFinishing()) {
            isReadArm = false;
            return;
        }
        if (amrPlayer != null && amrPlayer.isOpen()) {
            if (vocieImageView != null) {
                vocieImageView.stop();
            }
            amrPlayer.stopOpen();
        }
        // The player is created once and kept in the static field for later clips, until stopAmr.
        if (amrPlayer == null) {
            amrPlayer = new AmrPlayer(mContext);
        }
        // A null icon leaves vocieImageView pointing at the earlier icon.
        if (imageView != null) {
            vocieImageView = imageView;
            vocieImageView.anim();
        }
        amrPlayer.open(chatData.msgFile);
        // The listener is replaced on every open, and the three download callbacks do nothing. The
        // finished and failed callbacks both stop whichever icon vocieImageView holds at that
        // moment and clear isReadArm, so the next tap on that bubble starts it again.
        amrPlayer.setAmrPlayerLister(new AmrPlayer.AmrPlayerLister() {
            @Override
            public void onDownStart() {

            }

            @Override
            public void onDownSuccess() {

            }

            @Override
            public void onDownloadFailed() {

            }

            @Override
            public void onPaySuccess() {
                if (vocieImageView != null) {
                    vocieImageView.stop();
                }
                isReadArm = false;
            }

            @Override
            public void onPayFailed() {
                if (vocieImageView != null) {
                    vocieImageView.stop();
                }
                isReadArm = false;
            }
        });
    }

    /**
     * First appends the new items that pass the msgId check, which also compares against items
     * added earlier in this batch, then rebuilds the list sorted by time.
     */
    public void addAll(List<VoiceMsgItem> list) {
        for (VoiceMsgItem item : list) {
            if (!isCheckMsg(item)) {
                chatMessageList.add(item);
            }
        }
        List<VoiceMsgItem> sortedList = new ArrayList<>();
        for (VoiceMsgItem item : chatMessageList) {
            int index = -1;
            boolean isInsert = false;
            // This is an insertion sort. Each item goes before the first element with a strictly
            // larger time, so equal times keep their order. For example, times 300, 100, 200 build
            // [300], then [100, 300], then [100, 200, 300].
            for (VoiceMsgItem m : sortedList) {
                index++;
                if (item.time < m.time) {
                    isInsert = true;
                    sortedList.add(index, item);
                    break;
                }
            }

            if (!isInsert) {
                sortedList.add(item);
            }
        }

        // The sorted copy replaces the list, so a list taken earlier from getData no longer
        // reflects the adapter.
        chatMessageList = sortedList;
        checkTime();
        notifyDataSetChanged();
    }

    /**
     * Only empties the list, leaving a playing clip and the static player as they are.
     */
    public void claerAll() {
        chatMessageList.clear();
        notifyDataSetChanged();
    }

    /**
     * Each item is inserted at the same index, so the batch ends up in reverse order at that
     * position. Items whose msgId is already present are skipped. All rows are redrawn, since
     * checkTime may change the time flags of rows already shown.
     */
    public void addAll(int index, List<VoiceMsgItem> list) {
        for (VoiceMsgItem item : list) {
            if (!isCheckMsg(item)) {
                chatMessageList.add(index, item);
            }
        }

        checkTime();
        notifyDataSetChanged();
    }

    /**
     * Appends without sorting, so checkTime's flags are only right when the new item is not older
     * than those before it.
     */
    public void addData(VoiceMsgItem chatMessage) {
        if (!isCheckMsg(chatMessage)) {
            chatMessageList.add(chatMessage);
        }
        checkTime();
        notifyDataSetChanged();
    }

    public List<VoiceMsgItem> getData() {
        return chatMessageList;
    }

    /**
     * Linear scan by msgId. equals is called on each stored item's msgId, so stored items must
     * have a non-null msgId.
     */
    private boolean isCheckMsg(VoiceMsgItem item) {
        boolean isCheck = false;
        for (VoiceMsgItem m : chatMessageList) {
            if (m.msgId.equals(item.msgId)) {
                isCheck = true;
                break;
            }
        }
        return isCheck;
    }

    /**
     * Flags an item to show its time when it is more than 120 after the last flagged time, and
     * clears the flag of every other item. This assumes the list is sorted by time. Example:
     * times 150, 200, 280, 400 flag 150 and 280.
     */
    private void checkTime() {
        // Because lastTime starts from 0, the first item is flagged only if its time is over 120.
        int lastTime = 0;
        for (VoiceMsgItem item : chatMessageList) {
            if (item.time - lastTime > 120) {
                lastTime = item.time;
                item.isShow = true;
            } else {
                item.isShow = false;
            }
        }
    }

    /**
     * Returns the live list, the same as getData, and changes made through it are not shown until
     * the adapter is notified.
     */
    public List<VoiceMsgItem> getDatList() {
        return chatMessageList;
    }

    @Override
    public int getItemCount() {
        return chatMessageList.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (chatMessageList.get(position).isRoot == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    public void stopAmr() {
        // Stops only a clip that was started and is still open. amrPlayer is non-null here
        // whenever isReadArm is true, as noted in onBindViewHolder.
        if (isReadArm && amrPlayer.isOpen()) {
            isReadArm = false;
            amrPlayer.stopOpen();
        }
        // The screen is going: the static fields let go of its icon and of the player, whose
        // listener holds this adapter and so the activity.
        vocieImageView = null;
        amrPlayer = null;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind runs on the runtime object, so a left or right holder gets its own
         * binding class. That binding fills these shared fields through its super constructor
         * before its own.
         */
        @BindView(R.id.user_avatar)
        ImageView user_avatar;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.chat_view)
        public FrameLayout chatView;
        @BindView(R.id.chat_linear)
        public LinearLayout chatLinear;
        @BindView(R.id.nickname)
        TextView nickname;

        BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class UserViewHolder extends BaseViewHolder {
        @BindView(R.id.voice_img_left)
        VocieImageView imageView;
        @BindView(R.id.duration_zt_left)
        TextView durationZt;
        @BindView(R.id.voice_reading_left)
        View voiceReading;
        @BindView(R.id.voice_chat_left)
        ChatView chatLeft;

        /**
         * No bind call is needed here, because the base constructor has already filled every
         * field, including this class's.
         */
        UserViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class YouViewHolder extends BaseViewHolder {
        @BindView(R.id.voice_img_right)
        VocieImageView imageView;
        @BindView(R.id.duration_zt_right)
        TextView durationZt;
        @BindView(R.id.voice_chat_right)
        ChatView chatRight;

        YouViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
