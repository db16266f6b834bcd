/*
 * Sends each toolbar click to saveTabs on the fragment it was built with, and saveTabs checks
 * login and the selected list before anything is saved.
 */
package com.lansator.bst.biz.homepage.home.tab;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final HomeTabEditActivity activity;
    final HomeTabEditFragment fragment;

    SaveClickListener(HomeTabEditActivity activity, HomeTabEditFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.saveTabs();
    }
}
