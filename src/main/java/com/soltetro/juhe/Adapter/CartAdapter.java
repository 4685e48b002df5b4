/*
 * Shows the shopping cart as RecyclerView rows and sends each row's quantity and delete actions to
 * the server through CartRoute. addData appends items and refreshes the list. Each bind fills a
 * row from its CartListModel.Data and wires four click handlers that capture that item. Server
 * replies update the item in place, rebind all rows via notifyDataSetChanged and then call the
 * registered CartAdapterLister, so the owner hears of every count, removal or selection change.
 * This class keeps the checkbox state only on the item and sends no request for it.
 */
package com.soltetro.juhe.Adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Library.Utils.OnNoDoubleClickListener;
import com.soltetro.juhe.Library.Utils.RoundedCornersTransform;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.CartListModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.CartRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    /**
     * Public and shared with callers. The click handlers remove items from it by equals, so the
     * first element equal to the clicked item is the one removed.
     */
    public List<CartListModel.Data> list = new ArrayList<>();
    private Context mContext;
    /**
     * Optional; every handler checks it for null before calling onCart.
     */
    private CartAdapterLister cartAdapterLister;

    public CartAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_cart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Captured by the handlers set below. Each bind replaces those handlers, but a callback
        // already in flight keeps updating this item even after the holder shows another.
        final CartListModel.Data item = list.get(position);
        holder.price.setText("￥" + item.price);
        holder.proName.setText(item.title);
        holder.goumaiCount.setText(String.valueOf(item.cartCount));
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, 5);
        transformation.setNeedCorner(true, true, true, true);//设置图片哪个角需要变成圆角
        // skuStr must not be null here, because equals is called on it; an empty spec clears the
        // text so a recycled row drops the old one.
        if (item.skuStr.equals("")) {
            holder.skuText.setText("");
        } else {
            holder.skuText.setText("规格:" + item.skuStr);
        }

        // Selection is read from the model, so recycled rows show each item's own state.
        if (item.isCheck) {
            holder.checkedBtn.setImageResource(R.drawable.ic_checked_select);
        } else {
            holder.checkedBtn.setImageResource(R.drawable.ic_checked_normal);
        }
        // The options built from the rounded transform (radius argument 5, all corners) apply to
        // the product image, and the placeholder shows until it loads.
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        Glide.with(mContext).load(item.img)
                .placeholder(R.mipmap.tb_select_city_error)
                .apply(options)
                .into(holder.proImg);

        holder.goumaiJh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the jdd action for this item's id; on code 200 the server's msg carries
                // the new count as a decimal string.
                Reqeust.build(CartRoute.class).set(item.id, "jdd").enqueue(new Callback<CallModel>() {
                    @Override
                    public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                        Comm.CloseLoad();
                        // A missing body, as Retrofit returns for an error status, shows the
                        // generic failure tip and changes nothing.
                        if (response.body() == null) {
                            Comm.Tip(mContext, "操作失败");
                            return;
                        }
                        CallModel model = response.body();
                        if (model.code == 200) {
                            // parseInt throws on a msg that is not a whole number. For example,
                            // msg "2" sets the count to 2 and redraws, while msg "0" drops the
                            // item from the list.
                            item.cartCount = Integer.parseInt(model.msg);
                            if (item.cartCount <= 0) {
                                list.remove(item);
                                notifyDataSetChanged();
                            } else {
                                // The row is redrawn from the item: the holder may show another
                                // item by now.
                                notifyDataSetChanged();
                            }
                            if (cartAdapterLister != null) {
                                cartAdapterLister.onCart();
                            }
                        } else {
                            // Any code other than 200 shows the server's msg as the tip and leaves
                            // the item unchanged.
                            Comm.Tip(mContext, model.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CallModel> call, Throwable t) {
                        // On a network or conversion failure, the shared failure tip appears and
                        // the count stays as it was.
                        Comm.CloseLoad();
                        Comm.Tip(mContext, "加入失败，请稍后在尝试");
                    }
                });
            }
        });

        holder.goumaiJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reply handling matches the jdd branch, except that a returned count of 0 or less
                // keeps the row instead of removing it.
                Reqeust.build(CartRoute.class).set(item.id, "add").enqueue(new Callback<CallModel>() {
                    @Override
                    public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                        Comm.CloseLoad();
                        if (response.body() == null) {
                            Comm.Tip(mContext, "操作失败");
                            return;
                        }
                        CallModel model = response.body();
                        if (model.code == 200) {
                            item.cartCount = Integer.parseInt(model.msg);
                            notifyDataSetChanged();
                            if (cartAdapterLister != null) {
                                cartAdapterLister.onCart();
                            }
                        } else {
                            Comm.Tip(mContext, model.msg);

                        }
                    }

                    @Override
                    public void onFailure(Call<CallModel> call, Throwable t) {
                        Comm.CloseLoad();
                        Comm.Tip(mContext, "加入失败，请稍后在尝试");
                    }
                });
            }
        });

        // Delete clicks go through OnNoDoubleClickListener rather than a plain click listener,
        // then through a confirmation alert.
        holder.deleteLinear.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The delete request runs only when the alert reports ALERT_OK; any other which
                // value returns with no request.
                AlertUtils.alert(mContext, "系统提示", "你确定要删除吗?", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog dialog) {
                        if (which != UiAlertDialog.ALERT_OK) return;
                        Reqeust.build(CartRoute.class).del(item.id).enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                Comm.CloseLoad();
                                if (response.body() == null) {
                                    Comm.Tip(mContext, "操作失败");
                                    return;
                                }
                                CallModel model = response.body();
                                if (model.code == 200) {
                                    // Removal happens only once the server answers 200, so a
                                    // failed delete leaves the row in place.
                                    list.remove(item);
                                    notifyDataSetChanged();
                                    if (cartAdapterLister != null) {
                                        cartAdapterLister.onCart();
                                    }
                                } else {
                                    Comm.Tip(mContext, model.msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<CallModel> call, Throwable t) {
                                Comm.CloseLoad();
                                Comm.Tip(mContext, "加入失败，请稍后在尝试");
                            }
                        });
                    }
                }, "确定");
            }
        });

        // Toggles selection locally: the model flag flips and the icon is set on this holder
        // directly, with no request and no rebind.
        holder.checkLinear.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                item.isCheck = !item.isCheck;
                if (item.isCheck) {
                    holder.checkedBtn.setImageResource(R.drawable.ic_checked_select);
                } else {
                    holder.checkedBtn.setImageResource(R.drawable.ic_checked_normal);
                }
                // Called after the flip, so the listener sees the new isCheck value.
                if (cartAdapterLister != null) {
                    cartAdapterLister.onCart();
                }
            }
        });
    }

    public void setCartAdapterLister(CartAdapterLister cartAdapterLister) {
        this.cartAdapterLister = cartAdapterLister;
    }

    /**
     * Appends rather than replaces; call clear first to replace the contents.
     */
    public void addData(List<CartListModel.Data> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying RecyclerView; the following addData's
     * notifyDataSetChanged redraws the rows.
     */
    public void clear() {
        list.clear();
    }

    /**
     * The callback passes no arguments; the owner can read the public list to learn the new counts
     * and selections.
     */
    public interface CartAdapterLister {
        void onCart();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_img)
        ImageView proImg;
        @BindView(R.id.sku_text)
        TextView skuText;
        @BindView(R.id.goumai_jh)
        LinearLayout goumaiJh;
        @BindView(R.id.goumai_count)
        TextView goumaiCount;
        @BindView(R.id.goumai_jia)
        LinearLayout goumaiJia;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.pro_name)
        TextView proName;
        @BindView(R.id.delete_linear)
        ImageView deleteLinear;
        @BindView(R.id.check_linear)
        LinearLayout checkLinear;
        @BindView(R.id.checked_btn)
        ImageView checkedBtn;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
