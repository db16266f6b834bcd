/*
 * Shows one news article in a WebView with a share button, a load-progress bar, fullscreen video
 * and a reply bar. onCreate sets the title and web settings; initData then gets the NewsItem from
 * the intent bundle or from groupData and loads its URL; initListeners wires the web clients and
 * buttons. Each resume asks again for the reply count. Back first leaves fullscreen video, then
 * steps back in web history, and only then returns the NewsItem as result 20 and finishes. After
 * onDestroy, mywebview is null.
 */
package com.lansator.sportsapp.biz.homepage;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbRequestParams;
import com.ab.view.progress.AbHorizontalProgressBar;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.match.ShareJsBridge;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.NetworkHelper;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.NewsCommentCount;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

public class NewsDetailActivity extends AbstractActivity{
	private static final String TAG = "NewsDetailActivity";

	/**
	 * Kept as a field so that onKeyDown can call onHideCustomView on the same client that showed
	 * the video.
	 */
	private FullscreenChromeClient chromeClient;
	/**
	 * Callback handed over in onShowCustomView; onHideCustomView uses it to tell the WebView that
	 * the fullscreen view is gone.
	 */
	private WebChromeClient.CustomViewCallback customViewCallback;
	/**
	 * Non-null only while a fullscreen video is showing; onKeyDown reads it to decide what back
	 * does.
	 */
	private View customView;
	@BindView(R.id.mywebview)
	WebView mywebview;
	@BindView(R.id.customfullView)
	FrameLayout customfullView;
	@BindView(R.id.llWebview)
	RelativeLayout llWebview;
	@BindView(R.id.tvTell)
	TextView tvTell;
	@BindView(R.id.tvTellNum)
	TextView tvTellNum;
	@BindView(R.id.ivTell)
	ImageView ivTell;
	private ShareJsBridge jsInterface;

	private ShareHelper activityHelper;
    @BindView(R.id.h_progressbar)
	AbHorizontalProgressBar horizontalProgressBar;

	/**
	 * Null until initData runs; registerMuteReceiver checks it for null before building its
	 * request.
	 */
	NewsItem newsItem;					//新闻数据

	/**
	 * Set to an empty NewsCommentCount only when initData reaches its end.
	 */
	NewsCommentCount commentCount;

	PopupWindow popupWindow;

	// 反射调用WebView的无参方法，调用失败时忽略
	private void invokeWebView(String methodName) {
		// onPause and onResume call this, and mywebview is null once onDestroy has run.
		if (mywebview == null) return;

		try {
			// The method is looked up by name, so only public no-argument WebView methods such as
			// onPause and onResume can be called this way.
			WebView.class.getMethod(methodName)
					.invoke(mywebview);
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}

	final void postComment(String content) 
	{
		// The reply goes out as a GET carrying the current user's nickname, id and icon, the app
		// version, the device serial and the news id. Content is passed through Uri.encode so that
		// spaces or & in the text stay inside its own parameter.
		String url = "http://news-api.example/news.php?s=news/CommentComment&Type=0&" +
				"NickName="+ MyApplication.getCurrentUser().getNickName()+
				"&uid="+MyApplication.getCurrentUser().getUserId()+
				"&app=1&v="+ NavigationHelper.getAppVersion(this)+
				"&serial="+ NavigationHelper.getSerial(this) +
				"&Id=" + newsItem.getId()+
				"&Content=" + Uri.encode(content) +
				"&HeadImgUrl=" + MyApplication.getCurrentUser().getIcon();
		Log.e("aa", url);
		// The progress dialog is shown before the request; PostReplyResponseHandler receives the
		// result.
		showProgressDialog();
		httpClient.get(url, new PostReplyResponseHandler(this));
	}

	private void showInvalidOperationDialog() 
	{
		// Runs first in onCreate, after views are bound, and sets the title and the WebView
		// settings.
		setTitle(R.string.title_newsdetail);
		initWebSettings();			//initWeb
	}

	/**
	 * 请求回复数
	 */
	final void registerMuteReceiver()
	{
		// No request is sent when newsItem is null, e.g. when initData found no news. onResume
		// calls this every time, and ReplyCountResponseHandler handles the reply.
		if (newsItem == null) return;
		String url = "http://news-api.example/news.php?s=news/getComments&Type=0&" +
				"NickName="+ MyApplication.getCurrentUser().getNickName()+
				"&uid="+MyApplication.getCurrentUser().getUserId()+
				"&app=1&v="+ NavigationHelper.getAppVersion(this)+
				"&serial="+ NavigationHelper.getSerial(this) +
				"&Id=" + newsItem.getId();
		Log.e("aa", url);
		httpClient.get(url, new ReplyCountResponseHandler(this));
	}

	private void loadNewsInfo()
	{
		// Asks the comment-count endpoint for this news id; CommentCountResponseHandler receives
		// the result.
		String url = ApiUrls.NEWS_COMMENT_COUNT_URL +
				"?newsId="+newsItem.getId();
		Log.e("aa", url);
		httpClient.get(url, new CommentCountResponseHandler(this));
	}

	private void initData() 
	{
		// The bridge and chrome client are created before the early return below, so onDestroy and
		// initListeners always find them.
		jsInterface = new ShareJsBridge(this);
		chromeClient = new FullscreenChromeClient();

		
		activityHelper = new ShareHelper(this);

		Bundle bundleExtra = getIntent().getBundleExtra("newsItem");
		// The item arrives as a Serializable inside a nested bundle under the key newsItem, as
		// createIntent builds it; a missing bundle leaves newsItem null.
		newsItem = bundleExtra == null ? null : (NewsItem) bundleExtra.getSerializable("newsItem");

		//获取新闻数据
		if(groupJson != null)
		{
			// When groupJson is set and the bundle had no item, the item is parsed from groupData
			// instead and groupJson is cleared afterwards.
			if(newsItem == null)
			{
				String exeHtml = groupData;
				newsItem = JsonHelper.fromJsonLenient(exeHtml, NewsItem.class);
				groupJson = null;
			}
		}
		else
		{
			if(newsItem == null)
			{
				// With no news at all the method returns before loading any URL, so no share
				// button is set and commentCount stays null.
				return;
			}
		}


		//显示新闻数据
		String newsUrl = newsItem.getUrl();
		// The suffix always starts with &, so the news URL must already carry a query string. For
		// example, a URL ending in ?id=5 on WiFi becomes ?id=5&serial=<serial>&wifi=1, and wifi=0
		// is used whenever NetworkHelper reports no WiFi connection.
		newsUrl += "&serial="+ NavigationHelper.getSerial(this);
		if(new NetworkHelper(this).isWifiConnected())
			newsUrl += "&wifi=1";
		else
			newsUrl += "&wifi=0";
		AppLog.logInfo("aa", newsUrl);
		mywebview.loadUrl(newsUrl);

		// The share button is added only after the page has started loading.
		setRightImageAndListener(R.drawable.icon_chat_room_share, new NewsShareClickListener(this));
		this.commentCount = new NewsCommentCount();
	}

	private void postNewsStatistic()
	{
		// Posts a type 1 approve record for this news with the app id, version code and serial;
		// NewsLikeResponseHandler gets the result.
		String url = ApiUrls.API_APPROVE_URL;

		AbRequestParams params = new AbRequestParams();
		params.put("newsId",    String.valueOf(newsItem.getId()));
		params.put("type", String.valueOf(1));
		params.put("App", String.valueOf(AppConfig.appId));
		params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
		params.put("Serial", NavigationHelper.getSerial(this));

		httpClient.post(url, params, new NewsLikeResponseHandler(this));
	}
	
	private void initListeners() 
	{
		// chromeClient must already exist here, which is why initData runs before this method in
		// onCreate.
		mywebview.setWebViewClient(new NewsWebViewClient());
		mywebview.setWebChromeClient(chromeClient);

		
		leftText.setOnClickListener(new NewsDetailClickListener(this));

		tvTell.setOnClickListener(new ReplyInputPopupClickListener(this));

		// One listener instance serves both the reply icon and the count text, so both behave the
		// same.
		NewsReplyOpenClickListener replyListener = new NewsReplyOpenClickListener(this);
		ivTell.setOnClickListener(replyListener);
		tvTellNum.setOnClickListener(replyListener);
	}
	
	private void initWebSettings() 
	{
		// A wide viewport together with overview mode lays the page out at its own width and zooms
		// out to fit the screen.
		mywebview.getSettings().setUseWideViewPort(true);
		mywebview.getSettings().setLoadWithOverviewMode(true);
		mywebview.getSettings().setJavaScriptEnabled(true);
		mywebview.getSettings().setDefaultTextEncodingName("utf-8");

		mywebview.addJavascriptInterface(jsInterface, "jsObj");
	}
	
	protected void initViews() 
	{
		// Returns the current NewsItem as result code 20, wrapped in a bundle under the same
		// newsItem key the intent uses, and finishes. onKeyDown calls this when back has nothing
		// else to undo.
		Intent in = new Intent();
		Bundle bl = new Bundle();
		bl.putSerializable("newsItem", newsItem);
		in.putExtra("newsItem", bl);
		setResult(20, in);
		finish();
		AppLog.logInfo("aa","NewsDetailActivity.backCallback()" );
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newsdetail);
		// Views must be bound before the next calls touch mywebview.
		ButterKnife.bind(this);
				
		showInvalidOperationDialog();

		//将显示新闻数据
		initData();

		//配置事件
		initListeners();
	}
	@Override
	public void onDestroy() 
	{
		super.onDestroy();

		if(jsInterface != null)
		{
			// The bridge closes its popups and is dropped before the WebView it served is
			// destroyed.
			jsInterface.closePopups();
			jsInterface = null;
			AppLog.logInfo("aa","closeWebView.exeHtml = null" );
		}

		// Both clients are detached first so that no more WebView callbacks reach this activity's
		// views during teardown.
		mywebview.setWebChromeClient(null);
		mywebview.setWebViewClient(null);
		mywebview.removeAllViews();
		mywebview.destroy();
		// From here on mywebview is null; invokeWebView checks for that.
		mywebview = null;
	
		if(chromeClient != null)
		{
			chromeClient = null;
		}
		
		AppLog.logInfo("aa","NewsDetailActivity.onDestroy()" );
	
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back is always consumed, in three steps: leave fullscreen video, else go back in web
		// history, else hand back the result and finish. Other keys go to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(customView != null)
			{
				//退出全屏视频
				chromeClient.onHideCustomView();
				return true;
			}
			else if(customView == null && mywebview.canGoBack())
			{
				mywebview.goBack();
				return true;
			}

			initViews();
			return true;
	    }
		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		if(isFinishing())
		{
			// When the activity is finishing, loading a blank page ends the article page before
			// the WebView is paused.
			mywebview.loadUrl("about:blank");
		}

		// Pauses the WebView through reflection; a missing or failing method is ignored.
		invokeWebView("onPause");

		// Page end and pause for the analytics agent, keyed by TAG, pair with the start and resume
		// calls in onResume.
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);	
	}

	@Override
	protected void onResume() 
	{
		super.onResume();

		invokeWebView("onResume");

		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);

		// Runs on every resume, so the reply count is fetched again each time the screen returns.
		registerMuteReceiver();
	}

	/**
	 * Swaps the article for the WebView's fullscreen video view and back. Show forces landscape,
	 * keeps the screen on, hides the title and llWebview, and adds the view to customfullView;
	 * hide undoes each step and clears customView.
	 */
	class FullscreenChromeClient extends WebChromeClient {

		@Override
		public void onHideCustomView() {
			//横竖屏切换
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			//取消屏幕常亮
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// Only the keep-screen-on bit is cleared; other window flags stay as they are.
			lp.flags &= (~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			getWindow().setAttributes(lp);

			//显示标题
			setTitleVisible(true);
			//隐藏全屏视频布局，显示原来的布局
			customfullView.setVisibility(View.GONE);
			llWebview.setVisibility(View.VISIBLE);
			mywebview.setVisibility(View.VISIBLE);
			// The WebView is told before the view is removed. customView is cleared last, and
			// onKeyDown reads that to know fullscreen has ended.
			customViewCallback.onCustomViewHidden();
			customfullView.removeView(customView);
			customView = null;
		}

		/**
		 * Inflated on the first request and reused for every later video load.
		 */
		private View loadingView;

		//视频加载时进程条
		@Override
		public View getVideoLoadingProgressView() {

			if (loadingView == null) {
				LayoutInflater inflater = LayoutInflater.from(NewsDetailActivity.this);
				loadingView = inflater.inflate(R.layout.video_progress, null);
			}
			return loadingView;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			horizontalProgressBar.setProgress(newProgress);
			// Progress runs from 0 to 100, and the bar is hidden once a load reports 100.
			if(newProgress >= 100)
			{
				horizontalProgressBar.setVisibility(View.GONE);
			}
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			//横竖屏切换
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			//保持屏幕常亮
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			getWindow().setAttributes(lp);

			//标题隐藏,将全屏的VideoView添加到全屏幕的FrameLayout中
			setTitleVisible(false);
			// onKeyDown checks customView, and the stored callback is used by onHideCustomView.
			customView = view;
			llWebview.setVisibility(View.GONE);
			customfullView.setVisibility(View.VISIBLE);
			customfullView.addView(customView);
			customViewCallback = callback;
		}
	}

	public class NewsWebViewClient extends WebViewClient {

		@Override
		@SuppressLint("NewApi")
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			return super.shouldInterceptRequest(view, url);
		}

		//新闻站外的链接交给浏览器打开，不在带 jsObj 的页面里加载
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Hosts are compared exactly. A link on the article's own host loads in place (returns
			// false). Any other host, e.g. a subdomain of it, is handed out as a view intent, and
			// returning true stops the WebView from loading it. If no app can take the intent, the
			// link is dropped.
			if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(newsItem.getUrl()).getHost())) {
				return false;
			}
			try {
				startActivity(ProfileNavigator.createViewIntent(NewsDetailActivity.this, url));
			} catch (ActivityNotFoundException e) {
			}
			return true;
		}
	}

	/**
	 * 从HomePageBean.NewsBean拿属性初始化请求的NewsItem
	 */
	public static Intent createIntent(Context context, HomePageBean.NewsBean newsBean){

		// Builds a NewsItem from a NewsBean (see the comment above) and wraps it in an intent for
		// this activity.
		NewsItem newsItem = new NewsItem();

        // The id string is parsed to a long and then narrowed to int for NewsItem.
        newsItem.setId((int) NumberUtil.parseLong(newsBean.getId()));
        newsItem.setTitle(newsBean.getTitle());
        newsItem.setUrl(newsBean.getUrl());
        newsItem.setImg(newsBean.getImg());

        // The source is a fixed label and the post time is the moment the intent is built, not
        // data from newsBean. The bean's type name is stored as FSUMMARY.
        newsItem.setSource("体育资讯");

		newsItem.setPostTime(new Date());

		newsItem.setFSUMMARY(newsBean.getTypeName());

		Intent intent = new Intent(context, NewsDetailActivity.class);
		// NEW_TASK lets a context that is not an activity start this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle bundle = new Bundle();
		// Uses the same nested bundle shape and newsItem keys that initData reads back.
		bundle.putSerializable("newsItem", newsItem);
		intent.putExtra("newsItem", bundle);
		return intent;
	}
}
