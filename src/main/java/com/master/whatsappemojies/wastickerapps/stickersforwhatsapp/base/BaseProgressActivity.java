/*
 * Activity base that manages one spinner progress dialog through showProgress, dismissProgress and
 * isProgressShowing, and handles the toolbar Up action as a back press. It also exposes static
 * counters, shared by every subclass instance.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.base;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseProgressActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public static int taskCount = 0;

    public static int sequenceNumber = 1;
    /**
     * Returns the number after sequenceNumber without storing it, so 1 gives 2 on every call; a
     * negative value gives 1.
     */
    public static int nextSequence() {
        if (sequenceNumber >= 0)
            return sequenceNumber + 1;
        else
            return 1;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void dismissProgress() {
        if(isProgressShowing()) progressDialog.dismiss();
    }

    protected boolean isProgressShowing() {
        if(progressDialog == null) return false;
        return progressDialog.isShowing();
    }

    /**
     * While a dialog is already showing, it is reused and only its message changes; otherwise a
     * new cancelable dialog is built that a touch outside does not close.
     */
    protected void showProgress(String message) {
        if(!isProgressShowing()){
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Requires showProgress to have run at least once, since progressDialog is null until then.
     */
    public void setProgressMessage(String message) {
        progressDialog.setMessage(message);
    }

}
