/*
 * Shows a weekly or monthly ranking, chosen by a string argument, along with the current member's
 * own rank in a header. onCreateView only inflates the layout and binds views with ButterKnife.
 * onLazyLoad then creates the loading dialog, sets up the RecyclerView and an adapter over
 * rankList, reads the type and starts the request. WeekMonthRankResponseListener writes the reply
 * into rankList, the adapter and the header views.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter.RankWeekMonthAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.product.WeekMonthRankModel;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;

public class WeekMonthRankFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView. They are package-visible so
     * WeekMonthRankResponseListener can set the header avatar and texts.
     */
    @BindView(R2.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.user_center_haed)
    CircleImageView user_center_haed;
    @BindView(R2.id.week_month_info_tv)
    TextView week_month_info_tv;
    @BindView(R2.id.week_month_name_tv)
    TextView week_month_name_tv;
    /**
     * Argument values. loadRankData compares against the literal strings "Week" and "Month", so
     * these must keep those exact values.
     */
    public static String TYPE_WEEK = "Week";
    public static String TYPE_MONTH = "Month";
    public static String KEY_TYPE = "TYPE";
    /**
     * Created in onLazyLoad before loadRankData shows it; the response listener dismisses it in
     * onFinish.
     */
    LoadingDialog3 loadingDialog;

    RankWeekMonthAdapter adapter;
    String rankType;


    /**
     * Owned here and passed to the adapter; the response listener clears and refills this same
     * list.
     */
    ArrayList<WeekMonthRankModel.DataBean.RankBean> rankList = new ArrayList<>();

    public static WeekMonthRankFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        WeekMonthRankFragment fragment = new WeekMonthRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadingDialog = new LoadingDialog3(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).size(1).color(ContextCompat.getColor(getContext(), R.color.light_gray2)).build());
        adapter = new RankWeekMonthAdapter(getActivity(), R.layout.item_week_month_rank, rankList);
        mRecyclerView.setAdapter(adapter);

        Bundle bundle = getArguments();
        // Without arguments, rankType stays null and loadRankData returns without sending
        // anything.
        if (bundle != null) {
            rankType = bundle.getString(KEY_TYPE);
        }
        loadRankData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekmonth_rank, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {

    }

    private void loadRankData() {
        // The request is skipped when the type is empty, the activity is finishing or the type is
        // unknown. For example, "Day" leaves url as "" and returns.
        if (TextUtils.isEmpty(rankType))
            return;
        if (getActivity().isFinishing())
            return;
        String url = "";
        switch (rankType) {
            case "Week":
                url = ApiUrls.rankWeekUrl;
                break;
            case "Month":
                url = ApiUrls.rankMonthUrl;
                break;
        }
        if (TextUtils.isEmpty(url))
            return;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        // The dialog is shown just before the request and stays up until the listener's onFinish.
        loadingDialog.show();
        // A new AbHttpUtil tied to the activity is created for each load.
        AbHttpUtil httpUtil = new AbHttpUtil<>(getActivity());
        httpUtil.get(url, params, new WeekMonthRankResponseListener(this));
    }

}
