/*
 * Wraps the TJ list for one match in a child fragment container and opens the analysis detail
 * screen when the list picks an item. The match id is read from the arguments in onCreate. The
 * child switcher is built in onViewCreated, and the list itself is created on the lazy load.
 */
package com.lansator.bst.biz.match.tj;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;

/**
 * 预测列表 碎片容器
 */

public class TjContainerFragment extends BaseFragment implements TjListFragment.OnMatchSelectedListener {
    public static final String PARAMS_ID = "params_id";   // 参数 赛事id
    /**
     * Stays empty when there are no arguments; if arguments exist but lack the key,
     * Bundle.getString returns null.
     */
    private String matchId = "";
    private FragmentSwitcher fragmentSwitcher;

    public static TjContainerFragment newInstance(String mid) {
        Bundle args = new Bundle();
        args.putString(PARAMS_ID, mid);
        TjContainerFragment fragment = new TjContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The list is always created in non-free mode here. It relies on fragmentSwitcher, so this
        // has to run after onViewCreated.
        TjListFragment fragment = TjListFragment.newInstance(matchId, false);
        fragment.setListener(this);
        // The tag joins the list's class name and the match id. Example: id 42 gives the fully
        // qualified TjListFragment name followed by 42.
        String tag = fragment.getClass().getName() + matchId;
        fragmentSwitcher.showFragment(fragment, tag);
    }

    @Override
    public void onMatchSelected(String id) {
        // TjListFragment calls this when a load returns exactly one item, so that item opens
        // directly.
        startActivity(AnalysisDetailActivity.createIntent(getContext(), id));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            matchId = arguments.getString(PARAMS_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_tj_container, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_fl);
    }
}
