/*
 * Shows one question's detail page. The page is a RecyclerView whose header holds the question
 * content and whose rows are paged comments, with an input bar for new comments. onCreate builds
 * the loading layout, binds views and then requests the question detail, the first comment page
 * and the award values. Each response goes to a separate listener class built with this activity,
 * and those listeners read and write its package-private fields such as commentAdapter, question
 * and awardValues. Comments, rewards and paid replies all go through the inherited httpClient.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ask.AskDetailCommentAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.fragment.QuestionTipsPopup;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.util.LoadingStateView;
import com.umeng.socialize.UMShareAPI;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * @deprecated 此类已弃用
 */
@Deprecated
public class AskDetailActivity extends AbstractActivity {
    /**
     * Intent extra key for the question id; initRecyclerView reads it to replace the default
     * questionId of "0".
     */
    public static final String EXTRA_ID = "params_id";
    /**
     * Intent extra key for the edit flag that createIntent writes; nothing in this class reads it.
     */
    public static final String EXTRA_SHOW_EDIT = "params_show_edit";
    @BindView(R.id.ask_detail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ask_detail_input_tv)
    TextView mInputTv;
    @BindView(R.id.ask_detail_send_btn)
    Button mSendBtn;
    /**
     * 所在页面视图
     */
    LoadingStateView pageLayout;
    /**
     * 当前请求的问题id
     */
    private String questionId = "0";
    /**
     * 当前请求的问题
     */
    AskLookerList.QuestionsEntity question;
    /**
     * 评论列表适配器
     */
    AskDetailCommentAdapter commentAdapter;
    /**
     * 发送评论输入框
     */
    InputPopWin sendInputWindow;
    /**
     * 评论上拉加载更多滚动监听器
     */
    EndlessScrollListener scrollListener;
    /**
     * 约问内容 holder
     */
    QuestionContentHolder contentHolder;
    /**
     * 问题头部视图
     */
    private View contentView;
    /**
     * 打赏金额和标签列表
     */
    List<AskAwardValues.ValuesEntity> awardValues = Collections.emptyList();

    /**
     * 评论列表事件监听器
     */
    private AskDetailCommentAdapter.OnCommentLikeListener commentItemListener = new CommentLikeAction(this);
    /**
     * 约问内容回调
     */
    private QuestionContentHolder.ContentHolderListener holderCallback = new QuestionActionListener(this);

    /**
     * 创建跳转 intent
     */
    public static Intent createIntent(Context context, String id) {
        // Delegates with showEdit set to false.
        return createIntent(context, id, false);
    }

    @Deprecated
    public static Intent createIntent(Context context, String id, boolean showEdit) {
        Intent intent = new Intent(context, AskDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_SHOW_EDIT, showEdit);
        return intent;
    }

    /**
     * 发送评论
     */
    void sendComment(String content) {
        // TextUtils.isEmpty is true for both null and "", so neither sends a request.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入要发送的内容");
            return;
        }
        String url = ApiUrls.addQuestionCommentUrl;
        User user = MyApplication.getCurrentUser();
        HashMap<String, String> params = new HashMap<>();
        // Login fields go into the map before it is wrapped, so the request carries them plus the
        // three fields added below.
        LoginChecker.addLoginParams(this, params);
        AbRequestParams requestParams = new AbRequestParams(params);
        requestParams.put("questionID", questionId);
        // An expert user is sent as "1" and every other user as "2".
        requestParams.put("userType", user.isExpert() ? "1" : "2");
        requestParams.put("content", content);
        AppLog.logInfo("aaa", "约问发送评论 url：" + url);
        AppLog.logInfo("aaa", "约问发送评论 params：" + requestParams);
        httpClient.post(url, requestParams, new CommentSendListener(this));
    }

    /**
     * 加载评论列表
     */
    final void loadComments(int pageIndex) {
        // The page size is fixed at 20, and onCreate asks for page 1 first, so pages are counted
        // from 1.
        String url = ApiUrls.queryQuestionCommentsUrl + "?pageIndex=" + pageIndex + "&pageSize=20&questionID=" + questionId;
        AppLog.logInfo("aaa", "问题的评论列表:" + url);
        // The listener gets the page index along with the activity, so it knows which page the
        // response belongs to.
        httpClient.get(url, new AskCommentsListener(this, pageIndex));
    }

    private void initRecyclerView() {
        Intent intent = getIntent();
        // This must run before any request is built, because every URL and post body uses
        // questionId.
        questionId = intent.getStringExtra(EXTRA_ID);
        commentAdapter = new AskDetailCommentAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(commentAdapter);
        // PagingScrollListener gets the same layout manager that is set on the list, so it can
        // track scroll position while loading more comments.
        scrollListener = new PagingScrollListener(this, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
        commentAdapter.setCommentListener(commentItemListener);
    }

    /**
     * 添加问题头部
     */
    private void initHeader() {
        // Inflating with the RecyclerView as parent but attachToRoot false gives the header
        // correct layout params while the adapter stays its only owner.
        contentView = LayoutInflater.from(this)
                .inflate(R.layout.item_ask_lookers, mRecyclerView, false);
        commentAdapter.addHeaderView(contentView);
        // The header holder wraps the inflated view and is kept in contentHolder, and
        // holderCallback receives its actions.
        contentHolder = new QuestionContentHolder(this, contentView, 2);
        // The adapter is notified so the newly added header row is drawn.
        commentAdapter.notifyDataSetChanged();
        contentHolder.setContentHolderListener(holderCallback);
    }

    /**
     * 查询问题详情
     */
    final void loadQuestionDetail() {
        String url = ApiUrls.queryQuestionDetailUrl + "?questionID=" + questionId;
        AppLog.logInfo("aaa", "查询内容详情:" + url);
        httpClient.get(url, new AskDetailResponseHandler(this));
    }

    /**
     * 弹出发送评论输入框
     */
    final void showSendInput() {
        // The popup is created once and reused, so filters and listeners are only attached on the
        // first call.
        if (sendInputWindow == null) {
            sendInputWindow = new InputPopWin(this, "发送", "");
            // Input is limited to 80 characters.
            sendInputWindow.addFilter(new InputPopWin.LengthLimitFilter(this, 80));
            sendInputWindow.setDismissListener(new InputDismissListener(this));
            sendInputWindow.setSendListener(new AskDetailSendListener(this));
        }
        sendInputWindow.show(mSendBtn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so that share flows started from this page get their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ask_detail_input_tv, R.id.ask_detail_send_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ask_detail_input_tv:
                // The input popup opens only for a logged-in user; the send button below has no
                // such check.
                if (LoginChecker.isLoggedIn(this)) {
                    // 调出输入弹层
                    showSendInput();
                }
                break;

            case R.id.ask_detail_send_btn:
                // Sends whatever text the input bar currently shows.
                sendComment(mInputTv.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading-state wrapper must exist before setContentView, since it inflates the real
        // layout; its retry action goes to RefreshListener.
        pageLayout = new LoadingStateView.Builder(this).build();
        pageLayout.setRetryListener(new RefreshListener(this));
        setContentView(pageLayout.inflateView(R.layout.activity_ask_detail));
        setStatusBarVisible(true);
        // Binding comes after setContentView because ButterKnife looks up views in the content
        // that is already set.
        ButterKnife.bind(this);
        setTitle("约问正文");

        // initRecyclerView must come first, because initHeader adds its view to the adapter
        // created there.
        initRecyclerView();
        initHeader();

        loadQuestionDetail();
        loadComments(1);

        // 查询打赏金额
        queryRewardAmount(null);
    }

    /**
     * 显示打赏金额列表
     *
     * @param anchorView 相对布局view
     */
    final void showAwardPopWin(View anchorView) {
        // The popup lists whatever awardValues holds right now, and AwardSelectListener is given
        // the popup so it can act on it.
        QuestionTipsPopup popupWindow = new QuestionTipsPopup(this, awardValues);
        popupWindow.setListener(new AwardSelectListener(this, popupWindow));
        popupWindow.show(anchorView);
    }

    /**
     * 查询打赏金额
     *
     * @param anchorView 相对布局view
     */
    void queryRewardAmount(View anchorView) {
        // A request is made when the list is empty or there is no anchor. Example: onCreate calls
        // with null and fetches. A later tap with an anchor and a filled list skips the request
        // and shows the popup. A tap while the list is still empty fetches again with that anchor.
        if (awardValues.size() == 0 || anchorView == null) {
            String url = ApiUrls.queryAwardValuesUrl;
            AppLog.logInfo("aaa", "查询打赏金额:" + url);
            httpClient.get(url, new AskAwardListener(this, anchorView));
        } else {
            showAwardPopWin(anchorView);
        }
    }

    /**
     * 提交打赏结果
     *
     * @param entity 问答内容
     * @param iValue 打赏数值
     */
    void submitReward(AskLookerList.QuestionsEntity entity, AskAwardValues.ValuesEntity iValue) {
        String url = ApiUrls.rewardAnswerUrl;
        HashMap<String, String> params = new HashMap<>();
        LoginChecker.addLoginParams(this, params);
        AbRequestParams requestParams = new AbRequestParams(params);
        // The reply id and the rewarded user's member id come from the question entity; the amount
        // and reward id come from the chosen award value.
        requestParams.put("replyInfoID", entity.getReplyInfo().getReplyId());
        requestParams.put("amount", iValue.getValue());
        requestParams.put("rewardUserID", entity.getUser().getMemberId());
        requestParams.put("rewardId", iValue.getId());
        AppLog.logInfo("aaa", "提交打赏 url:" + url);
        AppLog.logInfo("aaa", "提交打赏 params:" + requestParams);
        // This request is sent with GET, with the parameters attached.
        httpClient.get(url, requestParams, new TipsResponseListener(this));
    }

    /**
     * 支付查看回复内容
     */

    void payForMedia(AskLookerList.QuestionsEntity entity) {
        // PayResponseListener gets the entity so it can update that reply after payment.
        String url = ApiUrls.buyReplyUrl + "?replyId=" + entity.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa", "约问支付url：" + url);
        httpClient.get(url, new PayResponseListener(this, entity));
    }
}
