/*
 * Called as the search box text changes length. It pushes the current text to the fragment of the
 * visible page and shows the clear icon only while text is present; the remain value itself is not
 * used.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import com.lansator.sportsapp.core.MaxLengthTextWatcher;

class SearchMessageKeywordListener implements MaxLengthTextWatcher.MaxLengthListener {
    private SearchMessageActivity activity;

    SearchMessageKeywordListener(SearchMessageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRemainChanged(int remain) {
        // Page 0 is the talent fragment, and any other page goes to the topic fragment.
        if (activity.currentPage ==0){
            activity.talentFragment.setKeyword(activity.contentEdit.getText().toString());
        }else {
            activity.topicFragment.setKeyword(activity.contentEdit.getText().toString());
        }

        if (activity.contentEdit.length()>0){
            activity.clearIcon.setVisibility(View.VISIBLE);
        }else {
            activity.clearIcon.setVisibility(View.GONE);
        }
    }

}
