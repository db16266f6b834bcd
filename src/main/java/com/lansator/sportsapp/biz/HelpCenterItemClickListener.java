/*
 * Opens a help-center entry in the in-app web view when a list row is tapped, passing that entry's
 * URL and a fixed title to MyWebViewActivity as the "url" and "title" extras.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.HelpInfo;

//点击查看详情
class HelpCenterItemClickListener implements AdapterView.OnItemClickListener {
    final HelpCenterActivity activity;

    HelpCenterItemClickListener(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position 0 is ignored, and rows map to helpList with an offset of one; for example,
        // position 3 reads index 2.
        if (position > 0) {
            HelpInfo info = activity.helpList.get(position - 1);
            Intent intent = new Intent(activity, MyWebViewActivity.class);
            intent.putExtra("title", "帮助中心详细");
            intent.putExtra("url", info.getUrl());
            activity.startActivity(intent);
        }
    }
}
