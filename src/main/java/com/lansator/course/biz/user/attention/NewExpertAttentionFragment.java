/*
 * Lists expert entries from the presenter's attention list and lets a row cancel its attention.
 * onActivityCreated wires the presenter, the adapter, a divider and the refresh callbacks, then
 * calls loadData. loadData asks the presenter for the list, and the answer comes back through
 * onExpertAttentionResult. A cancel click posts its own HTTP request instead of going through the
 * presenter, and once the response parses it reloads the list through the same loadData path.
 * Pull-to-refresh also calls loadData.
 */
package com.lansator.course.biz.user.attention;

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
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.utils.Logger;
import com.lansator.course.api.ApiUrls;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.product.detail.ProductDetailContract;
import com.lansator.course.biz.product.detail.ProductDetailPresenter;
import com.lansator.course.biz.user.attention.adapter.ExpertAttentionItemDelegate;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.product.ExpertAttentionModel;
import com.lansator.course.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class NewExpertAttentionFragment extends BaseFragment implements View.OnClickListener, ProductDetailContract.AttentionChangeListener, RefreshLayout.OnRefreshListener {
    @BindView(R.id.ExpertAttention)
    RecyclerView mExpertAttention;
    @BindView(R.id.RefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    private MultiTypeAdapter adapter;
    /**
     * Created in onActivityCreated, so loadData must not run before that.
     */
    ProductDetailPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_expert_attention, container, false);
        // Binding here sets the @BindView fields before onActivityCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ProductDetailPresenter();
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ExpertAttentionItemDelegate(getActivity(), this));
        mExpertAttention.setLayoutManager(new LinearLayoutManager(getActivity()));
        mExpertAttention.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).color(ContextCompat.getColor(getActivity(), R.color.light_gray)).size(1).build());
        mExpertAttention.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new RefreshLayout.ChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(RefreshLayout parent, View child) {
                return NewExpertAttentionFragment.this.canChildScrollUp();
            }
        });
        // Loading starts last, after the adapter is attached and the callbacks are set, so the
        // answer always has an adapter to fill.
        loadData();
    }

    private void loadData() {
        multipleStatusView.showLoading();
        presenter.loadAttentionList(getActivity(), this);
    }

    /**
     * 视图是否还能向上滚动
     *
     * @return 能向上滚动(未位于顶部), 返回true
     */
    private boolean canChildScrollUp() {
        // This check is made on the status view that wraps the list, not on the RecyclerView
        // itself. If no view is bound, it answers true.
        if (multipleStatusView != null) {
            return ViewCompat.canScrollVertically(multipleStatusView, -1);
        }
        return true;
    }

    @Override
    public void onExpertAttentionResult(boolean success, String msg, ExpertAttentionModel model) {
        // The refresh spinner is stopped on every outcome.
        mRefreshLayout.setRefreshing(false);
        // A failed request, a null model or null data all show the error view. Data that is
        // present but holds an empty list shows the empty view instead.
        if (success && model != null && model.getData() != null) {
            if(model.getData().getList().size() > 0) {
                multipleStatusView.showContent();
                ExpertAttentionModel.DataEntity data = model.getData();
                // The adapter is cleared before the new list is set, so nothing from the previous
                // load remains.
                adapter.clear();
                adapter.setItems(data.getList());
            }else{
                multipleStatusView.showEmpty();
            }
        } else {
            multipleStatusView.showError();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expert_cancel_tv: {
                // The cancel button's tag must hold that row's ListEntity, or the cast fails.
                ExpertAttentionModel.ListEntity data = (ExpertAttentionModel.ListEntity) v.getTag();
                cancelAttention(data.getExpertId());
                break;
            }

        }
    }

    private void cancelAttention(String expertId) {
        // The request sends type "0" and the expert id as parameters in a POST to the cancel
        // endpoint.
        String url = ApiUrls.CANCEL_ATTENTION_URL;

        Map<String, String> params = new HashMap<>();
        params.put("type", "0");
        params.put("expertId", expertId);

        AbRequestParams mParams = new AbRequestParams(params);

        Logger.log("", "url:" + url + "\n" + mParams);

        // A new HTTP helper is built for every cancel, tied to the current activity.
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        AbStringHttpResponseListener listener = new AbStringHttpResponseListener() {

            // 获取数据成功会调用这里
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                // Any response that parses to a BaseModel reloads the whole list, which also puts
                // the status view back into loading. If parsing yields null, the list stays as it
                // was.
                BaseModel baseModel = JsonParser2.fromJson(content, BaseModel.class);
                if (baseModel == null) {
                    return;
                }
                loadData();
            }

            // 开始执行前
            @Override
            public void onStart() {
                // Nothing beyond the base listener's behavior happens at start or at finish.
                super.onStart();

            }

            // 完成后调用，失败，成功
            @Override
            public void onFinish() {
                super.onFinish();

            }
        };

        // Only the onSuccess path above leads to a reload. Every other outcome ends in the base
        // listener's handling and leaves the list unchanged.
        mAbHttpUtil.post(url, mParams, listener);
    }
}
