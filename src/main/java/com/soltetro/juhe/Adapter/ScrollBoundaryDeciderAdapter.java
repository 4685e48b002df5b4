/*
 * Adds nothing to SimpleBoundaryDecider, so it decides scroll boundaries exactly as that
 * superclass does.
 */
package com.soltetro.juhe.Adapter;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

public class ScrollBoundaryDeciderAdapter extends SimpleBoundaryDecider implements ScrollBoundaryDecider {
}
