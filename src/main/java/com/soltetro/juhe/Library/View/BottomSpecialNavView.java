/*
 * Horizontally scrolling tab strip built from a list of ButtomTabItem. Each item becomes a
 * clickable cell with a bold title over a smaller tag, and every cell except the last gets a thin
 * black divider. All cells sit in a RelativeLayout above a bottom-aligned highlight view. setData
 * stores the list and Run rebuilds the views. setPoint recolours the texts, slides the highlight
 * through Comm.moveFrontBg and scrolls to centre the selection, while MoveNext tracks drag
 * offsets. Taps go through onClick to setPoint and then to the SpecialItemLinter callback.
 */
package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltetro.juhe.Field.ButtomTabItem;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSpecialNavView extends HorizontalScrollView implements View.OnClickListener {

    RelativeLayout rLayout;
    private Context mContext;
    /**
     * Index of the last selected cell, written only by setPoint and read back by Run when it
     * reselects after rebuilding.
     */
    private int point = 0;
    /**
     * Left x in pixels where the highlight last finished. MoveNext and setPoint both start their
     * next animation from here, so drags and taps chain without a jump.
     */
    private int oldPointLeft = 0;
    View pointView;
    /**
     * titleViews and tagViews are filled in list order by drawView, so index n in each matches
     * item n and the cell tagged n.
     */
    private List<TextView> titleViews = new ArrayList<>();
    private List<TextView> tagViews = new ArrayList<>();
    private List<ButtomTabItem>  indexList  = new ArrayList<>();
    private SpecialItemLinter specialItemLinter;
    /**
     * Cell width in pixels, computed by drawView and read by MoveNext and setPoint; it stays 0
     * until Run has executed.
     */
    private int width;

    public void setSpecialItemLinter(SpecialItemLinter specialItemLinter) {
        this.specialItemLinter = specialItemLinter;
    }

    public BottomSpecialNavView(Context context) {
        this(context, null);
    }

    public BottomSpecialNavView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BottomSpecialNavView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mContext = context;
        rLayout = new RelativeLayout(mContext);
        LayoutParams params =
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
        this.addView(rLayout, params);
    }

    /**
     * Only stores the list; nothing is rebuilt until Run is called.
     */
    public void setData(List<ButtomTabItem>  indexList){
        this.indexList = indexList;

    }

    /**
     * Rebuilds everything from indexList. Call after layout: getWidth() is 0 before that, and each
     * cell would then be only 4dp wide. indexList must hold more than point items, or setPoint
     * throws on get(position).
     */
    public void Run(){
        // Clearing the lists and the container first lets Run be called again without leftover or
        // duplicated cells.
        titleViews.clear();
        tagViews.clear();
        rLayout.removeAllViews();
        pointInit();
        drawView();
        // Comes last because setPoint needs the width and the text lists that drawView has just
        // filled.
        setPoint(this.point);
    }


    private void pointInit() {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.dp_63),
                (int) getResources().getDimension(R.dimen.dp_23));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_4));
        pointView = new View(mContext);
        pointView.setBackgroundResource(R.drawable.special_nav_bg2);
        pointView.setLayoutParams(params);
        // Added before the text row, so the RelativeLayout draws the highlight underneath the
        // titles and tags.
        rLayout.addView(pointView);
    }


    private void drawView() {
        LinearLayout textRow = new LinearLayout(mContext);
        textRow.setOrientation(LinearLayout.HORIZONTAL);
        // A quarter of the view width plus 4dp, so four cells slightly exceed the view. At 1080px
        // and 3px per dp, each cell is 282px and four take 1128px.
        width = getWidth() / 4 + Comm.dip2px(mContext, 1) * 4;
        int i = 1;
        for (ButtomTabItem item :
                indexList) {
            LinearLayout cell = new LinearLayout(mContext);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(
                    width,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            cell.setLayoutParams(cellParams);
            cell.setOrientation(LinearLayout.HORIZONTAL);
            cell.setGravity(Gravity.CENTER);

            LinearLayout textBox = new LinearLayout(mContext);

            // Weight 1 lets the text column take whatever width the cell has left after the 1dp
            // divider.
            LinearLayout.LayoutParams textBoxParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1);

            textBox.setLayoutParams(textBoxParams);
            textBox.setOrientation(LinearLayout.VERTICAL);
            textBox.setGravity(Gravity.CENTER);

            TextView titleView = mkText(item.getTitle());
            TextView tagView = mkTagText(item.getTag());
            titleViews.add(titleView);
            tagViews.add(tagView);
            textBox.addView(titleView);
            textBox.addView(tagView);
            cell.addView(textBox);
            // i is 1-based, so this holds for every item but the last. With three items, cells 1
            // and 2 get a divider and cell 3 does not.
            if (indexList.size() >= i + 1) {
                View line = new View(mContext);
                line.setLayoutParams(new LinearLayout.LayoutParams(Comm.dip2px(mContext, 1), (int) getResources().getDimension(R.dimen.dp_18)));
                line.setBackgroundColor(Color.parseColor("#000000"));
                cell.addView(line);
            }
            // Zero-based index that onClick reads back to know which cell was tapped.
            cell.setTag(i - 1);
            cell.setClickable(true);
            cell.setOnClickListener(this);
            textRow.addView(cell);

            i++;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        textRow.setLayoutParams(params);
        rLayout.addView(textRow);
    }

    private TextView mkText(String name) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_17));
        textView.setText(name);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setLayoutParams(params);
        return textView;
    }

    private TextView mkTagText(String name) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_5), 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_12));
        textView.setText(name);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Follows a ViewPager drag. The highlight is centred under cell position, then shifted by the
     * fraction of a cell already scrolled. For example, width 282 and 63dp = 189px give 282 + 46 +
     * 0.5*282 = 469.
     */
    public void MoveNext(float positionOffset, int position) {
        int left = width * position + (width - (int) getResources().getDimension(R.dimen.dp_63))/ 2 + (int) (positionOffset * width);

        // Animates from the previous end point rather than from the highlight's current spot, then
        // records the new end for the next call.
        Comm.moveFrontBg(pointView, (oldPointLeft), left, 0, 0, 400);
        oldPointLeft = left;
    }

    public void setPoint(int position) {
        setPoint(position, true);
    }

    /**
     * moveHighlight false skips moving the highlight, for callers whose drag already moved it through
     * MoveNext.
     */
    public void setPoint(int position, boolean moveHighlight) {
        // All texts go back to black before the selected pair is recoloured, so only the chosen
        // title shows red and only its tag shows white.
        for (TextView textView : titleViews) {
            textView.setTextColor(Color.parseColor("#000000"));
        }
        for (TextView textView : tagViews) {
            textView.setTextColor(Color.parseColor("#000000"));
        }
        titleViews.get(position).setTextColor(Color.parseColor("#E50011"));
        tagViews.get(position).setTextColor(Color.parseColor("#FFFFFF"));
        int left =  width * position + (width - (int) getResources().getDimension(R.dimen.dp_63)) / 2;
        // Scrolls so the selected highlight sits centred in the view. For example, position = 2 gives
        // left = 610, and 610 - (1080 - 189)/2 = 165.
        int scroll = left - (getWidth() - (int) getResources().getDimension(R.dimen.dp_63)) / 2;
        if (moveHighlight) {
            Comm.moveFrontBg(pointView, (oldPointLeft), left, 0, 0, 400);
            oldPointLeft = left;
        }
        point = position;
        smoothScrollTo(scroll, 0);
    }

    @Override
    public void onClick(View v) {
        // The tag set in drawView is an Integer, unboxed here to the cell's zero-based index.
        int position = (int) v.getTag();
        // The strip updates itself before the listener runs, so the listener only has to move
        // other views such as a pager.
        setPoint(position);
        if (specialItemLinter != null) {
            specialItemLinter.Click(position);
        }
    }

    /**
     * Callback for taps on a cell; it receives the zero-based index of the tapped item.
     */
    public interface SpecialItemLinter {
        void Click(int position);
    }

}
