/*
 * Builds the home-page tabs from the server's tab list. Each usable entry becomes one fragment
 * added to the owning fragment's pager adapter, and setupTabs is called after the last one.
 * Entries with a URL become web pages, others are chosen by numeric id, and ids not listed add
 * nothing. A failure or an unusable response shows the reload view, and a failure also sets
 * pendingReload.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.ballkingpage.fragment.WebViewFragment;
import com.lansator.sportsapp.biz.homepage.data.HomePageDataFragment;
import com.lansator.sportsapp.biz.homepage.index.OddsFragment;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.biz.homepage.ui.HomePageFragment;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.IndexTabModel;

class HomePageTabsListener extends AbStringHttpResponseListener {
    final HomePageFM owner;

     HomePageTabsListener(HomePageFM owner) {
        this.owner = owner;
    }

    public void onFailure(int statusCode, String content,
                          Throwable error) {
        super.onFailure(statusCode, content, error);
        AppLog.logInfo("aaaaa", "error>>>" + error.toString());
        owner.again_load_view.setVisibility(View.VISIBLE);
        owner.pendingReload = true;
    }

    public void onFinish() {
        // Loading is dismissed here as well as in onSuccess, so it is also closed after a failure.
        owner.dismissLoading();
        super.onFinish();
    }

    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        owner.dismissLoading();
        // A success clears the retry flag even when the body later turns out to be unusable; in
        // that case only the reload view is shown.
        owner.pendingReload = false;
        IndexTabModel tabModel = JsonHelper.fromJsonLenient(content, IndexTabModel.class);
        // A response is used only when it parses, has code 0 and status 1, and holds at least one
        // tab.
        if (tabModel == null || tabModel.getCode() != 0 || tabModel.getStatus() != 1 || tabModel.getData() == null || tabModel.getData().size() <= 0) {
            owner.again_load_view.setVisibility(View.VISIBLE);
            return;
        }
        owner.again_load_view.setVisibility(View.INVISIBLE);
        // Tabs are added in server order. An entry with an unknown id is skipped, which shifts
        // later tabs down: ids [1, 9, 3] give two pages, news at index 0 and score at index 1.
        for (int i = 0; i < tabModel.getData().size(); i++) {
            IndexTabModel.DataBean model = tabModel.getData().get(i);
            if (TextUtils.isEmpty(model.getUrl())) {
                // Ids 1 and 2 both open the news list, each with its own channel code.
                switch (model.getId()) {
                    case 1:
                        owner.pagerAdapter.addFragment(NewsListFragment.newInstance("1003"), model.getName());
                        break;
                    case 2:
                        owner.pagerAdapter.addFragment(NewsListFragment.newInstance("1004"), model.getName());
                        break;
                    case 3:
                        // The score fragment is kept on the owner and registers the owner as its
                        // page-select listener.
                        owner.scoreTabFragment = new ScoreTabFragment();
                        owner.scoreTabFragment.setPageSelectListener(owner);
                        owner.pagerAdapter.addFragment(owner.scoreTabFragment, model.getName());
                        break;
                    case 4:
                        owner.pagerAdapter.addFragment(new HomePageDataFragment(), model.getName());
                        break;
                    case 5:
                        // This branch runs only for an empty URL, since any non-empty URL takes
                        // the else branch below.
                        owner.pagerAdapter.addFragment(WebViewFragment.newInstance(model.getUrl(), true), model.getName());
                        break;
                    case 6:
                        owner.pagerAdapter.addFragment(new GoodsPageFragment(), model.getName());
                        break;
                    case 7:
                        owner.pagerAdapter.addFragment(new OddsFragment(), model.getName());
                        break;
                    case 8:
                        owner.pagerAdapter.addFragment(HomePageFragment.newInstance(true), model.getName());
                        break;
                    default:

                        break;
                }
            } else {
                // A non-empty URL takes priority over the id, whatever the id is.
                owner.pagerAdapter.addFragment(WebViewFragment.newInstance(model.getUrl(), true), model.getName());
            }
        }
        // Runs once, after every fragment from this response has been added.
        owner.setupTabs();
    }
}
