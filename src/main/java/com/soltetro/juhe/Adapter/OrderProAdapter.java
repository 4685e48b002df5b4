/*
 * Lists the products inside one order: a rounded image loaded by Glide, the title, price, a
 * struck-through old price, the quantity and an optional spec line. setData replaces the whole
 * list, and a tap on a row is passed to one optional listener with the row position.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltetro.juhe.Library.Utils.OnNoDoubleClickListener;
import com.soltetro.juhe.Library.Utils.RoundedCornersTransform;
import com.soltetro.juhe.Model.OrderListModel;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class OrderProAdapter extends RecyclerView.Adapter<OrderProAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced as a whole by setData, never appended to.
     */
    private List<OrderListModel.Data.List.Info> list = new ArrayList<>();

    /**
     * The only listener; a later add call replaces it, and null means taps are ignored.
     */
    private OrderProAdapterListener listener;

    public OrderProAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_order_pro_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListModel.Data.List.Info info = list.get(position);
        // price shows info.price and the struck-through oldPrice shows info.old_price.
        holder.price.setText("￥" + info.price);
        holder.proName.setText(info.title);
        // The quantity is shown as "x" plus the number, for example 3 becomes "x3".
        holder.count.setText("x" + String.valueOf(info.count));
        // Strike-through is added to the paint flags, keeping the others such as anti-aliasing.
        holder.oldPrice.getPaint().setFlags(holder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中间线
        holder.oldPrice.setText("￥" + info.old_price);

        //添加圆角
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, 5);
        // All four corners are rounded, with a radius argument of 5 passed to the transform.
        transform.setNeedCorner(true, true, true, true);

        // sku_text must not be null, since equals is called on it. The empty case clears the text,
        // so a recycled holder keeps no old spec and shows no bare "规格:" label.
        if(info.sku_text.equals("")){
            holder.skuText.setText("");
        }else{
            holder.skuText.setText("规格:" + info.sku_text);
        }


        RequestOptions options = RequestOptions.bitmapTransform(transform);
        // The placeholder shows while the image loads, and the rounded-corner transform is applied
        // to the loaded bitmap.
        Glide.with(mContext)
                .load(info.img)
                .placeholder(R.mipmap.tb_select_city_error)
                .apply(options)
                .into(holder.img);

        //子项点击
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(listener != null){
                    // Reports the position from bind time; OrderListAdapter's listener does not
                    // use it.
                    listener.onItem(position);
                }
            }
        });
    }

    /**
     * Sets the single listener rather than adding one to a list.
     */
    public void addOrderProAdapterListener(OrderProAdapterListener mlistener){
        this.listener = mlistener;
    }

    public void setData(List<OrderListModel.Data.List.Info> mList){
        // Clearing first makes this a full replacement. Passing an empty list leaves the row with
        // no products.
        list.clear();
        list.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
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

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for a tap on a product row, receiving that row's position.
     */
    public interface OrderProAdapterListener{
        void onItem(int position);
    }


}
