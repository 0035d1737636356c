/*
 * The single callback gets the bound row's adapter position, for example 19 in a 20-row list.
 */
package com.sd.snakevideostatusmaker.listener;

/**
 * Told by RecyclerviewTrending when the last row is bound.
 */
public interface OnBottomReachedListener {
    void onBottomReached(int position);
}
