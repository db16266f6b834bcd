/*
 * Forwards every scroll event of the content list to the owning fragment's onContentScrolled,
 * after the base listener has handled it.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import android.support.v7.widget.RecyclerView;

class ContentScrollListener extends RecyclerView.OnScrollListener {
    final NewbieParkContentFragment fragment;

    ContentScrollListener(NewbieParkContentFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.onContentScrolled();
    }
}
