/*
 * On create it reads the odds type and the earlier choice from the intent, sets up a three-column
 * grid and starts loading companies through MatchDataRepository, with this activity as the
 * callback. onOddsCompanyLoaded marks the loaded companies whose id matches an earlier choice and
 * hands them to FilterOddsAdapter. On failure it shows an empty page, and a tap there reloads. The
 * confirm button returns the adapter's selection with RESULT_OK, while back finishes without
 * setting a result. Each load shows the loading state, and each callback replaces it with content
 * first.
 */
package com.lansator.sportsapp.biz.homepage.index.filter;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.MatchDataRepository;
import com.lansator.bstapplib.R;
import com.lansator.common.ui.RetryListener;
import com.lansator.data.api.listener.OddsCompanyListener;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.actuarypage.adapter.FilterOddsAdapter;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the odds companies to filter by, for the odds type given ("an", "ep" or "ou"). The
 * companies chosen earlier come in and the new choice goes back under EXTRA_SELECT_ODDS_COMPANY,
 * with the company tab under EXTRA_TAB_INDEX.
 */
public class FilterOddsActivity extends AbstractActivity implements OddsCompanyListener {

    private static final String TAG = FilterOddsActivity.class.getName();

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SELECT_ODDS_COMPANY = "select_odds_company";
    public static final String EXTRA_TAB_INDEX = "tab_index";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    private String type;
    private List<OddsCompany.DataBean> selectedCompanies;
    private FilterOddsAdapter adapter;
    private MatchDataRepository presenter;
    private Rect insetRect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_odds);
        ButterKnife.bind(this);
        setRootTransparent();
        hideTitleLayout();
        Intent intent = getIntent();
        // Extras are optional; without them the earlier choice stays null and no company is
        // preselected.
        if (intent != null && intent.getExtras() != null) {
            type = intent.getExtras().getString(EXTRA_TYPE);
            selectedCompanies = intent.getExtras().getParcelableArrayList(EXTRA_SELECT_ODDS_COMPANY);
        }
        // An absent or empty type falls back to "an", so the request always carries a type.
        if (TextUtils.isEmpty(type)) {
            type = "an";
        }
        presenter = new MatchDataRepository();
        // The inset given to the loading and empty states has only a top side, equal to the status
        // bar height.
        insetRect = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        adapter = new FilterOddsAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 8 dp spacing, converted to pixels for the device density; the
        // decoration's column count matches the layout manager's.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, (int) ScreenUtil.dip2px(this, 8.0F), true));
        recyclerView.setAdapter(adapter);
        loadCompanies();
    }

    /**
     * Used for the first load and by the retry tap. Each call shows loading again and issues a
     * fresh request tagged with TAG.
     */
    final void loadCompanies() {
        PageStateManager.getInstance().showLoading(rootLl, insetRect);
        presenter.loadOddsCompany(this, TAG, type, this);
    }

    @OnClick({R.id.navigator_back_tv, R.id.positive_tv, R.id.select_all_back_tv, R.id.select_all_tv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.navigator_back_tv) {
            finish();
        } else if (id == R.id.positive_tv) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(EXTRA_SELECT_ODDS_COMPANY, (ArrayList) adapter.getSelectedList());
            // The tab index sent back is always 0.
            intent.putExtra(EXTRA_TAB_INDEX, 0);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.select_all_back_tv) {
            adapter.invertSelection();
        } else if (id == R.id.select_all_tv) {
            adapter.selectAll();
        }
    }

    @Override
    public void onOddsCompanyLoaded(int code, OddsCompany data) {
        PageStateManager.getInstance().showContent(rootLl);
        // Content is shown first so the loading state is cleared on every outcome. It is then
        // replaced by the empty page when the reply is not HTTP 200 or holds no companies.
        if (code == HttpURLConnection.HTTP_OK && data != null && data.getData() != null && !data.getData().isEmpty()) {
            List<OddsCompany.DataBean> companies = data.getData();
            // Companies are matched by id using TextUtils.equals, so two null ids also match, and
            // a company is only ever set selected here, never cleared. Example: an earlier choice
            // with ids a and c, and loaded companies a, b and c, marks a and c.
            if (selectedCompanies != null) {
                for (OddsCompany.DataBean company : companies) {
                    for (OddsCompany.DataBean selected : selectedCompanies) {
                        if (TextUtils.equals(company.getId(), selected.getId())) {
                            company.setSelect(true);
                        }
                    }
                }
            }
            adapter.setData(companies);
        } else {
            // A 404 code gets the reload message; any other failure, or an empty list, gets the
            // no-data message. Both retry through loadCompanies.
            PageStateManager.getInstance().showEmpty(rootLl, insetRect, code == 404 ? "点击重新加载" : "暂无数据",
                    new RetryListener() {
                        @Override
                        public void onClick(View v) {
                            loadCompanies();
                        }
                    });
        }
    }
}
