/*
 * Click listener that replaces the test activity's name text with what buildSplitText returns for
 * that same name view.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

class MWTestClickListener implements View.OnClickListener {

    final MWTestActivity activity;

    MWTestClickListener(MWTestActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.nameView.setText(activity.buildSplitText(activity.nameView));
    }
}
