/*
 * Click listener whose only action is to open the fragment's date picker through showDatePicker.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final JcBdScoreFragment fragment;

    RetryClickListener(JcBdScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showDatePicker();
    }
}
