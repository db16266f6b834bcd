/*
 * Hosts three tabs of an expert ranking for one kind: an all-experts list and two ranked lists,
 * shown one at a time in a child container through FragmentSwitcher. The kind arrives as a
 * fragment argument and is read in onCreate. onLazyLoad then creates the switcher and the child
 * fragments and opens the first tab. Each tab click swaps the shown fragment and moves the
 * selected state to that tab's label.
 */
package com.lansator.bst.biz.product.rank.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;

/**
 * 专家榜单 切换：全部/盈利/人气
 */
public class ExpertRankKindFragment extends BaseFragment {
    public static final String ARG_KIND = "kind";
    /**
     * These are the type codes passed to ExpertRankTypeListFragment for the two ranked tabs; the
     * kind is compared against TYPE_RATE to pick the second tab's type.
     */
    public static final String TYPE_PROFIT = "1";
    public static final String TYPE_RATE = "2";
    public static final String TYPE_POPULARITY = "3";
    private FragmentSwitcher fragmentSwitcher;
    private String kind;

    private ExpertRankAllFragment allFragment;
    private ExpertRankTypeListFragment rateFragment;
    private ExpertRankTypeListFragment popularityFragment;
    private Unbinder unbinder;

    public static ExpertRankKindFragment newInstance(String kind) {
        Bundle args = new Bundle();
        args.putString(ARG_KIND, kind);
        ExpertRankKindFragment fragment = new ExpertRankKindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.all_tv)
    TextView mAllTv;
    @BindView(R.id.rate_tv)
    TextView mRateTv;
    @BindView(R.id.popularity_tv)
    TextView mPopularityTv;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // The switcher and child fragments exist only after this runs, so onViewClicked depends on
        // onLazyLoad having been called first.
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_fl);

        allFragment = ExpertRankAllFragment.newInstance(kind);
        // With kind "2", the second tab gets type "2" and a new label; any other kind, including
        // null, gives it type "1".
        if (TextUtils.equals(TYPE_RATE, kind)) {
            // 盈利率
            rateFragment = ExpertRankTypeListFragment.newInstance(kind, TYPE_RATE);
            mRateTv.setText("周盈利率");
        } else {
            // 盈利
            rateFragment = ExpertRankTypeListFragment.newInstance(kind, TYPE_PROFIT);
        }
        popularityFragment = ExpertRankTypeListFragment.newInstance(kind, TYPE_POPULARITY);

        onViewClicked(mAllTv);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kind = getArguments().getString(ARG_KIND);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_rank_kind, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is checked and then nulled because unbind throws if it runs twice on the
        // same binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.all_tv, R.id.rate_tv, R.id.popularity_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.all_tv) {
            showFragment(allFragment, allFragment.getClass().getName());
            mAllTv.setSelected(true);

        } else if (id == R.id.rate_tv) {
            // Both ranked tabs use the same fragment class, so the suffix keeps their two switcher
            // tags distinct.
            String tag = rateFragment.getClass().getName() + TYPE_PROFIT;
            showFragment(rateFragment, tag);
            mRateTv.setSelected(true);

        } else if (id == R.id.popularity_tv) {
            String tag = popularityFragment.getClass().getName() + TYPE_POPULARITY;
            showFragment(popularityFragment, tag);
            mPopularityTv.setSelected(true);

        }
    }

    private void showFragment(Fragment fragment, String tag) {
        // All three labels are cleared here before the caller selects one, so the selection has to
        // happen after showFragment returns; reversing that order would leave no tab selected.
        mAllTv.setSelected(false);
        mRateTv.setSelected(false);
        mPopularityTv.setSelected(false);

        fragmentSwitcher.showFragment(fragment, tag);
    }
}
