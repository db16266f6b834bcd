/*
 * Shows, for one match and one play type ("ep", "an" or "ou"), the companies offering odds, with a
 * child fragment below showing the chosen company's odds changes. onCreate reads the arguments and
 * builds the loading-state view and a FragmentSwitcher for the child container. onCreateView binds
 * the views and wraps the content; onActivityCreated sets up the list and then calls loadOdds.
 * OddsResponseListener fills the shared companies list, selects the first company and calls
 * showOddsChange, and later taps arrive through onCompanySelected. companies, adapter, companyId
 * and statusView are package-private because that listener writes or uses them.
 */
package com.lansator.sportsapp.biz.score;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.util.AbViewUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.MatchDetailRateModel;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘口赔率变化页面
 */

public class CompanyListFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        CompanyListAdapter.OnCompanySelectedListener {
    @BindView(R.id.company_list_odds1_tv)
    TextView mOdds1Tv;
    @BindView(R.id.company_list_odds2_tv)
    TextView mOdds2Tv;
    @BindView(R.id.company_list_odds3_tv)
    TextView mOdds3Tv;
    @BindView(R.id.company_list_company_rv)
    RecyclerView mCompanyRv;
    @BindView(R.id.company_list_content_layout)
    LinearLayout mContentLayout;
    /**
     * Built in onCreate so it exists before onCreateView wraps the content layout with it;
     * switches between content, empty and error states.
     */
    LoadingStateView statusView;
    CompanyListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so the response listener refills it in
     * place and then only has to notify.
     */
    List<MatchDetailRateModel.DataEntity> companies = new ArrayList<>();
    private String lotteryType = "ep";
    private String matchId;
    /**
     * -1 until a company is chosen; while it is -1, showOddsChange does nothing.
     */
    long companyId = -1;
    private FragmentSwitcher fragmentSwitcher;

    private void setupRecyclerView() {
        // The column titles depend on lotteryType, which onCreate has already read from the
        // arguments.
        updateOddsTitles();
        mCompanyRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        HorizontalDividerItemDecoration divider =
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .color(ContextCompat.getColor(getActivity(), R.color.light_gray))
                        .size(AbViewUtil.dip2px(getActivity(), 0.5f))
                        .showLastDivider()
                        .build();
        mCompanyRv.addItemDecoration(divider);
        adapter = new CompanyListAdapter(getActivity(), companies);
        adapter.setOnCompanySelectedListener(this);
        mCompanyRv.setAdapter(adapter);
        ((SimpleItemAnimator) mCompanyRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Picks the string array of column titles for the current play type and shows its first three
     * entries, so each array needs at least three items.
     */
    private void updateOddsTitles() {
        int arrayRes = 0;
        switch (lotteryType) {
            case "ep":
                arrayRes = R.array.odds_title_ep;
                break;
            case "an":
                arrayRes = R.array.odds_title_an;
                break;
            case "ou":
                arrayRes = R.array.odds_title_ou;
                break;
        }
        String[] titles = getResources().getStringArray(arrayRes);
        mOdds1Tv.setText(titles[0]);
        mOdds2Tv.setText(titles[1]);
        mOdds3Tv.setText(titles[2]);
    }

    /**
     * Example: matchId "123" and play type "an" give oddsByMatchIdV4Url +
     * "?matchid=123&playtype=an&lang=" + AppConfig.lang. The result goes to OddsResponseListener,
     * and onRetry calls this method again.
     */
    private void loadOdds() {
        String url = ApiUrls.oddsByMatchIdV4Url
                + "?matchid=" + matchId
                + "&playtype=" + lotteryType
                + "&lang=" + AppConfig.lang;
        AppLog.logInfo("aaa", "获取有赔率的公司：" + url);
        // No request is sent while the hosting activity is finishing.
        if (getActivity().isFinishing()) return;
        new AbHttpUtil(getActivity()).get(url, new OddsResponseListener(this));
    }

    /**
     * Puts a CompanyOddsFragment for the current play type and company into the child container.
     * The tag joins the class name, play type and company id (for example the class name + "ep" +
     * "42"), so each company and play type pair gets its own tag.
     */
    final void showOddsChange() {
        if (companyId == -1)
            return;
        // Also reached from the network callback, so it checks that the fragment still has a live
        // activity.
        if (getActivity() == null || getActivity().isFinishing()) return;
        String tag = CompanyOddsFragment.class.getName() + lotteryType + companyId;
        Bundle args = new Bundle();
        args.putString("params_lottery", lotteryType);
        args.putString("params_match_id", matchId);
        args.putLong("params_company", companyId);
        fragmentSwitcher.replaceFragment(CompanyOddsFragment.class, tag, args);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before loadOdds, because the response listener sets its selection
        // and notifies it.
        setupRecyclerView();
        loadOdds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. Missing keys fall back to "ep" and "0".
        lotteryType = getArguments().getString("params_lottery", "ep");
        matchId = getArguments().getString("params_match_id", "0");

        statusView = new LoadingStateView.Builder(getActivity()).build();
        statusView.setRetryListener(this);
        // Uses the child fragment manager, so the company odds fragment lives inside this
        // fragment's container.
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(),
                R.id.company_odds_container_layout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_list, container, false);
        ButterKnife.bind(this, view);

        // Must come after ButterKnife.bind, which is what sets mContentLayout.
        statusView.wrapView(mContentLayout);
        return view;
    }

    @Override
    public void onRetry() {
        loadOdds();
    }

    @Override
    public void onCompanySelected(long id) {
        // By the time this is called, the adapter's click listener has already moved the
        // highlight; this only updates the odds panel.
        companyId = id;
        showOddsChange();
    }
}
