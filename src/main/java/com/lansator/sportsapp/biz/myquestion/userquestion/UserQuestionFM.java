/*
 * Shows the member's own questions as a paged list, with a header that details one selected
 * question, and lets the member reward or rate its reply. markVisible builds the adapters, header
 * views and reply helper, then calls loadData; UserQuestionListener fills the shared questions
 * list and the header from each page. Row taps and helper events come back through onValue, which
 * either changes the selection or reacts to an event code. The header buttons start the reward
 * request and the marks request; showGossipDialog lists marks in a dialog, and submitReply posts
 * the chosen marks, stars and text for the selected reply.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.HeaderWrapperAdapter;
import com.lansator.sportsapp.adapter.MarkAdapter;
import com.lansator.sportsapp.adapter.QuestionListAdapter;
import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.biz.ask.fragment.QuestionTipSuccessDialog;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.AnswerMarkModel;
import com.lansator.sportsapp.model.evbus.QuestionEvbus;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.util.ConsultQuestionHolder;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 */
public class UserQuestionFM extends ExpertBaseFragment implements View.OnClickListener, ValueCallback2<Integer>, LoadMoreRecyclerView.LoadMoreListener {

    @BindView(R.id.userquestion_recyclerview)
    LoadMoreRecyclerView userquestion_recyclerview;
    @BindView(R.id.tv_question_start)
    TextView tv_question_start;
    /**
     * Built on the first showGossipDialog call and reused afterwards; it is null until then.
     */
    Dialog gossipDialog;
    /**
     * Marks shown in the rating dialog; submitReply reads their isType flags, so this must be set
     * before a submit.
     */
    ArrayList<AnswerMarkModel.DataEntity.MarksEntity> marks;
    TextView tvGratuity, tvIncome, tvEavesdropped, tvText;
    RatingBar ratingBar;
    EditText contentEdit;
    String contentText;
    QuestionListAdapter adapter;
    View headerView;
    /**
     * Shared with the row adapter and the response listener. It is assigned in markVisible, and
     * listeners then clear and refill it in place so the adapter keeps seeing the same list.
     */
    List<ConsultModel.QuestionsEntity> questions;
    HeaderWrapperAdapter headerAdapter;
    /**
     * Page number sent with the next request. loadData resets it to 1 and loadNextPage increments
     * it before loading; listeners compare it with 1 to decide between replacing and appending.
     */
    int pageIndex = 1;
    private int pageSize = 20;
    int starCount;
    View mView;
    /**
     * Question shown in the header; set by a page-1 response and by onValue.
     */
    ConsultModel.QuestionsEntity selectedQuestion;
    /**
     * Index of the row last picked through onValue's default branch; event code 1000 acts on that
     * row.
     */
    int lastPosition;
    /**
     * Reply id of the selected question, which submitReply posts as replyInfoID.
     */
    int replyInfoId;
    ConsultQuestionHolder tipsHelper;
    RecyclerView gossipRecycler;
    RelativeLayout butView;
    @BindView(R.id.tv_idnodata)
    TextView mNoData;


    public UserQuestionFM() {
    }


    /**
     * 打赏请求
     */
    private void requestReward() {
        String url = ApiUrls.REWARD_VALUES;
        AppLog.logInfo("aaaa", "打赏》》》》" + url);
        // The response opens the reward popup through RewardQueryListener.
        super.httpUtil.get(url, new RewardQueryListener(this));
    }

    ArrayList<String> stringList;

    /**
     * 吐槽请求
     */
    private void requestComplaint() {
        String url = ApiUrls.QUESTION_MARKS;
        AppLog.logInfo("aaaa", "吐槽》》" + url);
        super.httpUtil.get(url, new MarkListResponseListener(this));
    }


    /**
     * 加载问题
     */
    private void loadQuestions() {
        // Example: page 2 with the default size requests pageIndex=2&pageSize=20, together with
        // memberId, type=1 and status=1.
        String url = ApiUrls.MY_QUESTIONS + "?memberId=" + AppState.getUserId() + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&type=" + 1 + "&status=" + 1;
        AppLog.logInfo("aaaaa", "我的约问》》》" + url);
        // The progress indicator is dismissed before the request rather than shown; the listener
        // dismisses it again when the response arrives.
        dismissProgress();
        super.httpUtil.get(url, new UserQuestionListener(this));
    }

    /**
     * 问题回复提交
     */
    final void submitReply() {
        // Builds the id list from marks whose isType() is true, with each id followed by a comma:
        // chosen ids 3 and 7 give "3,7,", and no chosen marks give an empty string.
        StringBuffer sb = new StringBuffer();
        for (AnswerMarkModel.DataEntity.MarksEntity entity : marks) {
            if (entity.isType()) {
                sb.append(entity.getMarkId() + ",");
            }
        }
        String url = ApiUrls.SUBMIT_UNLIKED_REPLY;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("content", contentEdit.getText().toString());
        params.put("replyInfoID", replyInfoId);
        params.put("markIDs", sb.toString());
        // starCount holds whatever the rating listener last stored, and it stays 0 if the bar was
        // never changed.
        params.put("starCount", starCount);
        AppLog.logInfo("aaaa", params.toString());
        super.httpUtil.post(url, params, new ReplySubmitListener(this));

    }

    /**
     * Reports true when the list cannot scroll further up, meaning it sits at the top, or when the
     * view is not bound yet.
     */
    @Override
    public boolean isAllowed() {
        if (userquestion_recyclerview != null) {
            return !ViewCompat.canScrollVertically(userquestion_recyclerview, -1);
        } else {
            return true;
        }

    }

    @Override
    public void loadNextPage() {
        // Advances the page before the request, so the listener appends the result.
        pageIndex++;
        loadQuestions();
    }

    @Override
    public void loadData() {
        // Resetting to page 1 makes the listener replace the list and reselect the first row.
        pageIndex = 1;
        loadQuestions();
    }

    /**
     * Order matters here. questions must exist before the adapter wraps it, the header is attached
     * before the adapter is set on the view, and loadData runs last so the response finds every
     * view it touches.
     */
    @Override
    public void markVisible() {
        super.markVisible();
        tipsHelper = new ConsultQuestionHolder(super.defaultOptions, getActivity(), this, super.httpUtil);
        tipsHelper.setFragmentManager(getChildFragmentManager());
        questions = new ArrayList<>();
        adapter = new QuestionListAdapter(getActivity(), R.layout.item_noconsult, questions);
        headerAdapter = new HeaderWrapperAdapter<QuestionListAdapter>(adapter);
        headerAdapter.attach(this).setDisplayMode(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        //添加头部视图
        headerView = View.inflate(getActivity(), R.layout.add_haerd_userquestion, null);
        tvGratuity = (TextView) headerView.findViewById(R.id.tv_gratuity);
        tvIncome = (TextView) headerView.findViewById(R.id.tv_income);
        tvEavesdropped = (TextView) headerView.findViewById(R.id.tv_eavesdropped);
        tvText = (TextView) headerView.findViewById(R.id.tv_text);
        butView = (RelativeLayout) headerView.findViewById(R.id.rl_butview);
        headerView.findViewById(R.id.tv_gossi).setOnClickListener(this);
        tvGratuity.setOnClickListener(this);
        tv_question_start.setOnClickListener(this);
        tipsHelper.initNoReplyViews((LinearLayout) headerView.findViewById(R.id.question_no_reply_layout));
        tipsHelper.initReplyViews((LinearLayout) headerView.findViewById(R.id.cludeview));
        headerAdapter.addHeaderView(headerView);
        // On this screen the header hides the other and anonymous boxes and the reply tip button.
        headerView.findViewById(R.id.box_other).setVisibility(View.GONE);
        headerView.findViewById(R.id.box_anonymous).setVisibility(View.GONE);
        headerView.findViewById(R.id.cludeview).findViewById(R.id.question_reply_tip_btn).setVisibility(View.GONE);
        // The header stays hidden until a non-empty first page makes it visible.
        headerView.setVisibility(View.GONE);


        userquestion_recyclerview.setFreshListener(this);
        userquestion_recyclerview.setLayoutManager(layoutManager);
        userquestion_recyclerview.setAdapter(headerAdapter);
        adapter.setCallback(this);
        loadData();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_gratuity) {//打赏
            requestReward();
        } else if (viewId == R.id.tv_gossi) {//吐槽
            requestComplaint();
        } else if (viewId == R.id.tv_question_start) {
            EventBus.getDefault().post(new QuestionEvbus(1));
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fm_userquestion, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The first call builds the dialog, its two-column grid of marks and its listeners. Later
     * calls only swap in a fresh MarkAdapter over the new marks and keep the earlier text and
     * rating widgets.
     */
    void showGossipDialog(ArrayList<AnswerMarkModel.DataEntity.MarksEntity> marksEntities) {

        marks = marksEntities;
        // A non-null gossipDialog means gossipRecycler was already found, which the else branch
        // relies on.
        if (gossipDialog == null) {
            gossipDialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            gossipDialog.setContentView(R.layout.dialog_gossip_tips);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            RecyclerView.Adapter<CommonViewHolder> userTagAdapter = new MarkAdapter(getActivity(), R.layout.item_gossi, marks);
            gossipRecycler = (RecyclerView) gossipDialog.findViewById(R.id.goossip_recyclerview);
            gossipDialog.findViewById(R.id.close_no).setOnClickListener(new DismissDialogListener(this));
            contentEdit = (EditText) gossipDialog.findViewById(R.id.edit_view);
            ratingBar = (RatingBar) gossipDialog.findViewById(R.id.rat_bar);
            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
            gossipDialog.findViewById(R.id.post_unlikedexpertreply).setOnClickListener(new SubmitClickListener(this));
            gossipRecycler.setLayoutManager(manager);
            gossipRecycler.setAdapter(userTagAdapter);
            userTagAdapter.notifyDataSetChanged();
            Window dialogWindow = gossipDialog.getWindow();
            // Removes the window padding and sets full width with wrap-content height, so the
            // dialog spans the screen width.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


            dialogWindow.setAttributes(lp);
            gossipDialog.show();
        } else {
            gossipRecycler.setAdapter(new MarkAdapter(getActivity(), R.layout.item_gossi, marks));
            gossipDialog.show();
        }
    }

    /**
     * The values 666, 999, 888 and 1000 are event codes; every other value is taken as a row
     * position in questions.
     */
    @Override
    public void onValue(Integer type) {
        switch (type) {
            case 666:
                // Opens the detail screen for the selected question, passing its id as a string.
                startActivity(QuestionDetailActivity.newIntent(getContext(), selectedQuestion.getQuestionId() + ""));
                break;
            case 999:
                QuestionTipSuccessDialog.present(getActivity(), getFragmentManager());
                break;
            case 888:
                // This reloads from page 1, so the list is replaced instead of appended.
                loadData();
                break;
            case 1000:
                // Code 1000 adds one to the comment count of the row at lastPosition, makes that
                // row the selection again and rebinds the header.
                questions.get(lastPosition).setCommentCount(questions.get(lastPosition).getCommentCount() + 1);
                replyInfoId = questions.get(lastPosition).getReplyInfo().getId();
                selectedQuestion = questions.get(lastPosition);
                tvIncome.setText("已经赚取收入 " + selectedQuestion.getIncome() + "V");
                tvEavesdropped.setText(selectedQuestion.getViewTimes() + " 人偷听");
                // An isReply of 0 shows the no-reply layout and binds both views; any other value
                // shows the reply view.
                if (selectedQuestion.getReplyInfo().getIsReply() == 0) {
                    headerView.findViewById(R.id.cludeview).findViewById(R.id.question_reply_layout).setVisibility(View.GONE);
                    headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.VISIBLE);
                    tipsHelper.bindNoReply(selectedQuestion);
                    tipsHelper.bindReply(selectedQuestion);
                } else {
                    headerView.findViewById(R.id.cludeview).setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.GONE);
                    tipsHelper.bindReply(selectedQuestion);
                }
                break;
            default:
                // Records the position so a later code 1000 can find the same row.
                lastPosition = type;
                replyInfoId = questions.get(type).getReplyInfo().getId();
                selectedQuestion = questions.get(type);
                tvIncome.setText("已经赚取收入 " + selectedQuestion.getIncome() + "V");
                tvEavesdropped.setText(selectedQuestion.getViewTimes() + " 人偷听");
                if (selectedQuestion.getReplyInfo().getIsReply() == 0) {
                    headerView.findViewById(R.id.cludeview).findViewById(R.id.question_reply_layout).setVisibility(View.GONE);
                    headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.VISIBLE);
                    // Unlike code 1000, this branch also toggles tvText and butView with the reply
                    // state.
                    tvText.setVisibility(View.GONE);
                    butView.setVisibility(View.GONE);
                    tipsHelper.bindNoReply(selectedQuestion);
                    tipsHelper.bindReply(selectedQuestion);
                } else {
                    tvText.setVisibility(View.VISIBLE);
                    butView.setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.cludeview).findViewById(R.id.question_reply_layout).setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.GONE);
                    tipsHelper.bindReply(selectedQuestion);
                }
                // Scrolls to the top so the header with the new selection comes into view.
                userquestion_recyclerview.scrollToPosition(0);

        }
    }
}
