/*
 * On click, passes the EditText's current text to the fragment's requestExchange and records
 * analytics event 7, but only while the fragment's canExchange flag is true; otherwise the click
 * does nothing.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;
import android.widget.EditText;

import com.lansator.analytics.event.BetStatistics;

class GameCenterInputClickListener implements View.OnClickListener {
    final GameCenterFragment fragment;

    final EditText inputText;

    GameCenterInputClickListener(GameCenterFragment fragment, EditText inputText) {
        this.fragment = fragment;
        this.inputText = inputText;
    }

    @Override
    public void onClick(View v) {
        if (fragment.canExchange) {
            fragment.requestExchange(inputText.getText().toString());
            BetStatistics.onEvent(fragment.getActivity(),7);
        }
    }
}
