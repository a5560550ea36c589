package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e;

/**
 * Callback interface to listen complete event of some method
 */
public interface OnCompleteListener {

    /**
     * This method is called when some operation is completed
     */
    void onComplete();
}
