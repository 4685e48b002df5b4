/*
 * Feeds a youth banner with BannerItem images: onCreateHolder inflates the banner_img layout, and
 * onBindView loads each item's img into that layout's ImageView with Glide. setmContext must be
 * called before the first bind, since both bind branches pass mContext to Glide. setBannerRound
 * chooses whether images get rounded corners and with what radius.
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
import com.bumptech.glide.request.RequestOptions;
import com.soltetro.juhe.Field.BannerItem;
import com.soltetro.juhe.Library.Utils.RoundedCornersTransform;
import com.soltetro.juhe.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImgAdapter extends BannerAdapter<BannerItem, BannerImgAdapter.BannerViewHolder> {

    Context mContext;
    /**
     * Corner radius handed to RoundedCornersTransform; 0, the default, or any negative value means
     * square corners.
     */
    private int dp;

    public BannerImgAdapter(List<BannerItem> datas) {
        super(datas);
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setBannerRound(int bannerRound) {
        dp = bannerRound;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflater takes the parent's context, so creating holders does not depend on
        // setmContext.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_img, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {
        // With dp 8 the image gets all four corners rounded with radius argument 8; with dp 0 the
        // plain load below runs with no transform.
        if (dp > 0) {
            RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, dp);
            transformation.setNeedCorner(true, true, true, true);//设置图片哪个角需要变成圆角
            RequestOptions options = RequestOptions.bitmapTransform(transformation);
            Glide.with(mContext).load(data.img)
                    .placeholder(R.mipmap.tb_select_city_error)
                    .apply(options)
                    .into((ImageView) holder.itemView.findViewById(R.id.img));
        } else {
            Glide.with(mContext).load(data.img)
                    .placeholder(R.mipmap.tb_select_city_error)
                    .into((ImageView) holder.itemView.findViewById(R.id.img));
        }
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
