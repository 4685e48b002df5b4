/*
 * Shows GoodsItem rows in a RecyclerView and opens GoodsItemActivity for the row the user taps.
 * addData appends items and refreshes the list. onCreateViewHolder inflates goods_item, and the
 * ViewHolder's ButterKnife binding fills its view fields. onBindViewHolder then writes the item's
 * title, prices, sales count and image into those views. Because holders are reused, every bind
 * resets margins, text, strike-through and the click tag for the current item.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.bumptech.glide.request.RequestOptions;
import com.soltetro.juhe.Field.GoodsItem;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Utils.OnNoDoubleClickListener;
import com.soltetro.juhe.Library.Utils.RoundedCornersTransform;
import com.soltetro.juhe.Main.Goods.GoodsItemActivity;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    /**
     * Owned by the adapter. addData copies element references in, so later changes to the caller's
     * list have no effect here.
     */
    private List<GoodsItem> list = new ArrayList<>();
    private Context mContext = null;

    public GoodsAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        GoodsItem item = list.get(position);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Margins alternate by position parity: even rows get Comm.dip2px of 10 on the left and 5
        // on the right, and odd rows the reverse. For example, position 0 gets 10/5 and position 3
        // gets 5/10.
        if(position % 2 == 0){
            layoutParams.setMargins(Comm.dip2px(mContext,10),0,Comm.dip2px(mContext,5),0);
            viewHolder.lineLinear.setLayoutParams(layoutParams);
        }else {
            layoutParams.setMargins(Comm.dip2px(mContext,5),0,Comm.dip2px(mContext,10),0);
            viewHolder.lineLinear.setLayoutParams(layoutParams);
        }
        viewHolder.textView.setText(item.title);
        // The item's price goes to the struck-through old_price view and its commission to the
        // price view, both formatted by Comm.FloatMush.
        viewHolder.oldPrice.setText(Comm.FloatMush(item.price));
        viewHolder.textPrice.setText(Comm.FloatMush(item.commission));
        // This is set on every bind because the holder may be reused. Strike-through is added to
        // the paint's flags, keeping the others.
        viewHolder.oldPrice.getPaint().setFlags(viewHolder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.salw.setText("已售"+String.valueOf(item.sales));

        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, Comm.dip2px(mContext,10));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions myOptions = RequestOptions.bitmapTransform(transform);
        Glide.with(mContext).load(item.img).centerCrop().apply(myOptions).into(viewHolder.hotImg);

        // The click handler reads the item back from this tag. Since each bind re-tags the row, a
        // reused row always opens its current item.
        viewHolder.itemView.setTag(item);
        viewHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                GoodsItem item = (GoodsItem) v.getTag();

                Intent intent = new Intent(mContext, GoodsItemActivity.class);
                // GoodsItemActivity receives the item's id under the key "Id".
                intent.putExtra("Id", item.id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends to the existing rows and redraws all of them. Calling clear first turns this into a
     * replace with a single refresh.
     */
    public void addData(List<GoodsItem> datalist){
        list.addAll(datalist);
        this.notifyDataSetChanged();
    }


    /**
     * Empties the rows without notifying the RecyclerView, so the screen changes at the next
     * notify, such as the one in addData.
     */
    public void clear(){
        list.clear();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_img)
        ImageView hotImg;

        @BindView(R.id.line_left)
        RelativeLayout lineLinear;

        @BindView(R.id.title)
        TextView textView;

        @BindView(R.id.price)
        TextView textPrice;

        @BindView(R.id.old_price)
        TextView oldPrice;

        @BindView(R.id.salw)
        TextView salw;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
