/*
 * A titleless dialog whose only content is a spinner with 16 dp of padding; a touch outside does
 * not close it.
 */
package com.lansator.sportsapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A plain spinner dialog for list screens waiting on a request.
 */
public class LoadingDialog3 extends Dialog {

    public LoadingDialog3(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar spinner = new ProgressBar(context);
        // At density 2 this is 32 px on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        spinner.setPadding(pad, pad, pad, pad);
        setContentView(spinner);
        setCanceledOnTouchOutside(false);
    }
}
