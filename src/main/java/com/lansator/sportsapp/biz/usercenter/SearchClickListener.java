/*
 * Starts a fresh search from a click. The text field is read into the activity's keyword, and
 * empty input stops here. Otherwise the keyboard is hidden, the progress dialog shown, pageIndex
 * reset and results requested.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lansator.sportsapp.widget.datewidget.StringUtils;

class SearchClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyword = activity.searchEt.getText().toString();
        // Returning early keeps an empty field from opening a dialog or sending a request.
        if (StringUtils.isEmpty(activity.keyword))
            return;
        //隐藏键盘
        activity.inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        activity.showProgressDialog();
        //加载数据
        activity.pageIndex = 1;
        if (!StringUtils.isEmpty(activity.keyword))
            activity.loadSearchResults(activity.keyword);
    }
}
