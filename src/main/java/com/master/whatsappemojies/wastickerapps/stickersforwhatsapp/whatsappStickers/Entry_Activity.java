package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.whatsappStickers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.d.EntryFragment;

/**
 * Hosts EntryFragment, which loads the saved packs and hands over to a pack screen.
 */
public class Entry_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new EntryFragment()).commit();
        }
    }
}
