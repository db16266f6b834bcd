package com.lansator.sportsapp.biz.myquestion.share;

import android.os.Bundle;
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
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.util.ConsultQuestionHolder;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 未查阅
 */
public class NoConsultFM extends ExpertBaseFragment implements ValueCallback2<Integer>, LoadMoreRecyclerView.LoadMoreListener {

    View mView;
    @BindView(R.id.consult_recycerview)
    LoadMoreRecyclerView consult_recycerview;
    @BindView(R.id.mNoData)
    TextView mNoData;

    List<ConsultModel.QuestionsEntity> questions = new ArrayList<>();
    QuestionListAdapter adapter;
    int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Requests the current page with type=0&status=0, and NoConsultListener receives the response.
     * Unlike the other tabs, no memberId is added to this URL.
     */
    private void loadQuestions() {
        String url = ApiUrls.queryMyQuestionsUrl + "?pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&type=0&status=0";
        AppLog.logInfo("aaaaa", url);
        showProgress();
        httpUtil.get(url, new NoConsultListener(this));
    }

    HeaderWrapperAdapter wrapperAdapter;
    View headerView;

    ConsultQuestionHolder inputHelper;

    /**
     * Pull-to-refresh is allowed only when the list cannot scroll further up, or before the view
     * is bound.
     */
    @Override
    public boolean isAllowed() {
        if (consult_recycerview != null)
            return !ViewCompat.canScrollVertically(consult_recycerview, -1);
        return true;
    }

    @Override
    public void loadNextPage() {
        // The page number moves forward before the request, so the request asks for the next page,
        // for example page 2 after page 1.
        pageIndex++;
        loadQuestions();
    }

    @Override
    public void loadData() {
        // Goes back to page 1. Event 888 and markVisible reload through here as well.
        pageIndex=1;
        loadQuestions();
    }

    @Override
    public void markVisible() {
        super.markVisible();
        // Runs on every markVisible call. It rebuilds the helper, both adapters and the header,
        // then sends a new request.
        inputHelper = new ConsultQuestionHolder(super.defaultOptions, getActivity(), this, httpUtil);
        inputHelper.setFragmentManager(getChildFragmentManager());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new QuestionListAdapter(getActivity(), R.layout.item_noconsult, questions);
        adapter.setCallback(this);
        wrapperAdapter = new HeaderWrapperAdapter(adapter);
        wrapperAdapter.setOwner(this).setMode(1);
        headerView = View.inflate(getActivity(), R.layout.add_haerd_userquestion, null);
        inputHelper.initReplyViews((LinearLayout) headerView.findViewById(R.id.cludeview));

        headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.GONE);
        headerView.findViewById(R.id.ll_butview).setVisibility(View.GONE);
        headerView.findViewById(R.id.tv_textdata).setVisibility(View.GONE);
        headerView.findViewById(R.id.line).setVisibility(View.GONE);
        wrapperAdapter.addHeaderView(headerView);

        // INVISIBLE keeps the header's space in the list, while the other tabs use GONE.
        headerView.setVisibility(View.INVISIBLE);
        consult_recycerview.setFreshListener(this);
        consult_recycerview.setLayoutManager(manager);
        consult_recycerview.setAdapter(wrapperAdapter);
        loadData();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fm_noconsult, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    ConsultModel.QuestionsEntity selectedQuestion;
    int selectedPosition = 0;

    @Override
    public void onValue(Integer integer) {
        // 888, 999, 1000 and 666 are command codes. Any other value is read as a list position.
        switch (integer) {
            case 888:
                //刷新动态
                loadData();
                break;
            case 999:
                QuestionTipSuccessDialog.present(getActivity(), getFragmentManager());
                break;
            case 1000:
                // Adds one to the selected question's comment count, for example 4 becomes 5.
                // selectedPosition starts at 0, so with no earlier selection the first item
                // changes. An empty list throws.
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
                // Scrolls to the top so the reply views in the header come into view.
                consult_recycerview.scrollToPosition(0);
                break;
        }
    }

}
