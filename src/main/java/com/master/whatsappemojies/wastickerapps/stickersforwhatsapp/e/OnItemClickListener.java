package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e;

import android.view.View;

/**
 * viewType is a text tag, and the int argument is passed as the caller gives it.
 */
public interface OnItemClickListener {
    /**
     * General purpose callback for when an item is clicked.
     */
    void onItemClick(View view, String viewType, int dataObject);
}
