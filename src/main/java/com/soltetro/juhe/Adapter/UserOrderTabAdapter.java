/*
 * Displays order tabs as RecyclerView rows, each with an icon resource, a name and a count badge,
 * and passes row taps to a listener. setListData only replaces the list reference and triggers no
 * redraw itself, so a caller changing the data after the rows are shown has to notify the adapter.
 * The click listener is read at tap time, so it can be added before or after binding.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Field.UserOrderTab;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class UserOrderTabAdapter extends RecyclerView.Adapter<UserOrderTabAdapter.ViewHolder> {

    private Context mContext;
    private List<UserOrderTab> userGrids;

    public UserOrderTabAdapter(Context mContext) {
        this.mContext = mContext;
        userGrids = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.user_order_tab_adapter, null);
        return new UserOrderTabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that this row's click handler captures this exact tab.
        final UserOrderTab data = userGrids.get(position);
        // getIconPath must return a drawable resource id, because it is passed straight to
        // setImageResource.
        holder.img.setImageResource(data.getIconPath());
        holder.name.setText(data.getName());
        // Only a positive count shows the badge: a count of 3 displays "3", while 0 or a negative
        // value hides it.
        if (data.getCount() > 0) {
            holder.countId.setVisibility(View.VISIBLE);
            holder.countId.setText(String.valueOf(data.getCount()));
        } else {
            holder.countId.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userGridItemClickListener != null) {
                    userGridItemClickListener.OnItemClick(data);
                }
            }
        });
    }

    private UserGridItemClickListener userGridItemClickListener;

    public void addUserGridItemClickListener(UserGridItemClickListener userGridItemClickListener) {
        this.userGridItemClickListener = userGridItemClickListener;
    }

    public void setListData(List<UserOrderTab> userGrids) {
        this.userGrids = userGrids;
    }

    @Override
    public int getItemCount() {
        return userGrids.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.count_id)
        TextView countId;
        @BindView(R.id.linear)
        LinearLayout linear;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the UserOrderTab of the tapped row.
     */
    public interface UserGridItemClickListener {
        void OnItemClick(UserOrderTab userGrid);
    }
}
