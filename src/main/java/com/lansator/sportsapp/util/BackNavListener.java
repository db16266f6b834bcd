/*
 * Toolbar navigation click handler that calls onBackPressed on the activity held by the given
 * ToolbarHelper.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class BackNavListener implements View.OnClickListener {
    final ToolbarHelper toolbarHelper;

    BackNavListener(ToolbarHelper toolbarHelper) {
        this.toolbarHelper = toolbarHelper;
    }

    @Override
    public void onClick(View v) {
        toolbarHelper.activity.onBackPressed();
    }
}
