/*
 * Opens ExpertLiveinfoActivity for the tapped entry's expert once the login check passes. It
 * passes author type, nickname (key "titie") and expert id as extras, and adds expertType 1 only
 * when the logged-in user id matches the expert id. It casts the adapter context to Activity to
 * start the screen.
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

class PropLiveInfoClickListener2 implements View.OnClickListener {
    final PropUserListAdapter adapter;
    final PropUseData propData;

    PropLiveInfoClickListener2(PropUserListAdapter adapter, PropUseData data) {
        this.adapter = adapter;
        propData = data;
    }


    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            Intent intent = new Intent(adapter.context, ExpertLiveinfoActivity.class);
            // A null user id and a null expert id compare equal here, since TextUtils.equals
            // treats two nulls as a match.
            if (TextUtils.equals(AppState.getUserId(), propData.getExpertId())) {
                intent.putExtra("expertType", 1);
            }
            intent.putExtra("authorType", (propData.getExpertType()));
            intent.putExtra("titie", propData.getNickName());
            // The id is sent as a String extra because of the "" concatenation, regardless of the
            // getter's return type.
            intent.putExtra("expertId", propData.getExpertId() + "");
            ((Activity) adapter.context).startActivity(intent);
        }
    }
}
