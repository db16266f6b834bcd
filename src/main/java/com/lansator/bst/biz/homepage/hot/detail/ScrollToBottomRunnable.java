/*
 * Scrolls the fragment's list to its last item, using the adapter's item count at the moment it
 * runs rather than when it was posted.
 */
package com.lansator.bst.biz.homepage.hot.detail;

class ScrollToBottomRunnable implements Runnable {


    //region member variables

    final HotNewsDetailFragment fragment;

    //endregion

    //region constructor

    ScrollToBottomRunnable(HotNewsDetailFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void run() {
        fragment.mListRv.scrollToPosition(fragment.adapter.getItemCount() - 1);
    }
}
