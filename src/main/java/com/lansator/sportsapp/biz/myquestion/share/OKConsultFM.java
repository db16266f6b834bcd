/*
 * Lists the user's questions from the queryMyQuestions endpoint with type 0 and status 1, in pages
 * of 10, inside a LoadMoreRecyclerView. Each markVisible call assembles a fresh reply helper,
 * adapter pair and hidden header before the first request. loadNextPage moves pageIndex forward
 * and loadData moves it back to 1 before each request. The adapter reports integer codes to
 * onValue: 888 reloads, 999 shows a success dialog, 1000 adds one to the selected question's
 * comment count, 666 opens its detail screen, and any other value selects that list position and
 * binds it to the reply helper.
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

/**
 * 已查阅
 */
public class OKConsultFM extends ExpertBaseFragment implements ValueCallback2<Integer>, LoadMoreRecyclerView.LoadMoreListener {

    View mView;
    @BindView(R.id.consult_recycerview)
    LoadMoreRecyclerView consult_recycerview;
    @BindView(R.id.mNoData)
    TextView mNoData;

    /**
     * The same list object is passed to every QuestionListAdapter built in markVisible, and
     * onValue indexes into it by position.
     */
    List<ConsultModel.QuestionsEntity> questions = new ArrayList<>();
    QuestionListAdapter adapter;
    /**
     * This is a one-based page counter, so two next-page calls after a reload request pageIndex=3.
     */
    int pageIndex = 1;
    private int pageSize = 10;

    private void loadQuestions() {
        // For member id 42 on page 2 this yields
        // ?memberId=42&pageIndex=2&pageSize=10&type=0&status=1; the type and status values are
        // fixed for this list.
        String url = ApiUrls.queryMyQuestionsUrl + "?memberId=" + AppState.getUserId() + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&type=0&status=1";
        AppLog.logInfo("aaaaa", url);
        // The progress indicator is shown before the request, and the response goes to an
        // OKConsultListener holding this fragment.
        showProgress();
        httpUtil.get(url, new OKConsultListener(this));
    }

    HeaderWrapperAdapter wrapperAdapter;
    View headerView;

    ConsultQuestionHolder inputHelper;

    @Override
    public boolean isAllowed() {
        // Direction -1 asks whether the list can scroll up; false means it sits at the top, which
        // is reported as allowed, and true is also returned before views are bound.
        if (consult_recycerview != null)
            return !ViewCompat.canScrollVertically(consult_recycerview, -1);
        return true;
    }

    @Override
    public void loadNextPage() {
        pageIndex++;
        loadQuestions();
    }

    @Override
    public void loadData() {
        // Resets to page 1. Event 888 and markVisible reload through here as well.
        pageIndex=1;
        loadQuestions();
    }

    @Override
    public void markVisible() {
        super.markVisible();
        // Runs on every markVisible call. It replaces the helper, the adapters and the header,
        // then requests page 1 again.
        inputHelper = new ConsultQuestionHolder(super.defaultOptions, getActivity(), this, httpUtil);
        inputHelper.setFragmentManager(getChildFragmentManager());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new QuestionListAdapter(getActivity(), R.layout.item_noconsult, questions);
        wrapperAdapter = new HeaderWrapperAdapter(adapter);
        wrapperAdapter.setOwner(this).setMode(1);
        headerView = View.inflate(getActivity(), R.layout.add_haerd_userquestion, null);
        // Reply input views are built inside the header's cludeview container before the header
        // joins the wrapper adapter.
        inputHelper.initReplyViews((LinearLayout) headerView.findViewById(R.id.cludeview));

        // Only parts of the shared header layout are used here, so these four sections are hidden.
        headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.GONE);
        headerView.findViewById(R.id.ll_butview).setVisibility(View.GONE);
        headerView.findViewById(R.id.tv_textdata).setVisibility(View.GONE);
        headerView.findViewById(R.id.line).setVisibility(View.GONE);
        wrapperAdapter.addHeaderView(headerView);

        headerView.setVisibility(View.GONE);
        consult_recycerview.setFreshListener(this);
        consult_recycerview.setLayoutManager(manager);
        consult_recycerview.setAdapter(wrapperAdapter);
        // Makes this fragment the adapter's callback, so values the adapter reports arrive in
        // onValue.
        adapter.setCallback(this);
        loadData();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fm_noconsult, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Both are set by onValue's default branch; codes 1000 and 666 act on this stored selection,
     * and selectedQuestion is null until a position has been chosen.
     */
    ConsultModel.QuestionsEntity selectedQuestion;
    int selectedPosition;

    @Override
    public void onValue(Integer integer) {
        AppLog.logInfo("aaaa",integer);
        switch (integer) {
            case 888:
                //刷新动态
                loadData();
                break;
            case 999:
                QuestionTipSuccessDialog.present(getActivity(), getFragmentManager());
                break;
            case 1000:
                // With a stored count of 4 the question now shows 5, and the reply helper is
                // rebound to it.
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
                consult_recycerview.scrollToPosition(0);
                break;
        }
    }

}
