// Stand-in for com.cxd.chatview.moudle.ChatView (a chat-bubble library not served here): a
// FrameLayout that draws a rounded speech bubble behind its children, its arrow on the side set by
// app:arrow_direction (left or right) and filled with app:fill_color. Written from the app's use.
package com.cxd.chatview.moudle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.soltetro.juhe.R;

public class ChatView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private boolean arrowRight;
    private final float arrow;
    private final float radius;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        arrow = 6 * dp;
        radius = 6 * dp;
        int color = Color.WHITE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatView);
            arrowRight = a.getInt(R.styleable.ChatView_arrow_direction, 0) == 1;
            color = a.getColor(R.styleable.ChatView_fill_color, color);
            a.recycle();
        }
        paint.setColor(color);
        // The arrow takes room on its side, so the content stays inside the bubble.
        int pad = (int) arrow;
        setPadding(getPaddingLeft() + (arrowRight ? 0 : pad), getPaddingTop(),
                getPaddingRight() + (arrowRight ? pad : 0), getPaddingBottom());
        setWillNotDraw(false);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        rect.set(arrowRight ? 0 : arrow, 0, arrowRight ? w - arrow : w, h);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        float cy = Math.min(h / 2, 3 * arrow);
        if (arrowRight) {
            path.moveTo(w - arrow, cy - arrow);
            path.lineTo(w, cy);
            path.lineTo(w - arrow, cy + arrow);
        } else {
            path.moveTo(arrow, cy - arrow);
            path.lineTo(0, cy);
            path.lineTo(arrow, cy + arrow);
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
