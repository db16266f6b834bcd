/*
 * Lists match analysis items for one grade inside a LoadingStateView that switches between
 * loading, content and error. Setup runs in three steps: onCreate builds the state view,
 * onCreateView inflates the layout through it and binds mRecyclerView, and onLazyLoad reads the
 * grade, builds the adapter and presenter and starts the first load. Each load calls
 * PromotionProductApi.loadAnalysisList with this fragment as listener, and onResult either
 * replaces the list or shows the error state.
 */
package com.lansator.bst.biz.product.expert;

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
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.MatchAnalysisItemDelegate;
import com.lansator.bst.biz.product.guess.NullDataAdapter;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.AnalysisListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.ArrayList;

public class MatchAnalysisFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        PromotionCallbacks.AnalysisListListener, Refreshable {
    /**
     * Written by newInstance and read back in onLazyLoad; if the key is missing, Bundle.getInt
     * yields 0.
     */
    public static final String ARG_GRADE = "grade";


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MultiTypeAdapter adapter;
    PromotionProductApi presenter;
    int grade;
    private LoadingStateView stateLayout;

    public static MatchAnalysisFragment newInstance(int grade) {
        MatchAnalysisFragment fragment = new MatchAnalysisFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GRADE, grade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canPullDown() {
        // Passing -1 asks whether the list can still scroll upward, so pull-down is allowed only
        // when the list is at its top.
        return !mRecyclerView.canScrollVertically(-1);
    }


    @Override
    public void onResult(boolean isSuccess, String message, ArrayList<AnalysisListItem> items) {
        if (isSuccess) {
            stateLayout.showContent();
            // Clearing first makes each successful load replace the list instead of appending to
            // it.
            adapter.clear();
            if (items != null && items.size() > 0) {
                adapter.addItems(items);
            } else {
                // A null or empty result becomes a single "NULL" string row, so the content state
                // never shows a blank list.
                adapter.addItem("NULL");
            }
        } else {
            stateLayout.showError();
        }
    }

    @Override
    public void onRetry() {
        // Unlike the first load, this does not switch to the loading state; the view stays as it
        // is until onResult arrives. presenter is only created in onLazyLoad, so this needs
        // onLazyLoad to have run.
        presenter.loadAnalysisList(getActivity(), grade, this);
    }


    @Override
    public void onLoadData() {
        // Refresh and error retry send the same request.
        onRetry();
    }

    /**
     * The callback is ignored, so a refresh host gets no completion signal from this fragment.
     */
    @Override
    public void setCallback(@Nullable Callback listener) {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        Bundle arg = getArguments();
        if (arg != null) {
            grade = arg.getInt(ARG_GRADE);
        }
        // The loading state is shown before the adapter and request are set up, and it stays until
        // onResult picks content or error.
        stateLayout.showLoading();

        presenter = new PromotionProductApi();

        adapter = new MultiTypeAdapter(false, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.delegateManager.addDelegate(new MatchAnalysisItemDelegate());
        adapter.delegateManager.addDelegate(new NullDataAdapter());
        // space holds the divider colour and width the 1dp thickness in pixels; both go to
        // SpaceItemDecoration.
        int space = ContextCompat.getColor(getActivity(), R.color.light_gray);
        int width = Math.round(ScreenUtil.dpToPx(getActivity(), 1.0F));

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(1, width, space));
        mRecyclerView.setAdapter(adapter);

        presenter.loadAnalysisList(getActivity(), grade, this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state view is built in onCreate because onCreateView inflates through it, and
        // onRetry and onResult rely on it later.
        stateLayout = new LoadingStateView.Builder(getActivity()).build();
        stateLayout.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated inside the state view, and ButterKnife binding then fills
        // mRecyclerView before onLazyLoad uses it.
        View root = stateLayout.inflateView(R.layout.fragment_hot_match);
        ButterKnife.bind(this, root);
        return root;
    }
}
