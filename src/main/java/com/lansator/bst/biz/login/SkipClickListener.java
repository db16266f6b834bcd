/*
 * Toolbar skip action: ends BindMobileActivity with RESULT_CANCELED, set before finish so the
 * caller receives it.
 */
package com.lansator.bst.biz.login;

import android.app.Activity;
import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final BindMobileActivity activity;

    SkipClickListener(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
