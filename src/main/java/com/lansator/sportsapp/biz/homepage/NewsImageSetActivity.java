/*
 * Shows a news photo set in a ViewPager with a comment bar, a share button and vote actions.
 * onCreate first finds the views in registerMuteReceiver, then builds the image-set URL from the
 * intent's NewsItem in initData, and then initListeners starts the image-set request and wires the
 * pager and buttons. setupAdapter attaches a PhotoPagerAdapter over imageSets. Each resume reloads
 * the comment count, and back returns the NewsItem as result 20 and finishes.
 */
package com.lansator.sportsapp.biz.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.PhotoPagerAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.NewsCommentCount;
import com.lansator.sportsapp.model.NewsImageSet;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.widget.ExternalViewPager;
import com.lansator.sportsapp.widget.dialog.CommentDialogs;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class NewsImageSetActivity extends AbstractActivity
{
	private static final String TAG = "NewsImageSetActivity";

	/**
	 * 赛事图集请求url
	 */
	String           imageSetUrl = null;
	/**
	 * 新闻图集adapter以及数据
	 */
	private PhotoPagerAdapter adapter     = null;
	/**
	 * An empty list from initData onward; setupAdapter builds the pager adapter over this same
	 * list.
	 */
	ArrayList<NewsImageSet> imageSets = null;
	/**
	 * 图集ViewPager控件
	 */
	private ExternalViewPager viewPager = null;

	/**
	 * 新闻默认为2
	 */
	Integer defaultType = 2;
	/**
	 * 新闻信息
	 */
	NewsItem newsItem;					//新闻数据

	Button btnComment;
	private View commentBar;
	private LinearLayout llZan;
	private LinearLayout llCai;
	//是否点赞
	boolean isZanSelected;
	//是否踩
	boolean isCaiSelected;
	private TextView tvPostComment;
	TextView tvCai;
	TextView tvZan;
	Button btnCai;
	Button btnZan;

	/**
	 * 图集回复数获取
	 */
	NewsCommentCount commentCount;
	ShareHelper activityHelper;

	/**
	 * Returns the NewsItem as result code 20, in the same nested-bundle shape the intent used,
	 * then finishes; onKeyDown calls it on back.
	 */
	final void showInvalidOperationDialog()
	{
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("newsItem", newsItem);
		intent.putExtra("newsItem", bundle);
		setResult(20, intent);

		finish();
	}


	private void registerMuteReceiver()
	{
		// Finds every view and sets the title, with the zan and cai blocks hidden. It must run
		// before initData and initListeners, which use these fields.
		setTitle(R.string.title_newsdetail);
		viewPager = (ExternalViewPager) findViewById(R.id.viewpage);

		tvPostComment = (TextView) findViewById(R.id.tv_fbpl);

		tvPostComment.setOnClickListener(new ImageSetRefreshClickListener(this));
		btnComment = (Button) findViewById(R.id.btn_comment);
		commentBar = findViewById(R.id.comment_bar);
		tvCai = (TextView) findViewById(R.id.tv_cai);
		tvZan = (TextView) findViewById(R.id.tv_zan);
		btnCai = (Button) findViewById(R.id.btn_cai);
		btnZan = (Button) findViewById(R.id.btn_zan);
		llZan = (LinearLayout) findViewById(R.id.ll_zan);
		llZan.setVisibility(View.GONE);
		llCai = (LinearLayout) findViewById(R.id.ll_cai);
		llCai.setVisibility(View.GONE);
	}

	private void loadNewsInfo()
	{
		// Requests the comment count for this news id; onResume calls it each time, and
		// CommentCountResponseListener handles the reply.
		String url = ApiUrls.NEWS_COMMENT_COUNT_URL +
				"?newsId="+newsItem.getId();
		httpClient.get(url, new CommentCountResponseListener(this));
	}

	/**
	 * 接收新闻数据并初始化图集地址
	 */
	private void initData()
	{
		activityHelper = new ShareHelper(this);

		commentCount = new NewsCommentCount();

		// The intent must carry the nested newsItem bundle; without it getBundleExtra returns null
		// and this line throws.
		newsItem = (NewsItem) getIntent().getBundleExtra("newsItem").getSerializable(
				"newsItem");

		//图集地址
		imageSetUrl = ApiUrls.IMAGECOLLECTION_URL+"?id="+newsItem.getId();

		imageSets = new ArrayList<>();
	}

	final void setupAdapter()
	{
		// The adapter is built over the imageSets list itself; the share button appears only once
		// this runs.
		adapter = new PhotoPagerAdapter(this, imageSets);
		viewPager.setAdapter(adapter);

		setRightImageAndListener(R.drawable.nav_share, new ImageSetShareClickListener(this));
	}

	/**
	 * 点赞/蹲
	 */
	final void postVote()
	{
		String url = ApiUrls.API_APPROVE_URL;

		AbRequestParams params = new AbRequestParams();
		params.put("newsId",    String.valueOf(newsItem.getId()));
		// Zan wins when both flags are set. The type is 0 for zan, otherwise 1 for cai, otherwise
		// 2, so both flags false sends 2. ImageSetLikeResponseHandler receives the same type.
		int mType;
		if(isZanSelected)
		{
			mType = 0;
		}
		else if(isCaiSelected)
		{
			mType = 1;
		}
		else
		{
			mType = 2;
		}
		params.put("type", String.valueOf(mType));
		params.put("App", String.valueOf(AppConfig.appId));
		params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
		params.put("Serial", NavigationHelper.getSerial(this));

		httpClient.post(url, params, new ImageSetLikeResponseHandler(this, mType));
	}


	private void initListeners()
	{
		btnComment.setOnClickListener(new ImageSetCommentClickListener(this));
		// The image-set request starts only here, after the views and imageSetUrl exist.
		httpClient.get(imageSetUrl, new ImageSetLoadResponseHandler(this));

		//图集图片切换监听事件
		viewPager.setOnPageChangeListener(new ImageSetPageChangeListener(this));
		llZan.setOnClickListener(new DiggClickListener(this));
		llCai.setOnClickListener(new BuryClickListener(this));

		leftText.setOnClickListener(new ActionClickListener(this));
	}

	/**
	 * 图集数据存在时弹出对话框
	 */
	final void showShareDialog()
	{
		if (imageSets != null)
		{
			// Opens the comment dialog with the news id and its FGOLDTYPE.
			CommentDialogs.show(this, R.style.CustomDialog, newsItem.getId(), newsItem.getFGOLDTYPE(), null);
		}
	}

	public void initViews()
	{
		// Toggles the title and the comment bar together: a visible bar hides both, a hidden bar
		// shows both.
		if(commentBar.getVisibility() == View.VISIBLE)
		{
			setTitleVisible(false);
			commentBar.setVisibility(View.GONE);
		}
		else
		{
			setTitleVisible(true);
			commentBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_news_image_viewpage);

		//初始化控件
		registerMuteReceiver();
		initData();

		//配置事件
		initListeners();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back hands back the result and finishes. Every key returns false, leaving the event
		// unconsumed.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			showInvalidOperationDialog();
		}

		return false;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);

		// Reloads the comment count each time the screen resumes.
		loadNewsInfo();
	}
}
