/*
 * Shows one asked question with its answer in a header above a paged comment list, and handles
 * playing, buying, liking, tipping and commenting on that answer. onCreate installs the page
 * through a loading-state view, binds views, builds the list and header, then requests the
 * question detail and the first page of comments from the server. question starts null, and most
 * header actions return early until it is set; fillHeader turns it into the header's texts and
 * play bubble. Header taps reach HeaderHolder.onClick, which picks the action by view id. The
 * shared VideoPlayerCore singleton is stopped and its listeners cleared in onDestroy.
 */
package com.lansator.sportsapp.biz.ask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ask.AskDetailCommentAdapter;
import com.lansator.sportsapp.adapter.ask.QuestionCommentAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.fragment.QuestionTipsPopup;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;
import com.lansator.sportsapp.biz.bstpage.AskExpertActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;
import com.umeng.socialize.UMShareAPI;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 约问正文
 */

public class QuestionDetailActivity extends AbstractActivity {

    /**
     * 进入此而面传入问题 id
     */
    public static final String EXTRA_PARAMS_ID = "params_id";
    /**
     * Limit handed to the input popup's LengthLimitFilter in showCommentInput.
     */
    private static final int MAX_INPUT_LENGTH = 80;
    @BindView(R.id.ask_detail_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Not bound by ButterKnife; onCreate builds it.
     */
    LoadingStateView mPageLayout;
    @BindView(R.id.ask_detail_input_tv)
    TextView mInputTv;
    @BindView(R.id.ask_detail_send_btn)
    Button mSendBtn;
    /**
     * 评论列表的适配器
     */
    QuestionCommentAdapter commentAdapter;
    /**
     * 头部的 holder
     */
    HeaderHolder headerHolder;
    /**
     * 要显示的问题实体
     */
    AskLookerList.QuestionsEntity question;
    /**
     * initList replaces this with the intent extra, which is null if the extra was not supplied,
     * and then with groupJson's questionId when groupJson is set. Every request URL and the
     * comment post use it.
     */
    private String questionId = "0";
    /**
     * Starts empty so the first tip tap fetches the award values instead of opening an empty
     * popup.
     */
    List<AskAwardValues.ValuesEntity> awardValues = Collections.emptyList();
    /**
     * Created on the first showCommentInput call and reused afterwards, keeping its filter and
     * listeners.
     */
    InputPopWin mInputDialog;
    private View headerView;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;
    /**
     * Handed to the comment adapter in initList.
     */
    private AskDetailCommentAdapter.OnCommentLikeListener commentListener = new CommentLikeListener2(this);

    public static Intent newIntent(Context context, String questionId) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(EXTRA_PARAMS_ID, questionId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before setContentView because it inflates the page layout and returns the view to
        // install; initList may later call showEmptyText on it.
        mPageLayout = new LoadingStateView.Builder(this).build();
        mPageLayout.setRetryListener(new QuestionRefreshListener(this));
        View contentView = mPageLayout.inflateView(R.layout.activity_ask_detail);

        setContentView(contentView);

        // Binding must follow setContentView because the generated binding searches the window's
        // decor view.
        ButterKnife.bind(this);
        setTitle("约问正文");
        setRightImageAndListener(R.drawable.icon_chat_room_share, new QuestionShareClickListener(this));
        // initList must run first: it creates commentAdapter, which initHeader adds the header to,
        // and it sets questionId, which both loads below put in their URLs.
        initList();
        initHeader();

        // The detail and the first comment page are requested independently; pages are numbered
        // from 1.
        loadQuestionDetail();
        loadComments(1);

    }

    /**
     * 初始化列表
     */
    private void initList() {
        questionId = getIntent().getStringExtra(EXTRA_PARAMS_ID);
        // A non-null groupJson overrides the extra. If it has no questionId, the JSONException is
        // logged, the extra's value stays, and the page shows an empty-state message.
        if (groupJson != null) {
            try {
                questionId = groupJson.getString("questionId");
            } catch (JSONException e) {
                e.printStackTrace();
                AppLog.logInfo("aaa", "question id is null");
                mPageLayout.showEmptyText("无法获取约问内容");
            }
        }
        commentAdapter = new QuestionCommentAdapter(this);

        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(commentAdapter);

        // The scroll listener works on the same layout manager the list uses.
        scrollListener = new QuestionEndlessScrollListener(this, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);

        commentAdapter.setCommentListener(commentListener);
    }

    /**
     * 初始化头部信息
     */
    private void initHeader() {
        // Inflated against mRecyclerView without attaching, so it gets the list's layout params
        // while the adapter decides where it is placed.
        headerView = LayoutInflater.from(this).inflate(R.layout.view_question_detail_header,
                mRecyclerView, false);
        commentAdapter.addHeaderView(headerView);
        headerHolder = new HeaderHolder(headerView);
    }

    final void loadQuestionDetail() {
        // With questionId 42, the request goes to queryQuestionDetailUrl followed by
        // ?questionID=42.
        String url = ApiUrls.queryQuestionDetailUrl + "?questionID=" + questionId;
        AppLog.logInfo("aaa", "查询内容详情:" + url);

        httpClient.get(url, new AskDetailResponseListener(this));
    }

    /**
     * 播放音视频
     */
    final void playMediaUrl() {
        // Needs question and its reply info to be loaded. The player is an app-wide singleton, so
        // any current playback is stopped before the new source is set, and the bubble shows a
        // wait text meanwhile.
        String url = question.getReplyInfo().getMediaUrl();
        VideoPlayerCore playerCore = VideoPlayerCore.getInstance();
        playerCore.stop();
        playerCore.setDataSource(url);
        playerCore.setTitle(url);
        headerHolder.mPlayTv.setText("请稍候...");
        AskUtils.requestReplyInfo(this, question);

        // Listeners are set on each call, replacing any set earlier on the singleton; onDestroy
        // clears them.
        playerCore.setOnPreparedListener(new AudioPreparedListener(this));
        playerCore.setOnCompletionListener(new QuestionPlayerCompletionListener(this));

        playerCore.setOnErrorListener(new QuestionPlayerErrorListener(this));
    }

    final void reloadComments() {
        // The old listener is removed first, so only the new one, made against the same layout
        // manager, reacts to scrolling before page 1 is fetched again.
        mRecyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new QuestionPagingScrollListener(this, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
        loadComments(1);
    }

    final void fillHeader() {
        // Returns quietly before the detail arrives; after that it assumes reply info, replier
        // info and user are all non-null.
        if (question == null) return;
        AskLookerList.ReplyInfoEntity replyInfo = question.getReplyInfo();
        AskLookerList.ReplyerInfoEntity replyerInfo = replyInfo.getReplyerInfo();

        AskLookerList.UserEntity user = question.getUser();
        // 用户头像
        loadImage(user.getHeadImage(), headerHolder.mUserAvatarIv);
        // 用户名
        headerHolder.mUserNameTv.setText(user.getName());
        // 时间
        headerHolder.mTimeTv.setText(question.getCreateTime());
        // 价格
        headerHolder.mPriceTv.setText(question.getPriceStr() + " V");
        // 问题描述
        headerHolder.mContentTv.setText(question.getContent());

        // 专家头像
        loadImage(replyerInfo.getHeadImage(), headerHolder.mExpertAvatarIv);
        // 音视频时长
        headerHolder.mMediaLengthTv.setText(replyInfo.getMediaLength());
        // 播放次数
        headerHolder.mPlayTimesTv.setText(replyInfo.getPlayCount() + "次播放");
        // 点赞数
        headerHolder.mLikeCountTv.setText(String.valueOf(replyInfo.getGoodCount()));
        headerHolder.mLikeCountTv.setSelected(replyInfo.isGood());

        // Media type "1" means video for the icon and wording; any other value is treated as
        // audio.
        boolean isVideo = "1".equals(question.getMediaType());
        int iconId = isVideo ? R.drawable.icon_question_video : R.drawable.icon_question_audio;
        // Pay wording is shown only when the reply is paid and the current user has not bought it.
        boolean needPay = replyInfo.getNeedPay()
                && !replyInfo.getIHasPayed();
        int secondTime = replyInfo.getFreeSecond();
        String secondTip = "";
        headerHolder.mPlayTv.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        // A non-zero free time overrides the pay state: the bubble reads as free and the
        // play-count line shows the remaining time. For example, 150 seconds gives 150 / 60 = 2
        // and "还剩2分钟", while 45 seconds gives 0 and the under-a-minute text.
        if (secondTime != 0) {
            int minute = secondTime / 60;
            secondTip = String.format("还剩%d分钟", minute);
            if (minute == 0) secondTip = "还剩不足一分钟";

            headerHolder.mPlayTv.setBackgroundResource(R.drawable.bg_question_bubble_free);
            headerHolder.mPlayTv.setText("限时免费");
            headerHolder.mPlayTimesTv.setText(secondTip);

        } else {
            // Otherwise the bubble offers plain playback or, when payment is needed, the single
            // price; for example, price 5 on a video gives "5V偷偷看".
            headerHolder.mPlayTimesTv.setText(String.format("%s次播放", replyInfo.getPlayCount()));
            String text = "点击播放";
            if (isVideo) {
                if (needPay) text = replyInfo.getSinglePrice() + "V偷偷看";
                headerHolder.mPlayTv.setText(text);
                headerHolder.mPlayTv.setBackgroundResource(R.drawable.bg_question_bubble_video);
            } else {
                if (needPay) text = replyInfo.getSinglePrice() + "V偷偷听";
                headerHolder.mPlayTv.setText(text);
                headerHolder.mPlayTv.setBackgroundResource(R.drawable.bg_question_bubble_audio);
            }
        }
    }

    private void showCommentInput() {
        // Login is checked on every open; the popup is built only once and then shown anchored to
        // the send button.
        if (!LoginChecker.checkLogin(this)) return;
        if (mInputDialog == null) {
            mInputDialog = new InputPopWin(this, "发送", "");
            mInputDialog.addFilter(new InputPopWin.LengthLimitFilter(this,
                    MAX_INPUT_LENGTH));
            mInputDialog.setDismissListener(new QuestionInputDismissListener(this));
            mInputDialog.setSendListener(new QuestionInputSendListener(this));
        }

        mInputDialog.show(mSendBtn);
    }

    /**
     * Toggles the like on the reply and also requires login. type is 0 when the reply is already
     * liked and 1 when not, and the same replyInfo is passed to the response listener.
     */
    public void initViews() {
        // Does nothing until the question is loaded.
        if (!LoginChecker.checkLogin(this)) return;
        if (question == null) return;
        AskLookerList.ReplyInfoEntity replyInfo = question.getReplyInfo();
        int type = replyInfo.isGood() ? 0 : 1;
        String url = ApiUrls.setReplyGoodUrl + "?replyId=" + replyInfo.getReplyId() + "&type=" + type;
        AppLog.logInfo("aaa", "设置回复点赞url: " + url);
        httpClient.get(url, new ReplyGoodListener(this, replyInfo));
    }

    /**
     * TextUtils.isEmpty also rejects null. Login params go into the map before the question id,
     * user type and text are added; user type is "1" for experts and "2" for everyone else.
     */
    void sendComment(String content) {
        if (TextUtils.isEmpty(content)) {
            showToast("请输入要发送的内容");
            return;
        }
        String url = ApiUrls.addQuestionCommentUrl;
        User user = MyApplication.getCurrentUser();
        HashMap<String, String> map = new HashMap<>();
        LoginChecker.addLoginParams(this, map);
        AbRequestParams params = new AbRequestParams(map);
        params.put("questionID", questionId);
        params.put("userType", user.isExpert() ? "1" : "2");
        params.put("content", content);

        AppLog.logInfo("aaa", "约问发送评论 url：" + url);
        AppLog.logInfo("aaa", "约问发送评论 params：" + params);
        httpClient.post(url, params, new SendCommentListener(this));
    }

    /**
     * Page size is fixed at 20, and the same page index is handed to the response listener.
     */
    final void loadComments(int pageIndex) {
        String url = ApiUrls.queryQuestionCommentsUrl + "?pageIndex=" + pageIndex
                + "&pageSize=20&questionID=" + questionId;
        AppLog.logInfo("aaa", "问题的评论列表:" + url);
        httpClient.get(url, new CommentListResponseListener(this, pageIndex));
    }

    /**
     * The popup lists whatever awardValues holds at call time, and its selection listener is given
     * the popup itself.
     */
    final void showTipDialog(View v) {
        if (!LoginChecker.checkLogin(this)) return;
        QuestionTipsPopup popup = new QuestionTipsPopup(this, awardValues);
        popup.setListener(new QuestionAwardSelectListener(this, popup));
        popup.show(v);
    }

    /**
     * 请求打赏
     */
    private void onTipRequested(View v) {
        // Fetches the award values when none are cached or no anchor view was given, handing the
        // view to the response listener. Only with both present does it open the popup directly.
        if (awardValues.size() == 0 || v == null) {
            String url = ApiUrls.queryAwardValuesUrl + "?";
            AppLog.logInfo("aaa", "查询打赏金额:" + url);
            httpClient.get(url, new AwardValuesResponseListener(this, v));
        } else {
            showTipDialog(v);
        }
    }

    /**
     * Both placeholder and error use the default small header image; the bitmap is center-cropped
     * into the target.
     */
    private void loadImage(String url, ImageView target) {
        com.bumptech.glide.Glide.with(this)
                .load(url)
                .asBitmap()
                .error(R.drawable.bg_default_header_small)
                .placeholder(R.drawable.bg_default_header_small)
                .centerCrop()
                .into(target);
    }

    /**
     * Opens the answering expert's page, passing the replier id as expert_id. Does nothing when
     * not logged in or before the question has loaded.
     */
    private void showInvalidOperationDialog() {
        if (LoginChecker.checkLogin(this) && question != null) {
            AskLookerList.ReplyerInfoEntity replyerInfo = question.getReplyInfo().getReplyerInfo();
            Intent intent = new Intent(this, AskExpertActivity.class);
            intent.putExtra("expert_id", replyerInfo.getId());
            startActivity(intent);
        }
    }

    /**
     * Handles a tap on the play bubble. A reply that must be paid for, is not yet bought and has
     * no free time first shows a dialog with the price; for example, price 5 gives "本次扣除5V". Any
     * other reply plays at once.
     */
    private void registerMuteReceiver() {
        if (question == null) return;
        AskLookerList.ReplyInfoEntity item = question.getReplyInfo();
        if (item.getNeedPay() && !item.getIHasPayed() && item.getFreeSecond() == 0) {
            String message = String.format("本次扣除%sV", question.getReplyInfo().getSinglePrice());
            ShowTipsDialog dialog = ShowTipsDialog.show(this, getSupportFragmentManager(),
                    "注意", message);
            dialog.setListener(new TipsDialogCallback(this));
        } else {
            // Media type "2" plays in the shared in-app player via playMediaUrl; other types go to
            // AskUtils.playMedia with the media URL.
            if (TextUtils.equals(question.getMediaType(), "2")) {
                playMediaUrl();
            } else {
                AskUtils.playMedia(this, question, item.getMediaUrl());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to the UMeng share API, so share flows started from this
        // screen receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Buys the reply of the given question by its reply id; requires login.
     */
    void requestPayment(AskLookerList.QuestionsEntity question) {
        if (!LoginChecker.checkLogin(this)) return;
        String url = ApiUrls.buyReplyUrl + "?replyId=" + question.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa", "约问支付url：" + url);
        httpClient.get(url, new PayResultListener(this, question));
    }

    @OnClick({R.id.ask_detail_input_tv, R.id.ask_detail_send_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ask_detail_input_tv:
                // The input view checks login here, and showCommentInput checks again. The send
                // button posts whatever text the input view currently shows.
                if (LoginChecker.checkLogin(this)) {
                    showCommentInput();
                }
                break;
            case R.id.ask_detail_send_btn:
                sendComment(mInputTv.getText().toString());
                break;
        }
    }

    /**
     * 提交打赏
     *
     * @param value
     */
    void submitReward(AskLookerList.QuestionsEntity question, AskAwardValues.ValuesEntity value) {
        // Sends the reward as a GET with params: the reply id, the chosen value and its id, and
        // the asking user's member id as rewardUserID.
        String url = ApiUrls.rewardAnswerUrl;
        HashMap<String, String> map = new HashMap<>();
        LoginChecker.addLoginParams(this, map);
        AbRequestParams params = new AbRequestParams(map);
        params.put("replyInfoID", question.getReplyInfo().getReplyId());
        params.put("amount", value.getValue());
        params.put("rewardUserID", question.getUser().getMemberId());
        params.put("rewardId", value.getId());
        AppLog.logInfo("aaa", "提交打赏 url:" + url);
        AppLog.logInfo("aaa", "提交打赏 params:" + params);
        httpClient.get(url, params, new RewardResultListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player singleton outlives this activity, so it is stopped and the listeners this
        // activity set on it are dropped.
        VideoPlayerCore.getInstance().stop();
        VideoPlayerCore.getInstance().setOnPreparedListener(null);
        VideoPlayerCore.getInstance().setOnCompletionListener(null);
        VideoPlayerCore.getInstance().setOnErrorListener(null);
    }

    /**
     * An inner class, so its onClick can call the activity's private methods and read question.
     */
    class HeaderHolder {
        @BindView(R.id.question_detail_user_avatar_iv)
        CircleImageView mUserAvatarIv;
        @BindView(R.id.question_detail_user_name_tv)
        TextView mUserNameTv;
        @BindView(R.id.question_detail_time_tv)
        TextView mTimeTv;
        @BindView(R.id.question_detail_price_tv)
        TextView mPriceTv;
        @BindView(R.id.question_detail_content_tv)
        TextView mContentTv;
        @BindView(R.id.question_detail_expert_avatar_iv)
        CircleImageView mExpertAvatarIv;
        @BindView(R.id.question_detail_media_length_tv)
        TextView mMediaLengthTv;
        @BindView(R.id.question_detail_play_times_tv)
        TextView mPlayTimesTv;
        @BindView(R.id.question_detail_like_count_tv)
        TextView mLikeCountTv;
        @BindView(R.id.question_detail_comment_btn)
        ImageButton mCommentBtn;
        @BindView(R.id.question_detail_play_tv)
        TextView mPlayTv;
        @BindView(R.id.question_detail_tip_btn)
        ImageButton mTipBtn;

        public HeaderHolder(View itemView) {
            // ButterKnife finds QuestionDetailActivity$HeaderHolder_ViewBinding by this class's
            // binary name; that binding fills the fields and attaches the click listeners.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every bound header click lands here and is dispatched by view id.
         */
        @OnClick({R.id.question_detail_play_tv, R.id.question_detail_tip_btn, R.id.question_detail_comment_btn, R.id.question_detail_like_count_tv, R.id.question_detail_expert_avatar_iv})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.question_detail_play_tv:
                    registerMuteReceiver();
                    break;
                case R.id.question_detail_tip_btn:
                    onTipRequested(view);
                    break;
                case R.id.question_detail_like_count_tv:
                    initViews();
                    break;
                case R.id.question_detail_comment_btn:
                    showCommentInput();
                    break;
                case R.id.question_detail_expert_avatar_iv:
                    showInvalidOperationDialog();
                    break;
            }

        }
    }
}
