/*
 * Runnable that updates the compare activity's company adapter: it passes the given companies to
 * restoreSelection, and when that list is empty it selects the first entry of companyList instead.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

import java.util.List;

class ApplyCompaniesTask implements Runnable {


  private final ChangeHandicapCompareActivity activity;
  private final List companies;
  private final List companyList;

  ApplyCompaniesTask(ChangeHandicapCompareActivity activity, List companies, List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companyList) {
    this.activity = activity;
    this.companies = companies;
    this.companyList = companyList;
  }

  @Override
  public void run() {
    activity.companyAdapter.restoreSelection(companies);

    // In that case companyList needs at least one entry, because get(0) is called on it
    // unconditionally.
    if (companies.isEmpty()) {
      activity.companyAdapter.selectCompany((ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean) companyList.get(0));
    }
  }
}
