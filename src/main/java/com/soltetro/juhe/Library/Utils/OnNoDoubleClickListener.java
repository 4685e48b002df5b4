/*
 * Drops taps that come within 900 ms of the last accepted tap and passes the rest to
 * onNoDoubleClick.
 */
package com.soltetro.juhe.Library.Utils;

import android.view.View;

import java.util.Calendar;

/**
 * 防重复点击监听
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
	public static final int MIN_CLICK_DELAY_TIME = 900;
	private long lastClickTime = 0;

	@Override
	public void onClick(View v) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		// A dropped tap leaves lastClickTime unchanged.
		if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
			lastClickTime = currentTime;
			onNoDoubleClick(v);
		}
	}

	protected abstract void onNoDoubleClick(View v);
}
