/*
 * Shows upgrade levels as cards and switches the selection to whichever card is tapped. Selection
 * is kept in each UpdateLevel's select flag. A tap clears the flag on every entry, sets it on the
 * tapped one and redraws all cards. setDataList notifies at once, so new data appears without a
 * separate refresh call.
 */
package com.soltetro.juhe.Adapter;

import android.annotation.SuppressLint;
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

import com.soltetro.juhe.Field.UpdateLevel;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateLevelItemAdapter extends RecyclerView.Adapter<UpdateLevelItemAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Starts empty so getItemCount returns 0 until setDataList is called.
     */
    private List<UpdateLevel> dataList = new ArrayList<>();


    public UpdateLevelItemAdapter(Context context) {
        mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.team_count)
        TextView teamCount;
        @BindView(R.id.gouxuan)
        ImageView gouxuan;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.relative)
        RelativeLayout relativeLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.update_level_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UpdateLevel data = dataList.get(position);


        holder.name.setText(data.name);

        // String.valueOf uses Java's default conversion for the price's type, with no rounding or
        // currency formatting beyond the prefix.
        holder.price.setText("￥" + String.valueOf(data.price));

        holder.teamCount.setText(data.text);


        // Selected cards show gouxuan and the select background; others hide it and use the plain
        // background. Both branches are needed because holders are reused.
        if (data.select) {
            holder.gouxuan.setVisibility(View.VISIBLE);
            holder.relativeLayout.setBackgroundResource(R.drawable.update_level_item_select_bg);
        } else {
            holder.gouxuan.setVisibility(View.GONE);
            holder.relativeLayout.setBackgroundResource(R.drawable.update_level_item_bg);
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag before setting the tapped one. For example, if A is selected
                // and C is tapped, A becomes false and C becomes true, so only C is selected after
                // the rebind.
                for (UpdateLevel d : dataList) {
                    d.select = false;
                }
                data.select = true;
                notifyDataSetChanged();
            }
        });

    }


    public void setDataList(List<UpdateLevel> data) {
        // Keeps the caller's list, so taps change the caller's entries; the notify that follows
        // redraws all cards from it.
        dataList = data;

        notifyDataSetChanged();
    }




    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
