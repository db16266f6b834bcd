/*
 * Shows one photo wall in a two-column staggered grid with pull-to-refresh, paged loading through
 * a footer, a full-screen loading helper and an upload button. The hosting activity must set the
 * presenter before the lazy-load hook, which starts the first page. Refresh, the helper's retry
 * and a successful upload reload page 1, while the footer's load-more and retry ask the presenter
 * for its next page. The presenter answers through showPhotos and onRequestError with the page it
 * requested, and the stored footer view receives the paging status.
 */
package com.lansator.bst.biz.dk.photowall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiError;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.uploadphoto.DkUploadPhotoActivity;
import com.lansator.bst.model.dkactvity.PhotoWallData;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RecycView.SpacingItemDecoration;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class PhotoWallFragment extends BaseFragment implements PhotoWallContract.PhotoWallView, View.OnClickListener, LoadMoreDelegate.LoadMoreCallback, RefreshLayout.OnRefreshListener, LoadingStateView.OnRetryListener {

    /**
     * Argument key for the id, which is also passed to the upload screen.
     */
    private static final String PARAMS_ID_KEY = "params_id";

    //页码
    private static final int FIRST_PAGE = 1;

    private View mView;
    private PhotoWallContract.Presenter presenter;

    private LoadingStateView loadingHelper;

    private RefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;

    /**
     * Footer from the latest load-more or retry; it stays null until paging starts.
     */
    private LoadMoreFooterView footerView;
    private String number;

    @Override
    public void setPresenter(PhotoWallContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingHelper = new LoadingStateView.Builder(getActivity()).build();
        loadingHelper.setRetryListener(this);
        Bundle b = getArguments();
        number = b.getString(PARAMS_ID_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dk_photo_wall, container, false);
        initViews();
        // The helper wraps the refresh layout, so this must run after initViews has found it.
        loadingHelper.wrapView(refreshLayout);
        return mView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.start();
    }

    private void initViews() {
        RecyclerView recyclerView = mView.findViewById(R.id.photo_rv);
        refreshLayout = mView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);

        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new PhotoWallAdapter2(getActivity()));

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Items differ in height, so gaps are closed by moving items between the two spans;
        // prefetch is turned off.
        layoutManager.setItemPrefetchEnabled(false);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(AbViewUtil.dip2px(getActivity(), 4.0F)));
        recyclerView.setAdapter(adapter);

        mView.findViewById(R.id.upload_ib).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Upload opens only for a logged-in user; request code 1 is matched in onActivityResult.
        if (NavigationHelper.checkLogin(getActivity())) {
            startActivityForResult(DkUploadPhotoActivity.newIntent(getActivity(), number), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful upload the wall reloads from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            presenter.loadPhotos();
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // The footer is kept so that the answer can set its status.
        footerView = view;
        presenter.loadMorePhotos();
    }

    @Override
    public void onLoadMore(RecyclerView rv, LoadMoreFooterView view) {
        footerView = view;
        presenter.loadMorePhotos();
    }

    @Override
    public void onRefresh() {
        presenter.loadPhotos();
    }

    @Override
    public void onRetry() {
        presenter.loadPhotos();
    }

    @Override
    public void showPhotos(int page, boolean fenye, List<PhotoWallData> list) {
        // While the helper's state is anything but 0, the result goes through it: an empty list
        // shows the no-data text and returns before items are set; otherwise it switches to
        // content.
        if (loadingHelper.getState() != 0) {
            if (list.size() == 0) {
                loadingHelper.showErrorText("暂无数据");
                return;
            }
            loadingHelper.showContent();

        }
        adapter.setItems(page, list);
        refreshLayout.setRefreshing(false);
        // Paging status applies only past the first page: a fenye flag of true hides the footer
        // and false marks the end, so page 3 with false shows THE_END.
        if (page != FIRST_PAGE && footerView != null) {
            footerView.setStatus(fenye ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getLifecycleProvider() {
        return this;
    }

    @Override
    public void onRequestError(int page, ApiError error) {
        // A failure while the helper is not at state 0 shows its error view; otherwise only a
        // later page's footer turns to ERROR, and the items already shown stay.
        if (loadingHelper.getState() != 0) {
            loadingHelper.showError();
        } else {
            if (page != FIRST_PAGE && footerView != null) {
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
        // The error message is toasted and the spinner is stopped in every case.
        ToastUtil.getInstance(getContext()).show(error.getErrorMessage());
        refreshLayout.setRefreshing(false);
    }


    /**
     * Stores the id in the arguments, where onCreate reads it back.
     */
    public static PhotoWallFragment newInstance(String number) {
        PhotoWallFragment fragment = new PhotoWallFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_ID_KEY, number);
        fragment.setArguments(args);
        return fragment;
    }
}
