/*
 * Hosts the lottery web page in a child WebViewFragment, but only when the login check passes. The
 * first attempt runs on lazy load. If the check fails, pageLoaded stays false and the page is
 * tried again each time the fragment is shown.
 */
package com.lansator.lottery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.fragment.WebViewFragment;
import com.lansator.sportsapp.core.LoginChecker;

/**
 * Description: 彩票
 */
public class LotteryFragment extends BaseFragment {
    private static final String LOTTERY_URL = "http://lottery.example/app/login.aspx?url=http%3a%2f%2flottery.example%2fv.html%23!%2flotteryIndex";

    private View mView;
    /**
     * Set only after the web fragment is added; onHiddenChanged reads it to decide whether to try
     * again.
     */
    private boolean pageLoaded;

    /**
     * 视图创建完成
     * 网络请求等。。。
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadLotteryPage();
    }

    /**
     * 加载彩票页面
     */
    public void loadLotteryPage() {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        WebViewFragment lotteryFragment = WebViewFragment.newInstance(LOTTERY_URL);
        // commitAllowingStateLoss lets the add go through even after the host's state was saved,
        // though the change is then not kept in that saved state.
        getChildFragmentManager().beginTransaction().add(R.id.container_layout, lotteryFragment)
                .commitAllowingStateLoss();

        pageLoaded = true;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_lottery, container, false);
        return mView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!pageLoaded) {
                loadLotteryPage();
            }
        }
    }
}
