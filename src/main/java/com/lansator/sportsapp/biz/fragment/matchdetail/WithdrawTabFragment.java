/*
 * Withdrawal tab of MoneyListFragment: supplies the withdrawal log URL, its analytics page name
 * and tab type 1, which labels the column 状态.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.lansator.sportsapp.core.ApiUrls;

/**
 * 提现记录
 */
public class WithdrawTabFragment extends MoneyListFragment {

    @Override
    protected String getUrl() {
        return ApiUrls.findWithDrawLogUrl;
    }

    @Override
    protected String getTabTitle() {
        return "MoneyCheckOutTabFM";
    }

    @Override
    protected int getTabType() {
        return 1;
    }
}
