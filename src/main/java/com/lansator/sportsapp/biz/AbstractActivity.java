/*
 * Supplies a base screen frame. onCreate inflates act_abstract, whose title bar, content area,
 * cover layer and status-bar spacer the setters here drive. setContentView places a subclass
 * layout inside the content area, then sets up image options, preferences, an HTTP client and the
 * parsed KEY_PARAMS extra. The cover layer doubles as a slide-up list dialog built by
 * showListDialog and ChoiceAdapter. A local mute broadcast shows a warning dialog between onResume
 * and onStop, followed by a delayed LogoutRunnable. Lifecycle hooks report page timing to Umeng,
 * and onDestroy unregisters the receiver, leaves the application's activity list and cancels HTTP
 * requests.
 */
package com.lansator.sportsapp.biz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.LoadingDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标准的Activity。 继承自AbActivity。
 *
 */
@Deprecated
public class AbstractActivity extends AbActivity {
	/**
	 * Full-screen layer above the content that holds whatever setCoverView installs, including the
	 * list dialog; onCreate makes its background partly transparent.
	 */
	RelativeLayout coverLayout;
	//子类也可以直接操作
	public com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	/**
	 * Built in setContentView, so these stay null until a subclass calls it; card and thumb
	 * options use the same placeholder for loading, empty URI and failure.
	 */
	public com.nostra13.universalimageloader.core.DisplayImageOptions defaultImageOptions;
	protected com.nostra13.universalimageloader.core.DisplayImageOptions cardImageOptions;
	protected com.nostra13.universalimageloader.core.DisplayImageOptions thumbImageOptions;

	/**
	 * Pass this to imageLoader calls to fade an image in only the first time its URI finishes
	 * loading.
	 */
	public com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageLoadListener = new BitmapFadeListener();
	protected static Handler mainHandler;

	protected PreferenceHelper helper;

	private TextView titleText;
	private LinearLayout contentLayout;
	private RelativeLayout titleLayout;
	protected View leftText;
	private ImageView leftImage;
	private TextView leftImageText;
	private TextView leftTextView;
	private View rightText;
	private ImageView rightImage;
	private TextView rightTextView;
	private LoadingDialog progressDialog;
	public AbHttpUtil httpClient;
	private MyApplication app;
	private boolean enabledFlag = false;
	private RelativeLayout rootLayout;
	private MuteReceiver muteReceiver;
	private boolean active = true;
	/**
	 * True from onResume until onStop, so it stays true while the activity is paused but still
	 * started; MuteReceiver checks it before showing its dialog.
	 */
	private boolean visible;

	/**
	 * Raw KEY_PARAMS extra read in setContentView; groupJson is its parsed form and stays null
	 * when the extra is empty or not a JSON object.
	 */
	protected String groupData;
	protected JSONObject groupJson;

	private View statusBarView;

	private View titleDivider;

	/**
	 * One Toast made in onCreate and reused by the showToast* methods, which overwrite its text
	 * and duration on each call.
	 */
	private Toast toast;

	/**
	 * Must run after the act_abstract frame is the window content, because findViewById searches
	 * the window; onCreate keeps that order. FinishClickListener is only the default left action,
	 * and any setLeft*Listener call replaces it.
	 */
	private void initViews() {
		leftText = findViewById(R.id.LeftText_Abstract);
		rightText = findViewById(R.id.RightText_Abstract);
		leftImage = findViewById(R.id.LeftImg_Abstract);
		leftImageText = findViewById(R.id.LeftImg_Abstract_text);
		rightImage = findViewById(R.id.RightImg_Abstract);
		leftTextView = findViewById(R.id.LeftTv_Abstract);
		rightTextView = findViewById(R.id.RightTv_Abstract);
		titleText = findViewById(R.id.TitleText_Abstract);
		titleLayout = findViewById(R.id.TitleLayout_Abstract);

		// 默认设置退出按钮
		leftText.setOnClickListener(new FinishClickListener(this));
	}

	/**
	 * loadedUrls is static, so the first-seen record is shared by every activity for the life of
	 * the process and gains one entry per distinct URI; contains() scans it linearly.
	 */
	private static class BitmapFadeListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

		static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A null bitmap skips everything; otherwise the view is cast to ImageView, so only
			// ImageView targets may use this listener.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Example: URI X completes for the first time, so it fades in over 500 ms and X is
				// recorded; a later load of X anywhere shows at once.
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) {
					com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUrls.add(imageUri);
				}
			}
		}
	}

	@Override
	public void setContentView(View view) {
		// Precondition: onCreate has run, since contentLayout comes from the frame inflated there.
		// The setup after addView also lives here, so httpClient, helper, app and the options stay
		// null until this is called. A second call adds another child and registers this activity
		// in app.activities again.
		contentLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		defaultImageOptions = ImageLoaderHelper2.getInstance().createDefaultOptions();
		cardImageOptions = ImageLoaderHelper2.getInstance().buildOptions(R.drawable.imgdefault,
				R.drawable.imgdefault, R.drawable.imgdefault,0);
		thumbImageOptions = ImageLoaderHelper2.getInstance().buildOptions(R.drawable.imgdefault,
				R.drawable.imgdefault, R.drawable.imgdefault,0);
		helper = PreferenceHelper.getInstance(this);
		app = (MyApplication) getApplication();
		// onDestroy removes this entry, and it null-checks app because this method may never have
		// been called.
		app.activities.add(this);
		httpClient = new AbHttpUtil(getApplication());
		// A null or empty extra skips parsing and leaves groupJson null.
		groupData = getIntent().getStringExtra(com.lansator.common.util.IntentExtras.KEY_PARAMS);
		if (!AbStrUtil.isEmpty(groupData)) {
			try {
				groupJson = new JSONObject(groupData);
			} catch (JSONException e) {
				// 数据格式不正确时忽略
			}
		}
	}

	@Override
	public final void setContentView(int layoutResID) {
		// Final, so every layout ID goes through the View overload and lands in the content area;
		// inflating with a null parent drops the root's layout_* attributes, and MATCH_PARENT
		// params are used instead.
		setContentView(mInflater.inflate(layoutResID, null));
	}

	/**
	 * 设置右边图片选择框的图片以及点击事件
	 * 
	 * @param drawableId
	 *            图片的资源id
	 * @param listener
	 *            监听器
	 */
	public final void setRightImageAndListener(int drawableId, OnClickListener listener) {
		// Makes only the container visible; if setRightTextAndListener hid rightImage earlier, the
		// image stays GONE.
		rightText.setVisibility(View.VISIBLE);
		rightImage.setImageResource(drawableId);
		rightText.setOnClickListener(listener);
	}

	/**
	 * 设置返回按钮可见
	 * 
	 * @param visible
	 */
	public final void setLeftVisible(boolean visible) {
		if (visible) {
			leftText.setVisibility(View.VISIBLE);
		} else {
			leftText.setVisibility(View.GONE);
		}
	}

	protected void setLeftImageTextVisible(boolean visible) {
		if (visible) {
			leftImageText.setVisibility(View.VISIBLE);
		} else {
			leftImageText.setVisibility(View.GONE);
		}
	}

	public final void setRightVisible(boolean visible) {
		if (visible) {
			rightText.setVisibility(View.VISIBLE);
		} else {
			rightText.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置返回按钮图片资源
	 * 
	 * @param resId
	 */
	public final void setLeftImage(int resId) {
		leftImage.setImageResource(resId);
	}

	/**
	 * 设置右边图片
	 * 
	 * @param resId
	 */
	public final void setRightImage(int resId) {
		rightImage.setImageResource(resId);
	}

	public ImageView getRightImage() {
		return rightImage;
	}

	/**
	 * 隐藏标题栏
	 */
	public final void hideTitleLayout() {
		// Leaves titleDivider as it is; setTitleVisible(false) hides both.
		titleLayout.setVisibility(View.GONE);
	}

	/**
	 * 设置标题栏及其分割线是否显示
	 * 
	 * @param visible
	 */
	public final void setTitleVisible(boolean visible) {
		if (visible) {
			titleLayout.setVisibility(View.VISIBLE);
			titleDivider.setVisibility(View.VISIBLE);
		} else {
			titleLayout.setVisibility(View.GONE);
			titleDivider.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置标题栏背景颜色
	 * 
	 * @param color
	 */
	public final void setTitleBackgroundColor(int color) {
		titleLayout.setBackgroundColor(color);
	}

	/**
	 * 设置标题栏背景
	 * 
	 * @param resId
	 */
	public final void setTitleBackgroundResource(int resId) {
		titleLayout.setBackgroundResource(resId);
	}

	/**
	 * 清空标题文字并以图片作为标题背景
	 * 
	 * @param resId
	 */
	public final void setTitleBackground(int resId) {
		// Clears the text so the background image alone forms the title.
		titleText.setText("");
		titleText.setBackgroundResource(resId);
	}

	/**
	 * 设置标题
	 * 
	 * @param text
	 */
	@Override
	public final void setTitle(CharSequence text) {
		// Writes into titleText in the act_abstract title bar, not the window title.
		titleText.setText(text);
	}

	/**
	 * 设置标题及其文字颜色
	 * 
	 * @param text
	 * @param color
	 */
	public final void setTitleWithColor(CharSequence text, int color) {
		titleText.setTextColor(color);
		titleText.setText(text);
	}

	/**
	 * 设置标题
	 * 
	 * @param textId
	 */
	@Override
	public final void setTitle(int textId) {
		titleText.setText(textId);
	}

	/**
	 * 设置内容区域背影
	 * 
	 * @param resId
	 */
	public final void setContentBackgroundResource(int resId) {
		contentLayout.setBackgroundResource(resId);
	}

	/**
	 * 设置内容区域背影颜色
	 * 
	 * @param color
	 */
	public final void setContentBackgroundColor(int color) {
		contentLayout.setBackgroundColor(color);
	}

	/**
	 * 设置内容区域背影十六进制颜色
	 *
	 */
	public final void setContentBackgroundHex(String hexColor) {
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", e.g. "#FF0000" gives
		// red, and throws IllegalArgumentException for a string it cannot read.
		contentLayout.setBackgroundColor(Color.parseColor(hexColor));
	}

	/**
	 * 设置内容区域的点击事件
	 * 
	 * @param listener
	 */
	public final void setContentClickListener(OnClickListener listener) {
		contentLayout.setOnClickListener(listener);
	}

	/**
	 * 设置右边文字以及文本的点击事件
	 * 
	 * @param text
	 * @param listener
	 */
	public final void setRightTextAndListener(CharSequence text, OnClickListener listener) {
		// Text mode: rightImage is hidden and the label is shown, both inside the clickable
		// rightText container.
		rightText.setVisibility(View.VISIBLE);
		rightImage.setVisibility(View.GONE);
		rightTextView.setVisibility(View.VISIBLE);
		rightTextView.setText(text);
		rightText.setOnClickListener(listener);

	}

	/**
	 * 设置右边文字以及文本的点击事件
	 * 
	 * @param text
	 * @param listener
	 */
	public final void setRightTextIconAndListener(CharSequence text, int icon, OnClickListener listener) {
		rightText.setVisibility(View.VISIBLE);
		rightImage.setVisibility(View.GONE);
		rightTextView.setVisibility(View.VISIBLE);
		rightTextView.setText(text);
		// The icon is drawn to the right of the label.
		Drawable drawable = getResources().getDrawable(icon);
		// 调用setCompoundDraw时，要为Drawable设置边界，不然不会显示图片
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		rightTextView.setCompoundDrawables(null, null, drawable, null);
		rightText.setOnClickListener(listener);

	}

	public final void setRightEnabled(boolean enabled) {
		// Acts on the rightText container, which holds the listener, so it governs the whole right
		// slot.
		rightText.setEnabled(enabled);
	}

	public final void setRightClickable(boolean flag) {
		rightText.setClickable(flag);
	}

	public final void setRightText(String text) {
		// Changes only the label; visibility and listener stay as they were.
		rightTextView.setText(text);
	}

	/**
	 * 设置左边文字以及文字的点击事件
	 * 
	 * @param text
	 * @param listener
	 */
	public final void setLeftTextAndListener(CharSequence text,int icon, OnClickListener listener) {
		// Hides the left image and its caption but leaves leftTextView's own visibility alone, so
		// the label shows only if the layout already displays it.
		leftImage.setVisibility(View.GONE);
		leftImageText.setVisibility(View.GONE);
		leftTextView.setText(text);
		Drawable drawable = getResources().getDrawable(icon);
		// 调用setCompoundDraw时，要为Drawable设置边界，不然不会显示图片
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		leftTextView.setCompoundDrawables(null, null, drawable, null);
		leftText.setOnClickListener(listener);
	}

	/**
	 * 设置重载的左边图片以及监听器
	 * 
	 * @param drawableId
	 *            图片的资源id
	 * @param listener
	 *            监听器
	 */
	public final void setLeftImageAndListener(int drawableId, OnClickListener listener) {
		// Replaces the default FinishClickListener installed by initViews.
		leftText.setOnClickListener(listener);
		leftImage.setImageResource(drawableId);
	}

	/**
	 * 设置重载左边的点击事件
	 * 
	 * @param listener
	 *            : the listener
	 */
	public final void setLeftClickListener(OnClickListener listener) {
		leftText.setOnClickListener(listener);
	}

	/**
	 * 显示提示信息
	 */
	@Override
	public void showToast(int resId) {
		showToast(getString(resId));
	}

	@Override
	public void showProgressDialog() {
		// progressDialog is created in onCreate, so the dialog methods must not run before it.
		progressDialog.show();
	}

	/** Shows the loading dialog with a message. */
	public void showProgressDialog(String message) {
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	@Override
	public void dismissProgressDialog() {
		progressDialog.dismiss();
	}

	/**
	 * 显示提示信息
	 */
	public void showToastText(CharSequence msg) {

		// Always LENGTH_LONG, whatever duration an earlier call set on the shared toast.
		toast.setText(msg);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * 显示提示信息
	 */
	public void showToastRes(int resId, int duration) {

		showToastWithDuration(getString(resId), duration);
	}

	/**
	 * 显示提示信息
	 */
	public void showToastWithDuration(CharSequence msg, int duration) {

		toast.setText(msg);
		toast.setDuration(duration);
		toast.show();
	}

	public boolean isProgressShowing() {
		return progressDialog.isShowing();
	}

	public RelativeLayout getCoverLayout() {
		return coverLayout;
	}

	/**
	 * 设置覆盖区域
	 * 
	 * @param resId
	 */
	public final void setCoverLayout(int resId) {
		setCoverView(View.inflate(this, resId, null));
	}

	/**
	 * 设置覆盖区域
	 * 
	 * @param view
	 */
	public final void setCoverView(View view) {
		// With no cover layer the view is dropped and only a log line is written. Otherwise it
		// replaces earlier cover content without changing visibility; use setCoverVisible or
		// toggleCoverAnimated to show it.
		if (coverLayout != null) {
			coverLayout.removeAllViews();
			coverLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT));
		} else {
			AppLog.logInfo("baseActivity", "");
		}
	}

	/**
	 * 设置覆盖区域是否显示
	 * 
	 * @param visible
	 */
	public final void setCoverVisible(boolean visible) {
		if (visible) {
			coverLayout.setVisibility(View.VISIBLE);
		} else {
			coverLayout.setVisibility(View.GONE);
		}
	}

	public final void toggleCoverView() {
		toggleCoverAnimated();
	}

	public void setRootTransparent() {
		if (rootLayout != null) {
			rootLayout.setBackgroundResource(android.R.color.transparent);
		}
	}

	public final void toggleCoverAnimated() {
		// Only GONE counts as hidden, so VISIBLE and INVISIBLE both take the hide branch.
		if (coverLayout.getVisibility() == View.GONE) {
			// Slide-in from one full own height below (1f) to its resting place (0); it is made
			// VISIBLE at once so the animation is drawn.
			Animation showAnim=new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
			showAnim.setDuration(AppConfig.animDuration);
			coverLayout.startAnimation(showAnim);
			coverLayout.setVisibility(View.VISIBLE);
		} else {
			// Slide-out from 0 down to one full own height; this branch does not set GONE itself
			// and leaves the end of the animation to HideViewAnimationListener.
			Animation hideAnim=new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f);
			hideAnim.setDuration(AppConfig.animDuration);
			hideAnim.setAnimationListener(new HideViewAnimationListener(this));
			coverLayout.startAnimation(hideAnim);
		}
	}

	private View dialogView;

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Unregisters the mute receiver, then removes this activity from app.activities, then
		// cancels requests still pending on httpClient.
		if(muteReceiver != null){
			LocalBroadcastManager.getInstance(this).unregisterReceiver(muteReceiver);
		}

		if (app != null && app.activities.indexOf(this) != -1) {
			app.activities.remove(this);
		}

		if (httpClient != null) {
			httpClient.cancelAll();
		}
	}

	private ListView dialogList;
	private TextView dialogTitle;

	/**
	 * Acts only on the com.lansator_BL_SET_MUTE_REQ action and only while visible is true;
	 * otherwise the broadcast is ignored.
	 */
	class MuteReceiver extends BroadcastReceiver{
		private AbstractActivity activity;

		public MuteReceiver(AbstractActivity activity){
			this.activity = activity;
		}
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if("com.lansator_BL_SET_MUTE_REQ".equals(action)){
				if(visible){
					showInvalidOperationDialog();
				}
			}
		}
	}

	private void showInvalidOperationDialog() {
		new AlertDialogBuilder(this).build().setTitle("")
				.setMessage("你的操作不合理").setBottomHidden(true)
				.show();

		// new Handler() binds to the calling thread's looper, and LocalBroadcastManager delivers
		// onReceive on the main thread, so LogoutRunnable runs there 5000 ms (5 s) after the
		// dialog appears.
		new Handler().postDelayed(new LogoutRunnable(this), 5000);
	}

	private void registerMuteReceiver() {
		// LocalBroadcastManager delivers only broadcasts sent through it within this app's
		// process; onDestroy unregisters the receiver.
		muteReceiver = new MuteReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.setPriority(1000);
		filter.addAction("com.lansator_BL_SET_MUTE_REQ");
		LocalBroadcastManager.getInstance(this).registerReceiver(muteReceiver,filter);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the loading dialog is up, Back only dismisses it; skipping super.onKeyDown keeps
		// the default back handling from closing the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && progressDialog.isShowing()) {
			progressDialog.dismiss();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turns off Umeng's automatic activity tracking, so page time is reported only by the
		// onPageStart/onPageEnd calls in onResume/onPause, keyed by class name.
		com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);
		// Order matters. The frame is inflated and its containers found first. It is then
		// installed through AbActivity's setContentView (super, bypassing this class's override
		// that needs contentLayout), and only then can initViews find views. applyStatusBarPadding
		// needs both titleLayout and statusBarView.
		RelativeLayout activityView = (RelativeLayout) mInflater.inflate(R.layout.act_abstract,
				null);
		rootLayout = activityView.findViewById(R.id.root_layout_abstract);
		contentLayout = activityView.findViewById(R.id.StandardView_Abstract);
		coverLayout = activityView.findViewById(R.id.CoverView_Abstract);
		statusBarView = activityView.findViewById(R.id.status_bar_Abstract);
		titleDivider = activityView.findViewById(R.id.titleDivider_Abstract);
		// Alpha 100 of 255, about 39% opaque, so the content stays visible behind the cover.
		coverLayout.getBackground().setAlpha(100); // 遮罩层100位透明部分,自行配置
		super.setContentView(activityView);
		progressDialog = new LoadingDialog(this);

		initViews();

		applyStatusBarPadding(titleLayout);
		registerMuteReceiver();

		toast = Toast.makeText(this,"",Toast.LENGTH_SHORT);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(this.getClass().getCanonicalName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		visible = true;
		com.umeng.analytics.MobclickAgent.onPageStart(this.getClass().getCanonicalName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		visible = false;
	}

	/**
	 * Rows are the caller's items plus one trailing Cancel row. Example: items ["A","B"] give
	 * count 3, with rows 0 and 1 showing A and B and row 2 being Cancel; null or empty items give
	 * count 1, the Cancel row alone.
	 */
	class ChoiceAdapter extends BaseAdapter implements OnClickListener {

		class ItemClickListener implements OnClickListener {

			private int position;

			public ItemClickListener(int position) {
				this.position = position;
			}

			public void onClick(View v) {
				// The Cancel row skips the caller's listener. Other rows pass position as both
				// position and id, with dialogList.getChildAt(position), an index into the rows
				// currently attached. Every click then toggles the cover, which closes the open
				// dialog; itemClickListener must be non-null whenever real items exist.
				if (position != getCount() - 1) {
					itemClickListener.onItemClick(dialogList, dialogList.getChildAt(position), position, position);
				}
				toggleCoverAnimated();
			}

		}

		public int getCount() {
			return (dialogItems == null || dialogItems.size() == 0) ? 1 : dialogItems.size() + 1;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row may have been either kind, so the listener, text, background and
			// colour are all reset on every call.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.act_abstract_item, null);
			}
			Button button = convertView.findViewById(R.id.Btn_AbstractList);
			button.setOnClickListener(new ItemClickListener(position));
			if (position == getCount() - 1) {
				button.setText(R.string.Cancel);
				button.setBackgroundResource(R.drawable.custom_dialog_cancel_bg);
				button.setTextColor(AbstractActivity.this.getResources().getColor(R.color.white));
			} else {
				button.setText(dialogItems.get(position));
				button.setBackgroundResource(R.drawable.custom_dialog_normal_bg);
				button.setTextColor(AbstractActivity.this.getResources().getColor(R.color.black));
			}
			return convertView;
		}

		/**
		 * showListDialog sets this as the cover layer's click listener, so a tap on the cover
		 * outside the list closes it.
		 */
		public void onClick(View v) {
			if (v.getId() == coverLayout.getId()) {
				toggleCoverAnimated();
			}
		}
	}

	/**
	 * Filled by showListDialog and read by ChoiceAdapter; each call replaces them.
	 */
	private List<String> dialogItems;
	private AdapterView.OnItemClickListener itemClickListener;
	private ChoiceAdapter dialogAdapter;

	/**
	 * 显示标准的列表对话框
	 * 
	 * @param items
	 *            列表项
	 * @param itemClickListener
	 *            列表项的点击事件
	 */
	public final void showListDialog(List<String> items, AdapterView.OnItemClickListener itemClickListener) {
		showListDialog(null, items, itemClickListener);
	}

	public final void showListDialog(String title, List<String> items, AdapterView.OnItemClickListener itemClickListener) {
		// The cover is forced to GONE and then filled, not shown: the caller must call
		// toggleCoverAnimated or toggleCoverView next, and because the layer is GONE the toggle
		// slides it in. Without a title, the title view keeps its layout visibility.
		coverLayout.setVisibility(View.GONE);
		dialogView = getLayoutInflater().inflate(R.layout.act_abstract_dialog, null);
		dialogTitle = dialogView.findViewById(R.id.DialogTitle_Abstract);
		dialogAdapter = new ChoiceAdapter();
		coverLayout.setOnClickListener(dialogAdapter);
		dialogList = dialogView.findViewById(R.id.DialogList_Abstract);
		dialogList.setAdapter(dialogAdapter);
		this.itemClickListener = itemClickListener;
		this.dialogItems = items;
		if (title != null) {
			dialogTitle.setText(title);
			dialogTitle.setVisibility(View.VISIBLE);
		}
		setCoverView(dialogView);
	}

	/**
	 * 弹出活动并设置URL
	 * 
	 * @param action
	 * @param position
	 */
	public void openActivityAction(BstActivity action, int position) {
		// Needs a non-null action with a nonzero action id and approval from
		// NavigationHelper.canOpenAction; otherwise nothing opens. The web page gets the logged-in
		// URL and an empty title.
		if (action != null && action.getActionId() != 0) {
			if (NavigationHelper.canOpenAction(this, action, position)) {
				Intent intent = new Intent(this, MyWebViewActivity.class);
				intent.putExtra("url", action.getLoginedUrl());
				intent.putExtra("title", "");
				startActivity(intent);
			}
		}
	}

	public void openWebPage() {
		Intent intent = new Intent(this, MyWebViewActivity.class);
		intent.putExtra("url", "");
		intent.putExtra("title", "");
		startActivity(intent);
	}

	/**
	 * 绑定推送用户及分组，并打开用户参与的活动
	 */
	public void setupPushGroup() {
		// The push group tag is "1|" plus the user's group, e.g. group "abc" gives "1|abc", and an
		// empty group skips group binding. helper is set in setContentView, so this must run after
		// it.
		NavigationHelper.bindUser(String.valueOf(AppState.getUserId()), this);
		if (AppState.user != null && !AbStrUtil.isEmpty(AppState.user.getPushGroup())) {
			NavigationHelper.bindGroup("1|"+ AppState.user.getPushGroup(), getApplicationContext());
		}
		if (AppState.user != null) {
			helper.put("actionid", AppState.user.getJoinedActionId());
			openActivityAction(AppState.user.getWebAction(), 0);
		}
	}

	/**
	 * 设置状态栏的填充。
	 * 
	 * @param childView
	 *            会被设置paddingTop
	 */
	protected void applyStatusBarPadding(View childView) {
		applyStatusBarPadding(childView, 0);
	}
	
	protected void applyStatusBarPadding(View childView, int heightAdjust) {
		// On API 19 (KitKat) and up, the spacer is sized to the system status bar and childView's
		// top padding grows by the same amount. Padding is added, not set, so two calls on one
		// view double it: a 72 px bar with top padding 10 gives 82. Below API 19 the spacer is
		// hidden and childView is untouched.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			statusBarView.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams statusBarParams = statusBarView.getLayoutParams();
			statusBarParams.height = getStatusBarHeight();
			statusBarView.setLayoutParams(statusBarParams);
			if(childView != null){
				childView.setPadding(childView.getPaddingLeft(), childView.getPaddingTop()+getStatusBarHeight(), childView.getPaddingRight(), childView.getPaddingBottom());
				ViewTreeObserver observer = childView.getViewTreeObserver();
				if (observer != null) {
					// heightAdjust goes only to AdjustViewHeightListener, which the view tree
					// calls on later layout passes.
					observer.addOnGlobalLayoutListener(new AdjustViewHeightListener(this, childView, heightAdjust));
				}
			}
		}else {
			statusBarView.setVisibility(View.GONE);
		}
	}

	protected void setDividerVisible(boolean visible){
		titleDivider.setVisibility(visible? View.VISIBLE : View.GONE);
	}

	protected void setStatusBarVisible(boolean flag){
		statusBarView.setVisibility(flag? View.VISIBLE : View.GONE);
	}

	public int getStatusBarHeight() {
		int result = 0;
		// Looks up the framework dimen by name; getIdentifier returns 0 when it is absent, and
		// then the result stays 0.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	protected void setupRefreshHeader(PtrFrameLayout content) {
		// A null frame is ignored. AbPtrHander serves as both the header view and a UI handler, so
		// it gets the frame's pull and refresh state changes.
		if(content!=null){
			AbPtrHander header=new AbPtrHander(this);
			content.setHeaderView(header);
			content.addPtrUIHandler(header);
		}
	}
}
