/*
 * Hosts three actuary pages that share one child container. The title strip reports the chosen tab
 * to onPageSelected, which reuses a child fragment already added under the tag data_actuary_ plus
 * the position, or builds a new one, and hands it to the FragmentSwitcher. The presenter and
 * switcher are built in onCreate with the child fragment manager, before onViewCreated selects tab
 * 0, so both exist when the first page shows. The title's open button drops down the open popup,
 * and the analysis button opens the analysis page only once the login check passes.
 */
package com.lansator.sportsapp.biz.actuarypage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.actuarypage.bigindextab.BigOddsFragment;
import com.lansator.sportsapp.biz.actuarypage.bigindextab.DataActuaryOpenPopupWindow;
import com.lansator.sportsapp.biz.actuarypage.changeindextab.ChangeHandicapOddsFragment;
import com.lansator.sportsapp.biz.actuarypage.fragment.ActuaryAnalysisActivity;
import com.lansator.sportsapp.biz.actuarypage.morningindextab.MorningIndexFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * 精算: the data actuary pages under a title strip (early index, big index, handicap changes),
 * with the VIP open list and the actuary analysis in its title. A view tagged with a
 * DataActuaryBuyInfo (see bindBuyView) asks to buy that offer through the presenter.
 */
public class DataActuaryFragment extends BaseFragment implements PagerTitleStrip.OnPageSelectListener {

    /**
     * Child tags are this prefix plus the tab position, so a page already added under that tag is
     * found and reused rather than built again.
     */
    private static final String TAG_PREFIX = "data_actuary_";
    /**
     * Tab order matters: position 0 is the early index, 1 the big index and 2 the handicap
     * changes, matching the branches in onPageSelected.
     */
    private final String[] titles = new String[]{"早指数", "大指数", "变盘"};

    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;
    @BindView(R.id.open_tv)
    View openTv;

    ActuaryBuyPresenter presenter;
    private FragmentSwitcher switcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ActuaryBuyPresenter(getActivity(), getChildFragmentManager());
        switcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.fragment_container);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_actuary, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(titles);
        pagerTitle.setOnPageSelectListener(this);
        // Tab 0 is set on the strip and also passed to onPageSelected directly, so the first page
        // is shown here.
        pagerTitle.setCurrentTab(0);
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        String tag = TAG_PREFIX + position;
        Fragment page = getChildFragmentManager().findFragmentByTag(tag);
        if (page == null) {
            // Any position other than 1 or 2 falls to the last branch, so position 0, and any
            // out-of-range value, gives a MorningIndexFragment.
            if (position == 1) {
                page = BigOddsFragment.newInstance(false);
            } else if (position == 2) {
                page = new ChangeHandicapOddsFragment();
            } else {
                page = new MorningIndexFragment();
            }
        }
        switcher.showFragment(page, tag);
    }

    /** Lets a tap on view buy the offer (nothing when info is null). */
    public void bindBuyView(View view, DataActuaryBuyInfo info) {
        // The offer rides on the view's tag for the click listener to read back; a null info also
        // clears the listener, so a view bound earlier stops buying its old offer.
        view.setTag(info);
        view.setOnClickListener(info == null ? null : new BuyTagClickListener(this));
    }

    @OnClick({R.id.open_tv, R.id.analysis_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.open_tv) {
            // The popup is anchored under the open button with no offset.
            new DataActuaryOpenPopupWindow(getActivity(), getChildFragmentManager()).showAsDropDown(openTv, 0, 0);
        } else if (view.getId() == R.id.analysis_tv && LoginChecker.checkLogin(getActivity())) {
            startActivity(new Intent(getActivity(), ActuaryAnalysisActivity.class));
        }
    }
}
