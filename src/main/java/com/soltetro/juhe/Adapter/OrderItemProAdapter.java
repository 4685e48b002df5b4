/*
 * Lists the products of an order and forwards row taps, by position, to one optional listener.
 * Each OrderInfoModel.Data.Info row shows its name, price, quantity, struck-through old price,
 * spec text and image. setData replaces the rows and refreshes. onCreateViewHolder inflates
 * recycler_order_pro_item, and the ViewHolder binds its fields through ButterKnife.
 * onBindViewHolder then writes every view for the current row, since holders are reused.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.soltetro.juhe.Library.Utils.OnNoDoubleClickListener;
import com.soltetro.juhe.Library.Utils.RoundedCornersTransform;
import com.soltetro.juhe.Model.OrderInfoModel;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class OrderItemProAdapter extends RecyclerView.Adapter<OrderItemProAdapter.ViewHolder> {

    private List<OrderInfoModel.Data.Info> list = new ArrayList<>();
    private Context mContext = null;
    /**
     * Only the latest listener passed to addOrderProAdapterListener is kept, and null disables tap
     * reporting.
     */
    private OrderProAdapter.OrderProAdapterListener listener;

    public OrderItemProAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_order_pro_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        OrderInfoModel.Data.Info info = list.get(position);
        // Values are shown as a prefix followed by the field's text. For example, price 12.5
        // becomes "￥12.5" and count 3 becomes "x3".
        viewHolder.price.setText("￥"+ info.price);
        viewHolder.proName.setText(info.title);
        viewHolder.count.setText("x" + String.valueOf(info.count));
        viewHolder.oldPrice.getPaint().setFlags(viewHolder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.oldPrice.setText("￥" + info.old_price);

        // An empty spec still sets the text, so a reused row drops the previous row's spec;
        // otherwise a fixed label precedes the spec. A null sku_text throws here.
        if(info.sku_text.equals("")){
            viewHolder.skuText.setText("");
        }else{
            viewHolder.skuText.setText("规格:" + info.sku_text);
        }

        // The radius 5 is passed as is, with all four corner flags set to true. The placeholder
        // image shows until info.img loads.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, 5);
        transform.setNeedCorner(true, true, true, true);
        RequestOptions myOptions = RequestOptions.bitmapTransform(transform);
        Glide.with(mContext).load(info.img).placeholder(R.mipmap.tb_select_city_error).apply(myOptions).into(viewHolder.img);


        viewHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(listener != null){
                    // The position reported is the one captured when this row was bound.
                    listener.onItem(position);
                }
            }
        });
    }

    public void addOrderProAdapterListener(OrderProAdapter.OrderProAdapterListener listener){
        this.listener = listener;
    }

    /**
     * Replaces all rows. The elements are copied into this adapter's list, so later changes to
     * data are not seen. A null data throws in addAll.
     */
    public void setData( List<OrderInfoModel.Data.Info> data){
        list.clear();
        list.addAll(data);
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public interface OrderProAdapterListener{
        void onItem(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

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


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView, and it fails if
            // recycler_order_pro_item lacks one of those ids.
            ButterKnife.bind(this,itemView);
        }
    }
}
