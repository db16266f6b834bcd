/*
 * Shows one match: team logos and names, scores, kickoff time, a progress view and a timeline bar
 * whose margin follows the match time. Below them is a six-tab pager. onCreate must bind the views
 * first and then load the MatchScoresItem, because the loading step writes into those views and
 * builds the tab fragments. When ball-possession values arrive through the BallPossessionListener
 * callback, they are forwarded to the live-events fragment.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.matchscorepage.analysis.MatchResultAnalysisFragment;
import com.lansator.sportsapp.biz.fragment.matchdetail.MatchDetailTabsFragment;
import com.lansator.sportsapp.biz.fragment.matchdetail.MatchEventFragment;
import com.lansator.sportsapp.biz.fragment.matchdetail.MatchEventFragment2;
import com.lansator.sportsapp.biz.fragment.matchdetail.MatchEventsFragment;
import com.lansator.sportsapp.biz.fragment.matchdetail.MatchRateTabsFragment;
import com.lansator.sportsapp.biz.fragment.matchdetail.PointsFragment;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.widget.CircleProgressView;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

public class MatchDetailActivity extends AbstractActivity implements MatchEventFragment2.BallPossessionListener {
	private static final String TAG="MatchDetailActivity";

	private MatchScoresItem matchItem;
	
	private MatchDetailTabsFragment scoreFragment;
	private MatchEventsFragment liveFragment;   //赛况
	private MatchEventsFragment matchStatusFragment;
	private MatchEventFragment2 statsFragment;  //统计
	private MatchEventFragment lineupFragment;   //阵容
	private MatchResultAnalysisFragment analysisFragment; 
	private MatchRateTabsFragment returnRateFragment;
	private PointsFragment pointsFragment;
	
	private TabLayout tabLayout;
	private ViewPager viewPager;
	FragmentTabAdapter pagerAdapter ;
	TextView  timeView;
	ImageView leftLogo,rightLogo;
	CircleProgressView progressView;
	private LinearLayout rootLayout2;
	
	int screenWidth;
	/**
	 * 初始化视图
	 */

	private void showInvalidOperationDialog() {
		progressView = (CircleProgressView) findViewById(R.id.tv_circleprogress);
		rootLayout2 = (LinearLayout) findViewById(R.id.rl_layout);
		screenWidth= MyApplication.screenWidth; 
		tabLayout =(TabLayout) findViewById(R.id.id_stickynavlayout_indicator);
		viewPager =(ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
		pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
		timeView = (TextView) findViewById(R.id.tv_time);
		leftLogo = (ImageView) findViewById(R.id.image_left);
		rightLogo = (ImageView) findViewById(R.id.image_right);
	}
		/**
		 * Reads the match from the "matchScoresItem" bundle extra. When groupJson is set, the item
		 * parsed leniently from groupData replaces it. The method then fills the header and builds
		 * the tabs.
		 */
		private void registerMuteReceiver() {
		 matchItem = (MatchScoresItem) getIntent().getBundleExtra("matchScoresItem").getSerializable("matchScoresItem");
		if(groupJson!=null){ 
			matchItem = JsonHelper.fromJsonLenient(groupData, MatchScoresItem.class);
		}
		imageLoader.displayImage(matchItem.getFhlogo(), leftLogo, thumbImageOptions);
		imageLoader.displayImage(matchItem.getFalogo(), rightLogo, thumbImageOptions);
		AppLog.logInfo("aaa", "比赛状态》》"+matchItem.getFstateid()+"比赛时长》》"+matchItem.getCurrentTime()+">>screenWidth>>>"+screenWidth);
		// Matches with status "未" keep the default timeline margin. Status "完" pushes the bar to
		// 30dp short of the screen width.
		if(!"未".equals(matchItem.getStatus())){
			int scaleWidth = 0;
			if("完".equals(matchItem.getStatus())){
				AppLog.logInfo("aaa", ">>>>完"+ rootLayout2.getWidth());
				LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) rootLayout2.getLayoutParams(); 
				linearParams.leftMargin = screenWidth-LoginChecker.dip2px(MatchDetailActivity.this,30f);
				rootLayout2.setLayoutParams(linearParams);
			}else{
				// Integer division by the rounded-up ratio of 105 to the current time. Example:
				// width 1080 and time 45 give ceil(2.33) = 3, so the margin is 360. A time above
				// 105 gives ceil below 1 rounded to 1, which is the full width. A time of 0 gives
				// infinity, which casts to Integer.MAX_VALUE, so the margin is 0.
				scaleWidth = screenWidth/(int)Math.ceil(105.00/matchItem.getCurrentTime());
				setTimelineMargin(scaleWidth);
			}
		}

		timeView.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", matchItem.getMatchTime()).toString());
		progressView.setProgress(matchItem.getCurrentTime()); 
		liveFragment = MatchEventsFragment.newInstance(matchItem);  //赛况
		statsFragment = MatchEventFragment2.newInstance(matchItem);	//统计
		lineupFragment = MatchEventFragment.newInstance(matchItem);  //阵容
		analysisFragment = MatchResultAnalysisFragment.newInstance(String.valueOf(matchItem.getMatchId())); //分析
		returnRateFragment = new MatchRateTabsFragment(); //回报率
		pointsFragment = new PointsFragment();		//积分
		pagerAdapter.addFragment(liveFragment,"赛况");
		pagerAdapter.addFragment(statsFragment,"统计");
		pagerAdapter.addFragment(lineupFragment,"阵容");
		pagerAdapter.addFragment(analysisFragment,"分析");
		pagerAdapter.addFragment(returnRateFragment,"回报率");
		pagerAdapter.addFragment(pointsFragment,"积分");
		viewPager.setAdapter(pagerAdapter);
		// Six offscreen pages keep all six tabs alive, so switching tabs does not rebuild their
		// fragments.
		viewPager.setOffscreenPageLimit(6);
		tabLayout.setupWithViewPager(viewPager);
				bindScoreViews();
	}
	
	private void setTimelineMargin(int scaleWidth){
		LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) rootLayout2.getLayoutParams(); 
		linearParams.leftMargin = scaleWidth;
		rootLayout2.setLayoutParams(linearParams);
	}

	private void bindScoreViews() {
		TextView hostNameView = (TextView) findViewById(R.id.tv_teamhname);
		TextView awayNameView = (TextView) findViewById(R.id.tv_teamaname);
		TextView hostScoreView = (TextView) findViewById(R.id.tv_hscore);
		TextView awayScoreView = (TextView) findViewById(R.id.tv_ascore);
		hostNameView.setText(matchItem.getTeamHName());
		awayNameView.setText(matchItem.getTeamAName());
		// A score view keeps its layout text when the score is empty.
		if(!AbStrUtil.isEmpty(matchItem.getHScore())){
			hostScoreView.setText(matchItem.getHScore());
		}
		if(!AbStrUtil.isEmpty(matchItem.getAScore())){
			awayScoreView.setText(matchItem.getAScore());
		}
	}
 
	@Override
	public void onBallPossessionChanged(int ballPossessionLeft,
			int ballPossessionRight) {
		AppLog.logInfo("aaa", ">>>>回调数据"+ballPossessionLeft);
		// liveFragment exists only after registerMuteReceiver has run in onCreate.
		liveFragment.updateScores(ballPossessionLeft, ballPossessionRight);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matchdetail);
		setTitle(R.string.title_matchdetail);
		AppLog.logInfo("aaaa","数据？》》》》");
		showInvalidOperationDialog();
		registerMuteReceiver();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		analysisFragment=null;
		scoreFragment=null;
		returnRateFragment=null;
		pointsFragment=null;
		
	}

 /**
  * Stores the two values in the public fields pageOffset and pageIndex, which any holder of this
  * activity can read.
  */
 public void setPageOffsets(int tag, int index) {
	 pageOffset = tag;
	 pageIndex = index;
 }
 	public int pageOffset=0;
	public int pageIndex=0;
	/**
	 * Returns the match loaded in onCreate. It is null before that step has run.
	 */
	public MatchScoresItem initViews() {
		return matchItem;
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(TAG);
		com.umeng.analytics.MobclickAgent.onResume(this);
		
	}
	
	
}
