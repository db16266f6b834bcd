/*
 * Switches the shared search box between the talent and topic pages, each of which keeps its own
 * hint and keyword; only page selection is handled.
 */
package com.lansator.sportsapp.biz;

import android.support.v4.view.ViewPager;
import android.view.View;

class SearchMessagePageChangeListener implements ViewPager.OnPageChangeListener {
    private SearchMessageActivity activity;

    SearchMessagePageChangeListener(SearchMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Recorded first, so any text watcher that reacts to the setText below routes the keyword
        // to the newly selected page's fragment.
        activity.currentPage = position;
        if (activity.currentPage == 0) {
            activity.contentEdit.setHint(activity.talentFragment.getSearchHint());
            activity.contentEdit.setText(activity.talentFragment.getKeyword());
        } else {
            activity.contentEdit.setHint(activity.topicFragment.getSearchHint());
            activity.contentEdit.setText(activity.topicFragment.getKeyword());
        }

        // The clear icon follows whether the restored keyword is empty.
        if (activity.contentEdit.getText().toString().length() > 0) {
            activity.clearIcon.setVisibility(View.VISIBLE);
        } else {
            activity.clearIcon.setVisibility(View.GONE);
        }

        // Puts the cursor after the restored text.
        activity.contentEdit.setSelection(activity.contentEdit.length());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
