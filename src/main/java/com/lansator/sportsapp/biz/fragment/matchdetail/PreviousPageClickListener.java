/*
 * Click listener that calls the fragment's changeDate with -1, the counterpart of
 * NextPageClickListener's +1.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
    final JcBdScoreFragment fragment;

    PreviousPageClickListener(JcBdScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.changeDate(-1);

    }
}
