/*
 * Shows one row per chat device, with its name, last message time, a signal icon and an unread
 * count, and opens the chat screen for that device on tap. The owner hands in a list through
 * setItems. onCreateViewHolder inflates a row and ButterKnife fills its fields, and
 * onBindViewHolder copies one device into it. Rows are recycled, so the bind step sets the time
 * and count visibility on both sides of each check.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Field.ChatDevice;
import com.soltetro.juhe.Library.Utils.SimpleDateUtils;
import com.soltetro.juhe.Main.Chat.ChatItemActivity;
import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {
    private Context mContext;
    private List<ChatDevice> deviceList = new ArrayList<>();

    public ChatListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params without adding the
        // row, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatDevice device = deviceList.get(position);
        holder.textNumberAll.setText(device.device_name);
        // A time of zero or less counts as no message and hides the label.
        if (device.msg_time > 0) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(SimpleDateUtils.getNewChatTime(device.msg_time));
        } else {
            holder.time.setVisibility(View.GONE);
        }

        // Only an is_online of exactly 1 shows a signal level, and any other value shows the
        // offline icon. The ranges below do not overlap, so exactly one icon is set. For example,
        // rssi 30 fails the first two checks and matches 25 to 34, which shows ic_information_2.
        if (device.is_online == 1) {
            if (device.rssi < 10) {
                holder.onelineText.setImageResource(R.drawable.ic_information_0);
            }
            if (device.rssi >= 10 && device.rssi < 25) {
                holder.onelineText.setImageResource(R.drawable.ic_information_1);
            }
            if (device.rssi >= 25 && device.rssi < 35) {
                holder.onelineText.setImageResource(R.drawable.ic_information_2);
            }
            if (device.rssi >= 35 && device.rssi < 45) {
                holder.onelineText.setImageResource(R.drawable.ic_information_3);
            }
            if (device.rssi >= 45 && device.rssi < 58) {
                holder.onelineText.setImageResource(R.drawable.ic_information_4);
            }
            if (device.rssi >= 58) {
                holder.onelineText.setImageResource(R.drawable.ic_information);
            }
        } else {
            holder.onelineText.setImageResource(R.drawable.ic_dkai);
        }

        // A positive count shows the number and a fixed label in the tip color. Zero or less hides
        // the number and empties the label.
        if (device.count > 0) {
            holder.count.setText(String.valueOf(device.count));
            holder.count.setVisibility(View.VISIBLE);
            holder.msgText.setText("[语音消息]");
            holder.msgText.setTextColor(mContext.getResources().getColor(R.color.tip_color));
        } else {
            holder.count.setVisibility(View.GONE);
            holder.msgText.setText("");
        }


        // The listener is replaced on each bind, so a recycled row opens the device it currently
        // shows. The captured device supplies the id and name extras.
        holder.xuiAlphaLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChatItemActivity.class);
                intent.putExtra("id", device.id);
                intent.putExtra("device_name", device.device_name);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * The adapter keeps the caller's list itself, not a copy, and this method does not notify the
     * adapter.
     */
    public void setItems(List<ChatDevice> devices) {
        deviceList = devices;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear)
        XUIAlphaLinearLayout xuiAlphaLinearLayout;
        @BindView(R.id.text_number_all)
        TextView textNumberAll;
        @BindView(R.id.oneline_text)
        ImageView onelineText;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.msg_text)
        TextView msgText;
        @BindView(R.id.count)
        TextView count;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the annotated fields from itemView, and throws if a required id is missing
            // from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
