/*
 * A press-and-hold talk button drawn as a filled circle with a label, plus expanding, fading
 * circles while it is held. onTouchEvent keeps isPress and isInside and calls the listener. It
 * calls start on press and on sliding back in, cancel(0) on sliding out, and cancel(1) on release
 * outside or on a cancelled gesture. Release inside calls onFinished. onDraw both draws and drives
 * the animation: while pressed it adds a circle every mSpeed ms, ages each over mDuration and
 * re-posts itself every 16 ms. Release clears the circles, which ends the loop.
 */
package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 按住说话按钮：按下开始（向外扩散的水波纹），手指移出按钮提示取消，
 * 在按钮外松开取消，在按钮内松开结束。
 */
public class WaveView extends View {

    private float mInitialRadius = 0;
    /**
     * Milliseconds a circle takes to grow from mInitialRadius to half the view's smaller side
     * while fading out.
     */
    private long mDuration = 2000;
    //新水波纹出现的间隔
    private int mSpeed = 800;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Creation times in milliseconds, from which each circle's age is computed on every draw.
     */
    private final List<Long> mCircleList = new ArrayList<>();
    private long mLastCreateTime;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WaveViewListener waveViewListener;
    private boolean isPress = false;
    private boolean isInside = false;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * dp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // setColor applies one colour to both the waves and the button.
        setColor(Color.parseColor("#cf9101"));
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        buttonPaint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setWaveViewListener(WaveViewListener waveViewListener) {
        this.waveViewListener = waveViewListener;
    }

    private float buttonRadius() {
        // For example, at density 2 a 200×100 view gets min(72, 50) = 50 px.
        return Math.min(36 * getResources().getDisplayMetrics().density, Math.min(getWidth(), getHeight()) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture, so MOVE and UP keep
                // reaching this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                isPress = true;
                isInside = true;
                mCircleList.clear();
                // A zero creation time lets the first circle appear on the very next draw.
                mLastCreateTime = 0;
                invalidate();
                if (waveViewListener != null) waveViewListener.start();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves and ups without a prior press are consumed but do nothing.
                if (!isPress) {
                    return true;
                }
                boolean inside = isInside(event);
                // The listener hears only changes of side, so sliding back in calls start again.
                if (inside != isInside) {
                    isInside = inside;
                    invalidate();
                    if (waveViewListener != null) {
                        if (inside) {
                            waveViewListener.start();
                        } else {
                            waveViewListener.cancel(0);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!isPress) {
                    return true;
                }
                release();
                if (waveViewListener != null) {
                    // The decision uses the up event's own position, not the stored flag.
                    if (isInside(event)) {
                        waveViewListener.onFinished();
                    } else {
                        waveViewListener.cancel(1);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (isPress) {
                    release();
                    if (waveViewListener != null) waveViewListener.cancel(1);
                }
                return true;
        }
        // Actions not handled above go to the default View handling.
        return super.onTouchEvent(event);
    }

    private boolean isInside(MotionEvent event) {
        return event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
    }

    private void release() {
        isPress = false;
        mCircleList.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        if (isPress) {
            long now = System.currentTimeMillis();
            // With the defaults, a circle is added at most every 800 ms and lives 2000 ms, so up
            // to three are visible at once.
            if (now - mLastCreateTime >= mSpeed) {
                mCircleList.add(now);
                mLastCreateTime = now;
            }
            Iterator<Long> iterator = mCircleList.iterator();
            while (iterator.hasNext()) {
                // For example, 500 ms into 2000 gives 0.25; with the linear interpolator the
                // radius is a quarter of the way out and the alpha is 191.
                float percent = (now - iterator.next()) * 1.0f / mDuration;
                if (percent >= 1) {
                    // Circles that reached full age are dropped so the list stays short.
                    iterator.remove();
                    continue;
                }
                float radius = mInitialRadius + mInterpolator.getInterpolation(percent) * (maxRadius - mInitialRadius);
                mPaint.setAlpha((int) (255 * (1 - mInterpolator.getInterpolation(percent))));
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            // Redraws about every 16 ms while pressed; once isPress is false this is not posted
            // and the animation stops.
            postInvalidateDelayed(16);
        }
        // 按钮本身，提示文字随状态变化
        buttonPaint.setAlpha(isPress && !isInside ? 128 : 255);
        canvas.drawCircle(cx, cy, buttonRadius(), buttonPaint);
        String text = !isPress ? "按住说话" : (isInside ? "松开发送" : "松开取消");
        // Shifting the baseline by half of descent plus ascent centres the text vertically on cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public interface WaveViewListener {
        void start();

        void cancel(int reason);

        void onFinished();
    }
}
