/*
 * Filters the expert list live as the search text changes: each edit stores the text in the
 * fragment's keyword and shows whatever filterExperts returns for it.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class AskExpertSearchWatcher implements TextWatcher {
    final AskExpertFM fragment;

    AskExpertSearchWatcher(AskExpertFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text becomes an empty keyword, so filterExperts never receives null.
        fragment.keyword = s != null ? s.toString() : "";
        fragment.showExperts(fragment.filterExperts(fragment.keyword));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
