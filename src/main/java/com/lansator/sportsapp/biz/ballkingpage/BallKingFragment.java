/*
 * Main screen of the ball-king section: a tab bar whose game tab shows a BkIndexFragment through a
 * FragmentSwitcher on the child fragment manager, plus an optional toolbar and a top menu. Setup
 * runs in onLazyLoad, which registers with EventBus, applies visibility, selects the game tab and
 * registers a page-switch listener with EventRouter. Tab requests made after the state is saved
 * wait in pendingTab until onResume. When tab index 4 is current, on resume or on a
 * HomeTabSwitchEvent, a rank dialog appears at most once per day for each logged-in member.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.ballking.index.BkIndexFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.fragment.WebViewFragment;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.BallRankDialog;
import com.lansator.sportsapp.biz.home.helper.HomeTabHolder;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.biz.homepage.helper.ReportHelper;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.evbus.HomeTabSwitchEvent;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.service.TagHolder;
import com.lansator.sportsapp.util.FragmentSwitcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 疯狂竞猜主界面
 */

public class BallKingFragment extends BaseFragment {

    private static final int TAB_GAME = 0;
    private static final int TAB_GUESS = 1;
    /**
     * Holds a tab asked for while resumed is false; -1 means none is waiting, and onResume
     * consumes it once.
     */
    private int pendingTab = -1;
    /**
     * Starts true so the first selectTab runs at once; cleared in onSaveInstanceState and set
     * again in onResume.
     */
    private boolean resumed = true;

    public static final String ARG_SHOW_TOOLBAR = "showToolbar";

    /**
     * 返回一个新实例
     *
     * @param showToolbar 控制是否需要显示toolbar
     */
    public static BallKingFragment newInstance(boolean showToolbar) {
        BallKingFragment fragment = new BallKingFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_TOOLBAR, showToolbar);
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.ball_king_game_rb)
    TextView ballKingGameRb;
    @BindView(R.id.ball_king_guess_rb)
    TextView ballKingGuessRb;
    @BindView(R.id.top_menu_iv)
    TextView topMenuIv;

    /**
     * Read from the arguments in onCreate; stays false when the fragment has no arguments.
     */
    boolean toolbarVisible;

    private BkIndexFragment indexFragment;
    private WebViewFragment webViewFragment;

    private FragmentSwitcher fragmentSwitcher;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        EventBus.getDefault().register(this);

        mToolbar.setVisibility(toolbarVisible ? View.VISIBLE : View.GONE);

        // The top menu button appears only when TagHolder holds a non-empty tag.
        boolean hasTag = !TextUtils.isEmpty(TagHolder.getInstance().getTag());

        topMenuIv.setVisibility(hasTag ? View.VISIBLE : View.GONE);

        selectTab(0);

        // Called directly with null so the page-switch listener is registered at load time, not
        // only when a SwitchPageAction arrives.
        onSwitchPage(null);
    }

    @OnClick({R.id.ball_king_game_rb, R.id.ball_king_guess_rb, R.id.top_menu_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ball_king_game_rb) {
            selectTab(0);
        } else if (id == R.id.ball_king_guess_rb) {
            selectTab(1);
        } else if (id == R.id.top_menu_iv) {
            showTopMenu();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            toolbarVisible = args.getBoolean(ARG_SHOW_TOOLBAR);
        }

        fragmentSwitcher = new FragmentSwitcher(getChildFragmentManager());

        indexFragment = new BkIndexFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ball_king_622, container, false);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // pendingTab is cleared before selectTab runs, so if that call defers again its new value
        // is kept.
        if (pendingTab != -1) {
            int tab = pendingTab;
            pendingTab = -1;
            selectTab(tab);
        }
        // Index 4 from HomeTabHolder triggers the daily rank check, the same index onHomeTabSwitch
        // tests.
        if (HomeTabHolder.getInstance().getTabIndex() == 4) {
            showDailyRankDialog();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        resumed = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    final void selectTab(int tab) {
        // Only the latest deferred tab is kept; earlier requests are overwritten.
        if (!resumed) {
            pendingTab = tab;
            return;
        }
        String fid = "";
        String name = "";
        // Only TAB_GAME changes the selection and fragment; any other value leaves both as they
        // are and still reports, with fid and name left empty.
        switch (tab) {
            case TAB_GAME:
                ballKingGameRb.setSelected(true);
                ballKingGuessRb.setSelected(false);
                showFragment(indexFragment);

                fid = "5001";
                name = "球王争霸TAG";

                break;
        }
        ReportHelper.getInstance().report(getContext(), fid, name);
    }

    private void showFragment(Fragment fragment) {
        fragmentSwitcher.switchFragment(R.id.fragment_container, fragment, false, "", true);
    }

    private void showDailyRankDialog() {
        if (LoginChecker.isLoggedIn()) {
            String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date());
            // The key joins the date formatted as yyyy-MM-dd with the member id, so a stored 1
            // blocks the dialog only for that member on that day; the next day gives a new key and
            // the dialog can show again.
            String key = currentDate + AppConfig.user.getMemberId();
            int time = PreferenceHelper.getInstance(getContext()).getInt(key);
            // Any stored value other than 1 counts as not yet shown; the flag is written before
            // the dialog opens.
            if (time != 1) {
                PreferenceHelper.getInstance(getContext()).putInt(key, 1);
                new BallRankDialog().show2(getContext(), getChildFragmentManager());
            }
        }
    }

    /**
     * 顶部菜单
     */
    HomeMenuPopWin topMenuPopWin;

    private void showTopMenu() {
        // Built on first use with a single item, then reused for later taps.
        if (topMenuPopWin == null) {
            HomeMenuPopWin.Builder builder = new HomeMenuPopWin.Builder(getActivity());
            builder.addItem("我要讲波");
            topMenuPopWin = builder.setListener(new HomeMenuClickListener(this)).build();
        }
        topMenuPopWin.showAsDropDown(topMenuIv);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabSwitch(HomeTabSwitchEvent event) {
        if (event.currentTabIndex == 4) {
            // 显示每日排行弹窗
            try {
                // Exceptions from the check or the dialog are caught and dropped here rather than
                // passed back to the EventBus delivery.
                showDailyRankDialog();
            } catch (Exception e) {
                // 忽略
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        // Each call, from onLazyLoad or from every posted SwitchPageAction, registers a new
        // BallKingSwitchPageListener under this class; the action itself is not read.
        EventRouter.getInstance().registerSwitchPageListener(BallKingFragment.class, new BallKingSwitchPageListener(this));
    }

}
