/*
 * Click handler that forwards a submit tap to the fragment's submitReply without reading the
 * tapped view.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import android.view.View;

/**
 * 提交点击事件
 */
class SubmitClickListener implements View.OnClickListener {
    private final UserQuestionFM fragment;

    SubmitClickListener(UserQuestionFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.submitReply();
    }
}
