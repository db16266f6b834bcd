/*
 * Shows a list of recommendations the user picks one of and shares. onLazyLoad builds the adapter
 * and selection delegate and makes the first request; refresh and retry repeat it.
 * PartnerTjShareCallback writes each result into the package-visible views and adapter. A row
 * click records the chosen item and moves the highlight through the delegate, and the share button
 * opens a ShareFragment with that item's share data, while the empty view's button returns to
 * PartnerIndexActivity instead.
 */
package com.lansator.bst.biz.user.partner.tjShare;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.user.partner.PartnerIndexActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.home.TjShareEntity;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

public class PartnerTjShareListFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        AnalysisListItemDelegate.AnalysisItemListener,
        View.OnClickListener {
    /**
     * Key linking the custom empty view registered in onCreate with the showEmptyView call in the
     * callback.
     */
    static final int EMPTY_CODE = 273;
    LoadingStateView statusView;
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    TextView tipView;
    TextView shareView;
    MultiTypeAdapter adapter;
    private ProductServerApi serverApi;
    private PartnerTjShareDelegate selectDelegate;
    /**
     * selectedItem is what gets shared; selectedPosition is the previously highlighted row, -1
     * while nothing has been picked.
     */
    private TjListItem selectedItem;
    private int selectedPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //空布局
        View emptyView = View.inflate(getContext(), R.layout.view_partner_share_tj_empty, null);
        // Only the empty view's button has this id, which is how onClick tells it apart from the
        // share button.
        emptyView.findViewById(R.id.coupon_share_tv).setOnClickListener(this);

        statusView = new LoadingStateView.Builder(getContext()).putEmptyView(emptyView, EMPTY_CODE).build();
        statusView.setRetryListener(this);

        serverApi = new ProductServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_partner_tj_share_list, container, false);
        refreshLayout = (RefreshLayout) root.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) root.findViewById(R.id.list_rv);
        tipView = (TextView) root.findViewById(R.id.tip_tv);
        shareView = (TextView) root.findViewById(R.id.share_tv);

        shareView.setOnClickListener(this);
        // Hands the refresh layout to the status view, which the callback then switches between
        // error, empty and content.
        statusView.wrapView(refreshLayout);
        return root;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The adapter the callback writes to is created only here, so loadData must not be reached
        // before onLazyLoad has run.
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        selectDelegate = new PartnerTjShareDelegate();
        selectDelegate.setItemListener(this);
        adapter.delegateManager.addDelegate(selectDelegate);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // A new callback is made per request; there is no paging, so each response's whole list
        // goes to setItems.
        serverApi.loadPartnerShareList(new PartnerTjShareCallback(this));
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        // Both the new and the old row are notified with the "status" payload so each rebinds its
        // foreground. Picking row 2 and then row 5 notifies 5 and 2 and leaves selectedPosition at
        // 5; on the first pick only the new row is notified.
        selectedItem = item;
        selectDelegate.setSelectedId(item.getId());
        adapter.notifyItemChanged(position, "status");
        if (selectedPosition != -1) {
            adapter.notifyItemChanged(selectedPosition, "status");
        }
        selectedPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.coupon_share_tv) {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), PartnerIndexActivity.class);
                // CLEAR_TOP returns to an existing PartnerIndexActivity by removing the screens
                // above it, and finish closes this one as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        } else {
            // The other registered click, the share button, needs a picked item; without one a
            // toast asks the user to choose.
            if (selectedItem != null) {

                TjShareEntity share = selectedItem.getShare();
                ShareFragment shareFragment = ShareFragment.newInstance(share.getTitle(), share.getDesc(), share.getImg(), share.getUrl());
                // The ShareFragment is added to this fragment's child manager without a container
                // view, under an empty tag.
                getChildFragmentManager().beginTransaction().add(shareFragment, "").commitAllowingStateLoss();
            } else {
                ToastUtil.getInstance(getContext()).show("请选择推介");
            }

        }
    }
}
