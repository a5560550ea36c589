/*
 * Makes the toolbar Up arrow act like Back and reports it as handled by returning true.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
