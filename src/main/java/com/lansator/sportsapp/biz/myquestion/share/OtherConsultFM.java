/*
 * Pages through the user's questions with type 0 and status 2, ten per request, in a
 * LoadMoreRecyclerView whose header holds reply views from ConsultQuestionHolder. Each markVisible
 * call rebuilds the helper, adapters and header over the same questions list, refreshes the
 * wrapper and requests page 1 directly. onValue treats 888 as a reload from page 1, 999 as a
 * success dialog, 1000 as one more comment on the selected question, 666 as opening its detail
 * screen, and every other value as the list position to reply to.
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
 * 其他
 */
public class OtherConsultFM extends ExpertBaseFragment implements ValueCallback2<Integer>, LoadMoreRecyclerView.LoadMoreListener {

    View mView;
    @BindView(R.id.consult_recycerview)
    LoadMoreRecyclerView consult_recycerview;
    @BindView(R.id.mNoData)
    TextView mNoData;

    List<ConsultModel.QuestionsEntity> questions = new ArrayList<>();
    QuestionListAdapter adapter;
    int pageIndex = 1;
    private int pageSize = 10;

    private void loadQuestions() {
        // Only status=2 distinguishes this request from the read list; for example, page 3 sends
        // pageIndex=3&pageSize=10&type=0&status=2.
        String url = ApiUrls.queryMyQuestionsUrl + "?memberId=" + AppState.getUserId() + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&type=0&status=2";
        AppLog.logInfo("aaaaa", url);
        showProgress();
        // A new OtherConsultListener holding this fragment receives each response.
        httpUtil.get(url, new OtherConsultListener(this));
    }

    HeaderWrapperAdapter wrapperAdapter;
    View headerView;

    ConsultQuestionHolder inputHelper;

    @Override
    public boolean isAllowed() {
        // Returns true when the list cannot scroll further up (that is, at the top) or when the
        // view is not bound yet.
        if (consult_recycerview != null)
            return !ViewCompat.canScrollVertically(consult_recycerview, -1);
        return true;
    }

    @Override
    public void loadNextPage() {
        // From page 1, one call requests page 2, and nothing here caps the count.
        pageIndex++;
        loadQuestions();
    }

    @Override
    public void loadData() {
        // Restarts from page 1. Event 888 also restarts from page 1.
        pageIndex=1;
        loadQuestions();
    }

    @Override
    public void markVisible() {
        super.markVisible();
        inputHelper = new ConsultQuestionHolder(super.defaultOptions, getActivity(), this, httpUtil);
        inputHelper.setFragmentManager(getChildFragmentManager());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new QuestionListAdapter(getActivity(), R.layout.item_noconsult, questions);
        wrapperAdapter = new HeaderWrapperAdapter(adapter);
        wrapperAdapter.setOwner(this).setMode(1);
        headerView = View.inflate(getActivity(), R.layout.add_haerd_userquestion, null);
        // The header's cludeview container receives the reply input built by the helper.
        inputHelper.initReplyViews((LinearLayout) headerView.findViewById(R.id.cludeview));

        headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.GONE);
        headerView.findViewById(R.id.ll_butview).setVisibility(View.GONE);
        headerView.findViewById(R.id.tv_textdata).setVisibility(View.GONE);
        headerView.findViewById(R.id.line).setVisibility(View.GONE);
        wrapperAdapter.addHeaderView(headerView);
        // The header is added hidden, after the four unused sections inside it were hidden.
        headerView.setVisibility(View.GONE);
        consult_recycerview.setLayoutManager(manager);
        consult_recycerview.setAdapter(wrapperAdapter);
        consult_recycerview.setFreshListener(this);
        adapter.setCallback(this);
        // Redraws the wrapper at once, before the page 1 request below.
        wrapperAdapter.notifyDataSetChanged();
        // Resets paging and loads directly instead of through loadData, which issues the same page
        // 1 request.
        pageIndex = 1;
        loadQuestions();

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
     * Set only by the default branch of onValue; selectedPosition starts at 0, while
     * selectedQuestion stays null until then, so code 666 needs a prior selection.
     */
    ConsultModel.QuestionsEntity selectedQuestion;
    int selectedPosition = 0;

    @Override
    public void onValue(Integer integer) {
        switch (integer) {
            case 888:
                //刷新动态
                pageIndex = 1;
                loadQuestions();
                break;
            case 999:
                QuestionTipSuccessDialog.present(getActivity(), getFragmentManager());
                break;
            case 1000:
                // For example, a comment count of 7 becomes 8 on the stored question, which is
                // then rebound to the reply helper.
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
