/*
 * Starts a new user search from the search box. It hides the keyboard, stores the typed keyword
 * and resets the page to 1 on the activity, then loads the first page, or asks for a keyword if
 * the box is empty.
 */
package com.lansator.sportsapp.biz;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lansator.sportsapp.widget.datewidget.StringUtils;

class SearchCattleManClickListener implements View.OnClickListener {
    private SearchCattleManActivity activity;

    SearchCattleManClickListener(SearchCattleManActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //1.隐藏键盘
        activity.inputMethodManager.toggleSoftInput(
                0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Kept on the activity so load-more requests reuse the same keyword.
        activity.keyword = activity.searchEdit.getText().toString();

        //页数重置
        activity.pageIndex = 1;


        //2.根据输入的关键字进行网络请求刷新
        if (!StringUtils.isEmpty(activity.keyword)) {
            activity.showProgressDialog();
            activity.loadPage( activity.keyword,activity.pageIndex);
        } else {
            Toast.makeText(activity, "请输入查询关键字!", Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
