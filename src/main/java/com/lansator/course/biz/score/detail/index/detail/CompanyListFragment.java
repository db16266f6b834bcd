/*
 * Lists the odds companies of one match for one lottery type and shows the odds of the selected
 * company in a child container. Arguments read in onCreate pick the type and match;
 * onActivityCreated builds the list and then starts the request, and the response fills the
 * adapter, selects the first company and calls showOddsDetail. Later picks arrive through
 * onCompanySelected, which updates companyId and calls showOddsDetail again, while onRetry repeats
 * the request.
 */
package com.lansator.course.biz.score.detail.index.detail;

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

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.api.match.score.MatchScoreApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.score.MatchCompanyData;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 具体比赛基本赔率公司列表
 */
public class CompanyListFragment extends BaseFragment implements LoadingHelper.StateViewListener
        , CompanyAdapter.CompanyAdapterListener {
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

    private LoadingHelper stateView;
    private FragmentSwitcher fragmentSwitcher;

    private CompanyAdapter companyAdapter;
    private MultiTypeAdapter adapter;

    /**
     * Overwritten from the arguments in onCreate; ep, an and ou are the only values
     * setupOddsTitles handles.
     */
    private String lotteryType = "ep";
    private String matchId;
    private MatchScoreApi scoreApi;
    /**
     * -1 means no company chosen yet; showOddsDetail does nothing until a load result or a click
     * sets it.
     */
    private long companyId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, since both reads call it; missing keys fall back
        // to ep and 0.
        lotteryType = getArguments().getString("params_lottery", "ep");
        matchId = getArguments().getString("params_match_id", "0");
        stateView = new LoadingHelper.Builder(getActivity()).build();
        stateView.setStateViewListener(this);
        // Uses the child fragment manager, so the odds fragment lives inside this fragment's
        // company_odds_container_layout.
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.company_odds_container_layout);
        scoreApi = new MatchScoreApi(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_list, container, false);

        ButterKnife.bind(this, view);

        // Gives the loading helper the content layout; the load callback later switches its state.
        stateView.bindView(mContentLayout);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list must be set up before loading, since the response callback uses adapter and
        // companyAdapter.
        setupCompanyList();
        loadCompanies();
    }

    /**
     * 初始化公司List
     */
    private void setupCompanyList() {
        setupOddsTitles();
        mCompanyRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        int color = ContextCompat.getColor(getActivity(), R.color.light_gray);
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(color)
                .size(AbViewUtil.dip2px(getActivity(), 0.5f))
                .showLastDivider().build();
        mCompanyRv.addItemDecoration(divider);

        // companyAdapter is registered as a delegate of the multi-type adapter, which is what the
        // RecyclerView gets; rows are added to adapter, not to companyAdapter.
        adapter = new MultiTypeAdapter(false, null);
        companyAdapter = new CompanyAdapter(getActivity());
        companyAdapter.setListener(this);
        adapter.delegateManager.addDelegate(companyAdapter);

        mCompanyRv.setAdapter(adapter);

        ((SimpleItemAnimator) mCompanyRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 初始化赔率类型的标题
     */
    private void setupOddsTitles() {
        // Any lotteryType outside the three cases leaves resId at 0, and getStringArray then
        // throws Resources.NotFoundException; the chosen array needs at least three entries.
        int resId = 0;
        switch (lotteryType){
            case "ep":
                resId = R.array.odds_title_ep;
                break;
            case "an":
                resId = R.array.odds_title_an;
                break;
            case "ou":
                resId = R.array.odds_title_ou;
                break;
        }

        String[] titles = getResources().getStringArray(resId);
        mOdds1Tv.setText(titles[0]);
        mOdds2Tv.setText(titles[1]);
        mOdds3Tv.setText(titles[2]);
    }

    /**
     * 加载公司List
     */
    private void loadCompanies() {
        scoreApi.getMatchCompanyData(lotteryType, matchId,
                new ApiCallback<List<MatchCompanyData>>() {
                    @Override
                    public void onResponse(ApiRequestResponse2<List<MatchCompanyData>> response) {
                        // Three outcomes: an error shows the error state (onRetry reloads), an
                        // empty list shows the empty message, otherwise the new rows replace the
                        // old ones.
                        if (response.hasError()) {
                            stateView.showError();
                        } else {
                            List<MatchCompanyData> rs = response.getData();
                            if (rs.size() == 0) {
                                stateView.showEmpty("暂无相关数据");
                            } else {
                                // The first company is selected by default, e.g. a result whose
                                // first row has FCOMPANYID 42 sets companyId to 42 and marks it
                                // selected before the rows are added.
                                MatchCompanyData data = rs.get(0);
                                companyId = data.getFCOMPANYID();
                                companyAdapter.setSelectedCompanyId(companyId);
                                adapter.clear();
                                adapter.addItems(rs);

                                stateView.showContent();

                                // 默认展示第一个公司
                                showOddsDetail();
                            }
                        }
                    }
                });
    }

    @Override
    public void onCompanySelected(long fcompanyid) {
        this.companyId = fcompanyid;
        showOddsDetail();
    }

    /**
     * 展示赔率
     */
    private void showOddsDetail() {
        // Skips when no company is known, and when the activity is gone or finishing, so a late
        // callback does not start a fragment change.
        if(companyId == -1){
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The key joins class name, type and company id, e.g. the class name plus ep plus 42, so
        // each type and company pair gets its own key.
        String key = CompanyOddsFragment.class.getName()
                + lotteryType + companyId;

        Bundle args = new Bundle();
        args.putString("params_lottery", lotteryType);
        args.putString("params_match_id", matchId);
        args.putLong("params_company",companyId);

        fragmentSwitcher.replaceFragment(CompanyOddsFragment.class, key, args);
    }

    @Override
    public void onRetry() {
        loadCompanies();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        scoreApi.dispose();
    }
}
