/*
 * Click listener that calls the fragment's changeDate with +1; PreviousPageClickListener passes -1
 * instead.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final JcBdScoreFragment fragment;

    NextPageClickListener(JcBdScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.changeDate(1);
    }
}
