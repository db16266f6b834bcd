/*
 * Shows a list of matches that can be bet on, and opens a stake dialog when the user picks a side.
 * The lifecycle order matters: onCreate builds the loading-state wrapper and the presenter,
 * onCreateView inflates the layout through that wrapper, onViewCreated finds the list, and
 * onLazyLoad sets up the adapter before asking the presenter to load. The presenter reports back
 * through showMatchList, showMessage, showLoading, hideLoading and onBetResult. A pick goes from
 * onBetClicked to the score dialog, whose listener sends the stake to the presenter. A successful
 * result then closes that dialog.
 */
package com.lansator.bst.biz.ballking.guess;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballKing.GuessSelection;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

public class BkMatchGuessFragment extends BaseFragment implements LoadingStateView.OnRetryListener, GuessContract.GuessView, Refreshable, BkMatchGuessItemDelegate.OnBetClickListener {

    private RecyclerView recyclerView;

    private LoadingStateView stateLayout;

    private MultiTypeAdapter adapter;

    /**
     * Package-visible so BetSelectScoreCallback can reach it; it is created in onCreate and can be
     * replaced through setPresenter.
     */
    GuessContract.Presenter presenter;

    /**
     * Set once the first list or error has arrived; onLoadData reloads only after that, so a
     * refresh cannot run ahead of the lazy first load.
     */
    private boolean dataLoaded;

    private LoadingDialog2 loadingDialog;

    /**
     * Kept so that onBetResult can dismiss the dialog that placed the bet.
     */
    private BetSelectScoreDialog scoreDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // stateLayout must already exist here, which holds because onCreate runs before
        // onCreateView.
        return stateLayout.inflateView(R.layout.fragment_bk_match_guess);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        presenter = new GuessPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The adapter has to be attached before start, because the presenter's result is delivered
        // to adapter.setItems through showMatchList.
        initRecyclerView();
        presenter.start();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 8dp transparent gaps between rows (colour 0 has zero alpha), including one after
        // the last row.
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(AbViewUtil.dip2px(getContext(), 8.0F))
                .color(0)
                .showLastDivider()
                .build());
        adapter = new MultiTypeAdapter(false, null);
        BkMatchGuessItemDelegate delegate = new BkMatchGuessItemDelegate();
        BkMatchGuessImgItemDelegate imgItemDelegate = new BkMatchGuessImgItemDelegate();
        // Both row types send their picks back to this fragment's onBetClicked.
        delegate.setOnBetClickListener(this);
        imgItemDelegate.setOnBetClickListener(this);
        adapter.delegateManager.addDelegate(delegate);
        adapter.delegateManager.addDelegate(imgItemDelegate);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter release its API once the view is gone.
        presenter.onDetach();
    }

    @Override
    public void showMatchList(List<LaunchBstModel.MatchListEntity> matches) {
        stateLayout.showContent();
        adapter.setItems(matches);
        dataLoaded = true;
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public boolean canPullDown() {
        // Pull-down refresh is allowed only while the list cannot scroll further up, which means
        // it is at its top.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onLoadData() {
        if (dataLoaded) {
            presenter.start();
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onBetClicked(GuessSelection selection) {
        // Nothing happens unless LoginChecker.checkLogin passes for the host activity.
        if (LoginChecker.checkLogin(getActivity())) {
            List<MatchDataInfo.Match> matches = new ArrayList<>();
            LaunchBstModel.MatchListEntity matchListEntity = selection.getMatchEntity();
            // Display line for the dialog's single match row: the league name, a colon, then home
            // vs away.
            String matchInfo = String.format("%s: %s vs %s", matchListEntity.getLeagueName(), matchListEntity.getTeamHName(), matchListEntity.getTeamAName());
            // Comma-separated bet descriptor: match, teams, close time (seconds), handicap, side, odds, company
            LaunchBstModel.MatchListEntity detailEntity = selection.getMatchEntity();
            // Trace: match 12, home A id 3, away B id 4, close time 90,500 ms, handicap 0.5,
            // position 1, home odds 1.9 and company C give "12,A,3,B,4,90,0.5,1,1.9,C".
            StringBuilder sb = new StringBuilder("");
            sb.append(detailEntity.getMatchId()).append(",").append(detailEntity.getTeamHName()).append(",").append(detailEntity.getTeamHId());
            sb.append(",").append(detailEntity.getTeamAName()).append(",").append(detailEntity.getTeamAId());
            // Integer division drops the milliseconds and leaves whole seconds.
            sb.append(",").append(detailEntity.getSaleCloseTime().getTime() / 1000L).append(",");
            LaunchBstModel.CompanysData companysData = selection.getCompanysData();
            LaunchBstModel.CompanysData.OddsListEntity oddsEntity = selection.getOddsEntity();
            sb.append(oddsEntity.getConcedeVal());
            sb.append(",");
            int position = selection.getPosition();
            // Position 1 takes the home side and its odds; any other position is sent as -1
            // together with the away odds.
            if (position == 1) {
                sb.append("1");
            } else {
                sb.append("-1");
            }
            sb.append(",");
            String odds = position == 1 ? oddsEntity.getHOdds() : oddsEntity.getAOdds();
            sb.append(odds).append(",").append(companysData.getCompanyName());
            matches.add(new MatchDataInfo.Match(matchInfo, selection.getRemark(), odds));
            MatchDataInfo info = new MatchDataInfo();
            info.setMatches(matches);
            info.setTitle(sb.toString());
            // The host name string is parsed into the type, which the presenter later sends as the
            // bet type.
            info.setType(NumberUtil.parseInt(selection.getHostName()));
            scoreDialog = BetSelectScoreDialog.newInstance(info);
            scoreDialog.show(getChildFragmentManager(), "aaa");
            // The listener is attached after show; BetSelectScoreCallback passes this same info,
            // with the chosen stake, to the presenter.
            scoreDialog.setScoreSelectListener(new BetSelectScoreCallback(this, info));
        }
    }

    @Override
    public void setPresenter(GuessContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance(getContext()).showToast(msg);
        // The error view is shown only when the state layout is not in state 0; either way
        // dataLoaded is set, so later refreshes can run.
        if (stateLayout.getState() != 0) {
            stateLayout.showError();
        }
        dataLoaded = true;
    }

    @Override
    public void showLoading() {
        // One loading dialog is created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), BkMatchGuessFragment.class.getName());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBetResult(ApiRequestResponse2<ABaseModel> result) {
        // On an error the response alert is shown and the score dialog stays open.
        if (result.hasError()) {
            ToastUtil.getInstance(getContext()).showToast(result.getAlert());
        } else {
            ABaseModel model = result.getData();
            // The model's message is shown whatever its code is.
            if (!TextUtils.isEmpty(model.getMsg())) {
                ToastUtil.getInstance(getContext()).showToast(model.getMsg());
            }
            // Only code 0 closes the score dialog; dismissAllowingStateLoss does not throw if the
            // result arrives after the fragment's state was saved.
            if (model.getCode() == 0) {
                DialogFragment dialog = scoreDialog;
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }
    }

}
