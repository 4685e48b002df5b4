/*
 * Shows hot-search entries of type GoodsSearchModel.Data as clickable rows and marks the top three
 * with an icon. Callers fill the list with Add or AddAll and trim it with Del or clear. Each bind
 * writes the entry's title, stores the entry as the row's tag and sets the icon's visibility from
 * the position. The adapter is the click handler for every row: onClick reads the tag and passes
 * the view and entry to the listener set by AddRecyclerViewItemClickListener.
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

import com.soltetro.juhe.Model.GoodsSearchModel;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerHotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * While null, taps are dropped in onClick.
     */
    private RecyclerHotSearchAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Package-private; its order is the display order, and the first three entries get the hot
     * icon.
     */
    List<GoodsSearchModel.Data> hotSearchActions = new ArrayList<>();

    Context mContext;

    public RecyclerHotSearchAdapter(Context context) {
        mContext = context;
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, GoodsSearchModel.Data data);
    }

    //向外暴露个设置接口的方法
    public void AddRecyclerViewItemClickListener(RecyclerHotSearchAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hot_search, parent, false);

        return new RecyclerHotSearchAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder always returns this MyViewHolder type.
        RecyclerHotSearchAdapter.MyViewHolder myViewHolder = (RecyclerHotSearchAdapter.MyViewHolder) holder;

        // Positions index hotSearchActions directly. Add, AddAll, Del and clear do not notify
        // the adapter, so the caller has to.
        GoodsSearchModel.Data model = hotSearchActions.get(position);

        myViewHolder.text.setText(model.title);

        // A single listener serves all rows, so the tag is the only link to the entry and must be
        // reset on each bind as holders are reused.
        myViewHolder.linearLayout.setOnClickListener(this);
        myViewHolder.linearLayout.setTag(model);

        // Only positions 0, 1 and 2 show the icon. The else branch is needed because holders are
        // reused: a holder bound at position 1 and later rebound at position 7 would otherwise
        // keep the icon.
        if (position < 3) {
            myViewHolder.hotImg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.hotImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Recovers the entry stored by onBindViewHolder; a tag of any other type would throw
        // ClassCastException.
        GoodsSearchModel.Data model = (GoodsSearchModel.Data) v.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, model);
        }
    }

    public void Add(GoodsSearchModel.Data model) {
        hotSearchActions.add(model);
    }

    public void AddAll(List<GoodsSearchModel.Data> data) {
        // Appends in the given list's order after any existing entries; a null list throws
        // NullPointerException.
        hotSearchActions.addAll(data);
    }

    public void Del(GoodsSearchModel.Data del) {
        // Removes the first equal entry, if any.
        hotSearchActions.remove(del);
    }

    public void Del(int del) {
        // Removes by position; an index outside 0 to size-1 throws IndexOutOfBoundsException.
        hotSearchActions.remove(del);
    }

    public void clear() {
        hotSearchActions.clear();
    }


    @Override
    public int getItemCount() {
        return hotSearchActions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.line_history)
        LinearLayout linearLayout;
        @BindView(R.id.hot_img)
        ImageView hotImg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds text, linearLayout and hotImg before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
