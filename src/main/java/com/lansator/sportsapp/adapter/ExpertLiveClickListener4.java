/*
 * Opens ExpertLiveinfoActivity for the expert in a PropUseData row, but only after
 * LoginChecker.checkLogin passes for the adapter's context. That context is cast to Activity, so
 * it must be one.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.PropUseData;

class ExpertLiveClickListener4 implements View.OnClickListener {
    final PropUseData data;
    final LiveListTimeFragmentAdapter adapter;

    ExpertLiveClickListener4(LiveListTimeFragmentAdapter adapter, PropUseData data) {
        this.adapter = adapter;
        this.data=data;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity)adapter.context)) {
            Intent intent = new Intent(adapter.context, ExpertLiveinfoActivity.class);
            // The "expertType" extra is added only when the logged-in user is this expert;
            // otherwise the intent carries no such extra.
            if (TextUtils.equals(AppState.getUserId(), data.getExpertId())) {
                intent.putExtra("expertType",1);//是不是自己是为1 不是为0
            }
            intent.putExtra("authorType", data.getExpertType());
            intent.putExtra("titie", data.getNickName());
            // Concatenating with an empty string sends the id as a String extra, whatever type the
            // getter returns.
            intent.putExtra("expertId", "" + data.getExpertId());
            ((Activity)adapter.context).startActivity(intent);
        }
    }
}
