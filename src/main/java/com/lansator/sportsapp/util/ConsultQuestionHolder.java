/*
 * Shows one consultation question in a list row, in either an unreplied layout or a replied
 * layout, and handles the taps on that row. Call initNoReplyViews or initReplyViews once to look
 * up the views and attach listeners, then call bindNoReply or bindReply to fill them from a
 * ConsultModel.QuestionsEntity. Every listener reads the shared question field when it is clicked,
 * so it acts on whichever entity was bound last. Taps lead to answering, paying, tipping from a
 * server-loaded list of amounts, sharing, commenting through an InputPopWin, or starting a player
 * activity.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.alibaba.fastjson.JSON;
import com.lansator.bst.common.playVideo.PlayVideoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.InputPopWin;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des:约问
 */
public class ConsultQuestionHolder {
	/**
	 * Passed to ImageLoader for every avatar and cover this holder loads.
	 */
	private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions; //头像配置
	Context context;
	/**
	 * Only the second constructor sets this, and every use checks it for null first.
	 */
	ValueCallback2 callback;
	/**
	 * Left null by the first constructor, in which case fetchQuestionList and postComment return
	 * before sending anything.
	 */
	AbHttpUtil httpClient;//http调用类
	/**
	 * Only setFragmentManager assigns this, and showPayDialog hands it to ShowTipsDialog, so set
	 * it before the audio pay icon can be tapped.
	 */
	FragmentManager fragmentManager;
	/**
	 * Holds the most recent comment input popup, so a successful postComment can dismiss it.
	 */
	InputPopWin popupMenu;
	/**
	 * Set by bindNoReply and bindReply and read by every click listener, so a bind call must come
	 * before any tap.
	 */
	ConsultModel.QuestionsEntity question;
	/**
	 * Reported to callback once a share finishes; stays 0 unless setPosition is called.
	 */
	int position;//列表的索引

	/*已支付状态布局*/
	LinearLayout replyLayout;//已支付状态
	ImageView userAvatarIv;//用户头像
	TextView userNameTv;//用户名称
	TextView releaseTimeTv;//约问发布时间
	TextView matchNameTv;//赛事名称
	TextView matchTeamTv;//主队VS客队
	TextView matchTimeTv;//赛事时间
	TextView contentTv;//用户的约问内容
	FrameLayout videoLayout;//视频布局
	RelativeLayout audioLayout;//音频布局
	TextView videoPlayCountTv;//视频播放量
	TextView audioPlayCountTv;//音频播放量
	ImageView replyExpertAvatarIv;//专家头像
	TextView replyExpertNameTv;//回复的专家名字
	TextView replyUserNameTv;//提问用户及回复摘要
	TextView replyContentTx;//回复的内容
	TextView replyCommentCountTv;//回复的评论数
	TextView typeTv;//约问类型
	ImageButton commentButton;//给回复评论
	ImageButton tipButton;//打赏

	//未支付状态布局
	LinearLayout unpayLayout;
	ImageView contentCoverIv;//视频非自动播放的封面
	ImageView audioPayIv, audioPlayIv;

	//未回复布局
	LinearLayout contentLayout;
	CircleImageView noReplyExpertAvatarIv;//专家头像
	TextView noReplyExpertNameTv;//专家名称
	TextView noReplyCommentCountTv;//评论数
	TextView noReplyAnswerTv;//回复状态

	/**
	 * 初始化
	 */
	public ConsultQuestionHolder(com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions,Context context){
		// With no httpClient or callback, tip and comment requests are skipped and share results
		// are not reported.
		this.imageOptions = imageOptions;
		this.context=context;
	}

	/**
	 * 初始化
	 */
	public ConsultQuestionHolder(com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions,Context context,ValueCallback2 callback,AbHttpUtil httpClient){
		this.imageOptions = imageOptions;
		// The only constructor that also takes a callback, so tip and share results reach the
		// caller.
		this.httpClient=httpClient;
		this.context=context;
		this.callback=callback;
	}

	/**
	 * 初始化
	 */
	public ConsultQuestionHolder(com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions,Context context,AbHttpUtil httpClient){
		this.imageOptions = imageOptions;
		this.httpClient=httpClient;
		this.context=context;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Returns this so the call can be chained straight after a constructor.
	 */
	public ConsultQuestionHolder setFragmentManager(FragmentManager supportFragmentManager) {
		this.fragmentManager = supportFragmentManager;
		return  this;
	}

	/**
	 * Caches the four unreplied-row views and wires the answer and comment taps; run it once per
	 * inflated layout, before bindNoReply.
	 */
	public void initNoReplyViews(LinearLayout noReplyLayout){
		noReplyExpertAvatarIv = (CircleImageView) noReplyLayout.findViewById(R.id.question_no_reply_expert_avatar_iv);
		noReplyAnswerTv = (TextView) noReplyLayout.findViewById(R.id.question_no_reply_answer_tv);
		noReplyExpertNameTv = (TextView) noReplyLayout.findViewById(R.id.question_no_reply_expert_name_tv);
		noReplyCommentCountTv = (TextView) noReplyLayout.findViewById(R.id.question_no_reply_comment_count_tv);

		// Looks up the same view already cached as noReplyAnswerTv.
		View answerView = noReplyLayout.findViewById(R.id.question_no_reply_answer_tv);
		answerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Experts only get a toast; other users answer the bound question through
				// AnswerQuestionHandler.
				if(MyApplication.getCurrentUser().isExpert()){
					Toast.makeText(context,"专家无法回复",Toast.LENGTH_SHORT).show();
					return;
				}
				new AnswerQuestionHandler(context,httpClient).answerQuestion(question);
			}
		});

		// This local variable hides the commentButton field, so the field is only set by
		// initReplyViews.
		View commentButton = noReplyLayout.findViewById(R.id.question_no_reply_comment_btn);
		commentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				showPopupMenu(v);
			}
		});
	}
	/**
	 * The parameter is the root to search, while the field of the same name is assigned the child
	 * found by id. bindReply writes to every cached view with no null checks, so this must run
	 * first.
	 */
	public void initReplyViews(LinearLayout replyLayout){
		this.replyLayout = (LinearLayout) replyLayout.findViewById(R.id.question_reply_layout);
		userAvatarIv = (ImageView) replyLayout.findViewById(R.id.question_user_avatar_iv);
		userNameTv = (TextView) replyLayout.findViewById(R.id.question_user_name_tv);
		releaseTimeTv = (TextView) replyLayout.findViewById(R.id.question_release_time_tv);
		matchNameTv = (TextView) replyLayout.findViewById(R.id.question_match_name_tv);
		matchTeamTv = (TextView) replyLayout.findViewById(R.id.question_match_team_tv);
		matchTimeTv = (TextView) replyLayout.findViewById(R.id.question_match_time_tv);
		contentTv = (TextView) replyLayout.findViewById(R.id.question_content_tx_tv);
		videoPlayCountTv = (TextView) replyLayout.findViewById(R.id.question_reply_video_play_count_tv);
		audioPlayCountTv = (TextView) replyLayout.findViewById(R.id.question_reply_audio_play_count_tv);
		replyExpertAvatarIv = (ImageView) replyLayout.findViewById(R.id.question_reply_expert_avatar_iv);
		replyUserNameTv = (TextView) replyLayout.findViewById(R.id.question_reply_user_name_tv);
		replyContentTx = (TextView) replyLayout.findViewById(R.id.question_reply_content_tx_tv);
		replyCommentCountTv = (TextView) replyLayout.findViewById(R.id.question_reply_comment_count_tv);
		replyExpertNameTv = (TextView) replyLayout.findViewById(R.id.question_reply_expert_name_tv);
		this.videoLayout = (FrameLayout) replyLayout.findViewById(R.id.question_reply_video_layout);
		audioLayout = (RelativeLayout) replyLayout.findViewById(R.id.question_reply_audio_layout);
		tipButton = (ImageButton) replyLayout.findViewById(R.id.question_reply_tip_btn);
		commentButton = (ImageButton) replyLayout.findViewById(R.id.question_reply_comment_btn);
		this.unpayLayout = (LinearLayout) replyLayout.findViewById(R.id.question_reply_content_unpay_layout);
		contentCoverIv = (ImageView) replyLayout.findViewById(R.id.question_reply_content_cover_iv);

		audioPayIv = (ImageView) replyLayout.findViewById(R.id.question_reply_audio_pay_iv);
		audioPlayIv = (ImageView) replyLayout.findViewById(R.id.question_reply_audio_play_iv);
		typeTv = (TextView)replyLayout.findViewById(R.id.question_type_tv);

		// Experts are told they can play without paying; other users get the payment dialog.
		audioPayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getCurrentUser().isExpert()){
                    Toast.makeText(context,"专家无需支付才能播放",Toast.LENGTH_SHORT).show();
                    return;
                }
                showPayDialog();

            }
        });

		audioPlayIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// bindReply shows this icon only for paid or free audio, so no payment check is
				// made here.
				playMedia(question,question.getReplyInfo().getMediaUrl());
			}
		});
		View videoPlayBtn = replyLayout.findViewById(R.id.question_reply_video_play_btn);
		videoPlayBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Playback is allowed when the reply is paid (IHasPayed 1) or free (NeedPay 0).
				// For example, IHasPayed 0 with NeedPay 1 shows the toast, while IHasPayed 0 with
				// NeedPay 0 plays.
				if (question.getReplyInfo().getIHasPayed()!=1&&question.getReplyInfo().getNeedPay() != 0) {
					Toast.makeText(context,"视频未支付不能播放",Toast.LENGTH_SHORT).show();
				} else {
					playMedia(question,question.getReplyInfo().getMediaUrl());
				}
			}
		});
		// The whole video area applies the same payment check as the play button, with its own
		// toast text.
		View videoPlayLayout = replyLayout.findViewById(R.id.question_reply_video_play_layout);
		videoPlayLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (question.getReplyInfo().getIHasPayed()!=1&&question.getReplyInfo().getNeedPay() != 0) {
					Toast.makeText(context,"视频还未支付",Toast.LENGTH_SHORT).show();
				} else {
					playMedia(question,question.getReplyInfo().getMediaUrl());
				}
			}
		});

		View shareBtn = replyLayout.findViewById(R.id.question_reply_share_tv);
		shareBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShareDialog(question);
			}
		});

		tipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A reply can be tipped only once: IHasTip 1 shows a centred toast, and any other
				// value loads the tip amounts.
				if(question.getReplyInfo().getIHasTip() != 1){
					fetchQuestionList(v);
				}else{
					Toast toast = Toast.makeText(context, "只能打赏一次", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
		});
		commentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupMenu(v);
			}
		});
	}

	/**
	 * Confirming the dialog sends the purchase request for the bound reply. The cast needs the
	 * holder's context to be an Activity.
	 */
	final void showPayDialog() {
		String money = String.format("",question.getReplyInfo().getSinglePrice());

		ShowTipsDialog dialog = ShowTipsDialog.show((Activity) context, this.fragmentManager,
				"", money);
		dialog.setListener(new ShowTipsDialog.OnTipsActionListener() {
			@Override
			public void onConfirm() {
				fetchReplyInfo(question);
			}

			@Override
			public void onCancel() {

			}
		});
	}
	/**
	 * Sends a GET request to the purchase endpoint with the reply id appended as the replyId query
	 * parameter.
	 */
	final void fetchReplyInfo(final ConsultModel.QuestionsEntity question){
		String api = ApiUrls.buyReplyUrl+"?replyId="+question.getReplyInfo().getReplyId();
		AppLog.logInfo("aaa",api+"");
		httpClient.get(api, new BSTJsonHttpResponseHandler() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(int statusCode, JSONObject response) {

			}

			@Override
			public void onFailure(int statusCode, String response, Throwable throwable) {

			}
		});
	}
	/**
	 * Loads the tip options, shows them in a single-choice window anchored to v, and tips the
	 * bound question with the chosen option.
	 */
	void fetchQuestionList(final View v) {
		String api = ApiUrls.queryAwardValuesAltUrl;
		AppLog.logInfo("aaaa",api+"");
		if (httpClient == null)
			return;
		httpClient.get(api, new BSTJsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				List<TipBean> tips = new ArrayList<TipBean>();
				// The titles array is filled in the same order as the JSON array, so the index
				// chosen in the window points back to the same JSON entry.
				final JSONArray array = response.optJSONArray("Result");
				String[] titles = new String[array.length()];
				for (int i = 0; i < array.length(); i++) {
					JSONObject obj = array.optJSONObject(i);

					TipBean tipBean = JSON.parseObject(obj.toString(),TipBean.class);
					tips.add(tipBean);
					// For example, value 10 and award 2 give the title "10拥福币  (+2福豆)".
					titles[i] = tipBean.getValue() + "拥福币  (+" + tipBean.getAward() + "福豆)";
				}

				CustomerWindow.showSingleChooseWindow()
						.setContext(context)
						.setTitle("选择打赏金额")
						.setItems(titles)
						.setCallback(new CustomerWindow.ItemClickCallback2<String>() {
							@Override
							public void onItemClick(CustomerWindow window, int index, String item) {
								// The chosen option is parsed again from the JSON array instead of
								// taken from tips; both hold the same entry at that index.
								TipBean tipBean = JSON.parseObject(array.optJSONObject(index).toString(), TipBean.class);
								TipHelper helper = new TipHelper((Activity) context, httpClient);
								// The window closes before the tip request starts, whatever the
								// request's result.
								window.dismiss();
								helper.setCallback(new TipHelper.TipCallback() {
									@Override
									public void success() {
										if(callback != null){
											// On success the callback gets the fixed value 999,
											// not the row position.
											callback.onValue(999);
										}
									}
								}).tip(question.getQuestionId(),tipBean.getValue(),tipBean.getId(),tipBean.getTypeName(),question.getScore(),"1",question.getCreateTime());
							}

							@Override
							public void onCancelClick() {

							}
						})
						.show(v);

			}

			@Override
			public void onFailure(int statusCode, String response, Throwable throwable) {

			}
		});
	}
	/**
	 * Shares the reply using its content as the text and the replier's head image as the picture.
	 * Once sharing finishes, the callback gets this row's position.
	 */
	public void showShareDialog(final ConsultModel.QuestionsEntity question){
		ShareHelper popupWindows = new ShareHelper((Activity) context);
		popupWindows.setShareCallback(new ShareHelper.ShareCallback() {
			@Override
			public void onStart(SHARE_MEDIA platform) {
			}

			@Override
			public void onFinish(SHARE_MEDIA platform) {
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("questionModel",question);
				if(callback != null){
					callback.onValue(position);
				}

			}
		});

		// The event type name and the event name fill the two %s in that order, with nothing
		// placed between them.
		String shareTitle = String.format("我正在看李明对于%s%s的看法",question.getEventInfo().getTypeName(),question.getEventInfo().getName());
		String shareContent = question.getReplyInfo().getContent();
		popupWindows.showSharePopup(shareTitle,question.getReplyInfo().getReplyerInfo().getHeadImage(), shareContent, "");
	}

	/**
	 * Chooses a player by the question's media type and starts it with the reply's media URL.
	 */
	public void playMedia(ConsultModel.QuestionsEntity reply,String mediaUrl){
		ConsultModel.ReplyInfoEntity replyInfo = reply.getReplyInfo();
		ConsultModel.ReplyerInfoEntity replyerInfo = replyInfo.getReplyerInfo();
		// An empty mediaUrl falls back to the URL stored in the reply; the callers here already
		// pass that same stored URL.
		String url = TextUtils.isEmpty(mediaUrl)?replyInfo.getMediaUrl():mediaUrl;
		if (reply.getMediaType() == 1) {
			Intent intent = PlayVideoActivity.newIntent(context,url);
			// FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
			// Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else {
			// Every media type other than 1 comes here, including audio. The extras carry the URL,
			// the media id, the media type under "mediaKey", and a header model built from the
			// replier's image, name and play count.
			Intent it = new Intent(context, com.evvevel.play.PlayVideoActivity.class);

			it.putExtra("vedio_url",url);
			it.putExtra("vedioID", replyInfo.getMediaID());
			it.putExtra("mediaKey", reply.getMediaType());
			playerTopModel ptop = new playerTopModel(StringUtils.format("", ""), replyerInfo.getHeadImage(),replyerInfo.getName(), replyInfo.getPlayCount(), "");
			it.putExtra("player_top_model", ptop);
			it.putExtra("params_from", 1);

			context.startActivity(it);
		}
	}

	/**
	 * Stores the question for the listeners, then fills in the expert avatar and name. A comment
	 * count of 0 hides the count label with INVISIBLE, so it still keeps its space in the row.
	 */
	public void bindNoReply(ConsultModel.QuestionsEntity question) {
		this.question = question;
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(question.getReplyInfo().getReplyerInfo().getHeadImage(), noReplyExpertAvatarIv, imageOptions);
		noReplyExpertNameTv.setText(question.getReplyInfo().getReplyerInfo().getName());
		if(question.getCommentCount() == 0){
			noReplyCommentCountTv.setVisibility(View.INVISIBLE);
		}else{
			noReplyCommentCountTv.setVisibility(View.VISIBLE);
			noReplyCommentCountTv.setText(question.getCommentCount()+"");
		}
	}

	/**
	 * Fills the replied layout: the asker's details, the match info, the question text (shortened
	 * when long), a badge for the question type, the comment and play counts, and the video, audio
	 * or text view chosen by media type.
	 */
	public void bindReply(ConsultModel.QuestionsEntity question) {
		this.question = question;
		String senderTxt = "@"+question.getUser().getName();
		// An HTML snippet that colours the "@name" and the grey short message separately;
		// Html.fromHtml renders it below.
		String replyTxt = "<font color='#f29c2d'>"+senderTxt+"</font><font color='#999999'>  "+question.getReplyInfo().getShortMessage()+"</font>";
		AppLog.logInfo("aaaaaa", this.userNameTv);
		AppLog.logInfo("aaaaaa", question.getEventInfo().getTypeName());
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(question.getUser().getHeadImage(), userAvatarIv, imageOptions);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(question.getReplyInfo().getReplyerInfo().getHeadImage(), replyExpertAvatarIv, imageOptions);

		userNameTv.setText(question.getUser().getName());
		releaseTimeTv.setText(question.getCreateTime());
		matchNameTv.setText(question.getEventInfo().getTypeName());
		matchTeamTv.setText(question.getEventInfo().getName());
		matchTimeTv.setText(question.getEventInfo().getBeginTime());
		contentTv.setText(question.getContent());
		replyExpertNameTv.setText(question.getReplyInfo().getReplyerInfo().getName());
		replyContentTx.setText(question.getReplyInfo().getContent());
		replyUserNameTv.setText(Html.fromHtml(replyTxt));
		// Both variables hold the same trimmed text: the first may be shortened, and the final
		// copy keeps the full text for the span's popup.
		String contentSplitStr = question.getContent().trim();//获取文字
		final String contentTxt = question.getContent().trim();//获取文字
		// A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
		contentTv.setMovementMethod(LinkMovementMethod.getInstance());
		// Text is shortened only when it is longer than 45 characters and the entity has not been
		// expanded yet (ContentSp null). For example, 60 characters are cut to the first 45, and
		// the last two of those become the tappable span.
		if(contentSplitStr.length()>45&&question.getContentSp()==null){
			contentSplitStr = contentSplitStr.substring(0,45)+"";
			SpannableString spn = new SpannableString(contentSplitStr);
    /* 设置部分文字的点击事件和前景色 */
			ClickableSpan clickableSpan1 = new ClickableSpan(){
				@Override
				public void onClick(View widget) {
					// Clears the pressed and selected states so the TextView does not stay
					// highlighted after the span is tapped.
					widget.setPressed(false);
                    widget.setSelected(false);
					showTotalTxt(contentTxt);
					// Marking the bound entity with ContentSp "1" makes later binds of it show the
					// full text without the span.
					ConsultQuestionHolder.this.question.setContentSp("1");
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setColor(Color.parseColor(""));
				}

				// Shows the full text in a full-width popup centred over the content view; the
				// popup is focusable, and a tap on its content dismisses it.
				private void showTotalTxt(final String veche) {

					final PopupWindow mPop = new PopupWindow();
					View showTotal = LayoutInflater.from(context).inflate(R.layout.question_show_total, null);
					mPop.setContentView(showTotal);
					mPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
					mPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
			        mPop.setFocusable(true);
					TextView ss =   (TextView)showTotal.findViewById(R.id.fragment_ask_total_tv);
					showTotal.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
					mPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
					mPop.setAnimationStyle(R.style.PopupAnimation);
					ss.setText(veche);
					mPop.showAtLocation(contentTv, Gravity.CENTER, 0, 0);
					showTotal.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mPop.dismiss();
						}
					});

				}
			};
			// The span covers the last two characters of the shortened text, for example indexes
			// 43 and 44 of a 45-character cut.
			spn.setSpan(clickableSpan1, contentSplitStr.length()-2,contentSplitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spn.setSpan(new ForegroundColorSpan(Color.parseColor("")), contentSplitStr.length()-2,contentSplitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			contentTv.setText(spn);
		}else if(contentSplitStr.length()<45){
			contentTv.setText(contentSplitStr);
		}else{
			contentTv.setText(contentSplitStr);
		}
		// The switch on hashCode narrows the match, and equals confirms it in case two strings
		// share a hash. A name that matches no case leaves typeIndex at -1.
		String typeName = question.getTypeName();
		int typeIndex = -1;
		switch (typeName.hashCode()){
			case 31096613:
				if (typeName.equals("")) {
					typeIndex = 0;
				}
				break;
			case 1175681:
				if (typeName.equals("")) {
					typeIndex = 1;
				}
				break;
			case 1069277:
				if (typeName.equals("")) {
					typeIndex = 2;
				}
				break;
		}
		// typeIndex picks the badge background; -1 falls to the default, which uses the same
		// drawable as index 0.
		switch (typeIndex){
			case 0:
				typeTv.setBackgroundResource(R.drawable.shape_question_type_predition_bg);
				break;
			case 1:
				typeTv.setBackgroundResource(R.drawable.shape_question_type_comment_bg);
				break;
			case 2:
				typeTv.setBackgroundResource(R.drawable.shape_question_type_sidelights_bg);
				break;
			default:
				typeTv.setBackgroundResource(R.drawable.shape_question_type_predition_bg);
				break;
		}

		typeTv.setText(question.getTypeName());
		if(question.getCommentCount() == 0){
			replyCommentCountTv.setVisibility(View.INVISIBLE);
		}else{
			replyCommentCountTv.setVisibility(View.VISIBLE);
			replyCommentCountTv.setText(question.getCommentCount()+"");
		}
		// One play count goes into both labels, because the media-type switch below shows only one
		// of the two layouts.
		videoPlayCountTv.setText(question.getReplyInfo().getPlayCount()+"");
		audioPlayCountTv.setText(question.getReplyInfo().getPlayCount()+"");

		// Type 1 is video, type 2 is audio, and every other type is treated as text. A reply
		// counts as unpaid only when IHasPayed is 0 and NeedPay is 1; for video that shows the
		// unpaid overlay, and for audio it shows the pay icon instead of the play icon.
		switch (question.getMediaType()){
			case 1:
				//视频
				if((question.getReplyInfo().getIHasPayed() == 0) && (question.getReplyInfo().getNeedPay() == 1) ){//未支付
					unpayLayout.setVisibility(View.VISIBLE);
				}else {
					// The cover is loaded only for paid or free video, since for unpaid video the
					// overlay stays visible.
					com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(question.getReplyInfo().getCoverUrl(), contentCoverIv, imageOptions);
					unpayLayout.setVisibility(View.INVISIBLE);
				}
				videoLayout.setVisibility(View.VISIBLE);
				audioLayout.setVisibility(View.GONE);
				// postInvalidate schedules a redraw and may be called off the UI thread.
				replyLayout.postInvalidate();
				break;
			case 2:
				//音频
				if((question.getReplyInfo().getIHasPayed() == 0) && (question.getReplyInfo().getNeedPay() == 1) ){//未支付
					audioPayIv.setVisibility(View.VISIBLE);
					audioPlayIv.setVisibility(View.GONE);
				}else {
					audioPayIv.setVisibility(View.GONE);
					audioPlayIv.setVisibility(View.VISIBLE);
				}
				videoLayout.setVisibility(View.GONE);
				audioLayout.setVisibility(View.VISIBLE);
				replyLayout.postInvalidate();
				break;
			default:
				//文字
				videoLayout.setVisibility(View.GONE);
				audioLayout.setVisibility(View.VISIBLE);
				replyLayout.postInvalidate();
				break;
		}

	}
	/**
	 * Sends a comment on the bound question, with the login parameters plus the question id, a
	 * user type ("1" for experts, "2" otherwise) and the text. On success it closes the input
	 * popup and says the comment appears after review.
	 */
	final void postComment(final  ConsultModel.QuestionsEntity question , String content){
		// Empty or null text only gets a prompt toast, and no request is sent.
		if (TextUtils.isEmpty(content)) {
				Toast.makeText(context,"请输入要发送的内容",Toast.LENGTH_SHORT).show();
			return;
		}

		final String api = ApiUrls.addQuestionCommentUrl;

		User user = MyApplication.getCurrentUser();
		HashMap<String, String> map = new HashMap<>();
		// Login parameters go into the map before it is wrapped, so every comment request carries
		// them.
		LoginChecker.putLoginParams(context, map);
		AbRequestParams params = new AbRequestParams(map);
		params.put("questionID", question.getQuestionId());
		params.put("userType",user.isExpert()?"1":"2");
		params.put("content", content);

		AppLog.logInfo("aaa", api + "");
		AppLog.logInfo("aaa", "约问发送评论 params：" + params);
		// This check runs after the parameters are built, so a holder without httpClient drops the
		// comment silently.
		if (httpClient == null)
			return;
		httpClient.post(api, params, new BSTJsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				if(popupMenu != null){
					popupMenu.dismiss();
				}
                Toast.makeText(context,"评论发送成功，约问评论审核通过后将显示",Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onFailure(int statusCode, String response, Throwable throwable) {

			}
		});


	}
	/**
	 * 显示约问菜单
	 * @param v
	 */
	void showPopupMenu(View v) {
		// A new popup is created on every call, limited to 80 characters, and its send button
		// posts the text for the question bound at that moment.
		popupMenu = new InputPopWin(context);
		//最大字符
		popupMenu.addFilter(new InputPopWin.LengthLimitFilter(context, 80));
		popupMenu.setSendListener(new InputPopWin.InputSendListener() {
			@Override
			public void onSend(String message) {
				postComment(question,message);
			}
		}).show(v);
	}

}
