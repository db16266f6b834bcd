/*
 * Click listener that calls clearState on the BaseStatusFragment given at construction, whichever
 * view was clicked.
 */
package com.lansator.sportsapp.biz.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final BaseStatusFragment fragment;

    RetryClickListener(BaseStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.clearState();
    }

}
