/*
 * Lists the experts the user follows and lets the user unfollow one from its row.
 * onActivityCreated sets up the adapter with ExpertAttentionDelegate, which gets this fragment as
 * its click handler, and loads the list through PromotionProductApi; the answer arrives in
 * onResult. Tapping a cancel view posts an unfollow request directly over AbHttpUtil, and the
 * reply goes to a MessageChatContract built on this fragment. Pull-to-refresh reloads the whole
 * list, and the refresh layout consults canScrollUp through ExpertScrollUpCallback.
 */
package com.lansator.bst.biz.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.attention.adapter.ExpertAttentionDelegate;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class NewExpertAttentionFragment extends BaseFragment implements View.OnClickListener, PromotionCallbacks.ExpertAttentionListener, RefreshLayout.OnRefreshListener {
    /**
     * Asks whether the status view that wraps the list can scroll toward its top. Before the views
     * are bound it answers true.
     */
    final boolean canScrollUp() {
        if (multipleStatusView != null) {
            return ViewCompat.canScrollVertically(multipleStatusView, -1);
        }
        return true;
    }

    @BindView(R.id.expert_attention)
    RecyclerView mExpertAttention;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private MultiTypeAdapter adapter;
    PromotionProductApi presenter;

    final void loadExperts() {
        // Each load shows the loading view and then replaces the full list; there is no paging.
        multipleStatusView.showLoading();
        presenter.loadExpertAttention(getActivity(), this);
    }

    private void cancelAttention(String expertId) {
        // The request body holds type "0", the expert id and the current user id, plus the entries
        // LoginChecker.appendParams adds for this activity.
        String path = ApiUrls.expertSetAttentionUrl;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", "0");
        paramMap.put("expertId", expertId);
        paramMap.put("memberId", String.valueOf(AppState.getUserId()));
        LoginChecker.appendParams(getActivity(), paramMap);
        AbRequestParams params = new AbRequestParams(paramMap);
        AppLog.logInfo("aaa 关注专家推介", "url:" + path + "\n" + params);
        AbHttpUtil http = new AbHttpUtil(getActivity());
        // A new AbHttpUtil is made for each request.
        http.post(path, params, new MessageChatContract(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The API, adapter and list setup run here, after ButterKnife has bound the views in
        // onCreateView, because they need those views.
        presenter = new PromotionProductApi();
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager
                .addDelegate(new ExpertAttentionDelegate(getActivity(), this));
        mExpertAttention.setLayoutManager(new LinearLayoutManager(getActivity()));
        mExpertAttention.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .size(1)
                .build());
        mExpertAttention.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new ExpertScrollUpCallback(this));
        loadExperts();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.expert_cancel_tv) {
            // The cancel view's tag holds the row's ExpertAttentionModel.ListEntity.
            ExpertAttentionModel.ListEntity data = (ExpertAttentionModel.ListEntity) v.getTag();
            cancelAttention(data.getExpertId());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ffragment_new_expert_attention, container,
                false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onRefresh() {
        loadExperts();
    }

    @Override
    public void onResult(boolean isSuccess, String alert, ExpertAttentionModel model) {
        mRefreshLayout.setRefreshing(false);
        // Content needs a successful call with a non-null model and data. A non-empty list
        // replaces all rows, an empty list shows the empty view, and any other outcome shows the
        // error view.
        if (isSuccess && model != null && model.getData() != null) {
            if (model.getData().getList().size() > 0) {
                multipleStatusView.showContent();
                ExpertAttentionModel.DataEntity entity = model.getData();
                adapter.clear();
                adapter.addItems(entity.getList());
            } else {
                multipleStatusView.showEmpty();
            }
        } else {
            multipleStatusView.showError();
        }
    }
}
