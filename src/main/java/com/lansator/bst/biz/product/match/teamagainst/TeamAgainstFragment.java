/*
 * Shows team-against entries for one match in a RecyclerView through a presenter and view pair.
 * onCreate reads the match id and free state, builds the presenter and a LoadingStateView with
 * this fragment as its retry listener. The list is built and the first request is started only in
 * onLazyLoad, after onCreateView has inflated mView. Results arrive in showTeamAgainst, which
 * refills the items list and notifies the adapter; a retry, or an onValue map whose type is "999",
 * calls presenter.refresh. Through shouldIntercept, items the adapter asks about open a
 * BuyTipsDialog payment and are reported as handled.
 */
package com.lansator.bst.biz.product.match.teamagainst;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bstapplib.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.sportsapp.adapter.RaceDetailsAdapter;
import com.lansator.sportsapp.biz.homemenupage.adapter.ExpertRecommendAdapter;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.teamAgainst.RaceDetailsTypeModel;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstModel;
import com.lansator.sportsapp.util.BuyTipsDialog;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;

/**
 * Description :  球队对位fragment
 */

public class TeamAgainstFragment extends BaseFragment implements TeamAgainstContract.View2, LoadingStateView.OnRetryListener, ExpertRecommendAdapter.ItemInterceptor, ValueCallback2<ArrayMap>, View.OnClickListener {
    public static final String PARAMS_ID = "params_id";
    public static final String FREE_STATE = "free_state";

    /**
     * Built in onCreate and wrapped around the recycler view in initRecyclerView; shows loading,
     * error, empty and content states.
     */
    LoadingStateView statusHelper;
    private TeamAgainstContract.Presenter presenter;
    private String matchId;
    RaceDetailsAdapter adapter;
    int freeState;
    private View mView;
    /**
     * Filled in place by showTeamAgainst, which then notifies the adapter that was built with this
     * list.
     */
    ArrayList<RaceDetailsTypeModel>items = new ArrayList<>();


    private void initRecyclerView() {

        // mView comes from onCreateView, so this runs only after the view has been inflated.
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        statusHelper.wrapView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RaceDetailsAdapter(getActivity(), items,this);
        // The adapter receives freeState through setPosition.
        adapter.setPosition(freeState);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Leaves FREE_STATE unset, so onCreate reads freeState as 0.
     */
    public static TeamAgainstFragment newInstance(String id) {
        TeamAgainstFragment fragment = new TeamAgainstFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    public static TeamAgainstFragment newInstance(String matchId, int freeState) {
        TeamAgainstFragment fragment = new TeamAgainstFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_ID, matchId);
        args.putInt(FREE_STATE, freeState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        presenter.refresh();
    }

    @Override
    public void showError() {
        statusHelper.showError();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The adapter must exist before start, because results are written into items and then
        // notified through it.
        initRecyclerView();
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = getArguments().getString(PARAMS_ID);
        Bundle arguments = getArguments();
        if (arguments != null) {
            freeState = arguments.getInt(FREE_STATE);
        }

        // The presenter keeps this fragment as its view; setPresenter can replace it later.
        presenter = new TeamAgainstPresenter(matchId, this,freeState);
        statusHelper = new LoadingStateView.Builder(getActivity()).build();
        statusHelper.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_match_tj, container, false);
        return mView;
    }

    @Override
    public void setPresenter(TeamAgainstContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTeamAgainst(TeamAgainstModel teamAgainstModel) {
        // Code 0 with non-null data clears items and then either shows the empty text and returns,
        // or wraps each entity as a type-1 row, so three entities give three rows; any other code
        // or null data skips straight to showContent and keeps the old rows.
        if (teamAgainstModel.getCode() == 0) {
            if (teamAgainstModel.getData() != null) {
                items.clear();
                if (teamAgainstModel.getData().size() <= 0) {
                    statusHelper.showEmptyText("暂无相关数据");
                    return;
                }
                for (TeamAgainstModel.DataEntity entity : teamAgainstModel.getData()) {
                    items.add(new RaceDetailsTypeModel(1, entity));
                }
                adapter.notifyDataSetChanged();
            }
        }
        statusHelper.showContent();
    }
    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment lifecycleProvider() {
        return this;
    }

    @Override
    public boolean shouldIntercept(ExpertListData itemData, int pos) {
        // Sends the literal "1" along with the item's product and service ids to BuyTipsDialog,
        // which receives this fragment, and returns true to report the tap as handled.
        new BuyTipsDialog(getActivity(),this).submitPayment("1", itemData.getProductId(), itemData.getNewWebServiceId(), null);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onValue(ArrayMap map) {
        // Only type "999" triggers a refresh; any other type is ignored.
        String msgType = (String) map.get("type");
        switch (msgType) {
            case "999":
                presenter.refresh();
                break;
        }
    }
}
