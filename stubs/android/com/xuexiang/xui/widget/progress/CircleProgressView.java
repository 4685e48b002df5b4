// Stand-in for XUI's CircleProgressView (com.xuexiang.xui), which no registry here serves: a ring
// that fills clockwise with the progress (0-100) and shows it as a percentage in its middle.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike XUI's view, which takes its look from layout attributes, this one reads none: the grey
 * track, red ring, 6dp stroke and 16dp label are fixed.
 */
public class CircleProgressView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(6 * density);
        track.setColor(Color.parseColor("#DDDDDD"));
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(6 * density);
        ring.setColor(Color.parseColor("#E50011"));
        label.setColor(Color.parseColor("#333333"));
        label.setTextSize(16 * density);
        label.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ring.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        box.set(half, half, size - half, size - half);
        canvas.drawArc(box, 0, 360, false, track);
        canvas.drawArc(box, -90, 360 * progress / 100, false, ring);
        canvas.drawText((int) progress + "%", size / 2, size / 2 - (label.descent() + label.ascent()) / 2, label);
    }
}
