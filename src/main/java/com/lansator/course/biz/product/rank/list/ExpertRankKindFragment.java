/*
 * Hosts three rank tabs in one container. Tapping a tab's label shows that tab's fragment through
 * a FragmentSwitcher and marks only that label selected. The kind comes from the arguments and is
 * passed to both list tabs, which differ only in their second argument. onLazyLoad builds the
 * switcher and the three fragments and then selects the first tab. Tab clicks therefore depend on
 * onLazyLoad having run after the view was bound.
 */
package com.lansator.course.biz.product.rank.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.course.R;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.bst.base.BaseFragment;

/**
 * 专家排行中含有 [全部、高胜率榜、人气榜] 标签切换的Fragment
 */
public class ExpertRankKindFragment extends BaseFragment {

    public static final String KIND_TYPE_1 = "1";
    public static final String KIND_TYPE_2 = "2";

    public static final String KIND_ARG_KEY = "kind";

    /**
     * This stays null when no arguments were set, and is then passed on as null to both list
     * fragments.
     */
    private String kind;

    private FragmentSwitcher tabSwitcher;

    private Unbinder unbinder;

    private AllRankFragment allFragment;
    private ExpertRankListFragment rateFragment;
    private ExpertRankListFragment popularityFragment;

    @BindView(R.id.all_tv)
    TextView mAllTv;
    @BindView(R.id.rate_tv)
    TextView mRateTv;
    @BindView(R.id.popularity_tv)
    TextView mPopularityTv;

    public static ExpertRankKindFragment newInstance(String kind) {
        Bundle args = new Bundle();
        args.putString(KIND_ARG_KEY, kind);
        ExpertRankKindFragment fragment = new ExpertRankKindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kind = getArguments().getString(KIND_ARG_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_expert_rank_kind, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The child fragment manager is used, so the tab fragments belong to this fragment and not
        // to the activity.
        tabSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_fl);

        allFragment = new AllRankFragment();
        rateFragment = ExpertRankListFragment.newInstance(kind, "1");
        popularityFragment = ExpertRankListFragment.newInstance(kind, "3");

        // Calling the click handler directly with the first label shows the first tab and selects
        // its label without a real click.
        onViewClicked(mAllTv);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound label fields and their listeners. onCreateView binds them again if
        // the view is recreated.
        unbinder.unbind();
    }

    @OnClick({R.id.all_tv, R.id.rate_tv, R.id.popularity_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_tv:
                switchTab(allFragment, allFragment.getClass().getName());
                mAllTv.setSelected(true);
                break;
            case R.id.rate_tv:
                // Both list tabs are instances of one fragment class, so the suffix keeps their
                // switcher tags distinct. The runtime class name gets 1 appended for this tab and
                // 3 for the next.
                String rateValue = rateFragment.getClass().getName() + "1";
                switchTab(rateFragment, rateValue);
                mRateTv.setSelected(true);
                break;
            case R.id.popularity_tv:
                String popularityValue = popularityFragment.getClass().getName() + "3";
                switchTab(popularityFragment, popularityValue);
                mPopularityTv.setSelected(true);
                break;
        }
    }

    private void switchTab(Fragment fragment, String tag) {
        // All three labels are cleared here, before the caller marks its own label selected, so
        // that order in onViewClicked matters.
        mAllTv.setSelected(false);
        mRateTv.setSelected(false);
        mPopularityTv.setSelected(false);

        tabSwitcher.showFragment(fragment, tag);
    }
}
