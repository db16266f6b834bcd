/*
 * Shows, for one match, a left list of odds companies and a right list of handicap-change odds for
 * the companies picked there, plus a switch for match push. onCreate reads the match id, type and
 * push state from the intent built by newIntent, and initViews wires both adapters and starts
 * loadData. The compare callback fills the company list and an odds map keyed by company id, and
 * each selection change rebuilds the right list from that map. The switch sends the opposite push
 * state, and onPushResult applies the outcome.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.common.match.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.dataActuary.ChangeHandicapCompareAdapter;
import com.lansator.sportsapp.adapter.dataActuary.OddsCompanyAdapter;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.PagerTitleStrip;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class ChangeHandicapCompareActivity extends BaseActivity implements OddsApi.ChangeHandicapActionCallback
        , View.OnClickListener, OddsApi.ChangeHandicapCompareCallback, OddsCompanyAdapter.OnCompanySelectListener {

    private static final String TAG = ChangeHandicapCompareActivity.class.getName();

    /**
     * These keys are shared by newIntent and onCreate, so a value written under one key is only
     * read back if both sides use the same string.
     */
    private static final String MATCH_ID_KEY = "match_id";
    private static final String MATCH_TYPE_KEY = "match_type";
    private static final String HAS_PUSH_KEY = "has_push";

    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    @BindView(R.id.switch_view)
    SwitchView switchView;

    @BindArray(R.array.club_recommend)
    String[] tabTitles;

    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;


    @BindView(R.id.left_recycler_view)
    RecyclerView leftRecyclerView;


    @BindView(R.id.right_recycler_view)
    RecyclerView rightRecyclerView;

    @BindView(R.id.top_view)
    ImageView topView;

    OddsCompanyAdapter companyAdapter;
    private ChangeHandicapCompareAdapter compareAdapter;

    private String matchId;
    String matchType;

    LoadingDialog2 loadingDialog;
    private boolean hasPush;

    private MatchDataRepository presenter;

    /**
     * Only the top inset is set, to the status bar height, so the loading and error overlays start
     * below the status bar.
     */
    private Rect loadingRect;

    private RetryListener retryListener;
    /**
     * Filled in onCompareLoaded with one entry per company id; a later load overwrites entries
     * with the same id and nothing here removes them.
     */
    private ArrayMap<String, ChangeHandicapOdds.DataBeanX.DataBean> oddsMap;

    private void initViews() {
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(new CompareTabListener(this));
        // Each tab takes a quarter of the screen width
        ViewGroup.LayoutParams layoutParams = pagerTitle.getLayoutParams();
        // The multiplication runs before the integer division, so with a 1080 px screen and 3
        // titles the strip is 1080 * 3 / 4 = 810 px wide.
        layoutParams.width = ScreenUtil.getScreenWidth(this) * tabTitles.length / 4;

        companyAdapter = new OddsCompanyAdapter(this);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        leftRecyclerView.setAdapter(companyAdapter);
        companyAdapter.setOnCompanySelectListener(this);

        compareAdapter = new ChangeHandicapCompareAdapter(this);
        new LinearLayoutManager(this);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setAdapter(compareAdapter);
        switchView.setOnClickListener(this);
        retryListener = new CompareReloadClickListener(this);
        // The first load always shows the loading overlay.
        loadData(true);
    }

    /**
     * With showLoading false, the current content stays on screen while the request runs; either
     * way the answer arrives in onCompareLoaded.
     */
    final void loadData(boolean showLoading) {
        if (showLoading) {
            PageStateManager.getInstance().showLoading(rootLl, loadingRect);
        }
        presenter.fetchChangeHandicapCompare(this, TAG, matchId, matchType, this);
    }

    @Override
    @OnClick({R.id.navigator_back_tv, R.id.match_result_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.lansator.bstapplib.R.id.navigator_back_tv) {
            finish();
        } else if (id == com.lansator.bstapplib.R.id.match_result_tv) {
            Intent intent = MatchInfoActivity.createIntent(this, matchId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == com.lansator.bstapplib.R.id.switch_view) {
            // The dialog is dismissed in onPushResult. The state asked for, the other of hasPush, is
            // sent.
            loadingDialog.show(getSupportFragmentManager(), null);
            // The push request goes out for the current match id, and the switch is only updated
            // later, in onPushResult.
            presenter.switchMatchPush(this, TAG, !hasPush, matchId, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so that the bound views exist in the layout.
        setContentView(com.lansator.bstapplib.R.layout.activity_change_handicap_compare);
        ButterKnife.bind(this);
        presenter = new MatchDataRepository();
        loadingRect = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        loadingDialog = new LoadingDialog2();
        oddsMap = new ArrayMap<>();
        Intent intent = getIntent();
        // Without extras, matchId and matchType stay null, hasPush stays false and the switch
        // keeps its layout state.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            matchId = bundle.getString(MATCH_ID_KEY);
            matchType = bundle.getString(MATCH_TYPE_KEY);
            hasPush = bundle.getBoolean(HAS_PUSH_KEY);
            switchView.setOpened(hasPush);
        }
        // initViews runs last because it calls loadData, which needs presenter and loadingRect,
        // and the callbacks it triggers use loadingDialog and oddsMap.
        initViews();
    }

    @Override
    public void onPushResult(int code, @Nullable ABaseModel baseModel) {
        loadingDialog.dismiss();
        // The push state flips only when the request succeeded
        boolean success = code == HttpURLConnection.HTTP_OK;
        // A comparison used as XOR: with hasPush false, success true gives true; success false
        // leaves hasPush as it was, and the switch is set back to that value either way.
        hasPush = success != hasPush;
        switchView.setOpened(hasPush);
    }

    public static Intent newIntent(Context context, String matchId, String matchType, boolean hasPush) {
        Intent intent = new Intent(context, ChangeHandicapCompareActivity.class);
        intent.putExtra(MATCH_ID_KEY, matchId);
        intent.putExtra(MATCH_TYPE_KEY, matchType);
        intent.putExtra(HAS_PUSH_KEY, hasPush);
        return intent;
    }

    /**
     * Builds the right list in the order of the given companies, one entry per company, holding
     * null where oddsMap has no odds for that id.
     */
    private void bindOddsToAdapter(List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies) {
        if (companies == null) return;
        List<ChangeHandicapOdds.DataBeanX.DataBean> list = new ArrayList<>();
        for (ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean bean : companies) {
            list.add(oddsMap.get(bean.getId()));
        }
        if (compareAdapter != null) {
            compareAdapter.resetItems(list);
        }
    }

    @Override
    public void onCompareLoaded(int code, @Nullable ChangeHandicapCompare compareCompare) {
        loadingDialog.dismiss();
        PageStateManager.getInstance().showContent(rootLl);
        // A 200 code with a null body counts as a failure and goes to the error branch.
        boolean success = code == HttpURLConnection.HTTP_OK && compareCompare != null;
        if (success) {
            ChangeHandicapCompare.DataBeanX.DataBean data1 = compareCompare.getData().getData();
            if (data1 == null) return;
            List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies = data1.getCompany();
            if (companies != null && !companies.isEmpty()) {
                // The selection is read before resetColors and the replacement, so the task gets
                // both the old selection and the new company list.
                List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> oldList = companyAdapter.getSelectedCompanies();
                companyAdapter.resetColors();
                companyAdapter.replaceItemsThen(companies, new ApplyCompaniesTask(this, oldList, companies));
            }

            List<ChangeHandicapOdds.DataBeanX.DataBean> list = data1.getOdd();
            if (list != null && !list.isEmpty()) {
                for (ChangeHandicapOdds.DataBeanX.DataBean b : list) {
                    oddsMap.put(b.getCompanyId(), b);
                }
            }
            // Runs even when no new companies or odds came back, binding the current selection
            // against whatever oddsMap holds.
            bindOddsToAdapter(companyAdapter.getSelectedCompanies());
        } else {
            // Code 404 picks one message and any other failure the other; both offer retryListener
            // on the error page.
            String msg = code == 404 ? "点击重新加载" : "暂无数据";
            PageStateManager.getInstance().showError(rootLl, loadingRect, msg, retryListener);
        }

    }

    @Override
    public void onCompanySelect(OddsCompanyAdapter adapter, int position, boolean isChecked) {
        // Each check or uncheck rebuilds the whole right list from the adapter's current
        // selection, not just the changed row.
        if (adapter == null || oddsMap == null) return;
        bindOddsToAdapter(adapter.getSelectedCompanies());
    }
}
