/*
 * Shows a list of SearchData entries as clickable rows and reports taps to a single listener.
 * Callers change the list with Add, Del and clear, none of which notify RecyclerView, so the
 * caller must call a notify method afterwards. onBindViewHolder writes each entry's name into the
 * row and stores the entry as the row's tag. The adapter is itself the click handler: onClick
 * reads the tag back and hands the view and entry to the listener set by
 * AddRecyclerViewItemClickListener.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.R;
import com.soltetro.juhe.Sqlite.Field.SearchData;

import java.util.ArrayList;
import java.util.List;

public class RecyclerHistorySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Stays null until AddRecyclerViewItemClickListener is called; until then onClick ignores
     * taps.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Package-private and indexed directly by adapter position; getItemCount reports its size.
     */
    List<SearchData> historySearchActions = new ArrayList<>();

    Context mContext;

    public RecyclerHistorySearchAdapter(Context context) {
        mContext = context;
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SearchData data);
    }

    //向外暴露个设置接口的方法
    public void AddRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_history_search, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        SearchData model = historySearchActions.get(position);

        myViewHolder.text.setText(model.getName());

        // One adapter instance handles every row's clicks, so the tag set next is what tells rows
        // apart; it must be reset on every bind because holders are reused for other positions.
        myViewHolder.linearLayout.setOnClickListener(this);
        myViewHolder.linearLayout.setTag(model);
    }

    @Override
    public void onClick(View v) {
        // Reads back the SearchData stored in onBindViewHolder; a tag of any other type would
        // throw ClassCastException here.
        SearchData model = (SearchData) v.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, model);
        }
    }

    public void Add(SearchData model) {
        historySearchActions.add(model);
    }

    public void Del(SearchData del) {
        // Removes the first entry equal to del and does nothing when none matches.
        historySearchActions.remove(del);
    }

    public void Del(int del) {
        // Removes by position; an index outside 0 to size-1 throws IndexOutOfBoundsException.
        historySearchActions.remove(del);
    }

    public void clear() {
        historySearchActions.clear();
    }


    @Override
    public int getItemCount() {
        return historySearchActions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.line_history)
        LinearLayout linearLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills text and linearLayout from itemView before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
