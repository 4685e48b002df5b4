/*
 * Builds a horizontal tab bar from a list of BarButton items and tracks which item is selected.
 * Items are supplied with setButton or add. Run then builds one cell per item, holding an icon, a
 * label and a hidden round badge. A tap reaches onClick, which reads the cell's index tag and
 * calls setPosition, and that method restyles the cells and reports the choice to the listener.
 * setPosition and notifyDataSetChanged read the lists that Run fills, so Run must be called first
 * and again after the items change.
 */
package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltetro.juhe.Field.BarButton;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class TabBarView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    /**
     * One clickable cell per item, in item order, so index i here matches index i in indexButton
     * and the Integer tag on the cell.
     */
    private List<LinearLayout> linearLayouts;
    private List<BarButton> indexButton;
    /**
     * Badge views, one per item in the same order, rebuilt by Run and updated by
     * notifyDataSetChanged.
     */
    private List<View> rundViews = new ArrayList<>();
    /**
     * Holds the last position passed to setPosition, even when that position was out of range and
     * nothing was restyled.
     */
    public int Index;
    private OnViewItemClickListener onViewItemClickListener;

    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        indexButton = new ArrayList<>();
    }

    public void addOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        this.onViewItemClickListener = onViewItemClickListener;
    }

    public void setButton(List<BarButton> indexButton){
        // Keeps the given list itself, so later calls to add also change the caller's list; the
        // bar only shows it after Run.
        this.indexButton = indexButton;
    }

    public void add(BarButton indexButton){
        this.indexButton.add(indexButton);
    }

    public BarButton get(int index){
        return this.indexButton.get(index);
    }

    @Override
    public void onClick(View v) {
        // The tag is the cell's index, set in Run. Tapping the first tab while it is already
        // selected fires topIdn(0) and does not reselect it. Any other tap goes through
        // setPosition, including a repeat tap on another selected tab, which fires Selected again.
        int Tag = ((Integer) v.getTag());
        if (Index==Tag && Tag==0){
            if (onViewItemClickListener!=null){
                onViewItemClickListener.topIdn(0);
            }
        }else {
            setPosition(Tag);
        }

    }

    public void Run(){
        // Each build starts from empty lists and removes the previous bar, so calling Run again
        // rebuilds the bar rather than adding to it.
        linearLayouts = new ArrayList<>();
        rundViews.clear();
        clear();
        //外部容器
        LinearLayout linearLayout = new LinearLayout(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //绑定布局位置
        linearLayout.setLayoutParams(layoutParams);
        //布局方向
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        int inx = 0;
        for (BarButton button : indexButton) {
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            // Weight 1 on every cell splits the leftover width evenly among the cells.
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            //内部容器
            LinearLayout cellLinearLayout = new LinearLayout(mContext);
            cellLinearLayout.setOrientation(LinearLayout.VERTICAL);

            cellLinearLayout.setGravity(Gravity.CENTER);

            LayoutParams cellParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            cellLinearLayout.setLayoutParams(cellParams);
            //添加Icon
            cellLinearLayout.addView(mkIcon(button));
            //添加Text
            cellLinearLayout.addView(mkText(button));
            cellLinearLayout.setClickable(true);
            cellLinearLayout.setOnClickListener(this);
            cellLinearLayout.setTag(inx);
            linearLayouts.add(cellLinearLayout);
            relativeLayout.addView(cellLinearLayout);

            // The badge is a 15dp square pinned to the cell's top right, 3dp down and 25dp in from
            // the right edge, and it starts hidden.
            LayoutParams relativeParams = new LayoutParams(Comm.dip2px(mContext, 15), Comm.dip2px(mContext, 15));
            TextView runView = new TextView(mContext);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeParams.setMargins(0, Comm.dip2px(mContext, 3), Comm.dip2px(mContext, 25), 0);
            runView.setLayoutParams(relativeParams);
            runView.setBackgroundResource(R.drawable.tag_bar_button_round);
            runView.setText("");
            runView.setGravity(Gravity.CENTER);
            runView.setTextColor(Color.WHITE);
            runView.setTextSize(10);
            runView.setVisibility(View.GONE);
            relativeLayout.addView(runView);
            rundViews.add(runView);

            linearLayout.addView(relativeLayout, tabParams);
            inx++;
        }
        addView(linearLayout);

        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(){
        // Indexes rundViews by item position, so every item needs a badge built by Run.
        for (int i = 0; i<indexButton.size(); i++){
            if (indexButton.get(i).getCount()>0){
                TextView view = (TextView) rundViews.get(i);
                //大于100时候显示为三个点
                view.setText(indexButton.get(i).getCount()>100?"···":String.valueOf(indexButton.get(i).getCount()));
                rundViews.get(i).setVisibility(VISIBLE);
            }else {
                rundViews.get(i).clearAnimation();
                rundViews.get(i).setVisibility(View.GONE);
            }
        }

    }

    public void setPosition(int position) {
        Index = position;
        // A position outside 0 to cell count minus one only updates Index: no cell is restyled and
        // no listener is called.
        if (position<linearLayouts.size() && position>=0){
            int inx = 0;
            // Every cell is first reset to its unselected look, and then only the chosen cell is
            // styled. Type 1 cells reset the icon and the grey label colour. Type 2 cells also
            // shrink the icon back to 22dp and show the label again. Items of any other type are
            // left untouched.
            for (LinearLayout tab : linearLayouts) {
                BarButton button = indexButton.get(inx);
                if (button.getType() == 1){
                    //改变显示数据
                    ImageView imageView = (ImageView)tab.getChildAt(0);
                    TextView textView = (TextView)tab.getChildAt(1);
                    textView.setTextColor(Color.parseColor("#9fa0a0"));
                    imageView.setImageResource(button.getIconPath());
                }
                if (button.getType() == 2){
                    //改变显示数据
                    ImageView imageView = (ImageView)tab.getChildAt(0);
                    LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(Comm.dip2px(mContext, 22), Comm.dip2px(mContext, 22));
                    imageView.setLayoutParams(parms);
                    TextView textView = (TextView)tab.getChildAt(1);
                    textView.setTextColor(Color.parseColor("#9fa0a0"));
                    textView.setVisibility(VISIBLE);
                    imageView.setImageResource(button.getIconPath());
                }
                inx++;
            }

            BarButton btn = indexButton.get(position);
            if (btn.getType() == 1){
                //改变显示数据
                LinearLayout linearLayout = linearLayouts.get(position);
                ImageView imageView = (ImageView)linearLayout.getChildAt(0);
                TextView textView = (TextView)linearLayout.getChildAt(1);
                imageView.setImageResource(btn.getSelectedIconPath());
                textView.setTextColor(getResources().getColor(R.color.appcolor));
            }
            // A selected type 2 cell shows only an enlarged 36dp icon with its label hidden; the
            // reset loop above undoes this when another cell is chosen.
            if (btn.getType()==2){
                //改变显示数据
                LinearLayout linearLayout = linearLayouts.get(position);
                ImageView imageView = (ImageView)linearLayout.getChildAt(0);
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(Comm.dip2px(mContext, 36), Comm.dip2px(mContext, 36));
                imageView.setImageResource(btn.getSelectedIconPath());
                imageView.setLayoutParams(parms);
                TextView textView = (TextView)linearLayout.getChildAt(1);
                textView.setVisibility(GONE);
            }
            if (onViewItemClickListener !=null){
                // Fires on each in-range selection, including a repeat of the current one.
                onViewItemClickListener.Selected(position, btn);
            }
        }
    }

    private ImageView mkIcon(BarButton button) {
        ImageView v = new ImageView(mContext);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(Comm.dip2px(mContext, 22), Comm.dip2px(mContext, 22));
        v.setImageResource(button.getIconPath());
        parms.setMargins(0, 0, 0, Comm.dip2px(mContext, 2));
        v.setLayoutParams(parms);
        return v;
    }

    private ImageView mkIcon3(BarButton button) {
        ImageView v = new ImageView(mContext);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(Comm.dip2px(mContext, 42), Comm.dip2px(mContext, 42));
        v.setImageResource(button.getIconPath());
        parms.setMargins(0, 0, 0, Comm.dip2px(mContext, 2));
        v.setLayoutParams(parms);
        return v;
    }

    private TextView mkText(BarButton button) {
        TextView v = new TextView(mContext);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setText(button.getText());
        v.setTextColor(Color.parseColor("#9fa0a0"));
        // Comm.sp2px converts 11, and the text size is then set in pixel units.
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(mContext, 11));
        v.setLayoutParams(parms);
        return v;
    }

    /**
     * Selected reports an in-range selection and its item. topIdn is called only from onClick,
     * when the first tab is tapped while already selected, and always with 0.
     */
    public interface OnViewItemClickListener {
        void Selected(int position, BarButton itemView);
        void topIdn(int position);
    }


    /**
     * Removes the built bar but keeps the items in indexButton, so Run can rebuild it.
     */
    public void clear(){
        //清除所有一级结构
        removeAllViews();
    }
}
