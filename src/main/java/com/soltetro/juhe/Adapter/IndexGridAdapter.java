/*
 * Displays IndexGrid entries as title-and-image cells and reports taps on a cell's btn_zgnp view,
 * by position, to one optional onItemListLineter. Rows are added through Add or AddAll and removed
 * with Clear, and none of these notifies the RecyclerView. setIndex stores selectIndex and
 * triggers a full refresh. onCreateViewHolder inflates recycler_index_grid into a MyViewHolder,
 * and onBindViewHolder sets the title text and loads the image with Glide.
 */
package com.soltetro.juhe.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltetro.juhe.Field.IndexGrid;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class IndexGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private onItemListLineter onItemListLineter;

    private Context mContext;//上下文
    private List<IndexGrid> _list = new ArrayList<IndexGrid>(); //存放 图片路径地址
    public int selectIndex = 0;

    public IndexGridAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns click reporting off.
     */
    public void setonItemListLineter(IndexGridAdapter.onItemListLineter onItemListLineter){
        this.onItemListLineter = onItemListLineter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_index_grid, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates MyViewHolder instances.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        IndexGrid indexGrid = _list.get(position);

        myViewHolder.imgText.setText(indexGrid.title);

        Glide.with(mContext).load(indexGrid.img).into(myViewHolder.img);

        myViewHolder.btnZgnp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemListLineter != null){
                    // The position reported is the one this row was bound with, and callers can
                    // pass it to getItem.
                    onItemListLineter.onItemClick(position);
                }
            }
        });
    }

    public IndexGrid getItem(int position) {
        return _list.get(position);

    }

    /**
     * Changes the rows without notifying. A later notifyDataSetChanged, such as setIndex's, makes
     * the change visible.
     */
    public void Add(IndexGrid indexGrid){
        _list.add(indexGrid);
    }

    public void Clear(){
        _list.clear();
    }

    /**
     * Appends in list order without notifying, the same as Add; a null list throws in addAll.
     */
    public void AddAll(List<IndexGrid> list){
        _list.addAll(list);
    }


    public void setIndex(int index){
        this.selectIndex = index;
        this.notifyDataSetChanged();//执行刷新
    }

    public interface onItemListLineter{
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_text)
        TextView imgText;

        @BindView(R.id.img)
        ImageView img;

        @BindView(R.id.btn_zgnp)
        LinearLayout btnZgnp;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }

    }
}
