/*
 * Shows DeviceType entries as rows of an icon and a name from recycler_device_type.
 * onBindViewHolder gives even and odd positions mirrored side margins, loads the icon through
 * Glide and sets the name. A click on a row hands the row view to the one shared
 * View.OnClickListener, with the DeviceType attached as the view's tag. setDeviceTypeList supplies
 * the data and setOnClickListener the listener.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.soltetro.juhe.Field.DeviceType;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Iec.ImageViewTarget;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeItemAdapter extends RecyclerView.Adapter<DeviceTypeItemAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Empty until setDeviceTypeList is called, so getItemCount returns 0 before that.
     */
    private List<DeviceType> deviceTypeList = new ArrayList<>();
    private View.OnClickListener onClickListener;
    public DeviceTypeItemAdapter(Context mContent){
        this.mContext = mContent;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_device_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceType item = deviceTypeList.get(position);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Position 0 gets a 10dp left and 5dp right margin and position 1 the reverse. Fresh
        // params are built on each bind so recycled rows carry nothing over.
        if((position % 2 == 0)){
            params.setMargins(Comm.dip2px(mContext,10),0,Comm.dip2px(mContext,5),0);
            holder.lineLinear.setLayoutParams(params);
        }else {
            params.setMargins(Comm.dip2px(mContext,5),0,Comm.dip2px(mContext,10),0);
            holder.lineLinear.setLayoutParams(params);
        }

        // The icon is center-cropped and then given rounded corners of 60dp, converted by
        // Comm.dip2px. The order matters because the corners are cut from the cropped image.
        Glide.with(mContext).load(item.icon)
                .transform(new CenterCrop(), new RoundedCorners(Comm.dip2px(mContext,60)))
                .into(new ImageViewTarget(holder.img));
        holder.text.setText(item.name);

        holder.lineLinear.setOnClickListener(view -> {
            // The listener is read at click time, so one set after binding still receives clicks.
            // With no listener, a click does nothing and sets no tag.
            if (onClickListener != null){
                // The listener gets only the view, so it must read the DeviceType back from the
                // view's tag.
                view.setTag(item);
                onClickListener.onClick(view);
            }
        });
    }

    /**
     * Keeps the caller's list reference and does not notify RecyclerView; the caller must refresh
     * the rows.
     */
    public void setDeviceTypeList(List<DeviceType> deviceTypeList){
        this.deviceTypeList = deviceTypeList;
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return deviceTypeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout) RelativeLayout lineLinear;
        @BindView(R.id.img) ImageView img;
        @BindView(R.id.text) TextView text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
