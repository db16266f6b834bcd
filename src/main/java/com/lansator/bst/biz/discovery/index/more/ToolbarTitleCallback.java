/*
 * Adapts the presenter's title listener to the activity's toolbar, so each successful response
 * that carries a theme sets the toolbar title to the theme name.
 */
package com.lansator.bst.biz.discovery.index.more;

import com.lansator.sportsapp.util.ToolbarHelper;

class ToolbarTitleCallback implements DiscoveryShowMorePresenterImpl.TitleListener {
    final DiscoveryShowMoreActivity activity;
    final ToolbarHelper toolbarHelper;

    ToolbarTitleCallback(DiscoveryShowMoreActivity activity, ToolbarHelper toolbarHelper) {
        this.activity = activity;
        this.toolbarHelper = toolbarHelper;
    }

    @Override
    public void onTitleChanged(String title) {
        toolbarHelper.setTitle(title);
    }
}
