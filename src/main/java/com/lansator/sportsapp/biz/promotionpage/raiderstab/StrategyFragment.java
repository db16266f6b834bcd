/*
 * Shows a two-tab screen whose tab bar is recommend_layout and bk_layout. A tap calls selectTab,
 * which marks the chosen layout selected and asks a FragmentSwitcher to show
 * RecommendStrategyFragment or RecommendBkFragment in container_layout. The switcher is made in
 * onCreate; views are bound and EventBus registration happens in onCreateView; the first tab is
 * chosen in onActivityCreated. That order means selectTab always has both the switcher and bound
 * views. When the recommend child is shown, this fragment becomes its position listener and shows
 * any positive count as a badge.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment.RecommendBkFragment;
import com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment.RecommendStrategyFragment;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.model.SwitchPageAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrategyFragment extends BaseFragment implements RecommendStrategyFragment.OnPositionChangedListener {

    /**
     * The tab ids start at 1 because selectedTab uses 0 for no tab chosen yet.
     */
    private static final int TAB_RECOMMEND = 1;
    private static final int TAB_BK=2;

    private FragmentSwitcher switcher;

    @BindView(R.id.recommend_layout)
    LinearLayout mRecommendLayout;
    @BindView(R.id.bk_layout)
    LinearLayout mBkLayout;
    @BindView(R.id.recommend_new_tv)
    TextView mRecommendNewTv;

    /**
     * While this is 0, the first selectTab call is never skipped by the equality check.
     */
    private int selectedTab=0;


    private void selectTab(int tab){
        // Tapping the tab already shown returns here without replacing the child fragment.
        if (tab==selectedTab)
            return;
        selectedTab=tab;


        // Both layouts are cleared before one is set, so exactly one tab shows as selected.
        mRecommendLayout.setSelected(false);
        mBkLayout.setSelected(false);

        Class<?> clazz;

        if (tab==TAB_RECOMMEND){
            clazz=RecommendStrategyFragment.class;
            mRecommendLayout.setSelected(true);
        }else{
            clazz=RecommendBkFragment.class;
            mBkLayout.setSelected(true);
        }

        // The class name serves as the fragment tag, giving each child one fixed tag.
        String tag=clazz.getName();

        Fragment fragment=switcher.replaceFragment(clazz,tag,null);

        // Only the recommend child reports positions, and its listener is set each time it is
        // shown.
        if (fragment instanceof RecommendStrategyFragment){
            ((RecommendStrategyFragment)fragment).setListener(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        selectTab(TAB_RECOMMEND);

        // onSwitchPage is called directly with null here, so its body must accept a null event.
        onSwitchPage(null);
    }

    @OnClick({R.id.recommend_layout, R.id.bk_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recommend_layout:
                selectTab(TAB_RECOMMEND);
                break;
            case R.id.bk_layout:
                selectTab(TAB_BK);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The child fragment manager keeps the tab fragments nested inside this fragment.
        switcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_layout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stategy, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting to 0 means that after the view is recreated, selectTab(TAB_RECOMMEND) is not
        // skipped and marks the new layout as selected.
        selectedTab=0;

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction event) {
    }

    @Override
    public void onPositionChanged(int position) {
        // A position of 3 shows the badge with text "3"; zero or any negative value hides it.
        if (position>0){
            mRecommendNewTv.setVisibility(View.VISIBLE);
            mRecommendNewTv.setText(String.valueOf(position));
        }else{
            mRecommendNewTv.setVisibility(View.GONE);
        }
    }
}
