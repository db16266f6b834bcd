/*
 * Loads the current member's asked questions and their replies page by page into a list, and lets
 * the user open, play, tip, comment on, buy or share each reply. loadData and RetryClickListener
 * reset the pager to the first page, onLoadMore and onRetry request the current page, and every
 * request ends in onRepliesLoaded. That callback creates the adapter on the first success, and
 * after that it either replaces or appends rows. Each menu click stores the clicked row in
 * selectedQuestion and selectedPosition, which the comment, reward and buy callbacks later use to
 * show the result or update that row.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.lansator.api.ask.callback.AskLookerAltView;
import com.lansator.api.ask.callback.AwardValuesCallback;
import com.lansator.api.ask.callback.BuyReplyCallback;
import com.lansator.api.ask.callback.CommentCallback;
import com.lansator.api.ask.callback.RewardCallback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.ExpertQuestionReplyAdapter;
import com.lansator.sportsapp.biz.ask.AskDetailActivity;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.ask.InputPopWin;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.BuyReplyResult;
import com.lansator.sportsapp.model.bookask.QuestionShareResult;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;
import com.lansator.sportsapp.util.PagedList;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 专家提问
 */
public class ExpertQuestionShareFM extends LazyLoadFragment implements LoadMoreFooterView.OnRetryListener
, OnLoadMoreListener, AskLookerAltView, ExpertQuestionReplyAdapter.OnReplyClickListener, BuyReplyCallback, AwardValuesCallback, RewardCallback, CommentCallback {

    /**
     * Passed as the request tag on every loadMemberRecords call.
     */
    static final String TAG = ExpertQuestionShareFM.class.getSimpleName();
    private static final String AMOUNT_LIST_ARG = "amount_list";

    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;

    SportsApi dataApi;
    LoadingDialog2 loadingDialog;
    /**
     * Holds the page counter and the rows collected so far. The adapter is built on getData(), so
     * changing that list changes what is shown.
     */
    private PagedList<AskLookerList.QuestionsEntity> questionPager;
    private static final int PAGE_SIZE = 10;
    private ExpertQuestionReplyAdapter replyAdapter;
    private LoadMoreFooterView loadMoreFooter;
    private RetryClickListener retryListener;
    private InputPopWin optionPopup;
    /**
     * Overwritten on every menu click. A result that arrives after another row was clicked applies
     * to the row clicked last.
     */
    private int selectedPosition;
    AskLookerList.QuestionsEntity selectedQuestion;

    /**
     * 打赏列表
     */
    List<AskAwardValues.ValuesEntity> amountValues;

    /**
     * The cast means amountValues must be an ArrayList.
     */
    public static ExpertQuestionShareFM newInstance(List<AskAwardValues.ValuesEntity> amountValues){
        ExpertQuestionShareFM fragment = new ExpertQuestionShareFM();
        Bundle args = new Bundle();
        args.putParcelableArrayList(AMOUNT_LIST_ARG, (ArrayList<? extends Parcelable>) amountValues);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests whatever page the pager currently points at, PAGE_SIZE rows at a time. The result
     * comes back to onRepliesLoaded because this fragment is the callback.
     */
    private void loadReplies() {
        dataApi.loadMemberRecords(getContext(), TAG, questionPager.getPage(), PAGE_SIZE, 0, 0, this);
    }

    /**
     * Shown when a tip or purchase fails with body status -2 or -3. The positive button passes
     * this fragment and the dialog to RechargeConfirmListener.
     */
    private void showInsufficientBalanceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder()
                .setTitle("提示")
                .setTitleColor(R.color.primary_text_color)
                .setMessage((CharSequence) "余额不足")
                .setMessageColor(R.color.primary_text_color)
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("去充值", R.color.primary_text_color);
        final AlertDialog alertDialog = AlertDialog.newInstance(builder);
        alertDialog.setOnPositiveClickListener(new RechargeConfirmListener(this, alertDialog));
        alertDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Needs questionPager from onCreate and rootFl from view binding, so it must run after both.
     * Resetting the pager first makes onRepliesLoaded treat the response as a refresh.
     */
    @Override
    public void loadData() {
        PageStateManager.getInstance().showLoading(rootFl, null);
        questionPager.resetPage();
        loadReplies();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so that they already exist before any load or callback uses them.
        dataApi = new SportsApi();
        loadingDialog = new LoadingDialog2();
        questionPager = new PagedList<>();
        retryListener = new RetryClickListener();
        Bundle args = getArguments();
        if(args != null) {
            amountValues = args.getParcelableArrayList(AMOUNT_LIST_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_question_tab, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // Skips loading while the footer is loading or finished, and while the list is still
        // empty, so no later page is asked for before the first one has arrived.
        if (loadMoreFooter.canLoadMore() && replyAdapter.getItemCount() > 0) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            loadReplies();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onLoadMore and onRetry both use this footer, so it has to be fetched before any
        // scrolling can trigger them.
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        loadMoreFooter.setOnRetryListener(this);
        recyclerView.setOnLoadMoreListener(this);
    }

    /**
     * Does not reset the pager, so the page that failed is requested again.
     */
    @Override
    public void onRetry(LoadMoreFooterView view) {
        loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
        loadReplies();
    }

    @Override
    public void onRepliesLoaded(int code, @Nullable AskLookerList result) {
        // The request may finish after the fragment has left its activity.
        if(!isAdded()) return;
        // Hides the loading overlay whatever the outcome. The error branches below may then show a
        // message layer in its place.
        PageStateManager.getInstance().showContent(rootFl);
        if(code == HttpURLConnection.HTTP_OK && result != null) {
            List<AskLookerList.QuestionsEntity> questions = result.getData().getQuestions();
            // Only the first successful response creates the adapter and the layout manager. Later
            // responses reuse them.
            if(replyAdapter == null) {
                questionPager.addData(questions);
                replyAdapter = new ExpertQuestionReplyAdapter(getContext(), questionPager.getData());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setIAdapter(replyAdapter);
                replyAdapter.setOnReplyClickListener(this);
            } else {
                // A first page after a reset replaces all rows. Any other page is appended: with
                // 10 rows shown and a page that adds 10, the rows are reported as inserted
                // starting at position 10, with the count that appendData returns.
                if(questionPager.isFirstPage()) {
                    questionPager.getData().clear();
                    questionPager.addData(questions);
                    replyAdapter.notifyDataSetChanged();
                } else {
                    int size = questionPager.getData().size();
                    int addCount = questionPager.appendData(questions);
                    replyAdapter.notifyItemRangeInserted(size, addCount);
                }
            }
            // Lets the pager work out the next page from the items just returned, after they have
            // been placed in the list.
            questionPager.updatePage(questions);
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
        } else if(403 == code){
            if (questionPager.isFirstPage()) {
                PageStateManager.getInstance().showMessage(rootFl, null, getString(R.string.http_not_data), retryListener);
            } else {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else {
            // Any other failure shows a network message on the first page. On a later page it sets
            // the footer to ERROR, and the footer's retry then calls onRetry.
            if (questionPager.isFirstPage()) {
                PageStateManager.getInstance().showMessage(rootFl, null, getString(R.string.http_not_network), retryListener);
            } else {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
    }

    /**
     * The action codes come from the adapter: 6 opens the detail screen, 5 plays the question
     * media, 1 offers tips, 3 opens the comment input, 4 asks to buy the reply and 2 shares it.
     */
    @Override
    public void onReplyMenuClick(int action, int position, ExpertQuestionReplyAdapter adapter, View view) {
        selectedQuestion = adapter.getItem(position);
        selectedPosition = position;
        switch (action) {
            case 6:
                // 查看提问详情
                startActivity(AskDetailActivity.createIntent(getContext(), selectedQuestion.getQuestionId()));
                break;
            case 5:
                AskUtils.playQuestionMedia(getContext(), selectedQuestion);
                break;
            case 1: // 打赏回复
                // Without amount values there are no options to show, so no popup appears.
                if(amountValues != null && !amountValues.isEmpty()) {
                    AwardAnswerPopWin answerPopWin = new AwardAnswerPopWin(getContext(), amountValues);
                    answerPopWin.setItemClickListener(new AwardAnswerSelectListener(this,answerPopWin));
                    answerPopWin.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                }
                break;
            case 3: // 展示评论弹窗
                {
                    optionPopup = new InputPopWin(getContext());
                    // Input is limited by a length filter of 80 before CommentSubmitListener
                    // receives the text.
                    optionPopup.addFilter(new InputPopWin.LengthLimitFilter(getContext(), 80));
                    optionPopup.setSendListener(new CommentSubmitListener(this));
                    optionPopup.show(view);
                }
                break;
            case 4:
                {
                    // The reply's single price is inserted into the HTML confirmation message, and
                    // ReplyShareConfirmListener handles the confirm button.
                    String price = selectedQuestion.getReplyInfo().getSinglePrice();
                    AlertDialog.Builder builder = new AlertDialog.Builder()
                            .setTitle("是否购买?")
                            .setTitleColor(R.color.primary_text_color)
                            .setMessage(Html.fromHtml(getString(R.string.buy_reply_media, price)))
                            .setMessageColor(R.color.primary_text_color)
                            .setNegativeButton("取消", R.color.primary_text_color)
                            .setPositiveButton("购买", R.color.primary_text_color);
                    final AlertDialog alertDialog = AlertDialog.newInstance(builder);
                    alertDialog.setOnPositiveClickListener(new ReplyShareConfirmListener(this, alertDialog));
                    alertDialog.show(getChildFragmentManager(), null);
                }
                break;
            case 2: // 分享回复
                {
                    // The share URL is built from the current user id and the selected question
                    // id. The fixed locale keeps the number formatting of %d the same on every
                    // device.
                    String url = String.format(Locale.CHINESE, "http://wap.share.example/bst/shareqa.aspx?uid=%d&qid=%s", AppState.getUserId(), selectedQuestion.getQuestionId());
                    ShareFragment fragment = ShareFragment.newInstance(String.format("%s接受了我的约问,与你相约《球小虎盈彩》", selectedQuestion.getUser().getName()),
                            String.format("%s%s", selectedQuestion.getUser().getName(), selectedQuestion.getReplyInfo().getShortMessage()), selectedQuestion.getReplyInfo().getReplyerInfo().getHeadImage(), url);
                    fragment.setShareResultCallback(new ShareResultListener(this));
                    fragment.show(getChildFragmentManager(), null);
                }
                break;
        }
    }

    @Override
    public void onCommentResult(int code, @Nullable ABaseModel result) {
        if(!isAdded()) return;
        loadingDialog.dismiss();
        if (optionPopup != null && optionPopup.isShowing()) {
            optionPopup.dismiss();
        }
        if(code == 200 && result != null) {
            showToast(TextUtils.isEmpty(result.getActualMsg())? "评论成功" : result.getActualMsg());
            int commentCount = selectedQuestion.getCommentCountInt();
            selectedQuestion.setCommentCount(commentCount + 1);
            replyAdapter.notifyItemChanged(selectedPosition);
        } else {
            showToast("评论失败");
        }
    }

    @Override
    public void onRewardResult(int code, @Nullable RewardAnswerResult result) {
        if(!isAdded()) return;
        loadingDialog.dismiss();
        if(result == null) {
            showToast("打赏失败");
        } else {
            int status = result.getCode();
            boolean isSuccess = code == 200;
            if (isSuccess) {
                showToast(result.getActualMsg());
            } else {
                if(status == -2 || status == -3) {
                    showInsufficientBalanceDialog();
                }
            }
        }
    }

    @Override
    public void onShareResult(int code, @Nullable QuestionShareResult result) {
        showToast(result == null ? "分享失败" : result.getActualMsg());
    }

    @Override
    public void onBuyReplyResult(int code, @Nullable BuyReplyResult result) {
        if(!isAdded()) return;
        loadingDialog.dismiss();
        if(result == null) {
            showToast("回复失败");
        } else {
            showToast(result.getActualMsg());
            int status = result.getCode();
            boolean isSuccess = code == 200;
            if (isSuccess) {
                String url = result.getData().getMediaUrl();
                selectedQuestion.getReplyInfo().setiHasPayed("1");
                selectedQuestion.getReplyInfo().setMediaUrl(url);
                replyAdapter.notifyItemChanged(selectedPosition);
            } else {
                if (status == -2 || status == -3) {
                    showInsufficientBalanceDialog();
                }
            }
        }
    }
    /**
     * Given to the page-state message shown when the first page fails. Like loadData, it restarts
     * from the first page.
     */
    private class RetryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PageStateManager.getInstance().showLoading(rootFl, null);
            questionPager.resetPage();
            loadReplies();
        }
    }
}
