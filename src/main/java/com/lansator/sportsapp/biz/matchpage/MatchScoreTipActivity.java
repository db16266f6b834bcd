/*
 * Pops up a small score notice for the event held in AppState.matchEventItem. It shows league,
 * time, shortened team names and both scores. Each time an event is displayed, a fresh Timer is
 * started and runs MatchScoreTipTimerTask after 3 seconds. onResume redraws the notice and
 * restarts that timer when the shared event has changed since it was last shown.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.MatchEventItem;

import java.util.Timer;

public class MatchScoreTipActivity extends Activity {

	private ImageButton closeButton;
	private TextView leagueView,timeView,hostNameView,hostScoreView,awayNameView,awayScoreView;
	
	private void initViews() {
		hostNameView = (TextView) findViewById(R.id.tv_hname);
		hostScoreView = (TextView) findViewById(R.id.tv_hscore);
		awayNameView = (TextView) findViewById(R.id.tv_aname);
		awayScoreView = (TextView) findViewById(R.id.tv_ascore);
		leagueView = (TextView) findViewById(R.id.tv_league);
		timeView = (TextView) findViewById(R.id.tv_time);
		closeButton =(ImageButton) findViewById(R.id.ib_close);
		// The close button's handling is in MatchScoreTipClickListener.
		closeButton.setOnClickListener(new MatchScoreTipClickListener(this));
	}
	
	private MatchEventItem matchEvent;
	private Timer timer;
	/**
	 * If the shared event is null, no text is filled in, but the 3-second timer still starts.
	 */
	private void showMatchEvent() {
		// 显示当前比分事件，3秒后由定时器处理
		matchEvent = AppState.matchEventItem;
		if (matchEvent != null) {
			if(!AbStrUtil.isEmpty(matchEvent.getStatus())&&matchEvent.getStatus().equals("完")){
				timeView.setText("比赛结束");
			}else{
				String mTime = DateFormat
						.format("MM-dd HH:mm", matchEvent.getMatchTime())
						.toString();
				timeView.setText(mTime);
			}
			leagueView.setText("[" + matchEvent.getLeagueName() + "]");
			String name1 = matchEvent.getTeamHName();
			// Names longer than five characters are cut to five plus "...". A seven-character name
			// shows its first five characters followed by "...".
			if(name1.length()>5){
				name1=name1.substring(0,5)+"...";
			}
			hostNameView.setText(name1);
			String name2 = matchEvent.getTeamAName();
			if(name2.length()>5){
				name2=name2.substring(0,5)+"...";
			}
			awayNameView.setText(name2);
			int scroe1 = matchEvent.getHScore();
			int scroe2 = matchEvent.getAScore();
			hostScoreView.setText(String.valueOf(scroe1));
			awayScoreView.setText(String.valueOf(scroe2));
		}
		// Cancelling the previous timer leaves only one pending task, so a redraw restarts the
		// 3-second countdown.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		// The task receives the Timer so it can work with the same timer that scheduled it.
		timer.schedule(new MatchScoreTipTimerTask(this,timer), 3000);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_matchscoretip);
		initViews();
		showMatchEvent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes only when a first event was shown and AppState now holds a different one by
		// equals. If the first event was null, later resumes never redraw.
		if(matchEvent!=null&&!matchEvent.equals(AppState.matchEventItem)){
			showMatchEvent();
		}
		
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
