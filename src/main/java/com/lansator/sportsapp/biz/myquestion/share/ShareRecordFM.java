/*
 * Lists questions queried with type 2 and status 0, ten per page, using the same adapter, reply
 * helper and onValue codes as the consult lists. Unlike those, markVisible replaces questions with
 * a new empty list before building the adapter, so the list exists only after markVisible and each
 * call starts from empty. Code 888 reloads page 1 through loadData, while 1000 and 666 act on the
 * position last chosen by onValue's default branch.
 */
package com.lansator.sportsapp.biz.myquestion.share;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.HeaderWrapperAdapter;
import com.lansator.sportsapp.adapter.QuestionListAdapter;
import com.lansator.sportsapp.biz.ask.QuestionDetailActivity;
import com.lansator.sportsapp.biz.ask.fragment.QuestionTipSuccessDialog;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.util.ConsultQuestionHolder;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordFM extends ExpertBaseFragment implements ValueCallback2<Integer>, LoadMoreRecyclerView.LoadMoreListener {


    QuestionListAdapter adapter;
    /**
     * Null until the first markVisible, which assigns a new list each time; onValue indexes into
     * it.
     */
    List<ConsultModel.QuestionsEntity> questions;
    HeaderWrapperAdapter wrapperAdapter;
    View headerView;

    ConsultQuestionHolder inputHelper;
    @BindView(R.id.sharerocord_recyclerview)
    LoadMoreRecyclerView sharerocord_recyclerview;
    @BindView(R.id.mNoData)
    TextView mNoData;

    View mView;
    /**
     * Page counter starting at 1; loadData and markVisible reset it, and loadNextPage adds one.
     */
    int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Selection stored by the default branch of onValue and reused by codes 1000 and 666.
     */
    ConsultModel.QuestionsEntity selectedQuestion;
    int selectedPosition;

    private void loadQuestions() {
        // For example, member 42 on page 2 sends
        // ?memberId=42&pageIndex=2&pageSize=10&type=2&status=0.
        String url = ApiUrls.queryMyQuestionsUrl + "?memberId=" + AppState.getUserId() + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&type=2&status=0";
        AppLog.logInfo("aaaaa", url);
        showProgress();
        // Responses go to a ShareRecordListener holding this fragment; the progress indicator is
        // shown first.
        httpUtil.get(url, new ShareRecordListener(this));
    }

    @Override
    public boolean isAllowed() {
        // Answers true at the top of the list, where scrolling in direction -1 is impossible, and
        // also before the view is bound.
        if (sharerocord_recyclerview != null)
            return !ViewCompat.canScrollVertically(sharerocord_recyclerview, -1);
        return true;
    }

    @Override
    public void loadNextPage() {
        // Advances before loading, so from page 1 the next request is page 2.
        pageIndex++;
        loadQuestions();
    }

    @Override
    public void loadData() {
        // Restarts from page 1. Event 888 refreshes through here as well.
        pageIndex = 1;
        loadQuestions();
    }

    @Override
    public void markVisible() {
        super.markVisible();
        inputHelper = new ConsultQuestionHolder(super.defaultOptions, getActivity(), this, httpUtil);
        inputHelper.setFragmentManager(getChildFragmentManager());
        // Resetting the page and the list together makes this call request page 1 into an empty
        // list, leaving earlier results out of the new adapter.
        pageIndex = 1;
        questions = new ArrayList<>();
        adapter = new QuestionListAdapter(getActivity(), R.layout.item_noconsult, questions);
        wrapperAdapter = new HeaderWrapperAdapter(adapter);
        wrapperAdapter.setOwner(this).setMode(1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        headerView = View.inflate(getActivity(), R.layout.add_haerd_userquestion, null);
        inputHelper.initReplyViews((LinearLayout) headerView.findViewById(R.id.cludeview));
        // This list hides more of the shared header than the consult lists, including box_other,
        // box_anonymous and the rl_butview row.
        headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.GONE);
        headerView.findViewById(R.id.tv_text).setVisibility(View.GONE);
        headerView.findViewById(R.id.tv_textdata).setVisibility(View.GONE);
        headerView.findViewById(R.id.line).setVisibility(View.GONE);
        headerView.findViewById(R.id.box_other).setVisibility(View.GONE);
        headerView.findViewById(R.id.tv_eavesdropped).setVisibility(View.GONE);
        headerView.findViewById(R.id.box_anonymous).setVisibility(View.GONE);
        headerView.findViewById(R.id.rl_butview).setVisibility(View.GONE);

        wrapperAdapter.addHeaderView(headerView);

        headerView.setVisibility(View.GONE);
        sharerocord_recyclerview.setFreshListener(this);
        sharerocord_recyclerview.setLayoutManager(manager);
        sharerocord_recyclerview.setAdapter(wrapperAdapter);
        // Registers this fragment as the adapter's callback so reported values reach onValue.
        adapter.setCallback(this);
        // Called directly rather than through loadData because pageIndex was already reset above.
        loadQuestions();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fm_sharerecord, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onValue(Integer integer) {
        switch (integer) {
            case 888:
                //刷新动态
                loadData();
                break;
            case 999:
                QuestionTipSuccessDialog.present(getActivity(), getFragmentManager());
                break;
            case 1000:
                // For example, a stored count of 2 becomes 3, then the reply helper is rebound to
                // the same question.
                int count = questions.get(selectedPosition).getCommentCount() + 1;
                questions.get(selectedPosition).setCommentCount(count);
                selectedQuestion = questions.get(selectedPosition);
                inputHelper.bindReply(selectedQuestion);
                break;
            case 666:
                //进入自己的详情
                startActivity(QuestionDetailActivity.newIntent(getContext(), selectedQuestion.getQuestionId() + ""));
                break;
            default:
                //评论
                selectedPosition = integer;
                selectedQuestion = questions.get(integer);
                inputHelper.bindReply(selectedQuestion);
                sharerocord_recyclerview.scrollToPosition(0);
                break;
        }
    }
}
