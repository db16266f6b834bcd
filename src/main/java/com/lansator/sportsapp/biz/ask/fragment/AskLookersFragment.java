/*
 * Shows a paged list of questions that other users can look at, filtered by expert and by question
 * type, and lets the user reward, comment on or pay for a reply. Nothing runs until onLazyLoad: it
 * creates the loading dialog and the list, then requests the filter options, page 1 of questions
 * and the reward amounts. Each HTTP call is built here and handed to a separate listener class
 * holding a reference back to this fragment. Those listeners use package-visible fields such as
 * adapter, loadingDialog and mPtrLayout. The list is reloaded from page 1 on resume when the
 * static needRefresh flag is set.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbViewUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ask.QuestionLookerAdapter2;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.ask.AskLookersFilter;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 约问首页-看约问列表
 * 当前类已废弃
 */
@Deprecated
public class AskLookersFragment extends BaseFragment {

    /**
     * This static flag is shared by every instance and can be set from outside this class.
     * onResume clears it and reloads page 1, but only while the fragment is visible.
     */
    public static boolean needRefresh = false;
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null before that.
     */
    @BindView(R.id.ask_lookers_category_layout)
    LinearLayout mCategoryLayout;
    @BindView(R.id.ask_lookers_expert_tv)
    TextView mExpertTv;
    @BindView(R.id.ask_lookers_type_tv)
    TextView mTypeTv;
    @BindView(R.id.ask_lookers_filter_divider)
    View mFilterDivider;
    @BindView(R.id.ask_lookers_ptr_layout)
    MyPtrFrameLayout mPtrLayout;
    @BindView(R.id.ask_lookers_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in onLazyLoad. Response listeners show and dismiss it, so no request may start
     * before it exists.
     */
    LoadingDialog3 loadingDialog;
    List<AskLookersFilter.ExpertsEntity> expertList = new ArrayList<>();
    List<AskLookersFilter.QuestionTypeEntity> questionTypeList = new ArrayList<>();
    QuestionLookerAdapter2 adapter;
    EndlessScrollListener scrollListener;
    /**
     * Both values are sent unchanged as query values on every list request. Changing either one
     * and then loading page 1 applies a new filter; the default "0" is sent as-is.
     */
    String expertId = "0";
    String questionType = "0";
    /**
     * Each popup is built on its first use and then reused for later taps.
     */
    CommonFilterPopWin<AskLookersFilter.ExpertsEntity> expertFilterPopWin;
    CommonFilterPopWin<AskLookersFilter.QuestionTypeEntity> typeFilterPopWin;
    /**
     * Created during field initialisation with this fragment as argument, and handed to the
     * adapter in initRecyclerView.
     */
    private QuestionLookerAdapter2.QuestionLookerListener adapterItemListener = new AskLookersAdapterListener(this);

    public AskLookersFragment() {
        // Required empty public constructor
    }

    // 查询筛选条件
    final void requestFilterConditions(final boolean isRefresh) {
        // The filter request sends the common parameters in a POST. It is skipped when the
        // activity is finishing, and the isRefresh flag is passed through to AskLookersListener.
        final String url = ApiUrls.queryHomeFiltersUrl;
        HashMap<String, String> map = new HashMap<>();
        NavigationHelper.addCommonParams(getActivity(), map);
        AbRequestParams params = new AbRequestParams(map);
        AppLog.log("aaa", "约问首页的筛选条件：" + url);
        AppLog.log("aaa", "约问首页的筛选条件：" + "params=" + params.toString());
        if (getActivity().isFinishing()) {
            return;
        }
        new AbHttpUtil(getActivity()).post(url, params, new AskLookersListener(this, isRefresh));
    }

    /**
     * Must run before any response arrives, because QuestionListResponseListener writes into
     * adapter and mPtrLayout.
     */
    private void initRecyclerView() {
        adapter = new QuestionLookerAdapter2(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration divider = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.diver))
                .size(AbViewUtil.dip2px(getActivity(), 12))
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // The cast holds because the manager created above is a LinearLayoutManager. The scroll
        // listener tracks the current page that onLazyLoad and onResume reset to 1.
        scrollListener = new AskLookersScrollListener(this, (LinearLayoutManager) layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
        mPtrLayout.setPtrHandler(new AskLookersRefreshHandler(this));

        adapter.setListener(adapterItemListener);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    /**
     * Despite its name, this requests only the filter conditions. Page 1 of questions is loaded
     * separately in onLazyLoad.
     */
    private void loadFirstPage() {
        requestFilterConditions(false);
    }

    // 查询打赏金额
    final void queryRewardAmounts() {
        // This is a GET with no parameters, sent only while the activity is not finishing.
        // AwardResponseListener handles the result.
        final String url = ApiUrls.queryAwardValuesUrl;
        AppLog.log("aaa", "查询打赏金额:" + url);
        if (!getActivity().isFinishing()) {
            new AbHttpUtil(getActivity()).get(url, new AwardResponseListener(this));
        }
    }

    /**
     * Expert choices are anchored under the filter divider. The selection is handled by
     * ExpertFilterListener.
     */
    private void showExpertFilter() {
        if (expertFilterPopWin == null) {
            expertFilterPopWin = new CommonFilterPopWin<>(getActivity(), expertList);
            expertFilterPopWin.setOnFilterSelectListener(new ExpertFilterListener(this));
        }

        expertFilterPopWin.showAsDropDown(mFilterDivider);

    }

    /**
     * Works like the expert filter, but uses questionTypeList and QuestionTypeFilterListener.
     */
    private void showTypeFilter() {
        if (typeFilterPopWin == null) {
            typeFilterPopWin = new CommonFilterPopWin<>(getActivity(), questionTypeList);
            typeFilterPopWin.setOnFilterSelectListener(new QuestionTypeFilterListener(this));
        }
        typeFilterPopWin.showAsDropDown(mFilterDivider);
    }


    /**
     * This always passes isRefresh=false, so a page-1 load from here shows the loading dialog.
     */
    final void loadQuestions(int pageIndex) {
        loadQuestionList(pageIndex, false);
    }


    /**
     * The order matters. The dialog and the list must exist before any request starts, and the
     * scroll listener's page is reset to 1 before page 1 is requested. The three requests run
     * independently, so their responses may arrive in any order.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadingDialog = new LoadingDialog3(getActivity());
        initRecyclerView();
        loadFirstPage();
        scrollListener.setCurrentPage(1);
        loadQuestions(1);
        queryRewardAmounts();
    }

    /**
     * Only the two filter labels are handled; any other id is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ask_lookers_expert_tv) {
            showExpertFilter();
        } else if (id == R.id.ask_lookers_type_tv) {
            showTypeFilter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ask_lookers, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reloads only when visible and when needRefresh is true. The flag is cleared before the
     * request, so a second resume does not reload again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            if (needRefresh) {
                needRefresh = false;
                scrollListener.setCurrentPage(1);
                loadQuestions(1);
            }
        }
    }

    // 加载问题列表
    void loadQuestionList(int pageIndex, boolean isRefresh) {
        // The URL is built by concatenation. For example, with the default filters and pageIndex 2
        // it becomes ?expertID=0&questionType=0&pageIndex=2&pageSize=20&orderType=1.
        String url = ApiUrls.queryQuestionsUrl;
        url += "?expertID=" + expertId + "&questionType=" + questionType + "&pageIndex=" + pageIndex + "&pageSize=" + 20 + "&orderType=" + 1;
        AppLog.log("aaa", "约问首页问题列表：" + url);
        if (getActivity().isFinishing()) {
            return;
        }
        new AbHttpUtil(getActivity()).get(url, new QuestionListResponseListener(this, pageIndex, isRefresh));
    }

    // 提交打赏
    void submitReward(AskLookerList.QuestionsEntity entity, AskAwardValues.ValuesEntity valuesEntity) {
        // The reward POST combines the common params with the reply id, the chosen amount and its
        // id, and the member id of the question's user as the reward recipient.
        String url = ApiUrls.rewardAnswerUrl;
        HashMap<String, String> map = new HashMap<>();
        NavigationHelper.addCommonParams(getActivity(), map);
        AbRequestParams params = new AbRequestParams(map);
        params.put("replyInfoID", entity.getReplyInfo().getReplyId());
        params.put("amount", valuesEntity.getValue());
        params.put("rewardUserID", entity.getUser().getMemberId());
        params.put("rewardId", valuesEntity.getId());
        AppLog.log("aaa", "提交打赏 url:" + url);
        AppLog.log("aaa", "提交打赏 params:" + params);
        if (getActivity().isFinishing()) {
            return;
        }
        new AbHttpUtil(getActivity()).post(url, params, new RewardResponseListener(this));
    }

    // 提交评论
    void submitComment(AskLookerList.QuestionsEntity entity, String comment) {
        // TextUtils.isEmpty is true for both null and "". In that case the user gets a toast and
        // no request is sent.
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.getInstance(getActivity()).show("请输入要发送的内容");
            return;
        }
        String url = ApiUrls.addQuestionCommentUrl;
        User user = MyApplication.getCurrentUser();
        HashMap<String, String> map = new HashMap<>();
        NavigationHelper.addCommonParams(getActivity(), map);
        AbRequestParams params = new AbRequestParams(map);
        params.put("questionID", entity.getQuestionId());
        // The comment is tagged "1" when the current user is an expert and "2" otherwise.
        params.put("userType", user.isExpert() ? "1" : "2");
        params.put("content", comment);
        AppLog.log("aaa", "约问发送评论 url：" + url);
        AppLog.log("aaa", "约问发送评论 params：" + params);
        if (getActivity().isFinishing()) {
            return;
        }
        new AbHttpUtil(getActivity()).post(url, params, new ReplyCommentListener(this, entity));
    }

    // 请求支付
    void requestPayment(AskLookerList.QuestionsEntity entity) {
        MyApplication.getCurrentUser();
        // The payment request is a GET keyed only by the reply id. The result goes to
        // AskPayResponseListener along with the entity.
        String url = ApiUrls.buyReplyUrl;
        url += "?replyId=" + entity.getReplyInfo().getReplyId();
        AppLog.log("aaa", "约问支付url：" + url);
        if (getActivity().isFinishing()) {
            return;
        }
        new AbHttpUtil(getActivity()).get(url, new AskPayResponseListener(this, entity));
    }
}
