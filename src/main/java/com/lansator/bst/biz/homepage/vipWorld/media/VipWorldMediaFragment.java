/*
 * Shows the VIP audio and video list with pull-to-refresh, cursor paging and an advertisement row.
 * onCreate builds the state view and the API and reads VipInfo from the arguments; onCreateView
 * inflates through the state view; onLazyLoad wires up the RecyclerView and adapter, then calls
 * onRefresh. Paging state lives in hasNext and lastId: VipWorldMediaCallback updates them and
 * loadPage sends lastId, while onRefresh clears it so the next result counts as a first page. An
 * item click opens column detail for VIP users, or else shows a tips dialog whose button with id 2
 * opens the VipInfo URL.
 */
package com.lansator.bst.biz.homepage.vipWorld.media;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldAudioItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.item.ListEntityClickListener;
import com.lansator.bst.biz.homepage.vipWorld.item.VipWorldVideoItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class VipWorldMediaFragment extends BaseFragment
        implements LoadMoreDelegate.LoadMoreCallback,
        LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener,
        ListEntityClickListener, CommonTipsDialog.ButtonCallback {
    /**
     * This field and the other unmarked fields below are package-visible, so the two callbacks in
     * this package can update them directly.
     */
    MultiTypeAdapter adapter;
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    LoadingStateView stateLayout;
    /**
     * This is set by onLoadMore and the footer retry, and stays null until the first load-more;
     * that is why the callback checks it before use.
     */
    LoadMoreFooterView footerView;
    boolean hasNext = false;
    /**
     * Cursor for the next page. An empty value means the next result is a first page, which clears
     * the list.
     */
    String lastId = "";

    private HomeServerApi homeApi;

    private VipWorldMediaActivity.VipInfo vipInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This depends on stateLayout, which onCreate builds, so onCreate must have run first.
        View v = stateLayout.inflateView(R.layout.fragment_common_list);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // homeApi is disposed along with the view, because the callbacks it would deliver touch
        // this fragment's views.
        homeApi.dispose();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        mRefreshLayout.setOnRefreshListener(this);

        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is 8 dp tall with colour 0, which is fully transparent, so it acts as plain
        // spacing between rows.
        mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(AbViewUtil.dip2px(getContext(), 8))
                .color(0).build());

        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new AdListItemDelegate());

        VipWorldAudioItemDelegate vipWorldAudioItemDelegate = new VipWorldAudioItemDelegate();
        vipWorldAudioItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(vipWorldAudioItemDelegate);
        VipWorldVideoItemDelegate vipWorldVideoItemDelegate = new VipWorldVideoItemDelegate();
        vipWorldVideoItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(vipWorldVideoItemDelegate);

        mListRv.setAdapter(adapter);

        // Starts loading the first page with an empty lastId.
        onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        homeApi = new HomeServerApi(getContext());

        if (getArguments() != null) {
            vipInfo = getArguments().getParcelable(VipWorldMediaActivity.EXTRA_VIP);
        }

    }

    /**
     * VipWorldMediaCallback calls this only after a first page, so every refresh fetches the ads
     * again.
     */
    final void loadAdvertise() {
        AdvertiseApi.getAdvertises(getContext(), this, "", new AdvertiseCallback(this));
    }

    private void loadPage() {
        // Requests 20 items after lastId. Each response goes to a new VipWorldMediaCallback bound
        // to this fragment.
        homeApi.loadVipWorldMedia(lastId, 20, new VipWorldMediaCallback(this));
    }

    @Override
    public void onRefresh() {
        // Clearing lastId makes the callback clear the adapter, and makes a failure show the
        // full-screen error instead of the footer error.
        lastId = "";
        loadPage();
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    /**
     * VipInfo is passed in the arguments so onCreate can read it again after the fragment is
     * recreated.
     */
    public static VipWorldMediaFragment newInstance(VipWorldMediaActivity.VipInfo vipInfo) {

        Bundle args = new Bundle();
        args.putParcelable(VipWorldMediaActivity.EXTRA_VIP, vipInfo);

        VipWorldMediaFragment fragment = new VipWorldMediaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView view) {
        // Keeps the footer the adapter passes in, so that VipWorldMediaCallback can update it when
        // the page arrives.
        footerView = view;
        updateFooter();
    }

    /**
     * With hasNext true, this shows the loading footer and fetches the page after lastId;
     * otherwise it marks the end without making a request. Example: after the last page hasNext is
     * false, so scrolling down only shows the end state.
     */
    private void updateFooter() {
        if (hasNext) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadPage();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // The footer retry takes the same path as a load-more. Since lastId changes only on
        // success, a failed later page is requested again with the same cursor.
        footerView = view;
        updateFooter();

    }

    @Override
    public void onEntityClick(ColumnListInfo.ListEntity item) {
        if (vipInfo == null) return;
        if (vipInfo.isVip()) {
            startActivity(ColumnDetailActivity.newIntent(getContext(),item.getId()));
        } else {
            // A non-VIP user gets a dialog with the tips text, and both of its buttons report to
            // onButtonClick.
            new CommonTipsDialog.TipsBuilder(this)
                    .setTitle("")
                    .setContent(vipInfo.getTips())
                    .setLeftButton("", this)
                    .setRightButton("", this)
                    .show();
        }
    }

    @Override
    public void onButtonClick(int id, CommonTipsDialog dialog) {

        // Every button closes the dialog; only id 2 also opens the VipInfo URL in the web
        // activity.
        dialog.dismissAllowingStateLoss();

        if (id == 2 && vipInfo != null) {
            startActivity(CommonWebActivity.newIntent(getContext(),vipInfo.getUrl()));
        }
    }
}
