package com.lansator.bst.biz.homepage.newsInfo.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button of the search box only while it holds text; clearing the text brings
 * the hot words and history back in place of the results.
 */
class SearchTextWatcher implements TextWatcher {
    final NewsSearchActivity activity;

    SearchTextWatcher(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean empty = s.length() == 0;
        activity.mInputClearIv.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            activity.mResultFl.setVisibility(View.GONE);
            activity.mSearchSv.setVisibility(View.VISIBLE);
        }
    }
}
