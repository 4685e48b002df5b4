/*
 * Shows a still voice icon and, on request, swaps in an animated drawable and plays it; anim and
 * stop toggle one flag so the animation starts once per stop.
 */
package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.soltetro.juhe.R;

public class VocieImageView extends AppCompatImageView {
    private AnimationDrawable animationDrawable;
    private boolean isOpen;

    public VocieImageView(Context context) {
        super(context);
        init();
    }

    public VocieImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VocieImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setImageResource(R.mipmap.voice_icon_3);
    }

    public void anim(){
        if (!isOpen){
            setImageResource(R.drawable.voice_animation);
            // getDrawable returns the drawable just set, which must be an AnimationDrawable for
            // this cast.
            animationDrawable = (AnimationDrawable) getDrawable();
            animationDrawable.start();
            isOpen = true;
        }
    }

    /**
     * Works before anim or twice in a row: the null check skips stopping, and the still icon is
     * restored either way.
     */
    public void stop(){
        if (animationDrawable!=null)
            animationDrawable.stop();
        setImageResource(R.mipmap.voice_icon_3);
        isOpen = false;
    }
}
