/*
 * A lazily loaded tab fragment for composing a paid question to one or more experts, which also
 * shows one sample answered question that the user can buy, comment on, share or reward. onCreate
 * reads the expert list from the arguments. onViewCreated covers the page with a loading
 * placeholder and fills in names, prices and the tab title. loadData sends two requests under TAG.
 * Their callbacks each set a loaded flag, and the content appears only after both have succeeded;
 * a failure shows an empty view whose retry repeats only the failed request. The buy, comment and
 * reward callbacks dismiss the shared loading dialog and update the bound question, and EventBus
 * removal events recompute the combined prices.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lansator.bstapplib.R;
import com.lansator.network.api.CallBack;
import com.lansator.api.callback.SportsApi;
import com.lansator.api.http.RequestSender;
import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.ask.InputPopWin;
import com.lansator.sportsapp.biz.bstpage.UwExpertActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.MatchSchedulesModel;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.AskExpertList;
import com.lansator.sportsapp.model.bookask.AskQuestion;
import com.lansator.sportsapp.model.bookask.BuyReplyResult;
import com.lansator.sportsapp.model.bookask.ExpertPrice;
import com.lansator.sportsapp.model.bookask.QuestionShareResult;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;
import com.lansator.sportsapp.model.evbus.RemoveExpertEvent;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.CollapsedTextView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提问Fragment
 */

public class AskExpertTabFragment extends LazyLoadFragment implements CallBack.ExpertListCallback,
        CallBack.AskAwardView, CallBack.BuyReplyCallback, CallBack.RewardCallback,
        CallBack.CommentCallback, CallBack.AwardValuesCallback, CommitQuestionFM.Callback {

    /**
     * Bundle key under which newInstance stores the expert list and from which onCreate reads it
     * back.
     */
    private static final String ARG_EXPERT_LIST = "ask_expert_list";

    /**
     * Media type codes compared against the question's getMediaType() in updateMediaLayout and
     * passed into AskQuestion and calculatePrice.
     */
    private static final String MEDIA_TYPE_VIDEO = "1";
    private static final String MEDIA_TYPE_AUDIO = "2";

    /**
     * Question types returned by expertList.getQuestionType(); the title lookup uses type minus
     * one as an index into the tab title array, so type 1 reads element 0.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    // 赛事提问
    public static final int TYPE_MATCH = 3;

    /**
     * Doubles as the request tag, so that onDestroy can cancel every request this fragment sent
     * through RequestSender.
     */
    static final String TAG = "AskExpertTabFragment";

    @BindView(2131431535) LinearLayout selExpertLl;
    @BindView(2131428633) TextView expertTv;
    @BindView(2131430158) TextView matchTv;
    @BindView(2131430876) EditText questionEt;
    @BindView(2131430921) ImageButton tipBtn;
    @BindView(2131427566) CheckBox anonymousAskBox;
    @BindView(2131427545) CheckBox allowLookBox;

    /**
     * Restricts int values annotated with it to the three type constants at compile time; it is
     * kept only in source.
     */
    @IntDef({TYPE_VIDEO, TYPE_AUDIO, TYPE_MATCH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface QuestionType {
    }

    /**
     * 专家列表
     */
    private AskExpertList expertList;


    @BindView(2131427632) ImageView askHeaderIv;
    @BindView(2131427639) TextView askNameTv;
    @BindView(2131430901) TextView askTimeTv;
    @BindView(2131427640) TextView askTypeTv;
    @BindView(2131428250) TextView dateTv;
    @BindView(2131430103) RelativeLayout matchRl;
    @BindView(2131430102) TextView matchLeagueTv;
    @BindView(2131430153) TextView matchTeamTv;
    @BindView(2131430128) TextView matchNameTv;
    @BindView(2131430155) TextView matchTimeTv;
    @BindView(2131430021) CollapsedTextView matchContentTv;
    @BindView(2131430918) LinearLayout replyLayout;
    @BindView(2131431306) TextView userNameTv;
    @BindView(2131430912) TextView contentTxTv;
    @BindView(2131430914) ImageView expertAvatarIv;
    @BindView(2131430916) TextView expertNameTv;
    @BindView(2131430904) ImageView audioUnPayIv;
    @BindView(2131430906) ImageView audioPayIv;
    @BindView(2131430903) TextView audioLengthTv;
    @BindView(2131430905) TextView audioPlayCountTv;
    @BindView(2131430911) ImageView videoCoverIv;
    @BindView(2131430924) ImageButton videoPlayBtn;
    @BindView(2131430925) TextView videoPlayCountTv;
    @BindView(2131430919) TextView qVideoPriceTv;
    @BindView(2131430908) TextView qAudioPriceTv;
    @BindView(2131430913) LinearLayout videoUnpayLayout;
    @BindView(2131430926) RelativeLayout videoPayLayout;
    @BindView(2131432793) TextView videoPriceTv;
    @BindView(2131430907) FrameLayout audioPlayLayout;
    @BindView(2131427659) TextView audioPriceTv;
    @BindView(2131430902) RelativeLayout audioLayout;
    @BindView(2131430923) FrameLayout videoLayout;
    @BindView(2131430920) TextView shareTv;
    @BindView(2131430909) ImageButton commentBtn;
    @BindView(2131430910) TextView commentCountTv;
    @BindView(2131430857) TextView contentPayBtn;
    @BindView(2131427820) LinearLayout bottomLl;

    @BindView(2131430261) TextView mostPopularTv;
    @BindView(2131432699) TextView upToDateTv;

    @BindView(2131431982) TextView titleTv;
    @BindView(2131431430) FrameLayout rootFl;
    @BindView(2131428121) LinearLayout contentLl;
    /**
     * Set by the two load callbacks from the response code alone; showContentIfReady reveals the
     * page only when both are true, and the retry listener re-requests only the ones still false.
     */
    private boolean questionLoaded;
    private boolean awardLoaded;
    private String[] tabTitles;
    private EmptyRetryListener emptyRetryListener;
    /**
     * Insets the loading and empty overlays by 60dp from the top of rootFl; it is built in
     * onCreate because the conversion needs a Context.
     */
    private Rect placeholderRect;

    /**
     * Holds the reward options from the last successful award load; until then, the tip button
     * does nothing.
     */
    private AskAwardValues awardValues;

    /**
     * 提问的赛事id
     */
    String matchId;
    /**
     * 提问的赛事名称
     */
    String matchName;
    /**
     * 提问的专家id
     */
    String expertId;


    /**
     * Client that sends every request of this fragment; each call passes TAG and this fragment as
     * the callback.
     */
    SportsApi api;

    /**
     * 当前提问的内容
     */
    AskLookerList.QuestionsEntity question;

    /**
     * 支付类型
     */
    String priceType = "0";

    /**
     * 回复的id
     */
    String replyId;
    /**
     * 提问人的id
     */
    String askerMemberId;

    /**
     * 评论输入
     */
    private InputPopWin commentPopup;

    /**
     * Shared progress dialog that the comment, reward and buy callbacks dismiss when their result
     * arrives.
     */
    LoadingDialog2 loadingDialog;

    /**
     * Match schedules obtained from the host activity and handed to the match picker; they may be
     * null.
     */
    @Nullable
    private MatchSchedulesModel matchSchedules;
    /**
     * Created on first use and then reused, so that the picker keeps its state between clicks.
     */
    private SelectMatchFM selectMatchFragment;


    /**
     * Registers with EventBus here, and onDestroy unregisters, so that removal events reach the
     * fragment for its whole life. The cast requires the host activity to be a UwExpertActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            expertList = arguments.getParcelable(ARG_EXPERT_LIST);
        }
        tabTitles = getResources().getStringArray(R.array.uw_expert_tab);
        matchSchedules = ((UwExpertActivity) getActivity()).registerMuteReceiver();
        api = new SportsApi();
        emptyRetryListener = new EmptyRetryListener();
        placeholderRect = new Rect(0, (int) ScreenUtil.dip2px(getContext(), 60), 0, 0);
        loadingDialog = new LoadingDialog2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The returned view has its fields bound by ButterKnife before onViewCreated reads them.
        View inflate = inflater.inflate(R.layout.fragment_ask_expert_tab, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any request still in flight so that its callback does not arrive after
        // destruction.
        RequestSender.getInstance().cancel(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The bottom bar stays hidden until showContentIfReady sees both loads succeed.
        bottomLl.setVisibility(View.GONE);
        // Covers rootFl with a white loading placeholder below the 60dp inset until the data
        // callbacks replace it.
        PageStateManager.getInstance().showLoading(rootFl, placeholderRect, R.color.white);
        super.onViewCreated(view, savedInstanceState);
        expertTv.setText(Html.fromHtml(getString(R.string.ask_expert, expertList.getTotalName())));
        questionEt.setHint(Html.fromHtml(getString(R.string.ask_question_hint)));
        // Caps the question text at 80 characters through the shared length filter.
        questionEt.setFilters(new InputFilter[]{new InputPopWin.LengthLimitFilter(getActivity(), 80)});

        // Shows the combined price with one decimal and a V suffix; for example, 12.5 becomes
        // "12.5V".
        audioPriceTv.setText(String.format(Locale.CHINESE, "%.1fV", expertList.getTotalAudioPrice(), MEDIA_TYPE_AUDIO));
        videoPriceTv.setText(String.format(Locale.CHINESE, "%.1fV", expertList.getTotalVideoPrice(), MEDIA_TYPE_VIDEO));
        // The question type picks the title; type 2 shows tabTitles[1].
        titleTv.setText(tabTitles[expertList.getQuestionType() - 1]);

        // Match questions do not use the match picker, so its frame is hidden and the content gets
        // a 10dp top margin in its place.
        boolean isAskMatch = expertList.getQuestionType() == TYPE_MATCH;
        if (isAskMatch) {
            matchFl.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLl.getLayoutParams();
            params.topMargin = (int) ScreenUtil.dip2px(getContext(), 10);
        }
    }

    /**
     * Stores the expert list in the arguments so that it survives recreation and onCreate can read
     * it.
     */
    public static AskExpertTabFragment newInstance(AskExpertList expertList) {
        AskExpertTabFragment fragment = new AskExpertTabFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_EXPERT_LIST, expertList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    @OnClick({2131431535, 2131432858, 2131432775, 2131428514,
            2131430921,
            2131430857, 2131430920,
            2131430909,
            2131430924,
            2131427820})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.edit_tv || id == R.id.sel_expert_ll) {
            if (selectMatchFragment == null) {
                // Question type 1 gives picker type 1; types 2 and 3 both give 2.
                int type = expertList.getQuestionType() == 1 ? 1 : 2;
                selectMatchFragment = SelectMatchFM.newInstance(matchSchedules, type);
            }
            // The isAdded check keeps repeated clicks from showing the same dialog twice.
            if (!selectMatchFragment.isAdded()) {
                selectMatchFragment.show(getChildFragmentManager(), null);
            }
            // The listener is set again on every click, including when the picker is already
            // showing.
            selectMatchFragment.setListener(new MatchSelectedListener(this));

        } else if (id == R.id.voice_ask_ll) {
            showCommitQuestion(MEDIA_TYPE_AUDIO);

        } else if (id == R.id.video_ask_ll) {
            showCommitQuestion(MEDIA_TYPE_VIDEO);

        } else if (id == R.id.question_reply_tip_btn) {
            // Each level of the award data is checked, and the popup opens only when there is at
            // least one reward value.
            if (awardValues != null && awardValues.getData() != null &&
                    awardValues.getData().getValues() != null &&
                    !awardValues.getData().getValues().isEmpty()) {

                AwardAnswerPopWin fm = new AwardAnswerPopWin(getContext(), awardValues.getData().getValues());
                fm.setItemClickListener(new AwardAnswerClickListener(this, fm));
                fm.showAtLocation(tipBtn, Gravity.NO_GRAVITY, 0, 0);
            }

        } else if (id == R.id.question_content_pay_btn) {
            // The purchase price comes from the bound question, so this path relies on
            // onAskLookerLoaded having set question; confirming starts the purchase, whose result
            // arrives in onBuyReplyResult.
            String price = question.getReplyInfo().getSinglePrice();
            AlertDialog dialog = AlertDialog.newInstance(new AlertDialog.Builder()
                    .setTitle("是否购买?")
                    .setTitleColor(R.color.primary_text_color)
                    .setMessage(Html.fromHtml(getString(R.string.buy_reply_media, price)))
                    .setMessageColor(R.color.primary_text_color)
                    .setNegativeButton("取消", R.color.primary_text_color)
                    .setPositiveButton("购买", R.color.primary_text_color)
            );
            dialog.setOnPositiveClickListener(new ReplyConfirmClickListener2(this, dialog));
            dialog.show(getChildFragmentManager(), null);

        } else if (id == R.id.question_reply_share_tv) {
            String replyUrl = "http://wap.example/bst/shareqa.aspx?uid=%d&qid=%s";
            // The share link combines the current user id, formatted as %d, with the question id;
            // the title and text use the asker's name and the reply's short message.
            String shareUrl = String.format(Locale.CHINESE, replyUrl, AppState.getUserId(), question.getQuestionId());
            ShareFragment shareFragment = ShareFragment.newInstance(String.format("%s接受了我的约问,与你相约《赛事助手》", question.getUser().getName())
                    , String.format("%s%s", question.getUser().getName(), question.getReplyInfo().getShortMessage())
                    , question.getReplyInfo().getReplyerInfo().getHeadImage()
                    , shareUrl);
            shareFragment.setShareResultCallback(new ShareResultListener3(this));
            shareFragment.show(getChildFragmentManager(), null);

        } else if (id == R.id.question_reply_comment_btn) {
            // A new popup is made on every click with an 80-character limit; onCommentResult
            // dismisses it once the server answers.
            commentPopup = new InputPopWin(getContext());
            commentPopup.addFilter(new InputPopWin.LengthLimitFilter(getContext(), 80));
            commentPopup.setSendListener(new CommentSubmitListener3(this));

            commentPopup.show(commentBtn);

        } else if (id == R.id.question_reply_audio_play_iv || id == R.id.question_reply_video_play_btn) {
            // The audio and video play buttons both hand the whole question to AskUtils, which
            // plays its media.
            AskUtils.playQuestionMedia(getContext(), question);

        } else if (id == R.id.bottom_ll) {
            // Opens the full detail page for the sample question.
            startActivity(QuestionDetailActivity.newIntent(getContext(), question.getQuestionId()));
        }
    }

    /**
     * @param mediatype 提问类型 音频或视频
     */
    private void showCommitQuestion(String mediatype) {
        // Every question type except match requires a chosen match (matchId) first; otherwise a
        // toast asks for one and nothing opens.
        boolean isAskMatch = expertList.getQuestionType() == TYPE_MATCH;
        if (!isAskMatch && TextUtils.isEmpty(matchId)) {
            ToastUtil.getInstance(getActivity()).show("请选择赛事");
            return;
        }

        CommitQuestionFM fm = CommitQuestionFM.newInstance(buildAskQuestion(mediatype));

        // A new instance is never added, so the check always passes here; the callback is attached
        // right after showing so that onInsufficientCoins can reach this fragment.
        if (!fm.isAdded()) {
            fm.show(getChildFragmentManager(), null);
            fm.setCallback(this);
        }
    }

    /**
     * 构建提问的实体
     *
     * @param mediaType 提问类型 音频或视频
     */
    private AskQuestion buildAskQuestion(String mediaType) {
        // Gathers the current selections and the expert list's totals into one request object; the
        // question type and video price are turned into strings by concatenation.
        String priceType = this.priceType;

        String matchName = this.matchName;
        String matchId = this.matchId;
        String expertId = this.expertId;
        String content = questionEt.getText().toString();

        return new AskQuestion(expertId, matchId, matchName, expertList.getTotalName(), content,
                mediaType, anonymousAskBox.isChecked(),
                allowLookBox.isChecked(), getExpertPrices(),
                "" + expertList.getQuestionType(), priceType, expertList.isCommonReply(),
                "" + expertList.getTotalVideoPrice());
    }

    /**
     * Called through CommitQuestionFM.Callback when submission fails for lack of balance; it
     * reuses the same recharge prompt as the buy and reward paths.
     */
    @Override
    public void onInsufficientCoins() {
        showInsufficientBalanceDialog();
    }

    @Override
    public void loadData() {
        // Both requests run at the same time; each one's callback sets only its own flag, so they
        // may finish in either order.
        api.loadExpertQuestions(getContext(), TAG, "0", expertList.getQuestionType(), 1, 1, 1, this);
        api.loadRewardSummary(getContext(), TAG, this);
    }

    @Override
    protected void onVisibleToUser() {
        // Asks the host activity for the title each time the tab becomes visible; nothing is
        // updated if the fragment is no longer attached.
        UwExpertActivity owner = ((UwExpertActivity) getActivity());
        if (owner != null) {
            String title = owner.showInvalidOperationDialog();
            titleTv.setText(title);
        }
    }

    @Override
    public void onAskLookerLoaded(int respCode, @Nullable AskLookerList result) {
        // Ignores results that arrive after the fragment has been detached.
        if (isDetached()) return;

        if (respCode == HttpURLConnection.HTTP_OK && result != null) {
            // Only the first returned question is shown; the request is made with the sample
            // parameters in loadData.
            this.question = result.getData().getQuestions().get(0);
            bindQuestion(question);
        }
        // Success is judged by the HTTP code alone; a 200 with a null body still counts as loaded,
        // although nothing is bound in that case.
        questionLoaded = respCode == HttpURLConnection.HTTP_OK;
        showContentIfReady();
        // Shown after showContentIfReady, so a failed load replaces the loading overlay with the
        // retry view even if the other load is still pending.
        if (!questionLoaded) {
            showEmptyView();
        }
    }

    @Override
    public void onCommentResult(int respCode, @Nullable ABaseModel result) {
        if (isDetached()) return;

        // Closes the progress dialog and the input popup whatever the outcome.
        loadingDialog.dismiss();
        if (commentPopup != null && commentPopup.isShowing()) {
            commentPopup.dismiss();
        }

        if (respCode == 200 && result != null) {
            showToast(TextUtils.isEmpty(result.getActualMsg()) ? "评论成功" : result.getActualMsg());
            // Updates the count locally instead of reloading; for example, 4 comments become 5.
            question.setCommentCount(question.getCommentCountInt() + 1);
            commentCountTv.setText(question.getCommentCountStr());
        } else {
            showToast("评论失败");
        }
    }

    @Override
    public void onAwardValuesLoaded(int respCode, @Nullable AskAwardValues result) {
        if (isDetached()) return;

        // Keeps the last good values; a failed load leaves earlier ones in place.
        if (respCode == HttpURLConnection.HTTP_OK && result != null) {
            this.awardValues = result;
        }

        // Same rule as the question load: the flag follows the response code, and on failure the
        // empty view with retry is shown.
        awardLoaded = respCode == HttpURLConnection.HTTP_OK;
        showContentIfReady();
        if (!awardLoaded) {
            showEmptyView();
        }
    }

    /**
     * Frame of the match picker; it is hidden for match questions in onViewCreated.
     */
    @BindView(2131430026) FrameLayout matchFl;

    /**
     * Fills every reply view from one question and caches the reply and asker ids.
     * onBuyReplyResult calls it again after a purchase to refresh the same views.
     */
    private void bindQuestion(AskLookerList.QuestionsEntity entity) {
        AskLookerList.UserEntity user = entity.getUser();
        AskLookerList.EventInfoEntity matchInfo = entity.getEventInfo();
        AskLookerList.ReplyInfoEntity replyInfo = entity.getReplyInfo();
        AskLookerList.ReplyerInfoEntity replyerInfo = replyInfo.getReplyerInfo();

        replyId = replyInfo.getReplyId() + "";
        askerMemberId = user.getMemberId();

        askNameTv.setText(user.getName());
        askTimeTv.setText(entity.getCreateTime());

        askTypeTv.setText(entity.getTypeName());

        Glide.with(this).load(user.getHeadImage()).asBitmap()
                .error(R.drawable.login_head).placeholder(R.drawable.login_head)
                .centerCrop().into(askHeaderIv);

        matchTeamTv.setText(matchInfo.getName());
        matchNameTv.setText(matchInfo.getTypeName());
        matchTimeTv.setText(matchInfo.getBeginTime());

        matchContentTv.setShowText(entity.getContent());

        userNameTv.setText(Html.fromHtml(getString(R.string.orange_primary, "@" + user.getName(),
                replyInfo.getShortMessage())));

        contentTxTv.setText(replyInfo.getContent());

        expertNameTv.setText(replyerInfo.getName());
        Glide.with(this).load(replyerInfo.getHeadImage()).asBitmap()
                .error(R.drawable.login_head).placeholder(R.drawable.login_head)
                .centerCrop().into(expertAvatarIv);

        // Appends a double-quote mark to the media length; for example, 35 becomes 35".
        audioLengthTv.setText(String.format("%s\"", replyInfo.getMediaLength()));

        String playCountStr = replyInfo.getPlayCount();
        // The same play count text goes to both the audio and video counters, whichever one is
        // visible.
        audioPlayCountTv.setText(String.format("超过%s播放", playCountStr));
        videoPlayCountTv.setText(String.format("超过%s播放", playCountStr));

        String price = entity.getReplyInfo().getSinglePrice();
        qVideoPriceTv.setText(String.format("围观仅需%sV", price));


        Glide.with(this).load(replyInfo.getCoverUrl()).asBitmap()
                .centerCrop()
                .error(R.drawable.imgdefault).placeholder(R.drawable.imgdefault)
                .into(videoCoverIv);

        updateMediaLayout(entity);

        commentCountTv.setText(entity.getCommentCountStr());
    }

    /**
     * Picks one of four layouts from the media type and payment state; any other media type leaves
     * every visibility unchanged.
     */
    private void updateMediaLayout(AskLookerList.QuestionsEntity entity) {
        AskLookerList.ReplyInfoEntity replyInfo = entity.getReplyInfo();

        String mediaType = entity.getMediaType();

        // 已支付或无需支付
        boolean looked = replyInfo.getIHasPayed() || !replyInfo.getNeedPay();

        // Paid video: the video area shows its playable layout, and audio is hidden.
        if (MEDIA_TYPE_VIDEO.equals(mediaType) && looked) {// 已支付视频
            videoLayout.setVisibility(View.VISIBLE);
            videoPayLayout.setVisibility(View.VISIBLE);
            videoUnpayLayout.setVisibility(View.GONE);

            audioLayout.setVisibility(View.GONE);
        } else if (MEDIA_TYPE_VIDEO.equals(mediaType) && !looked) {// 未支付视频

            videoLayout.setVisibility(View.VISIBLE);
            videoPayLayout.setVisibility(View.GONE);
            videoUnpayLayout.setVisibility(View.VISIBLE);

            audioLayout.setVisibility(View.GONE);
        } else if (MEDIA_TYPE_AUDIO.equals(mediaType) && looked) {// 已支付音频

            videoLayout.setVisibility(View.GONE);

            audioLayout.setVisibility(View.VISIBLE);

            audioPayIv.setVisibility(View.VISIBLE);
            audioUnPayIv.setVisibility(View.GONE);
            audioPriceTv.setVisibility(View.GONE);
        } else if (MEDIA_TYPE_AUDIO.equals(mediaType) && !looked) {// 未支付音频

            videoLayout.setVisibility(View.GONE);

            audioLayout.setVisibility(View.VISIBLE);

            audioPayIv.setVisibility(View.GONE);
            audioUnPayIv.setVisibility(View.VISIBLE);
            audioPriceTv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 所有请求都完毕,则展示内容
     */
    private void showContentIfReady() {
        // Called by both load callbacks; only the second success swaps the overlay for the content
        // and shows the bottom bar.
        if (questionLoaded && awardLoaded) {
            PageStateManager.getInstance().showContent(rootFl);
            bottomLl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A null body counts as failure. Success is judged by HTTP 200 alone, while on failure the
     * result codes -2 and -3 open the recharge prompt; any other failure is silent.
     */
    @Override
    public void onRewardResult(int respCode, @Nullable RewardAnswerResult result) {
        if (isDetached()) return;
        loadingDialog.dismiss();
        if (result == null) {
            ToastUtil.getInstance(getActivity()).show("打赏失败");
            return;
        }
        int code = result.getCode();
        boolean success = respCode == 200;
        if (success) {
            ToastUtil.getInstance(getActivity()).show(result.getActualMsg());
        } else {

            if (code == -2 || code == -3) {
                showInsufficientBalanceDialog();
            }
        }
    }

    /**
     * 显示余额不足提示框
     */
    private void showInsufficientBalanceDialog() {
        // Shared prompt for the purchase, reward and question-submit paths; the positive button
        // leads to recharging.
        AlertDialog dialog = AlertDialog.newInstance(new AlertDialog.Builder()
                        .setTitle("提示")
                        .setTitleColor(R.color.primary_text_color)
                        .setMessage("余额不足")
                        .setMessageColor(R.color.primary_text_color)
                        .setNegativeButton("取消", R.color.primary_text_color)
                        .setPositiveButton("去充值", R.color.primary_text_color)
        );
        dialog.setOnPositiveClickListener(new RechargeClickListener(this, dialog));
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * Runs on the main thread because it updates views. The expert is removed from the shared list
     * by List.remove, which uses equals, and the prices and names are recomputed from whatever
     * remains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveExpert(RemoveExpertEvent event) {
        ExpertPrice item = event.expert;

        List<ExpertPrice> items = expertList.getExpertPriceList();
        if (items != null) {
            items.remove(item);
        }

        // A null expert changes nothing in the views.
        if (item != null) {
            // Prices are formatted with one decimal; for example, a discounted total of 48.0 shows
            // as "48.0V".
            String audioPrice = String.format(Locale.CHINESE, "%.1f", calculatePrice(items, MEDIA_TYPE_AUDIO));
            String videoPrice = String.format(Locale.CHINESE, "%.1f", calculatePrice(items, MEDIA_TYPE_VIDEO));

            audioPriceTv.setText(String.format("%sV", audioPrice));
            videoPriceTv.setText(String.format("%sV", videoPrice));

            expertTv.setText(Html.fromHtml(getString(R.string.ask_expert, joinPriceNames(items))));
        }

    }

    /**
     * With a common reply, one synthetic "public answer" entry replaces the real expert list;
     * otherwise the list itself is returned.
     */
    private List<ExpertPrice> getExpertPrices() {
        List<ExpertPrice> items;
        if (!expertList.isCommonReply()) {
            items = expertList.getExpertPriceList();
        } else {
            items = new ArrayList<>();
            ExpertPrice price = new ExpertPrice();
            price.setName("公开回答");
            price.setCommonReply(true);
            items.add(price);
        }
        return items;
    }

    private String joinPriceNames(List<ExpertPrice> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null && !items.isEmpty()) {
            Iterator<ExpertPrice> iterator = items.iterator();
            while (iterator.hasNext()) {
                ExpertPrice item = iterator.next();

                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append("@");
                sb.append(item.getName());
            }
        }
        return sb.toString();
    }

    /**
     * Sums each expert's video or sound price and applies a bulk discount: 0.8 for three or more
     * experts, 0.9 for two, none for one. For example, audio prices 10, 20 and 30 give 60 times
     * 0.8, which is 48. An unknown media type or an empty list gives 0, and a price string that
     * does not parse makes Double.parseDouble throw.
     */
    private double calculatePrice(List<ExpertPrice> items, String mediaType) {
        double total = 0f;
        float promote = 0;
        if (items != null && !items.isEmpty()) {

            for (ExpertPrice item : items) {
                if (mediaType.equals(MEDIA_TYPE_VIDEO)) {
                    total += Double.parseDouble(item.getVideoPrice());
                } else if (mediaType.equals(MEDIA_TYPE_AUDIO)) {
                    total += Double.parseDouble(item.getSoundPrice());
                }
            }
            int count = items.size();
            if (count >= 3) {
                promote = 0.8f;
            } else if (count >= 2) {
                // 0.9f as a float times a double gives, for example, 26.99999... for a total of
                // 30, which the one-decimal format shows as 27.0.
                promote = 0.9f;
            } else {
                return total;
            }
            return total * promote;
        }
        return total;
    }

    /**
     * Shows the server message on every non-null result. A 200 marks the reply paid with "1",
     * stores the returned media URL and rebinds, so updateMediaLayout switches to the paid layout;
     * codes -2 and -3 open the recharge prompt instead.
     */
    @Override
    public void onBuyReplyResult(int respCode, @Nullable BuyReplyResult result) {
        if (isDetached()) return;
        loadingDialog.dismiss();
        if (result == null) {
            showToast("回复失败");
            return;
        }
        showToast(result.getActualMsg());
        int code = result.getCode();
        boolean success = respCode == 200;
        if (success) {
            String url = result.getData().getMediaUrl();
            question.getReplyInfo().setiHasPayed("1");
            question.getReplyInfo().setMediaUrl(url);
            bindQuestion(question);
        } else {

            if (code == -2 || code == -3) {
                showInsufficientBalanceDialog();
            }
        }
    }

    /**
     * Reports the share outcome as a toast and changes nothing in the views.
     */
    @Override
    public void onShareResult(int respCode, @Nullable QuestionShareResult result) {
        if (result == null) {
            showToast("分享失败");
        } else {
            showToast(result.getActualMsg());
        }
    }

    /**
     * 重试
     */
    private class EmptyRetryListener implements View.OnClickListener {
        /**
         * Shows the loading overlay again and repeats only the requests whose flags are still
         * false, so one that already succeeded is not sent again.
         */
        @Override
        public void onClick(View v) {
            PageStateManager.getInstance().showLoading(rootFl, placeholderRect, R.color.white);

            if (!questionLoaded) {
                api.loadExpertQuestions(getContext(), TAG, "0", expertList.getQuestionType(), 1, 1, 1, AskExpertTabFragment.this);
            }
            if (!awardLoaded)
                api.loadRewardSummary(getContext(), TAG, AskExpertTabFragment.this);
        }
    }

    /**
     * White empty view below the 60dp inset, whose retry button runs EmptyRetryListener.
     */
    private void showEmptyView() {
        PageStateManager.getInstance().showEmpty(rootFl, placeholderRect, R.color.white, "暂无数据", emptyRetryListener);
    }
}
