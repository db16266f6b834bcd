/*
 * Loads one club's report data with type=2 from the CLUB_REPORT endpoint and shows it as a flat
 * RecyclerView list inside a RefreshLayout. newInstance stores the club id in the arguments.
 * onCreateView inflates and binds the views, then onActivityCreated wires the adapter, starts the
 * first load and hooks pull-to-refresh to the same load. Each successful response clears the
 * shared attackModels list and refills it with typed AttackModel rows built from the today and
 * recent lists. It then notifies the adapter, and onFinish stops the refresh indicator.
 */
package com.lansator.course.biz.product.club;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lansator.sportsapp.model.AttackDataModel;
import com.lansator.sportsapp.model.AttackModel;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AttackFragment extends BaseFragment {
    View rootView;
    @BindView(R.id.list_rv)
    RecyclerView attack_recycer;
    AttackAdapter adapter;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    /**
     * Static copy of the id passed to the most recent newInstance call; requests use the id kept
     * in each fragment's arguments.
     */
    static String clubId = "";

    /**
     * Rows the adapter displays. Each load clears and refills this same list, then notifies the
     * adapter instead of creating a new one.
     */
    List<AttackModel> attackModels = new ArrayList<>();
    /**
     * The id is put into the fragment's arguments and also kept in the static field.
     */
    public static AttackFragment newInstance(String id) {
        AttackFragment fragment = new AttackFragment();
        clubId = id;
        Bundle args = new Bundle();
        // Keeping the id in the arguments lets a fragment recreated by the system still find it.
        args.putString("clubId", id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list_refresh, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    private void setupViews() {

        attack_recycer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        adapter = new AttackAdapter(getContext(), attackModels);
        attack_recycer.setAdapter(adapter);
        // The adapter is attached before the first load so the response callback has an adapter to
        // notify.
        loadAttackData();
        //初始化刷新
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                 // A pull runs the same load, which rebuilds the whole list from scratch.
                 loadAttackData();
            }
        });

    }

    private void loadAttackData() {
        // Skips the request once the fragment has been detached from its UI.
        if (isDetached()){
            return;
        }
        // Prefers the id in this fragment's arguments. The static clubId is used only when the
        // arguments are null or lack the key.
        String id = getArguments() != null ? getArguments().getString("clubId", clubId) : clubId;
        // type=2 selects this fragment's report; RaidersFragment requests type=1 from the same
        // endpoint.
        String getAttackUrl = ApiUrls.CLUB_REPORT+"?id="+id+"&type=2";
        Logger.log("aaaa","理财攻略》》"+getAttackUrl);

        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(getAttackUrl, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                // Clearing before parsing means a response that fails to parse leaves the list
                // empty rather than showing stale rows.
                attackModels.clear();
                AttackDataModel model = JsonParser2.fromJson(content, AttackDataModel.class);
                if (model == null){
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Item view type depends on the position in the list: only item, first, last or middle
                if  (model.getData().getTodayList().size()>0) {
                    // Header row 0 goes before the today rows. When the today list is empty, the
                    // else branch adds row 10 in its place.
                    attackModels.add(new AttackModel(0));

                    // For three today items the rows become 0, 4, 2, 6. For a single item they
                    // become 0, 8, because the first-index check also tests whether it is the
                    // last.
                    for (int i = 0; i < model.getData().getTodayList().size(); i++) {
                        if (i == 0) {
                            if(i == model.getData().getTodayList().size()-1){
                                attackModels.add(new AttackModel(8, model.getData().getTodayList().get(i)));

                            }else {
                                attackModels.add(new AttackModel(4, model.getData().getTodayList().get(i)));
                            }
                        } else if (i > 0 && i == model.getData().getTodayList().size() - 1) {
                            attackModels.add(new AttackModel(6, model.getData().getTodayList().get(i)));
                        } else {
                            attackModels.add(new AttackModel(2, model.getData().getTodayList().get(i)));
                        }
                    }
                }else {
                    attackModels.add(new AttackModel(10));

                }

                // The recent section uses the same scheme with header 1 and codes 9 (only), 5
                // (first), 7 (last) and 3 (middle). For two items the rows are 1, 5, 7. Unlike the
                // today section, an empty recent list adds no row at all.
                if  (model.getData().getRecentList().size()>0) {
                    attackModels.add(new AttackModel(1));

                    for (int j = 0; j < model.getData().getRecentList().size(); j++) {
                        if (j == 0) {
                            if(j == model.getData().getRecentList().size()-1){
                                Logger.log("aaaa","成立了》》》");
                                attackModels.add(new AttackModel(9, model.getData().getRecentList().get(j)));
                            }else {
                                attackModels.add(new AttackModel(5, model.getData().getRecentList().get(j)));
                            }
                        } else if (j > 0 && j == model.getData().getRecentList().size() - 1) {
                            attackModels.add(new AttackModel(7, model.getData().getRecentList().get(j)));
                        } else {
                            attackModels.add(new AttackModel(3, model.getData().getRecentList().get(j)));
                        }
                    }

                    for (AttackDataModel.DataEntity.RecentListEntity recentlist:model.getData().getRecentList()){
                    }
                }
                // Notifies once, after both sections are built.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the RefreshLayout's refreshing state so its indicator stops when the
                // request ends.
                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }
        });

    }

}
