package com.lansator.sportsapp.biz.goodspage;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;

import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.ApiUrls;

class SearchTextWatcher implements TextWatcher {
    final GoodsSearchInputViewActivity activity;

    SearchTextWatcher(GoodsSearchInputViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit sends a request, including clearing the field. The encoded text goes into key,
        // and num is AppConfig.pageSize.
        String url = ApiUrls.searchUrl + "?key=" + Uri.encode(s.toString()) + "&num=" + AppConfig.pageSize;
        activity.httpUtil.get(url,
                new SearchSuggestionResponseListener(this));
    }

}
