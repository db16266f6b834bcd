/*
 * Shows one tab of the current member's ask records, either asked questions or replies, and loads
 * them page by page into an IRecyclerView. loadData, the retry click and the footer's load-more
 * and retry all call loadCurrentMemberRecords with this fragment as the callback.
 * onQuestionsLoaded then fills the shared PagedList and notifies whichever adapter matches
 * tabType. On the reply tab, a row menu click records the chosen question and position in fields
 * before opening an award, share, comment, buy, play or detail action. The later result callbacks
 * update that stored row, so a newer menu click changes the target of any pending result.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.os.Bundle;
import android.support.annotation.IntDef;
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
import com.lansator.api.ask.callback.AskLookerView;
import com.lansator.api.ask.callback.BuyReplyCallback;
import com.lansator.api.ask.callback.CommentCallback;
import com.lansator.api.ask.callback.RewardCallback;
import com.lansator.sportsapp.core.ShareCallback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.ExpertQuestionAskAdapter;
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
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.PagedList;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description :约问明细 Tab
 */

public class ExpertQuestionTabFM extends LazyLoadFragment implements AskLookerView, LoadMoreFooterView.OnRetryListener
        , OnLoadMoreListener, ExpertQuestionReplyAdapter.OnReplyClickListener, BuyReplyCallback, RewardCallback
        , ShareCallback, CommentCallback {

    /**
     * Request tag sent with every load call made by this fragment.
     */
    static final String TAG = "ExpertQuestionTabFM";
    public static final String TYPE_KEY = "type";
    /**
     * Bundle key under which newInstance stores the award amounts that onCreate reads back.
     */
    private static final String AMOUNT_LIST_KEY = "amount_list";

    public static final int TYPE_ASK = 0;
    public static final int TYPE_REPLY = 1;

    /**
     * Chooses both the records requested and the adapter built in onQuestionsLoaded; it stays
     * TYPE_ASK (0) when the fragment has no arguments.
     */
    @Type
    private int tabType;

    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.rootFl)
    FrameLayout rootFl;

    private LoadMoreFooterView footer;

    /**
     * Holds every loaded row; both adapters are built over its data list, so rows are changed
     * through the pager and then announced with notify calls.
     */
    private PagedList<AskLookerList.QuestionsEntity> questionPager;

    SportsApi questionRequest;

    private static final int PAGE_SIZE = 10;
    private ExpertQuestionAskAdapter askAdapter;
    private ExpertQuestionReplyAdapter replyAdapter;
    LoadingDialog2 loadingDialog;

    private RetryClickListener retryListener;
    /**
     * Row index chosen by the last menu click; onCommentResult and onBuyReplyResult redraw this
     * row when their results arrive.
     */
    private int selectedPosition;
    AskLookerList.QuestionsEntity selectedQuestion;


    /**
     * Kept so onCommentResult can close the input popup once the send completes.
     */
    private InputPopWin commentPopWin;
    /**
     * Award amounts offered by the award popup; when null or empty, menu type 1 opens nothing.
     */
    List<AskAwardValues.ValuesEntity> amountList;

    public ExpertQuestionTabFM() {
    }

    /**
     * Returns the largest number of comma-separated marks on any question's unliked info, which is
     * passed to the reply adapter as its max mark count. Example: marks "a", "b,c,d" and none give
     * 3, and a null or empty list gives 0. String.split drops trailing empty parts, so "a,b,"
     * counts as 2.
     */
    private int getMaxMarkCount(List<AskLookerList.QuestionsEntity> questions) {
        int maxCount = 0;
        if (questions == null || questions.isEmpty()) return maxCount;

        for (AskLookerList.QuestionsEntity entity : questions) {
            AskLookerList.UnlikeEntity unLikedInfo = entity.getUnLikedInfo();
            if (unLikedInfo != null && !TextUtils.isEmpty(unLikedInfo.getMark())) {
                if (unLikedInfo.getMark().contains(",")) {
                    maxCount = Math.max(unLikedInfo.getMark().split(",").length, maxCount);
                } else {
                    maxCount = Math.max(maxCount, 1);
                }
            }
        }
        return maxCount;
    }

    /**
     * 显示余额不足对话框
     */
    private void showInsufficientBalanceDialog() {
        // Shown when a reward or buy result carries code -2 or -3; the positive button is handled
        // by AlertCancelClickListener, which receives this fragment and the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder()
                .setTitle("提示").setTitleColor(R.color.primary_text_color)
                .setMessage("余额不足").setMessageColor(R.color.primary_text_color)
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("去充值", R.color.primary_text_color);
        AlertDialog alertDialog = AlertDialog.newInstance(builder);
        alertDialog.setOnPositiveClickListener(new AlertCancelClickListener(this, alertDialog));
        alertDialog.show(getChildFragmentManager(), null);

    }

    /**
     * Sends one page request; the response comes back in onQuestionsLoaded.
     */
    private void loadQuestions(int nextPage) {
        questionRequest.loadCurrentMemberRecords(getContext(), TAG, tabType, nextPage, PAGE_SIZE, this);
    }

    @Override
    public void loadData() {
        // Starts over from the reset pager behind a loading overlay; RetryClickListener repeats
        // these same three steps.
        PageStateManager.getInstance().showLoading(rootFl, null);
        questionPager.reset();
        loadQuestions(questionPager.getPage());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These helpers are created once per fragment instance, before any view exists.
        questionRequest = new SportsApi();
        questionPager = new PagedList<>();
        retryListener = new RetryClickListener();
        loadingDialog = new LoadingDialog2();

        Bundle args = getArguments();
        if (args != null) {
            // Values come from newInstance; without arguments, amountList stays null.
            tabType = args.getInt(TYPE_KEY);
            amountList = args.getParcelableArrayList(ExpertQuestionTabFM.AMOUNT_LIST_KEY);
        }

    }

    @Nullable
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
        // Paging only proceeds when the current tab's adapter already shows rows and the footer
        // allows it, so an empty list never asks for a next page.
        boolean hasData = false;
        if (tabType == TYPE_ASK) {
            hasData = askAdapter.getItemCount() > 0;
        } else if (tabType == TYPE_REPLY) {
            hasData = replyAdapter.getItemCount() > 0;
        }
        if (footer.canLoadMore() && hasData) {
            footer.setStatus(LoadMoreFooterView.Status.LOADING);
            int page = questionPager.getPage();
            questionRequest.loadCurrentMemberRecords(getContext(), TAG, tabType, page, PAGE_SIZE, this);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The footer's retry and the list's load-more both call back into this fragment.
        footer = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        footer.setOnRetryListener(this);
        recyclerView.setOnLoadMoreListener(this);

    }

    @IntDef({TYPE_ASK, TYPE_REPLY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * amountList is cast to ArrayList for the Bundle, so callers must pass an ArrayList or null.
     */
    public static ExpertQuestionTabFM newInstance(@Type int type, List<AskAwardValues.ValuesEntity> amountList) {
        ExpertQuestionTabFM fm = new ExpertQuestionTabFM();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        bundle.putParcelableArrayList(AMOUNT_LIST_KEY, (ArrayList) amountList);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public void onCommentResult(int statusCode, @Nullable ABaseModel data) {

        // Results can arrive after the fragment is detached; isAdded skips all UI work in that
        // case.
        if (!isAdded()) return;

        loadingDialog.dismiss();

        if (commentPopWin != null && commentPopWin.isShowing()) {
            commentPopWin.dismiss();
        }

        // Success needs HTTP 200 and a body. The toast uses the server message when there is one,
        // the selected row's comment count rises by one, and only that row is redrawn.
        if (statusCode == 200 && data != null) {
            showToast(TextUtils.isEmpty(data.getActualMsg()) ? "评论成功" : data.getActualMsg());
            selectedQuestion.setCommentCount(selectedQuestion.getCommentCountInt() + 1);
            replyAdapter.notifyItemChanged(selectedPosition);

        } else {
            showToast("评论失败");
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // Re-requests the pager's current page after a footer error without resetting, and skips
        // onLoadMore's hasData check.
        footer.setStatus(LoadMoreFooterView.Status.LOADING);
        int page = questionPager.getPage();
        questionRequest.loadCurrentMemberRecords(getContext(), TAG, tabType, page, PAGE_SIZE, this);
    }

    @Override
    public void onRewardResult(int statusCode, @Nullable RewardAnswerResult data) {
        if (!isAdded()) return;

        loadingDialog.dismiss();

        if (data == null) {
            showToast("打赏失败");
            return;
        }

        // On a failed request, only codes -2 and -3 lead to the balance dialog.
        boolean success = statusCode == 200;
        int code = data.getCode();
        if (success) {
            showToast(data.getActualMsg());
        } else {
            if (code == -2 || code == -3) {
                showInsufficientBalanceDialog();
            }
        }
    }

    @Override
    public void onQuestionsLoaded(int statusCode, @Nullable AskLookerList data) {
        if (!isAdded()) return;

        // The overlay is hidden on every result; the error branches below may show a message over
        // it again.
        PageStateManager.getInstance().hideState(rootFl);

        if (statusCode == HttpURLConnection.HTTP_OK && data != null) {
            footer.setStatus(LoadMoreFooterView.Status.GONE);

            List<AskLookerList.QuestionsEntity> mData = data.getData().getQuestions();

            // Set on the first page only, so a later page keeps the list's scroll position.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            if (tabType == TYPE_ASK) {
                // The first successful response builds the adapter over the pager's own list and
                // attaches it; later responses change that list and send matching notify calls.
                if (askAdapter == null) {
                    questionPager.addData(mData);
                    askAdapter = new ExpertQuestionAskAdapter(getContext(), questionPager.getData());
                    recyclerView.setIAdapter(askAdapter);
                    askAdapter.setOnItemClickListener(new QuestionReplyClickListener(this));
                } else {
                    // A first-page response replaces the rows. Any other page is appended and
                    // announced as an inserted range; for example, 10 existing rows plus 10 new
                    // ones gives notifyItemRangeInserted(10, 10).
                    if (questionPager.isFirstPage()) {
                        questionPager.getData().clear();
                        questionPager.addData(mData);
                        askAdapter.notifyDataSetChanged();
                    } else {
                        int startPos = questionPager.getData().size();
                        int itemCount = questionPager.appendData(mData);
                        askAdapter.notifyItemRangeInserted(startPos, itemCount);
                    }
                }
            } else {
                if (replyAdapter == null) {
                    questionPager.addData(mData);
                    replyAdapter = new ExpertQuestionReplyAdapter(getContext(), questionPager.getData());
                    // The reply adapter's max mark count is recomputed over the whole list before
                    // each notify call, so it also counts rows from earlier pages.
                    replyAdapter.setMaxMarkCount(getMaxMarkCount(questionPager.getData()));
                    recyclerView.setIAdapter(replyAdapter);
                    replyAdapter.setOnReplyClickListener(ExpertQuestionTabFM.this);
                } else {
                    if (questionPager.isFirstPage()) {
                        questionPager.getData().clear();
                        questionPager.addData(mData);
                        replyAdapter.setMaxMarkCount(getMaxMarkCount(questionPager.getData()));
                        replyAdapter.notifyDataSetChanged();
                    } else {
                        int startPos = questionPager.getData().size();
                        int itemCount = questionPager.appendData(mData);
                        replyAdapter.setMaxMarkCount(getMaxMarkCount(questionPager.getData()));

                        replyAdapter.notifyItemRangeInserted(startPos, itemCount);
                    }
                }
            }

            // The pager is told about this page only after the adapters are updated.
            questionPager.onPageLoaded(mData);

        } else if (403 == statusCode) {
            if (questionPager.isFirstPage()) {
                PageStateManager.getInstance().showMessage(rootFl, null, getString(R.string.http_not_data), retryListener);
            } else {
                footer.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else {
            // On the first page this shows a network message with retry. Later pages set the
            // footer to ERROR, which leads to onRetry.
            if (questionPager.isFirstPage()) {
                PageStateManager.getInstance().showMessage(rootFl, null, getString(R.string.http_not_network), retryListener);
            } else {
                footer.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }

    }



    @Override
    public void onReplyMenuClick(int type, int position, ExpertQuestionReplyAdapter adapter, View view) {
        // The row is stored before branching so the result callbacks and the listeners built below
        // can reach it. Types 1 to 6 are award, share, comment, buy, play media and open detail;
        // any other value does nothing.
        selectedQuestion = adapter.getItem(position);
        selectedPosition = position;
        switch (type) {
            case 1:

                if (amountList != null && !amountList.isEmpty()) {
                    AwardAnswerPopWin popWin = new AwardAnswerPopWin(getContext(), amountList);
                    // The selection listener receives this fragment and the popup itself.
                    popWin.setItemClickListener(new AwardSelectListener(this, popWin));
                    popWin.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                }
                break;

            case 2:
                // Locale.CHINESE fixes the formatting of the user id. The share title and text are
                // built from the question user's name and the reply's short message, and the share
                // image comes from the replier's head image.
                String shareUrl = String.format(Locale.CHINESE, "http://wap.sportsapp.example/bst/shareqa.aspx?uid=%d&qid=%s"
                        , AppState.getUserId(), selectedQuestion.getQuestionId());
                ShareFragment frg =
                        ShareFragment.newInstance(String.format("%s接受了我的约问,与你相约《体育应用》", selectedQuestion.getUser().getName())
                                , String.format("%s%s", selectedQuestion.getUser().getName(), selectedQuestion.getReplyInfo().getShortMessage())
                                , selectedQuestion.getReplyInfo().getReplyerInfo().getHeadImage(), shareUrl);
                frg.setShareResultCallback(new ShareResultListener2(ExpertQuestionTabFM.this));
                frg.show(getChildFragmentManager(), null);
                break;

            case 3:
                // A new input popup is made on each click, limited to 80 characters, and kept in
                // commentPopWin so onCommentResult can dismiss it.
                commentPopWin = new InputPopWin(getContext());
                commentPopWin.addFilter(new InputPopWin.LengthLimitFilter(getContext(), 80));
                commentPopWin.setSendListener(new CommentSubmitListener2(this));
                commentPopWin.show(view);
                break;
            case 4:
                // The reply's single price is put into the buy_reply_media string, which is parsed
                // as HTML for the dialog message.
                String price = selectedQuestion.getReplyInfo().getSinglePrice();
                AlertDialog.Builder builder = new AlertDialog.Builder()
                        .setTitle("是否购买?").setTitleColor(R.color.primary_text_color)
                        .setMessage(Html.fromHtml(getString(R.string.buy_reply_media, price))).setMessageColor(R.color.primary_text_color)
                        .setNegativeButton("取消", R.color.primary_text_color)
                        .setPositiveButton("购买", R.color.primary_text_color);
                AlertDialog dialog = AlertDialog.newInstance(builder);
                dialog.setOnPositiveClickListener(new ReplyConfirmClickListener(this, dialog));
                dialog.show(getChildFragmentManager(), null);
                break;
            case 5:
                AskUtils.playQuestionMedia(getContext(), selectedQuestion);
                break;
            case 6:
                startActivity(AskDetailActivity.createIntent(getContext(), selectedQuestion.getQuestionId()));
                break;
        }
    }

    @Override
    public void onShareResult(int statusCode, @Nullable QuestionShareResult data) {
        // Has no isAdded guard, and when a body exists it shows the server message whatever the
        // status.
        showToast(data == null ? "分享失败" : data.getActualMsg());
    }

    @Override
    public void onBuyReplyResult(int statusCode, @Nullable BuyReplyResult data) {

        if (!isAdded()) return;

        loadingDialog.dismiss();

        if (data == null) {
            showToast("回复失败");
            return;
        }

        // The server message is shown before the status is checked, so it appears on success and
        // on failure.
        showToast(data.getActualMsg());

        // On HTTP 200 the selected reply is marked paid with "1" and given the returned media URL,
        // and then its row is redrawn.
        boolean success = statusCode == 200;
        int code = data.getCode();
        if (success) {
            String url = data.getData().getMediaUrl();
            selectedQuestion.getReplyInfo().setiHasPayed("1");
            selectedQuestion.getReplyInfo().setMediaUrl(url);
            replyAdapter.notifyItemChanged(selectedPosition);
        } else {
            if (code == -2 || code == -3) {
                showInsufficientBalanceDialog();
            }
        }


    }

    /**
     * Attached to the first-page empty-state and network messages; it restarts loading exactly as
     * loadData does.
     */
    private class RetryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PageStateManager.getInstance().showLoading(rootFl, null);
            questionPager.reset();
            loadQuestions(questionPager.getPage());
        }
    }


}
