/*
 * Income tab of MoneyListFragment: supplies the income URL, its analytics page name and tab type
 * 2, which is not 1, so the status column reads 内容.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.lansator.sportsapp.core.ApiUrls;

/**
 * 收入清单
 */
public class IncomeTabFragment extends MoneyListFragment {

    @Override
    protected String getUrl() {
        return ApiUrls.findIncomeUrl;
    }

    @Override
    protected String getTabTitle() {
        return "MoneyComeInTabFM";
    }

    @Override
    protected int getTabType() {
        return 2;
    }
}
