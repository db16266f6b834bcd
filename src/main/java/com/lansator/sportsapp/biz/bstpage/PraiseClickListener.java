/*
 * Likes a reply: after a login check it either shows a toast for an entity already liked, or sends
 * a GET request carrying the reply id and the current user id, whose response
 * PraiseResponseListener handles with this listener as its owner.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.NewsReplyModel;

class PraiseClickListener implements View.OnClickListener {
    final ReplyListAdapter adapter;
    final NewsReplyModel.DataEntity entity;
    
    PraiseClickListener(ReplyListAdapter adapter, NewsReplyModel.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }
    
    @Override
    public void onClick(View view) {
        // Casting the context requires the view to live in an activity context; nothing happens
        // unless checkLogin returns true.
        if (LoginChecker.checkLogin((Activity) view.getContext())) {
            if (this.entity.isPraise()) {
                Toast.makeText(this.adapter.holder.tvZan.getContext(), "已点赞", Toast.LENGTH_SHORT).show();
                return;
            }
            String url = "http://m.fc.sports.example/Comment/AddPraiseCount?id=" + this.entity.getId() + "&userId=" + MyApplication.getCurrentUser().getUserId();
            Log.e("aa", url);
            new AbHttpUtil(view.getContext()).get(url, new PraiseResponseListener(this));
        }
    }
}
