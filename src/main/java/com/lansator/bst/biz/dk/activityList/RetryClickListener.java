/*
 * Retry click for the empty state that reloads the fragment's current page with the full-page
 * loader.
 */
package com.lansator.bst.biz.dk.activityList;

import android.view.View;

 class RetryClickListener implements View.OnClickListener {

        final DkActFragment fragment;

        RetryClickListener(DkActFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.loadData(true);
        }
    }
