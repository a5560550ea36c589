package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;

/**
 * First-run screen explaining why storage access is needed. Whatever the user answers, the intro
 * counts as seen, so it returns RESULT_OK once the permission dialog closes.
 */
public class NewUserIntroActivity_new extends AppCompatActivity {
    /** Callers' "Notice!" dialogs listen for this code to re-ask after a denial. */
    private static final int REQUEST_STORAGE = 1;

    public static void askStoragePermission(Activity activity) {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(activity, perms, REQUEST_STORAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_intro);
        findViewById(R.id.btn_intro_lets_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askStoragePermission(NewUserIntroActivity_new.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
