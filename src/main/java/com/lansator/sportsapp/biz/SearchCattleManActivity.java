/*
 * Searches expert players by keyword in a pull-to-load list. loadPage builds the paged API request
 * and gives the reply to CattleManSearchResponseListener, while onLoadComplete stops the list's
 * loading indicator and dismisses the progress dialog. Pull-down refresh is off and load-more is
 * on, and both loading and the search icon go through listeners that call back into this activity.
 */
package com.lansator.sportsapp.biz;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.CattleManAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.CattleManModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchCattleManActivity extends AbstractActivity {
    private ImageView searchIcon;
    private void initViews2() {
        inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setTitle("搜索");
        cattleList = new ArrayList<>();
        searchIcon = (ImageView) findViewById(R.id.iv_referralsquareSearch);
        searchEdit = (EditText) findViewById(R.id.ev_search);
        searchEdit.setHint("输入牛人,搜索相关牛人好彩");
        listView = (AbPullListView) findViewById(R.id.ab_listview);
        listView.setDivider(null);
        listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        adapter = new CattleManAdapter(this, cattleList);
        listView.setAdapter(adapter);
        listView.setAbOnListViewListener(new SearchCattleManLoadListener(this));
        searchIcon.setOnClickListener(new SearchCattleManClickListener(this));
    }
    EditText searchEdit;
    AbPullListView listView;
    List<CattleManModel.DataEntity> cattleList;
    CattleManAdapter adapter;
    String keyword;
    InputMethodManager inputMethodManager;

    /**
     * Current page, starting at 1; onLoadComplete checks it to decide whether to stop the
     * first-page refresh or a load-more.
     */
    int pageIndex = 1;

    final void onLoadComplete() {
        if (pageIndex != 1) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();
        }
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews2();
    }

    void loadPage(String keyword, int pageIndex) {
        String key = "";

        // If encoding throws, for example for a null keyword, Key is sent empty.
        try {
            key = URLEncoder.encode(keyword, "UTF-8");
        } catch (Exception e) {
        }

        // The parameter pageIndex shadows the field. Example: keyword "a b" on page 2 gives
        // "...pageIndex=2&pageSize=20&Key=a+b&memberId=" followed by the user id.
        String url = ApiUrls.findNiuPlayerAndExpertListUrl
                + "?Type=0&Order=0&pageIndex=" + pageIndex + "&pageSize=20"
                + "&Key=" + key
                + "&memberId=" + AppState.getUserId();
        AppLog.logInfo("aaa", "牛人：" + url);
        // The listener gets this request's page index, not the field.
        httpClient.get(url, new CattleManSearchResponseListener(this, pageIndex));
    }
}
