/*
 * Hosts two child pages, a live expert page and an invite-ask page, in one container and switches
 * between them by tab. selectTab updates the tab labels, the top menu icon and the static
 * currentTab, then calls switchFragment. switchFragment hides the other children and shows or adds
 * the chosen one under its class name. The top menu button acts on currentTab, and hiding the
 * fragment stops audio and posts an EventBus event.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.fragment.expertpage.RealLiveFragment;
import com.lansator.sportsapp.biz.guide.GuideActivity;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.ask.QuestionAudioStop;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description  :  伯乐现场 - 直播 / 约问 两个tab页
 */
public class BoleLiveFragment extends BaseFragment {

    /**
     * Tab ids stored in currentTab and read from the PARAMS_TAB_KEY argument; any other value
     * selects no page.
     */
    public static final int TAB_EXPERT = 1;
    public static final int TAB_ASK = 2;

    public static final String PARAMS_TAB_KEY = "PARAMS_TAB";

    /**
     * Static, so its value is shared by every instance and outlives this fragment; selectTab
     * writes it and onClick reads it.
     */
    public static int currentTab = TAB_EXPERT;

    @BindView(R.id.bole_live_dk_tv)
    TextView mDkTv;
    @BindView(R.id.bole_live_ask_tv)
    TextView mAskTv;
    @BindView(R.id.bole_live_top_menu_iv)
    ImageView mTopMenuIv;
    private Fragment currentFragment;
    private HomeMenuPopWin menuPopWin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bole_live, container, false);
        viewCreated = true;
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {// 页面隐藏时停止音频播放
            VideoPlayerCore.getInstance().stop();
            // Broadcasts a QuestionAudioStop event so EventBus subscribers learn that playback has
            // stopped.
            EventBus.getDefault().post(new QuestionAudioStop(true));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page opens on the expert tab here whatever currentTab held, and this also stores
        // TAB_EXPERT in currentTab.
        selectTab(mDkTv, TAB_EXPERT);

        // 展示指南页面
        boolean isFirst = (boolean) PatchInfoStore.get(getContext(), "BoleLive", false);
        // The guide opens only when the stored BoleLive flag reads false.
        if (!isFirst) {
            GuideActivity.start(getContext(), 3);
        }
    }


    /**
     * True once onCreateView has run; restoreTab checks it, so a call from onCreate, made before
     * the view exists, only records the tab.
     */
    private boolean viewCreated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreTab(getArguments());
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.bole_live_dk_tv) {
            selectTab(v, TAB_EXPERT);

        } else if (i == R.id.bole_live_ask_tv) {
            selectTab(v, TAB_ASK);

        } else if (i == R.id.bole_live_top_menu_iv) {
            // One button serves both tabs; selectTab swaps its icon to match.
            if (currentTab == TAB_ASK) {
                AskUtils.shareInvitation(getActivity());
            } else if (currentTab == TAB_EXPERT) {
                showMenu();
            }

        }
    }

    private void showMenu() {
        // The popup is built on first use and reused afterwards.
        if (menuPopWin == null) {
            menuPopWin = new HomeMenuPopWin.Builder(getActivity())
                    .addItem("我的关注")
                    .setListener(new MenuAddAttentionListener(this))
                    .build();
        }
        menuPopWin.showAsDropDown(mTopMenuIv);
    }

    /**
     * 恢复tab信息
     */
    private void restoreTab(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, which matches neither tab, so
            // showTab then switches nothing.
            currentTab = bundle.getInt(PARAMS_TAB_KEY);
        }
        if (viewCreated) {
            showTab(currentTab);
        }
    }


    public void restoreState(Bundle bundle) {
        restoreTab(bundle);
    }

    /**
     * 展示不同tab页
     */
    public void showTab(int tab) {

        // Only the child page changes here; the tab highlight, menu icon and currentTab are left
        // as they were.
        if (tab == TAB_ASK) {
            switchFragment(InviteAskFragment.class);

        } else if (tab == TAB_EXPERT) {
            switchFragment(RealLiveFragment.class);
        }

    }

    /**
     * 选中指定tab
     */
    private void selectTab(View v, int tab) {
        mDkTv.setSelected(false);
        mAskTv.setSelected(false);
        // Clearing both labels first leaves only the passed view selected.
        v.setSelected(true);

        if (tab == TAB_ASK) {
            switchFragment(InviteAskFragment.class);
            mTopMenuIv.setImageResource(R.drawable.ask_icon_shall);

        } else if (tab == TAB_EXPERT) {
            switchFragment(RealLiveFragment.class);
            mTopMenuIv.setImageResource(R.drawable.icon_option_language);
        }
        currentTab = tab;
    }

    private void switchFragment(Class<?> cls) {
        String name = cls.getName();
        // Returns early when the requested class is already showing, so repeated taps cause no
        // transaction.
        if (currentFragment != null &&
                currentFragment.getClass().getName().equals(name)) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    // Other children are hidden rather than removed, so their state and views
                    // survive the switch.
                    if (!name.equals(f.getClass().getName())) {
                        transaction.hide(f);
                    }
                }
            }
        }
        Fragment fragment;
        // The class name doubles as the tag: the first switch to InviteAskFragment instantiates
        // and adds it under that tag, and a later switch back finds it and only shows it.
        if (null == (fragment = fm.findFragmentByTag(name))) {
            fragment = Fragment.instantiate(getActivity(), name);
            transaction.add(R.id.bole_live_container_layout, fragment, name);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the host's state has been
        // saved, though that change is then not saved.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
