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

/**
 * Tab strip with one equal-width cell per item, plus a 63dp highlight that slides under the
 * selected cell.
 */
public class BottomSpecialNavView extends HorizontalScrollView implements View.OnClickListener {

    RelativeLayout rLayout;
    private Context mContext;
    private int point = 0;
    private int oldPointLeft = 0;
    View pointView;
    private List<TextView> textViewList1 = new ArrayList<>();
    private List<TextView> textViewList2 = new ArrayList<>();
    private List<ButtomTabItem>  indexList  = new ArrayList<>();
    private SpecialItemLinter specialItemLinter;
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

    public BottomSpecialNavView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mContext = context;
        // HorizontalScrollView allows only one direct child, so the highlight and the text row
        // both live inside this RelativeLayout.
        rLayout = new RelativeLayout(mContext);
        LayoutParams params =
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
        this.addView(rLayout, params);
    }

    public void setData(List<ButtomTabItem>  indexList){
        this.indexList = indexList;

    }

    /**
     * Rebuilds everything from indexList. Call after layout: getWidth() is 0 before that, and each
     * cell would then be only 4dp wide. indexList must hold more than point items, or setPoint
     * throws on get(p).
     */
    public void Run(){
        textViewList1.clear();
        textViewList2.clear();
        rLayout.removeAllViews();
        // The highlight is added before the text row so the RelativeLayout draws it underneath the
        // labels.
        pointInit();
        drawView();
        // Keeps the previous selection across rebuilds.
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
        rLayout.addView(pointView);
    }


    private void drawView() {
        LinearLayout linearlayout_text = new LinearLayout(mContext);
        linearlayout_text.setOrientation(LinearLayout.HORIZONTAL);
        // A quarter of the view width plus 4dp, so about four cells show at once. For example,
        // 1080px wide at 3px per dp gives 270 + 12 = 282.
        width = getWidth() / 4 + Comm.dip2px(mContext, 1) * 4;
        int i = 1;
        for (ButtomTabItem item :
                indexList) {
            LinearLayout linearLayout1 = new LinearLayout(mContext);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    width,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout1.setLayoutParams(params1);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout1.setGravity(Gravity.CENTER);

            LinearLayout linearLayout1_1 = new LinearLayout(mContext);

            LinearLayout.LayoutParams params1_1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1);

            linearLayout1_1.setLayoutParams(params1_1);
            linearLayout1_1.setOrientation(LinearLayout.VERTICAL);
            linearLayout1_1.setGravity(Gravity.CENTER);

            TextView tv = mkText(item.getTitle());
            TextView tv1 = mkText2(item.getTag());
            textViewList1.add(tv);
            textViewList2.add(tv1);
            linearLayout1_1.addView(tv);
            linearLayout1_1.addView(tv1);
            linearLayout1.addView(linearLayout1_1);
            // i is 1-based, so a divider follows every cell except the last.
            if (indexList.size() >= i + 1) {
                View line = new View(mContext);
                line.setLayoutParams(new LinearLayout.LayoutParams(Comm.dip2px(mContext, 1), (int) getResources().getDimension(R.dimen.dp_18)));
                line.setBackgroundColor(Color.parseColor("#000000"));
                linearLayout1.addView(line);
            }
            // The zero-based index that onClick reads back.
            linearLayout1.setTag(i - 1);
            linearLayout1.setClickable(true);
            linearLayout1.setOnClickListener(this);
            linearlayout_text.addView(linearLayout1);

            i++;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        linearlayout_text.setLayoutParams(params);
        rLayout.addView(linearlayout_text);
    }

    private TextView mkText(String name) {
        TextView mkText = new TextView(mContext);
        LinearLayout.LayoutParams Tvpar1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        Tvpar1.gravity = Gravity.CENTER;
        mkText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_17));
        mkText.setText(name);
        mkText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mkText.setLayoutParams(Tvpar1);
        return mkText;
    }

    private TextView mkText2(String name) {
        TextView mkText = new TextView(mContext);
        LinearLayout.LayoutParams Tvpar1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        Tvpar1.gravity = Gravity.CENTER;
        Tvpar1.setMargins(0, (int) getResources().getDimension(R.dimen.dp_5), 0, 0);
        mkText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_12));
        mkText.setText(name);
        mkText.setLayoutParams(Tvpar1);
        return mkText;
    }

    /**
     * Follows a ViewPager drag. The highlight is centred under cell i, then shifted by the
     * fraction of a cell already scrolled. For example, width 282 and 63dp = 189px give 282 + 46 +
     * 0.5*282 = 469.
     */
    public void MoveNext(float positionOffset, int i) {
        int left = width * i + (width - (int) getResources().getDimension(R.dimen.dp_63))/ 2 + (int) (positionOffset * width);

        // oldPointLeft records the last target, so the next move starts from where this one ends.
        Comm.moveFrontBg(pointView, (oldPointLeft), left, 0, 0, 400);
        oldPointLeft = left;
    }

    public void setPoint(int p) {
        setPoint(p, true);
    }

    /**
     * istemp false skips moving the highlight, for callers whose drag already moved it through
     * MoveNext.
     */
    public void setPoint(int p, boolean istemp) {
        // Reset every label to black, then colour only the selected pair.
        for (TextView textView : textViewList1) {
            textView.setTextColor(Color.parseColor("#000000"));
        }
        for (TextView textView : textViewList2) {
            textView.setTextColor(Color.parseColor("#000000"));
        }
        textViewList1.get(p).setTextColor(Color.parseColor("#E50011"));
        textViewList2.get(p).setTextColor(Color.parseColor("#FFFFFF"));
        int left =  width * p + (width - (int) getResources().getDimension(R.dimen.dp_63)) / 2;
        // Scrolls so the selected highlight sits centred in the view. For example, p = 2 gives
        // left = 610, and 610 - (1080 - 189)/2 = 165.
        int scroll = left - (getWidth() - (int) getResources().getDimension(R.dimen.dp_63)) / 2;
        if (istemp) {
            Comm.moveFrontBg(pointView, (oldPointLeft), left, 0, 0, 400);
            oldPointLeft = left;
        }
        point = p;
        smoothScrollTo(scroll, 0);
    }

    @Override
    public void onClick(View v) {
        int p = (int) v.getTag();
        setPoint(p);
        if (specialItemLinter != null) {
            specialItemLinter.Click(p);
        }
    }

    public interface SpecialItemLinter {
        void Click(int p);
    }

}
