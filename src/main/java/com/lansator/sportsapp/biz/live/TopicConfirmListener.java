/*
 * Handles the confirm button of the topic picker. The typed text is wrapped in # marks and
 * returned as the topic result, then the screen closes; empty text does nothing.
 */
package com.lansator.sportsapp.biz.live;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.ToastUtil;

class TopicConfirmListener implements View.OnClickListener {
    final TopicListActivity activity;

    TopicConfirmListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String str = activity.headerHolder.etTopicStr.getText().toString();
        if (AbStrUtil.isEmpty(str)){
            return;
        }
        // Text that contains its own # is refused, since # marks the topic bounds. For example,
        // "abc" comes back as "#abc#".
        if (str.contains("#")){
            ToastUtil.showToast(activity,"包含非法字符",Toast.LENGTH_LONG);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("topic",("#"+str+"#"));
        activity.setResult(TopicListActivity.RESULT_CODE,intent);
        activity.finish();
    }
}
