/*
 * Shows DrawerLinear entries as drawer rows with an icon, a name and an arrow that shows only when
 * isNext is true. onBindViewHolder fills each row, and a click on the row passes its DrawerLinear
 * to the DrawerOnItemLister. The list comes from setListData and the listener from
 * setDrawerOnItemLister.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Field.DrawerLinear;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Empty until setListData is called, so getItemCount returns 0 before that.
     */
    private List<DrawerLinear> drawerLinears = new ArrayList<>();
    private DrawerOnItemLister lister;

    public DrawerAdapter(Context mContext){
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout_ attributes on the layout's root are
        // not applied when it is inflated.
        View view = View.inflate(mContext, R.layout.drawer_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DrawerLinear data = drawerLinears.get(position);
        // getIconPath is passed as a drawable resource id, so it must be one.
        holder.img.setImageResource(data.getIconPath());
        holder.name.setText(data.getName());
        // Both branches set visibility, so a recycled row never keeps the arrow from its previous
        // item.
        if(data.isNext()){
            holder.next.setVisibility(View.VISIBLE);
        }else {
            holder.next.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the click happens, so one set after binding still
                // gets clicks. With none set, a click does nothing.
                if(lister!=null){
                    lister.OnItem(data);
                }
            }
        });
    }

    public void setDrawerOnItemLister(DrawerOnItemLister lister){
        this.lister = lister;
    }

    /**
     * Keeps the caller's list reference and does not notify RecyclerView, so the caller must
     * refresh.
     */
    public void setListData(List<DrawerLinear> drawerLinears){
        this.drawerLinears = drawerLinears;
    }

    @Override
    public int getItemCount() {
        return drawerLinears.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img) ImageView img;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.next) ImageView next;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface DrawerOnItemLister{
        void OnItem(DrawerLinear data);
    }
}
