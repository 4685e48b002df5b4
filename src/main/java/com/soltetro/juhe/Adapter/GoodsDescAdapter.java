/*
 * Shows a list of image URLs in a RecyclerView, one image per row. setData replaces the adapter's
 * own list with the given entries and redraws every row. Each bind loads the URL at that position
 * through Glide into the row's root view, with a placeholder shown until the image arrives.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail pictures (imgDesc) of a product, one full-width picture per row.
 */
public class GoodsDescAdapter extends RecyclerView.Adapter<GoodsDescAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The adapter's own list: setData copies the entries in, so later changes to the caller's list
     * do not reach the adapter until setData runs again.
     */
    private final List<String> list = new ArrayList<>();

    public GoodsDescAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> data) {
        list.clear();
        // A null list leaves the adapter empty instead of failing.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.goods_desc_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast requires the root of goods_desc_img to be an ImageView itself.
        Glide.with(mContext).load(list.get(position)).placeholder(R.mipmap.tb_select_city_error).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
