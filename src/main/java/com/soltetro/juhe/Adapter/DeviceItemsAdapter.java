/*
 * Shows DeviceItem entries as rows inflated from device_items_adapter, each with a device name and
 * an online or offline label. onCreateViewHolder inflates a row and wraps it in a ViewHolder whose
 * fields ButterKnife fills. onBindViewHolder then reads the item at the position, sets side
 * margins by whether that position is even or odd, and fills the text. The list comes from
 * setItemList, and getItemCount reads its size.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Field.DeviceItem;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceItemsAdapter extends RecyclerView.Adapter<DeviceItemsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setItemList supplies data.
     */
    private List<DeviceItem> itemList = new ArrayList<>();

    public DeviceItemsAdapter(Context mContent){
        this.mContext = mContent;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_items_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceItem item = itemList.get(position);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Even and odd positions get mirrored margins. Position 0 gets 10dp on the left and 5dp on
        // the right, and position 1 gets 5dp and 10dp, each converted to pixels by Comm.dip2px.
        // New params are built on every bind, so a recycled row never keeps the margins of the
        // position it showed before.
        if((position % 2 == 0)){
            params.setMargins(Comm.dip2px(mContext,10),0,Comm.dip2px(mContext,5),0);
            holder.lineLinear.setLayoutParams(params);
        }else {
            params.setMargins(Comm.dip2px(mContext,5),0,Comm.dip2px(mContext,10),0);
            holder.lineLinear.setLayoutParams(params);
        }
        holder.deviceName.setText(item.device_name);
        // Only is_online equal to 1 counts as online. Zero or any other value falls to the offline
        // text and tip_color.
        if(item.is_online == 1){
            holder.deviceSatatus.setText("设备在线");
            holder.deviceSatatus.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }else {
            holder.deviceSatatus.setText("设备离线");
            holder.deviceSatatus.setTextColor(mContext.getResources().getColor(R.color.tip_color));
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy and does not notify RecyclerView, so the
     * new rows appear only after the caller notifies.
     */
    public void setItemList(List<DeviceItem> itemList){
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout) RelativeLayout lineLinear;
        @BindView(R.id.device_root) TextView deviceRoot;
        @BindView(R.id.device_name) TextView deviceName;
        @BindView(R.id.device_status) TextView deviceSatatus;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
