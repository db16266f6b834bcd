/*
 * Shows a list of match-analysis items for one grade, fetched through ProductDetailPresenter,
 * inside a LoadingHelper that switches between loading, content and error states. newInstance
 * carries the grade in the arguments. onCreate builds the state helper and onCreateView wraps the
 * list layout in it, while the list, adapter and presenter are set up only in onLazyLoad, which
 * also starts the first request. Results arrive in onMatchAnalysisLoaded, and retry and refresh
 * repeat the request for the same grade.
 */
package com.lansator.course.biz.product.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.home.itemDelegate.tjAnalysis.MatchAnalysisItemDelegate;
import com.lansator.course.biz.product.detail.ProductDetailContract;
import com.lansator.course.biz.product.detail.ProductDetailPresenter;
import com.lansator.course.biz.product.scheme.dapter.SchemeBuyLogEmptyAdapter;
import com.lansator.course.common.ui.Refreshable;
import com.lansator.course.model.home.index.AnalysisListItem;
import com.lansator.common.util.DividerDecoration;

import java.util.ArrayList;

public class MatchAnalysisFragment extends BaseFragment implements LoadingHelper.StateViewListener, ProductDetailContract.MatchAnalysisView, Refreshable {
    public static final String ARG_GRADE = "grade";

    @BindView(R.id.list_rv)
    RecyclerView mRecyclerView;

    /**
     * Created in onCreate, before onCreateView needs it to build the layout. Its retry action
     * calls back into onRetry.
     */
    private LoadingHelper statusView;
    /**
     * Null until onLazyLoad runs, so onRetry and refresh must not be reached before the first lazy
     * load.
     */
    ProductDetailPresenter presenter;
    private MultiTypeAdapter adapter;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    int grade;

    public static MatchAnalysisFragment newInstance(int grade) {
        MatchAnalysisFragment fragment = new MatchAnalysisFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GRADE, grade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new LoadingHelper.Builder(getActivity()).build();
        statusView.setStateViewListener(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must find list_rv inside the view that createView returns, or binding
        // throws.
        View layout = statusView.createView(R.layout.fragment_list_only);
        ButterKnife.bind(this, layout);

        return layout;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Bundle args = getArguments();
        if (args != null) {
            grade = args.getInt(ARG_GRADE);
        }

        statusView.showLoading();

        presenter = new ProductDetailPresenter();

        adapter = new MultiTypeAdapter(false, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.delegateManager.addDelegate(new MatchAnalysisItemDelegate());
        adapter.delegateManager.addDelegate(new SchemeBuyLogEmptyAdapter());
        int color = ContextCompat.getColor(getActivity(),R.color.light_gray);
        // A 1 dp divider rounded to whole pixels; if dp2px returns 2.75, size is 3.
        int size = Math.round(ScreenUtil.dp2px(getActivity(),1.0F));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), size, color));
        mRecyclerView.setAdapter(adapter);

        presenter.loadMatchAnalysis(getActivity(), grade, this);
    }

    @Override
    public void onRetry() {
        presenter.loadMatchAnalysis(getActivity(), grade, this);
    }

    @Override
    public void onMatchAnalysisLoaded(boolean isSuc, String msg, ArrayList<AnalysisListItem> items) {
        if (isSuc) {
            statusView.showContent();

            // Clearing first keeps a retry or refresh from appending to earlier results.
            adapter.clear();
            if (items != null && items.size() > 0) {
                adapter.addItems(items);
            }else {
                // placeholder item shown by the empty-state delegate
                adapter.addItem("NULL");
            }
        } else {
            statusView.showError();
        }
    }

    @Override
    public boolean canRefresh() {
        // True only when the list is already at its top and can no longer scroll upward.
        return !mRecyclerView.canScrollVertically(-1);
    }

    @Override
    public void refresh() {
        onRetry();
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void setRefreshListener(@Nullable Refreshable.RefreshListener listener) {

    }
}
