/*
 * Shows one ranking list for a kind and a type. newInstance stores both in the arguments; onCreate
 * reads them and builds the state view and the API; onCreateView inflates the layout through the
 * state view; onLazyLoad wires up the list and starts the first load. Retry and pull-to-refresh
 * both call loadData, whose ExpertRankTypeListCallback fills the adapter or shows an error or
 * empty state.
 */
package com.lansator.bst.biz.product.rank.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 专家排行/分类排行列表
 */
public class ExpertRankTypeListFragment extends BaseFragment implements StateViewHelper.StateViewListener, RefreshLayout.OnRefreshListener{

    /**
     * These are the argument key and the type values callers can pass; the type goes both to the
     * item delegate and to the request.
     */
    public static final String KEY_TYPE = "type";
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";

    private RecyclerView recyclerView;

    /**
     * Package-visible so ExpertRankTypeListCallback can stop refreshing, switch the state view and
     * set items on the adapter.
     */
    RefreshLayout refreshLayout;
    StateViewHelper stateLayout;

    private ProductServerApi productApi;

    MultiTypeAdapter adapter;

    private String kind;
    private String type;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Runs after onCreateView has found refreshLayout and recyclerView; the adapter is created
        // here before loadData, so the callback finds an adapter to fill.
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (getContext() != null) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                    .build());
        }
        //设置适配器
        adapter = new MultiTypeAdapter(false, null);
        ExpertRankTypeListItemDelegate delegate = new ExpertRankTypeListItemDelegate();
        // The delegate gets the same type as the request, so rows are drawn for the ranking being
        // loaded.
        delegate.setType(type);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);
        //加载数据
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state view must exist before onCreateView, which inflates the layout through it.
        StateViewHelper.StateViewBuilder builder = new StateViewHelper.StateViewBuilder(getContext());
        stateLayout = builder.build();
        stateLayout.setRetryListener(this);
        productApi = new ProductServerApi(getContext());
        // Without arguments, kind and type stay null and are passed to the request as null.
        if (getArguments() != null) {
            kind = getArguments().getString("kind");
            type = getArguments().getString(KEY_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.list_rv);
        return view;
    }

    public static ExpertRankTypeListFragment newInstance(String kind, String type){
        Bundle bundle=new Bundle();
        bundle.putString("kind",kind);
        bundle.putString(KEY_TYPE,type);
        ExpertRankTypeListFragment fragment = new ExpertRankTypeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * 加载排行列表
     */
    private void loadData() {
        productApi.loadExpertRankList(kind, type, new ExpertRankTypeListCallback(this));
    }
}
