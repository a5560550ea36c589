/*
 * A RecyclerView whose top fading edge strength is always zero, so only the bottom edge can fade
 * when the layout turns fading edges on.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BottomFadingRecyclerView_new extends RecyclerView {

    public BottomFadingRecyclerView_new(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0f; //No top faded edge
    }
}
