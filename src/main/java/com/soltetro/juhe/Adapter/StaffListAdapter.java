/*
 * Shows devices as rows with a check image and lets each row be toggled on its own. The selection
 * lives in each entry's isSelect flag, so getDataList returns the caller's own list with its flags
 * changed, and callers read the selected devices from there. setDataList does not notify, so the
 * caller must refresh the view after swapping lists.
 */
package com.soltetro.juhe.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Model.UserDeviceModel;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Starts empty so getItemCount returns 0 until setDataList is called.
     */
    private List<UserDeviceModel.Data> dataList = new ArrayList<>();



    public StaffListAdapter(Context context) {
        mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_button)
        ImageView checkButton;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.linear)
        LinearLayout linear;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.staff_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UserDeviceModel.Data data = dataList.get(position);

        holder.text.setText(data.device_name);


        // Both branches set the image because a reused holder may still show the other state.
        if (data.isSelect) {
            holder.checkButton.setImageResource(R.drawable.ic_checked_select);
        } else {
            holder.checkButton.setImageResource(R.drawable.ic_checked_normal);
        }

        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips only the tapped entry, so any number of rows can be checked at once.
                // notifyDataSetChanged then rebinds every row; for example, tapping an unchecked
                // row checks it, and tapping it again unchecks it.
                data.isSelect = !data.isSelect;
                notifyDataSetChanged();
            }
        });

    }


    public void setDataList(List<UserDeviceModel.Data> data) {
        // Holds the caller's list rather than a copy, so later toggles change the caller's entries
        // directly.
        dataList = data;
    }

    public List<UserDeviceModel.Data> getDataList() {
        // Returns the live list, including every isSelect flag set by taps so far.
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
