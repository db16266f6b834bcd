/*
 * Shows an expert's questions and answers. onCreate reads the expert id and an optional sports
 * filter into request params, onCreateView inflates the list through the loading-state view, and
 * onLazyLoad wires the list and its three row delegates before the first request. Each load is
 * answered through QuestionIndexCallback, which stores the response in indexInfo and calls
 * bindData to rebuild the rows and send ask-header data to the listener. A finished payment, a
 * submitted ask, a retry tap and an OK result from the more-questions screen each reload
 * everything. One QuestionPayManager serves both question row types.
 */
package com.lansator.bst.biz.expert.detail.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.expert.question.ExpertQuestionApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.expert.detail.ask.AskInputView;
import com.lansator.bst.biz.expert.detail.questionpay.PayFinishedListener;
import com.lansator.bst.biz.expert.detail.questionpay.QuestionPayManager;
import com.lansator.bst.biz.expert.detail.quiz.more.ExpertQuestionMoreActivity;
import com.lansator.bst.model.product.expert.question.ExpertQuestionIndexInfo;
import com.lansator.bst.model.product.expert.question.ExpertQuestionItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.util.DensityUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 专家问答
 */
public class ExpertQuestionFragment extends BaseFragment implements LoadingStateView.OnRetryListener, QuestionMoreListener, PayFinishedListener, AskInputView.OnAskSubmittedListener {
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;

    /**
     * Used only to recognise the result from the more-questions screen in onActivityResult.
     */
    private static final int REQUEST_CODE_MORE = 0x0111;
    /**
     * Created in onCreate, before onCreateView inflates through it; QuestionIndexCallback also
     * uses it to show errors.
     */
    LoadingStateView loader;
    public ExpertQuestionApi questionApi;
    private String expertId;
    private Map<String, String> params;
    /**
     * QuestionIndexCallback writes this just before calling bindData; it is null until the first
     * successful response.
     */
    ExpertQuestionIndexInfo indexInfo;
    /**
     * Optional; when it is not set, bindData skips building the header info.
     */
    private HeaderInfoListener headerListener;

    /**
     * Sends the current params; the result arrives in QuestionIndexCallback, which updates this
     * fragment.
     */
    private void loadData() {
        questionApi.getIndex(params, new QuestionIndexCallback(this));
    }

    /**
     * Rows go in this order: all questions, then one more-questions row, then the user's latest
     * question if there is one. With 3 public and 2 own questions the list is q1, q2, q3, the more
     * row, then MyQuestionEntry(myTotal, first own question), for 5 rows.
     */
    final void bindData() {
        List<ExpertQuestionItem> allQuestions = indexInfo.getAllQuestions();
        List<ExpertQuestionItem> myQuestions = indexInfo.getMyQuestions();

        // The empty-state text appears only when both lists are empty; otherwise the more row is
        // added even when there are no public questions.
        if (allQuestions.isEmpty() && myQuestions.isEmpty()) {
            loader.showErrorText("暂无提问");
        } else {
            loader.showContent();

            List<Object> temp = new ArrayList<>(allQuestions);
            temp.add(new MoreQuestionAdapter.MoreQuestionItem());
            if (!myQuestions.isEmpty()) {
                // Only the first of the user's questions is shown, while the label takes the total
                // from the index info.
                temp.add(new MyQuestionAdapter.MyQuestionEntry(indexInfo.getMyTotal(), myQuestions.get(0)));
            }

            adapter.setItems(temp);
        }

        // Header info is sent even when the list is empty, so the ask input still gets its data.
        if (headerListener != null) {
            AskInputView.AskInfo info = new AskInputView.AskInfo();
            info.setUserTip(indexInfo.getUserTip());
            info.setAskCount(indexInfo.getAskCount());
            info.setButtonText(indexInfo.getButtonText());
            info.setCanAsk(indexInfo.isCanAsk());
            info.setMyTotal(indexInfo.getMyTotal());
            info.setRechargeUrl(indexInfo.getRechargeUrl());
            info.setExpertId(expertId);
            headerListener.onHeaderInfo(info);
        }
    }

    @Override
    public void onPayFinished() {
        loadData();
    }

    @Override
    public void onAskSubmitted() {
        loadData();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    //构造相关
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        int padding16 = DensityUtil.dip2px(getContext(), 16);
        int topPadding = DensityUtil.dip2px(getContext(), 10);
        int bottomPadding = DensityUtil.dip2px(getContext(), 52);
        // With clipping to padding off, rows scroll through the 10dp top and 52dp bottom padding
        // instead of being cut at its edge.
        recyclerView.setPadding(padding16, topPadding, padding16, bottomPadding);
        recyclerView.setClipToPadding(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getContext() != null) {
            // An 8dp divider with color 0, which is fully transparent in ARGB, so it only adds
            // space between rows.
            RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dip2px(getContext(), 8))
                    .color(0)
                    .build();
            recyclerView.addItemDecoration(decoration);
        }

        // Each delegate added below claims one item class through isForViewType:
        // ExpertQuestionItem, MoreQuestionItem and MyQuestionEntry.
        adapter = new MultiTypeAdapter(false, null);
        ExpertQuestionAdapter questionAdapter = new ExpertQuestionAdapter();

        // The same pay manager goes to both question row types and reports back through
        // onPayFinished, which reloads.
        QuestionPayManager payManager = new QuestionPayManager(getActivity(), expertId, getChildFragmentManager());
        payManager.setPayFinishedListener(this);

        questionAdapter.setPayListener(payManager);
        adapter.delegateManager.addDelegate(questionAdapter);

        MoreQuestionAdapter moreQuestionAdapter = new MoreQuestionAdapter();
        moreQuestionAdapter.setMoreListener(this);
        adapter.delegateManager.addDelegate(moreQuestionAdapter);

        MyQuestionAdapter myQuestionAdapter = new MyQuestionAdapter();
        myQuestionAdapter.setPayListener(payManager);
        myQuestionAdapter.setMoreListener(this);
        adapter.delegateManager.addDelegate(myQuestionAdapter);
        recyclerView.setAdapter(adapter);

        // The first request is made here, after the adapter exists, because bindData calls
        // adapter.setItems.
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled and other results are ignored; only an OK from the more screen reloads.
        if (requestCode == REQUEST_CODE_MORE && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here because onCreateView inflates the layout through it, so it must already
        // exist.
        loader = new LoadingStateView.Builder(getContext()).build();
        loader.setRetryListener(this);
        questionApi = new ExpertQuestionApi(getContext());
        params = new ParamMap<>();
        // Without arguments, expertId stays null and no request params are set.
        if (null != getArguments()) {
            expertId = getArguments().getString("id", "");
            String sports = getArguments().getString("sports", "");
            params.put("expertId", expertId);
            // TextUtils.isEmpty treats a null sports value from newInstance the same as an empty
            // one, so the filter is sent only when it has a value.
            if (!TextUtils.isEmpty(sports)) {
                params.put("sports", sports);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = loader.inflateView(R.layout.fragment_list_only);
        recyclerView = v.findViewById(R.id.list_rv);
        return v;
    }

    @Override
    public void openMore(String type) {
        // The type string comes from the tapped row: "2" from the more row and "1" from the
        // own-question row.
        startActivityForResult(ExpertQuestionMoreActivity.newIntent(getContext(), expertId, type), REQUEST_CODE_MORE);
    }

    public void setHeaderListener(HeaderInfoListener headerListener) {
        this.headerListener = headerListener;
    }

    /**
     * onCreate reads these back under the same "id" and "sports" keys.
     */
    public static ExpertQuestionFragment newInstance(@NonNull String id, @Nullable String sports) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("sports", sports);
        ExpertQuestionFragment fragment = new ExpertQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The host implements this to get the ask-header data that bindData builds after each
     * successful load.
     */
    public interface HeaderInfoListener {
        void onHeaderInfo(AskInputView.AskInfo info);
    }
}
