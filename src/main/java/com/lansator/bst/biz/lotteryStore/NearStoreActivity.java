/*
 * Lists lottery stores near the device, in pages, with an optional keyword search. Creating the
 * activity starts a location request in the "bd09ll" coordinate type. A successful fix stores the
 * coordinates and loads the first page, and onNearStores either replaces or appends the list. The
 * id of the last store shown is the cursor for the next page; load-more, retry and refresh all go
 * through loadStores with that cursor. Searching from the keyboard, or clearing the search box,
 * reloads from the first page.
 */
package com.lansator.bst.biz.lotteryStore;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.lottery.LotteryListeners;
import com.lansator.bst.api.lottery.LotteryRepository;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.lotteryStore.itemDelegate.NearStoreID;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bst.model.lotteryStore.NearStoreList;
import com.lansator.bstapplib.R;
import com.lansator.lib.location.provider.DataProvider;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class NearStoreActivity extends BaseActivity implements DataProvider.LocationCallback,
        TextView.OnEditorActionListener, LotteryListeners.NearStoreListener, LoadMoreDelegate.LoadMoreCallback,
        RefreshLayout.OnRefreshListener, TextWatcher {

    @BindView(R.id.toolBar)
    Toolbar toolBar;

    @BindView(R.id.location_address_tv)
    TextView locationAddressTv;

    @BindView(R.id.location_progress)
    ProgressBar locationProgress;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @BindView(R.id.retry_location_tv)
    TextView retryLocationTv;

    @BindView(R.id.search_store_et)
    EditText searchStoreEt;

    private DataProvider locationHelper;

    private LotteryRepository presenter;
    private MultiTypeAdapter adapter;

    /**
     * Both are 0 until a fix arrives; loadStores only sends a request when both are positive.
     */
    private double latitude, longitude;

    /**
     * Paging cursor, set to the id of the last store received. Null or empty means the first page.
     */
    private String nextPageId;
    private String searchKeyword = "";
    /**
     * Set when a request is sent, and read in onNearStores to choose between appending and
     * replacing.
     */
    private boolean loadingNextPage;
    /**
     * The footer passed in by the latest onLoadMore call; onNearStores updates its status.
     */
    private LoadMoreFooterView loadMoreFooter;
    private Rect refreshPadding;
    private ViewGroup contentView;

    /**
     * Retry passes false so the full-page overlay is not shown again. The address is hidden and
     * retry disabled until the location callback arrives.
     */
    private void showLocating(boolean isShowLoading) {
        if (isShowLoading) {
            PageStateManager.getInstance().showLoading(contentView, refreshPadding);
        }
        locationProgress.setVisibility(View.VISIBLE);
        locationAddressTv.setVisibility(View.GONE);
        retryLocationTv.setEnabled(false);
        // The result comes back through onLocationReceived or onLocationFailed on this activity.
        locationHelper.startLocation(getApplicationContext(), "bd09ll", this);
    }

    /**
     * Example: a cursor of "" or null gives loadingNextPage false, so the response replaces the
     * list; any other cursor appends. Coordinates are sent as strings built by concatenation, so
     * 39.9 becomes "39.9".
     */
    private void loadStores(String nextPageId) {
        if (latitude > 0 && longitude > 0) {
            loadingNextPage = !TextUtils.isEmpty(nextPageId);
            presenter.loadNearStores(this, latitude + "", longitude + "", nextPageId, searchKeyword, this);
        } else {
            // Without a usable location no request is sent; only the refresh spinner is stopped.
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String address, BDLocation location) {
        locationProgress.setVisibility(View.GONE);
        locationAddressTv.setVisibility(View.VISIBLE);
        locationAddressTv.setVisibility(View.VISIBLE);
        locationAddressTv.setText(address);
        retryLocationTv.setEnabled(true);
        this.latitude = latitude;
        this.longitude = longitude;
        // Uses whatever cursor is current; it is null on the first fix, and retry sets it to ""
        // before locating again, so both start from the first page.
        loadStores(nextPageId);
    }

    @Override
    public void onLocationFailed() {
        // On failure retry is re-enabled and the loading page is hidden. Progress stays visible
        // and the address stays hidden.
        retryLocationTv.setEnabled(true);
        PageStateManager.getInstance().hideLoading(contentView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_store);
        ButterKnife.bind(this);
        new ToolbarHelper(this, toolBar, true).setTitle("附近体彩店");
        refreshPadding = new Rect(0, Math.round(ScreenUtil.dpToPx(this, 48)), 0, 0);
        presenter = new LotteryRepository();
        // The loading overlay covers the window's whole content view, not just the list.
        contentView = (ViewGroup) findViewById(android.R.id.content);
        searchStoreEt.setOnEditorActionListener(this);
        searchStoreEt.addTextChangedListener(this);
        locationHelper = new DataProvider();
        // The adapter receives true and this activity, which implements
        // LoadMoreDelegate.LoadMoreCallback.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new NearStoreID());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Items are separated by 8dp spacing and a 0.5dp light-gray divider.
        int space = Math.round(ScreenUtil.dpToPx(this, 8));
        int dividerSize = Math.round(ScreenUtil.dpToPx(this, 0.5f));
        int dividerColor = ContextCompat.getColor(this, R.color.light_gray);
        SpaceItemDecoration decoration = new SpaceItemDecoration(LinearLayoutManager.VERTICAL,
                space, 0, dividerColor, dividerSize, true);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        showLocating(true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A search runs only on the keyboard's search action and always starts from the first
        // page. Returning false leaves the default handling of the action in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //执行搜索
            String keyword = v.getText().toString();
            this.searchKeyword = keyword;
            loadStores("");
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Clearing the cursor makes loadStores replace the list instead of appending to it.
        this.nextPageId = "";
        this.loadStores(this.nextPageId);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only clearing the box triggers a reload, without a keyword; typing text does not search
        // until the search action is pressed.
        if (s != null && TextUtils.isEmpty(s.toString())) {
            this.searchKeyword = "";
            loadStores("");
        }
    }

    @OnClick({R.id.retry_location_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.retry_location_tv) {
            // The cursor is cleared before locating again, so the fix that follows loads the first
            // page.
            this.nextPageId = "";
            showLocating(false);
        }
    }

    @Override
    public void onNearStores(boolean success, NearStoreList data) {
        // Every response, whether it succeeded or not, stops the spinner and removes the loading
        // overlay.
        refreshLayout.setRefreshing(false);

        //隐藏加载页面
        PageStateManager.getInstance().hideLoading(contentView);

        if (success && data != null) {
            List<NearStoreList.Store> list = data.getData();
            if (loadingNextPage) {
                adapter.addItems(list);
            } else {
                adapter.setItems(list);
            }
            if (!list.isEmpty()) {
                // An empty page leaves the previous cursor unchanged.
                this.nextPageId = list.get(list.size() - 1).getKefu_id();
            }
            // Whether more can be loaded comes from the server's hasNext flag.
            boolean isLoadLoadMore = data.isHasNext();
            LoadMoreFooterView.updateStatus(loadMoreFooter, isLoadLoadMore, false);
        } else {
            // A failed response, or one with null data, keeps the current items and only updates
            // the footer.
            LoadMoreFooterView.updateStatus(loadMoreFooter, false, true);
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreView) {
        this.loadMoreFooter = loadMoreView;
        // The footer is marked as the end when it reports it cannot load more, or when there is no
        // cursor to continue from.
        if (!loadMoreView.canLoadMore() || TextUtils.isEmpty(this.nextPageId)) {
            loadMoreView.setStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            loadMoreView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadStores(this.nextPageId);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreView) {
        // Retry repeats the request with the current cursor, so a failed next-page load asks for
        // the same page again.
        this.loadStores(this.nextPageId);
    }
}
