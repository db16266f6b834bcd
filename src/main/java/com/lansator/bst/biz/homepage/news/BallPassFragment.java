/*
 * Shows the BallPass list for one game id. newInstance stores the id in the arguments, and
 * onActivityCreated reads it, builds the adapter and RecyclerView, shows the loading state and
 * asks BallPassLoader for data. onResult then picks the content, empty or error state.
 * BallPassRetryListener reads the package-private mMultipleStatusView, loader and gameId fields to
 * repeat the request, and its result also comes back through onResult.
 */
package com.lansator.bst.biz.homepage.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.ballking.BallPass;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class BallPassFragment extends BaseFragment implements BallPassContract.BallPassListener{

    public static final String GAME_ID = "gameid";

    @BindView(R.id.mMultipleStatusView)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.BallPassRecyclerView)
    RecyclerView BallPassRecyclerView;

    private MultiTypeAdapter adapter;

    /**
     * Null when the fragment was created without arguments; it is passed to the loader as is.
     */
    String gameId;

    BallPassLoader loader;


    public static BallPassFragment newInstance(String gameId) {
        Bundle bundle =new Bundle();
        bundle.putString(GAME_ID,gameId);
        BallPassFragment instance = new BallPassFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ball_pass, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle =getArguments();
        // Created before the arguments are read, so it exists for the retry listener even when no
        // id was supplied.
        loader = new BallPassLoader();
        if (bundle != null) {
            gameId = bundle.getString(GAME_ID);
        }

        // The adapter has only the BallPass delegate, so it renders BallPass items only.
        adapter = new MultiTypeAdapter(false,null);
        adapter.delegateManager.addDelegate(new BallPassDelegate(getActivity()));

        BallPassRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        BallPassRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray4))
                .build());
        BallPassRecyclerView.setAdapter(adapter);
        // Loading is shown before the request starts, so the view shows a state while waiting for
        // the result.
        mMultipleStatusView.showLoading();
        loader.loadBallPass(getActivity(),gameId,this);
        mMultipleStatusView.setOnRetryClickListener(new BallPassRetryListener(this));
    }


    @Override
    public void onResult(boolean isOk, String info, ArrayList<BallPass> ballPassList) {
        // Three outcomes: ok with a non-empty list shows content, ok with an empty list shows the
        // empty state, and a failure or a null list shows the error state.
        if(isOk && ballPassList!=null){
            if(ballPassList.size()>0){
                mMultipleStatusView.showContent();
                // Clearing first makes each successful result, including one after a retry,
                // replace the list rather than append to it.
                adapter.clear();
                adapter.addItems(ballPassList);
            }else{
                mMultipleStatusView.showEmpty();
            }
        }else{
            mMultipleStatusView.showError();
        }
    }
}
