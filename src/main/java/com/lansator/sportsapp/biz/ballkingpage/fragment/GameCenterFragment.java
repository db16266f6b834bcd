/*
 * Hosts a two-tab game center. It builds custom tab views, shows the user's bet score and swaps
 * child fragments into game_center_content_layout through switchFragment, which TabSelectListener
 * calls when the tab changes. The header views open a popup menu, a web page or the red packet
 * pool, or they open either the exchange dialog or a recharge page, depending on the user's
 * overage. The dialog and canExchange fields are package-private so that DialogCancelListener and
 * ExchangeTextWatcher can reach them, and requestExchange sends the amount with
 * ExchangeResponseListener handling the reply. EventBus registration covers onCreate to onDestroy,
 * and onLoginEvent refreshes the score.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RedPkgPoolActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.evbus.LoginEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameCenterFragment extends BaseFragment {
    @BindView(R.id.game_center_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.match_guess_score_tv)
    TextView    scoreTv;
    /**
     * tabTitles and tabIcons are parallel arrays indexed by tab position, and initTabs loops over
     * tabTitles.length, so both arrays must have the same length.
     */
    String[] tabTitles = {"球王争霸", "疯狂竞猜"};
    Integer[] tabIcons = {R.drawable.grab_btn_hb_jq, R.drawable.grab_btn_hb_xs};
    /**
     * Built on the first showExchangeDialog call and reused after that; DialogCancelListener and
     * onDestroyView only dismiss it, they never clear it.
     */
    Dialog dialog;
    private Unbinder unbinder;
    //当前正在显示的Fragment
    private Fragment currentFragment;

    public GameCenterFragment() {
    }

    /**
     * Needs the ButterKnife-bound scoreTv and mTabLayout, so it must run after binding. Only the
     * first tab's title starts out selected.
     */
    private void initTabs() {
        scoreTv.setText(String.valueOf(MyApplication.getCurrentUser().getBetScore()));
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab;
            tab = mTabLayout.newTab();
            @SuppressLint("InflateParams")
            View view = View.inflate(getActivity(), R.layout.game_tab_view, null);
            TextView titleTv = view.findViewById(R.id.tab_tetel);
            ImageView logoTv = view.findViewById(R.id.tab_image);
            titleTv.setText(tabTitles[i]);
            titleTv.setSelected(i == 0);
            logoTv.setImageResource(tabIcons[i]);
            tab.setCustomView(view);
            mTabLayout.addTab(tab, i);
        }
        // The listener is attached only after the tabs are added, and BallKingFragment is shown
        // with a direct call instead of through a selection callback.
        mTabLayout.setOnTabSelectedListener(new TabSelectListener(this));
        switchFragment(BallKingFragment.class, null);
    }


    /**
     * Branches on the view id across the four header views listed in the annotation.
     */
    @OnClick({R.id.image_right, R.id.image_righttwo, R.id.red_pkg_pool_tv, R.id.match_guess_score_layout})
    public void OnClick(View view) {

        int i = view.getId();
        if (i == R.id.image_right) {
            ArrayList<String> rightMenu = new ArrayList<>();
            rightMenu.add("我的");
            rightMenu.add("签到");
            rightMenu.add("排行榜");
            rightMenu.add("规则说明");

            PopupUtil.showPromotionPopup(getActivity(), view, 2, rightMenu);
        } else if (i == R.id.image_righttwo) {
            String token = null;
            if (AppState.user != null) {
                token = AppState.user.getCryptoCer();
            }
            // The target page and the user parameters are URL-encoded as one value appended to the
            // login page address, so together they travel as a single url parameter.
            String url = "https://portal.example/app/login.aspx?url=";
            try {
                url = url + URLEncoder.encode("https://portal.example/v.html#!/integralExchange" + NavigationHelper.getUserUrlParams(getActivity()), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            startActivity(MyWebViewActivity.createIntent(getActivity(), "", url));
        } else if (i == R.id.red_pkg_pool_tv) {
            if (NavigationHelper.checkLogin(getActivity())) {
                startActivity(new Intent(getContext(), RedPkgPoolActivity.class));
            }
        }else if (i == R.id.match_guess_score_layout) {
            // A positive overage opens the exchange dialog. Zero or less shows a toast and, for a
            // logged-in user, opens PayWebViewActivity with the recharge entry's element 0 as
            // title and element 1 as url.
            if (Double.valueOf(Double.parseDouble(MyApplication.getCurrentUser().getOverage())) > 0){
            showExchangeDialog(AppState.user.getOverage());
            }
            else {
                ToastUtil.show(getActivity(),"V币不足，请充值后兑换");
                if (NavigationHelper.checkLogin(getActivity())) {
                    List<String> urlInfo = NavigationHelper.getRechargeInfo("0");
                    Intent intent = new Intent(getActivity(), PayWebViewActivity.class);
                    intent.putExtra("title", urlInfo.get(0));
                    intent.putExtra("url", urlInfo.get(1));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 切换展示的Fragment
     */
    final void switchFragment(Class<?> cls, Bundle bundle) {
        // The class name doubles as the fragment tag, so the child manager holds at most one
        // instance per class, and findFragmentByTag finds it again.
        String tagString = cls.getName();

        //如果切换的是相同的Fragment，就不处理了
        if (currentFragment != null
                && currentFragment.getClass().getName().equals(tagString)) {
            // Returning early here also ignores any new bundle passed for the class already on
            // screen.
            return;
        }

        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();

        //隐藏其他的Fragment
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // Null entries in the fragment list are skipped rather than passed to hide.
                if (fragment == null) continue;
                if (!tagString.equals(fragment.getClass().getName())) {
                    // Every other child is hidden, not removed, so it keeps its state for the next
                    // time it is shown.
                    transaction.hide(fragment);
                }
            }
        }

        //更新到最新的需要展示的Fragment
        Fragment tempFragment = childFragmentManager.findFragmentByTag(tagString);
        // Only the first switch to a class creates an instance. Later switches just show the
        // existing one, and the bundle is ignored, so a WebViewFragment keeps the url it was first
        // given.
        if (tempFragment == null) {
            if (bundle != null) {
                tempFragment = Fragment.instantiate(getActivity(), tagString, bundle);
            } else {
                tempFragment = Fragment.instantiate(getActivity(), tagString);
            }
            transaction.add(R.id.game_center_content_layout, tempFragment, tagString);
        } else {
            transaction.show(tempFragment);
        }

        // commitAllowingStateLoss lets the switch go through even after state has been saved; the
        // cost is that the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = tempFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here instead of in onCreateView means events can arrive while no view
        // exists; onLoginEvent guards against that.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_center, container, false);
        // unbinder is kept so that onDestroyView can release the views; initTabs uses the bound
        // views, so it has to come after this call.
        unbinder = ButterKnife.bind(this, view);
        initTabs();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed along with the view but its reference is kept, so a later
        // showExchangeDialog shows the same instance again.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        AppLog.logInfo("aaaa", "刷新积分来》》》");
        // scoreTv is null between onDestroyView and the next onCreateView, while the EventBus
        // subscription is still active.
        if (scoreTv == null) return;
        scoreTv.setText(String.valueOf(MyApplication.getCurrentUser().getBetScore()));
    }

    /**
     * false by default; ExchangeTextWatcher writes it after each non-empty edit, and a later edit
     * overwrites it.
     */
    boolean canExchange;

    /**
     * The first call builds a full-width dialog and attaches the text watcher once; later calls
     * only show it, so the watcher is never added twice.
     */
    private void showExchangeDialog(String overage) {
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            dialog.setContentView(R.layout.dialog_integral_tips);
            Window window = dialog.getWindow();
            View view = window.getDecorView();
            view.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowLayoutParams);
            dialog.show();
            ((EditText) dialog.findViewById(R.id.et_view)).addTextChangedListener(new ExchangeTextWatcher(this, (TextView) dialog.findViewById(R.id.tv_results)));
        } else {
            dialog.show();
        }
        // The overage string is shown as it is; both button listeners are set again on every call,
        // replacing the ones set before.
        TextView hint = (TextView) dialog.findViewById(R.id.tv_integral);
        hint.setText(overage);
        EditText et_view = ((EditText) dialog.findViewById(R.id.et_view));
        dialog.findViewById(R.id.tv_buy_cancel).setOnClickListener(new DialogCancelListener(this));
        dialog.findViewById(R.id.tv_buy_confirm).setOnClickListener(new GameCenterInputClickListener(this, et_view));
    }

    /**
     * Posts the common parameters plus vb=value to exchangeScoreUrl, and ExchangeResponseListener
     * receives the reply.
     */
    final void requestExchange(String value) {
        String url = ApiUrls.exchangeScoreUrl;
        HashMap<String, String> map = new HashMap<>();
        NavigationHelper.putCommonParams(getActivity(), map);
        AbRequestParams params = new AbRequestParams(map);
        params.put("vb", value);
        AppLog.logInfo("aaaa", params.toString());
        // No request is sent once the host activity is finishing.
        if (getActivity().isFinishing()) return;
        AbHttpUtil util = new AbHttpUtil<>(getActivity());
        util.post(url, params, new ExchangeResponseListener(this));
    }
}
