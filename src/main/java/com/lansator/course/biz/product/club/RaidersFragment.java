/*
 * Loads one club's report with type=1 from the CLUB_REPORT endpoint and shows it in a RecyclerView
 * wrapped in a PtrFrameLayout pull-to-refresh. setupViews attaches the adapter, starts the first
 * load and installs an AbPtrHander header. That header's refresh reruns the same load, and a pull
 * is allowed only while the list is scrolled to the top. Each load shows a LoadingDialog when it
 * starts and hides it when it finishes. A successful response rebuilds the shared raidersModels
 * list into typed RaidersModel rows before notifying the adapter.
 */
package com.lansator.course.biz.product.club;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.course.R;
import com.lansator.course.utils.Logger;
import com.lansator.course.api.ApiUrls;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.sportsapp.model.RaidersDataModel;
import com.lansator.course.model.product.RaidersModel;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.course.widget.uiHandler.AbPtrHander;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

public class RaidersFragment extends BaseFragment {
    View rootView;
    @BindView(R.id.recyc_raiders)
    RecyclerView recyc_raiders;
    RaidersAdapter adapter;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout mPtrFrameLayout;

    /**
     * Rows for the adapter, cleared and refilled on every successful load.
     */
    ArrayList<RaidersModel> raidersModels = new ArrayList<>();
    /**
     * Static copy of the id passed to the most recent newInstance call; requests use the id kept
     * in each fragment's arguments.
     */
    static String clubId ;
    /**
     * Created on first show and reused for later loads.
     */
    private LoadingDialog loadingDialog;

    public static RaidersFragment newInstance(String id) {
        RaidersFragment fragment = new RaidersFragment();
        clubId = id;
        Bundle args = new Bundle();
        args.putString("clubId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.raiders_fm, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        recyc_raiders.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        adapter = new RaidersAdapter(getContext(), raidersModels);
        recyc_raiders.setAdapter(adapter);
        loadRaidersData();


        AbPtrHander ptrClassicFrameLayout = new AbPtrHander(getActivity());
        // The same AbPtrHander serves as the header view and as a UI handler, so it follows the
        // pull's state changes.
        mPtrFrameLayout.setHeaderView(ptrClassicFrameLayout);
        mPtrFrameLayout.addPtrUIHandler(ptrClassicFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return isListAtTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadRaidersData();
            }
        });


    }

    private boolean isListAtTop() {
        if (recyc_raiders != null)
            return !ViewCompat.canScrollVertically(recyc_raiders, -1);

        // With no bound list there is nothing to scroll, so a pull is allowed.
        return true;
    }


    private void loadRaidersData() {
        if (isDetached()){
            return;
        }
        // Uses the id from the arguments, falling back to the static clubId when the arguments are
        // null or lack the key.
        String id = getArguments() != null ? getArguments().getString("clubId", clubId) : clubId;
        String getRaidersUrl = ApiUrls.CLUB_REPORT+"?id="+id+"&type=1";
        Logger.log("aaaa","理财攻略》》"+getRaidersUrl);

        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(getRaidersUrl, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                // Closes the pull indicator before parsing. onFinish and onFailure call
                // refreshComplete as well.
                mPtrFrameLayout.refreshComplete();
                // Clearing first means a response that fails to parse leaves an empty list.
                raidersModels.clear();
                RaidersDataModel model = JsonParser2.fromJson(content, RaidersDataModel.class);
                if (model == null){
                    adapter.notifyDataSetChanged();
                    return;
                }

                // Products section: header row 0, then one type 2 row per product. The section is
                // skipped entirely when the list is empty.
                if  (model.getData().getRaidersProductList().size()>0) {
                    raidersModels.add(new RaidersModel(0));

                    for (RaidersDataModel.DataEntity.RaidersProductListEntity raidersProduct : model.getData().getRaidersProductList()) {
                        raidersModels.add(new RaidersModel(2, raidersProduct));
                    }
                }
                // Added only when the detail list is non-empty: row 1 carries getRaidersTactics,
                // row 3 follows, then one type 4 row per detail. For two products and one detail
                // the list becomes 0, 2, 2, 1, 3, 4; with both lists empty it stays empty.
                if  (model.getData().getRaidersTacticsDetailList().size()>0) {

                    raidersModels.add(new RaidersModel(1, model.getData().getRaidersTactics()));
                    raidersModels.add(new RaidersModel(3));
                    for (RaidersDataModel.DataEntity.RaidersTacticsDetailListEntity raidersTactic : model.getData().getRaidersTacticsDetailList()) {
                        raidersModels.add(new RaidersModel(4, raidersTactic));

                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mPtrFrameLayout.refreshComplete();
                // Pairs with showLoading in onStart.
                hideLoading();
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
                mPtrFrameLayout.refreshComplete();

            }

            @Override
            public void onStart() {
                super.onStart();
                // Shown when every request starts, including pull refreshes.
                showLoading();
            }
        });

    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Shown through the child fragment manager under the tag "loading", so the dialog belongs
        // to this fragment.
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    private void hideLoading() {
        // Null only when no load has started yet, so there is nothing to dismiss.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

}
