/*
 * Deferred step that restores the company adapter's selection from the given items. When items is
 * empty it selects the first company instead, so in that case companies must hold at least one
 * CompanyBean or get(0) throws.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

import java.util.List;

class ChangeHandicapRunnable implements Runnable{
        final BigOddsCompareActivity activity;
        final List items;
        final List companies;
    ChangeHandicapRunnable(BigOddsCompareActivity activity, List items, List companies) {
            this.activity = activity;
            this.items = items;
            this.companies = companies;
        }

        @Override
        public void run() {
            activity.companyAdapter.restoreSelection(items);
            if (items.isEmpty()) {
                activity.companyAdapter.selectCompany((ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean)companies.get(0));
            }
        }
    }
