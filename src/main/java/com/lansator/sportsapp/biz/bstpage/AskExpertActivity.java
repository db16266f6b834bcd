/*
 * Shows an expert's profile header above a paged list of that expert's answered questions,
 * identified by the `expert_id` extra. Two requests run in parallel: one for a page of questions
 * (`loadExpertLookers`) and one for the expert's statistics. Each callback sets its own flag, and
 * the loading state switches to content only once both flags are set. From the header the user can
 * follow or unfollow, share, or submit a paid question after confirming a price dialog. Follow
 * changes are broadcast on EventBus and mirrored from other screens, using the `TAG` to skip the
 * activity's own events.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.api.callback.AskContract;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.AskQuestionAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.biz.myquestion.ListenAndAskActivity;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.AskExpert;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.PagedList;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AskExpertActivity extends AbstractActivity implements AskContract.AttentionView, AskContract.CommitView,
        AskQuestionAdapter.OnQuestionActionListener, View.OnClickListener, LoadMoreFooterView.OnRetryListener,
        OnLoadMoreListener, AskContract.QuestionListView, AskContract.ExpertInfoView {

    static final String TAG = "AskExpertActivity";

    /**
     * Number of questions requested per page.
     */
    private static final int PAGE_SIZE = 10;
    public static final String EXPERT_ID_KEY = "expert_id";

    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.root_fl)
    LinearLayout rootFl;

    HeaderVH header;

    SportsApi presenter;
    LoadingDialog2 progressDialog2;
    String expertId;
    private PagedList<AskLookerList.QuestionsEntity> questionList;
    private AskQuestionAdapter adapter;
    private LoadMoreFooterView footer;
    /**
     * Set by the two load callbacks; both must be true before `registerMuteReceiver` reveals the
     * page.
     */
    private boolean lookersLoaded, expertLoaded;
    private AskExpert expert;
    /**
     * Top inset equal to the status bar height; it pads the loading state because the title bar is
     * hidden and the root is transparent.
     */
    private Rect rootPadding;
    /**
     * The follow state last requested, applied to the UI only when `onAttentionResult` reports
     * success.
     */
    private boolean pendingAttention;

    /**
     * Back and share are wired by the ButterKnife binding. The commit and follow buttons live in
     * the header, so `initViews7` registers them by hand.
     */
    @Override
    @OnClick({R.id.back_iv, R.id.share_tv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.commit_question_tv) {
            showInvalidOperationDialog();
        } else if (id == R.id.attention_tv) {
            // The follow button does nothing until the expert has loaded; once loaded it requests
            // the opposite of the current state.
            if (expert != null) {
                requestAttention(expertId, !expert.isAttention());
            }
        } else if (id == R.id.share_tv) {
            shareExpert();
        }
    }

    /**
     * Checks the typed question, then asks the user to confirm the price. Empty text or more than
     * 80 characters is rejected with a toast; for example, 81 characters is refused. If the expert
     * has not loaded yet, it returns silently because the price is unknown.
     */
    private void showInvalidOperationDialog() {
        String questionContent = header.askContentTv.getText().toString();
        if (TextUtils.isEmpty(questionContent)) {
            showToast("提问内容不能为空");
            return;
        }
        if (questionContent.length() > 80) {
            showToast("内容不能超过80个字");
            return;
        }
        if (expert == null) {
            return;
        }
        AlertDialog dialog = AlertDialog.newInstance(new AlertDialog
                .Builder()
                .setTitle("是否提交问题")
                .setMessage(Html.fromHtml(this.getString(R.string.pay_amount,
                        "提交问题需要",
                        NumberUtil.format(expert.getPrice()),
                        "V")))
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("确定", R.color.primary_text_color)
        );
        // On confirm, the question text and the dialog are handed to
        // `AskExpertConfirmClickListener`.
        dialog.setOnPositiveClickListener(new AskExpertConfirmClickListener(this, dialog, questionContent));
        dialog.show(getSupportFragmentManager(), "commit_question");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_expert);
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();
        // Registration is paired with `unregister` in `onDestroy`.
        EventBus.getDefault().register(this);
        rootPadding = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        progressDialog2 = new LoadingDialog2();

        presenter = new SportsApi();

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // `expertId` stays null when the intent carries no extras.
            expertId = intent.getExtras().getString(EXPERT_ID_KEY);
        }

        footer = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();

        questionList = new PagedList<>();

        footer.setOnRetryListener(this);
        recyclerView.setOnLoadMoreListener(this);

        initViews7();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        // Paging is skipped while the footer is in a non-loadable state or the list has no rows,
        // so an empty first result never triggers load-more.
        if (footer.canLoadMore() && adapter.getItemCount() > 0) {
            footer.setStatus(LoadMoreFooterView.Status.LOADING);
            loadQuestions();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adapter != null) {
            // Stops any playback the question rows started once the screen is no longer visible.
            adapter.stopPlayback();
        }
    }

    private void initViews7() {
        // The header container is the inflation parent only for layout params; `addHeaderView`
        // attaches it.
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.view_ask_expert_header, recyclerView.getHeaderContainer(), false);
        header = new HeaderVH(headerView);
        recyclerView.addHeaderView(headerView);

        recyclerView.setNestedScrollingEnabled(false);
        header.commitQuestionTv.setOnClickListener(this);
        header.attentionTv.setOnClickListener(this);

        PageStateManager.getInstance().showLoading(rootFl, rootPadding);

        // Resets paging so the first request asks for the first page.
        questionList.reset();
        loadQuestions();
    }

    private void loadQuestions() {
        presenter.loadExpertLookers(this, TAG, expertId, questionList.getPage(), PAGE_SIZE, this);
        // Statistics are requested again on each list load until one succeeds, so a retry or
        // load-more also recovers a failed expert load.
        if (!expertLoaded) {
            presenter.loadExpertStatistics(this, TAG, expertId, this);
        }
    }

    // the page content is shown once both the expert and the questions have loaded
    private void registerMuteReceiver() {
        if (expertLoaded && lookersLoaded) {
            PageStateManager.getInstance().showContent(rootFl);
        }
    }

    private void requestAttention(String expertId, boolean isAttention) {
        // Avoids showing the same dialog fragment twice when taps come quickly.
        if (!progressDialog2.isAdded()) {
            progressDialog2.show(getSupportFragmentManager(), "attention");
        }
        pendingAttention = isAttention;
        presenter.setExpertFollow(this, TAG, expertId, isAttention, this);
    }

    private void showInsufficientBalance() {
        AlertDialog dialog = AlertDialog.newInstance(new AlertDialog
                .Builder()
                .setTitle("提示")
                .setTitleColor(R.color.primary_text_color)
                .setMessage("余额不足")
                .setMessageColor(R.color.primary_text_color)
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("去充值", R.color.primary_text_color)
        );
        // The "去充值" button is handled by `AskExpertDialogClickListener`.
        dialog.setOnPositiveClickListener(new AskExpertDialogClickListener(this, dialog));
        dialog.show(getSupportFragmentManager(), "not_amount");
    }

    @Override
    public void onAttentionResult(int code, @Nullable ABaseModel error) {
        // The toast is shown for both outcomes; `ResultMessageUtil` picks the text from the error
        // model.
        showToast(ResultMessageUtil.getMessage(error, "关注成功", "关注失败"));
        if (code == HttpURLConnection.HTTP_OK) {
            header.attentionTv.setSelected(pendingAttention);
            header.attentionTv.setText(pendingAttention ? "已关注" : "关注");
            expert.setIsAttention(pendingAttention ? 1 : 0);
            if (adapter != null) {
                adapter.setExpertAttention("" + expert.getId(), pendingAttention);
            }
            // The event carries this activity's `TAG`, so this activity's own subscriber ignores
            // it and only other screens react.
            EventBus.getDefault().post(new ExpertAttentionEvent(TAG, "" + expert.getId(), pendingAttention));
        }
        // The dialog is dismissed whether or not the request succeeded.
        if (progressDialog2.isAdded()) {
            progressDialog2.dismiss();
        }
    }

    @Override
    public void onCommitResult(int code, @Nullable ABaseModel error) {
        if (progressDialog2 != null && progressDialog2.isAdded()) {
            progressDialog2.dismiss();
        }
        String msg = ResultMessageUtil.getMessage(error, "提交成功", "提交失败");
        // On success it opens the user's question list (我问) and closes this page.
        if (code == 200) {
            ListenAndAskActivity.startWithState(this, 1, "我问", 1);
            finish();
        }
        // This specific server message means the balance is too low, so a top-up dialog replaces
        // the toast.
        if ("用户V币不足".equals(msg)) {
            showInsufficientBalance();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onLookersLoaded(int code, @Nullable AskLookerList data) {
        // The flag is set even on failure, so a failed list still lets the page leave the loading
        // state.
        lookersLoaded = true;
        List<AskLookerList.QuestionsEntity> remoteList = null;
        if (code == HttpURLConnection.HTTP_OK && data != null) {
            remoteList = data.getData().getQuestions();
            questionList.onPageLoaded(remoteList);
        }
        // The first response creates the adapter over the `PagedList`'s backing list, so later
        // edits to that list plus notify calls update the rows. On failure `remoteList` is null.
        if (adapter == null) {
            questionList.addItems(remoteList);
            adapter = new AskQuestionAdapter(this, getSupportFragmentManager(), questionList.getList());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setIAdapter(adapter);
            adapter.setOnQuestionActionListener(this);
        } else if (questionList.isFirstPage()) {
            questionList.getList().clear();
            questionList.addItems(remoteList);
            adapter.notifyDataSetChanged();
        } else {
            // The range starts at the old size. For example, with 10 rows and `appendItems`
            // returning 10, rows 10–19 are reported as inserted.
            int start = questionList.getList().size(), count = questionList.appendItems(remoteList);
            adapter.notifyItemRangeInserted(start, count);
        }
        // 404 shows the retry footer. Otherwise, no further page ends the list, so a failure that
        // returns no data (for example code 500 with null data) shows THE_END rather than ERROR.
        // Only a 200 with more pages hides the footer.
        if (code == 404) {
            footer.setStatus(LoadMoreFooterView.Status.ERROR);
        } else {
            boolean hasNext = data != null && data.getData().getHasNext();
            if (!hasNext) {
                footer.setStatus(LoadMoreFooterView.Status.THE_END);
            } else if (code == HttpURLConnection.HTTP_OK) {
                footer.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                footer.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
        registerMuteReceiver();
    }

    @Override
    public void onItemAction(View view, AskQuestionAdapter.AskQuestionVH holder, AskQuestionAdapter adapter) {
        AskLookerList.QuestionsEntity item = adapter.getItem(holder.getIAdapterPosition());
        // Only a tap on the row itself opens the question detail; other views in the row are
        // ignored here.
        if (view == holder.itemView) {
            startActivity(QuestionDetailActivity.newIntent(this, item.getQuestionId()));
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        footer.setStatus(LoadMoreFooterView.Status.LOADING);
        loadQuestions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertAttentionEvent(ExpertAttentionEvent event) {
        // Events this activity posted itself are skipped, as are events without an expert id or
        // for another expert.
        if (TAG.equals(event.tag)) {
            return;
        }
        if (TextUtils.isEmpty(event.expertId) || !event.expertId.equals(expertId)) {
            return;
        }
        header.attentionTv.setSelected(event.isAttention);
        header.attentionTv.setText(event.isAttention ? "已关注" : "关注");
        if (expert != null) {
            expert.setIsAttention(event.isAttention ? 1 : 0);
        }
    }

    @Override
    public void onExpertLoaded(int code, AskExpert expert) {
        // `expertLoaded` is set only on success, so a failed statistics load keeps the loading
        // state up until a later request succeeds.
        if (code == HttpURLConnection.HTTP_OK && expert != null) {
            expertLoaded = true;
            this.expert = expert;
            // The submit button shows the formatted price, for example "开始约问(10V)".
            header.commitQuestionTv.setText(String.format(Locale.CHINESE, "开始约问(%sV)", NumberUtil.format(this.expert.getPrice())));
            header.nameTv.setText(this.expert.getName());
            header.attentionTv.setSelected(this.expert.isAttention());
            header.attentionTv.setText(this.expert.isAttention() ? "已关注" : "关注");
            header.expertIntroTv.setText(this.expert.getInfo());
            // `likedCount` arrives as a string and is parsed to a double before formatting.
            header.listenCountTv.setText(Html.fromHtml(this.getString(R.string.orange_primary,
                    NumberUtil.format(Double.parseDouble(this.expert.getLikedCount())),
                    "人收听")));
            ImageLoaders.getInstance().load(new ImageRequest.Builder()
                    .setActivity(this)
                    .setUrl(this.expert.getHeadImage())
                    .setPlaceholder(R.drawable.login_head)
                    .setTarget(header.headerIv)
                    .build()
            );
        }
        registerMuteReceiver();
    }

    private void shareExpert() {
        // Sharing needs the expert's name, description and avatar, so it is ignored until the
        // expert has loaded.
        if (expert == null) {
            return;
        }
        String webLink = String.format(Locale.CHINESE, "http://share.example/v.html#!/yuewen/expertdetail/%s", expertId);
        String content = String.format("%s：%s,与你有约!", expert.getName(), expert.getDescription());
        ShareFragment.newInstance(content, String.format("零距离约问足球名家%s,邀你相约《球友汇》", expert.getName()), expert.getHeadImage(), webLink).show(getSupportFragmentManager(), "share");
    }

    /**
     * Views of the list header inflated in `initViews7`, bound by ButterKnife against that header
     * view instead of the activity.
     */
    static class HeaderVH {
        @BindView(R.id.public_switch)
        SwitchView publicSwitch;
        @BindView(R.id.anonymous_switch)
        SwitchView anonymousSwitch;
        @BindView(R.id.head_iv)
        CircularImageView headerIv;
        @BindView(R.id.expert_intro_tv)
        TextView expertIntroTv;
        @BindView(R.id.commit_question_tv)
        TextView commitQuestionTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.ask_content_tv)
        EditText askContentTv;
        @BindView(R.id.listen_count_tv)
        TextView listenCountTv;
        @BindView(R.id.attention_tv)
        TextView attentionTv;

        public HeaderVH(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
