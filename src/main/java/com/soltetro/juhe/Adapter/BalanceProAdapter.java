/*
 * Shows a list of balance items as RecyclerView rows, each with a rounded product image, title,
 * quantity, sale price and struck-through original price. setData swaps in a new list and redraws
 * every row. onCreateViewHolder inflates a row whose views the ViewHolder binds by id, and
 * onBindViewHolder fills them from the item at that position.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltetro.juhe.Library.Utils.RoundedCornersTransform;
import com.soltetro.juhe.Model.BalanceItemModel;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class BalanceProAdapter extends RecyclerView.Adapter<BalanceProAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setData runs; setData then replaces this
     * reference with the caller's own list, and a null list would make size() throw.
     */
    private List<BalanceItemModel.Data.Info> infos = new ArrayList<>();

    public BalanceProAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.recycler_balance_pro, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceItemModel.Data.Info item = infos.get(position);
        // The sale price shows commission, not price: an item with commission 9.9 reads "售价:￥9.9",
        // while price goes to the original-price line.
        holder.price.setText("售价:￥" + item.commission);
        holder.proName.setText(item.title);
        holder.count.setText("x" + String.valueOf(item.count));
        // Strike-through is added to the paint flags, keeping the others such as anti-aliasing.
        // Setting it on each bind keeps recycled rows struck.
        holder.oldPrice.getPaint().setFlags(holder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.oldPrice.setText("原价:￥" + String.valueOf(item.price));
        // Null and empty specs both clear the text, so a recycled row never keeps the previous
        // item's spec.
        if (TextUtils.isEmpty(item.sku_text)) {
            holder.skuText.setText("");
        } else {
            holder.skuText.setText("规则:" + item.sku_text);
        }
        // A new transform with radius argument 5 and all four corners rounded is built on each
        // bind; the placeholder shows until Glide's load finishes.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, 5);
        transformation.setNeedCorner(true, true, true, true);//设置图片哪个角需要变成圆角
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        Glide.with(mContext).load(item.img)
                .placeholder(R.mipmap.tb_select_city_error)
                .apply(options)
                .into(holder.img);

    }

    /**
     * This is a full refresh: no per-item change is computed, so every visible row is rebound.
     */
    public void setData(List<BalanceItemModel.Data.Info> data) {
        infos = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return infos.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.pro_name)
        TextView proName;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.sku_text)
        TextView skuText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
