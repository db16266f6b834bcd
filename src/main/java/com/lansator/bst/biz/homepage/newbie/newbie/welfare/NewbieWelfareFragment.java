/*
 * Shows the user's welfare entries and task entries in one list inside a loading-state layout,
 * with data fetched through HomeServerApi. Setup happens in steps: onCreate builds the state
 * layout and the API, and onCreateView inflates the list through that layout. The first onLazyLoad
 * then creates the adapter, registers a delegate for each row type and starts the first load.
 * Loads, retries and refreshes all call loadData. Its WelfareDataCallback stores the reply in
 * myData and calls bindData, which rebuilds every row from scratch.
 */
package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.newbie.NewbieParkListData;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.List;

/**
 * Function:新手福利发园 我的福利fragment
 *
 */

public class NewbieWelfareFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable {
    /**
     * WelfareDataCallback uses this to switch between the error, empty-text and content states, so
     * it is not private.
     */
    LoadingStateView stateLayout;

    private HomeServerApi api;

    /**
     * WelfareDataCallback sets this to a non-null value before it calls bindData, and bindData
     * relies on that.
     */
    NewbieParkListData.MyEntity myData;

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
        api = new HomeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateLayout.inflateView(R.layout.fragment_list_only);
        recyclerView = view.findViewById(R.id.list_rv);
        return view;
    }

    private void loadData(){
        api.loadNewbieParkList(new WelfareDataCallback(this));
    }

    void bindData(){
        // Clearing first makes each reload replace the old rows instead of adding to them.
        adapter.clear();
        NewbieParkListData.WelfareEntity welfareEntity = myData.getWelfare();
        adapter.addItem(new WelfareTitleItemDelegate.WelfareTitleData("我的福利"));
        // When the welfare section is missing or its list is empty, a single placeholder row
        // appears under the title, so the section is never blank.
        if (welfareEntity == null || welfareEntity.getList().isEmpty()){
            adapter.addItem(new WelfareEmptyItemDelegate.WelfareEmptyData());
        }else {
            adapter.addItems(welfareEntity.getList());
        }
        NewbieParkListData.TaskEntity taskEntity = myData.getTask();
        // Without a task section, neither its title nor any task rows are added.
        if (taskEntity != null){
            adapter.addItem(new WelfareTitleItemDelegate.WelfareTitleData("任务领券"));
            List<NewbieParkListData.TaskListEntity> list = taskEntity.getList();
            for (NewbieParkListData.TaskListEntity task :
                    list) {
                adapter.addItem(task);
                // Each task row is followed by a SpaceData separator in the gray_line color, so
                // the last task also ends with one.
                adapter.addItem(new SpaceItemDelegate.SpaceData(1, ContextCompat.getColor(getContext(), R.color.gray_line)));
            }
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists only from this point on, and bindData depends on it.
        adapter = new MultiTypeAdapter(false, null);

        // Each delegate claims rows by item class through isForViewType, so every item type that
        // bindData adds needs its delegate registered here.
        adapter.delegateManager.addDelegate(new WelfareTitleItemDelegate());
        adapter.delegateManager.addDelegate(new NewbieWelfareMyItemDelegate());
        adapter.delegateManager.addDelegate(new NewbieParkTaskItemDelegate());
        adapter.delegateManager.addDelegate(new WelfareEmptyItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());

        recyclerView.setAdapter(adapter);

        loadData();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLoadData() {
        loadData();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list cannot scroll further up, which means it is at
        // its top.
        return !recyclerView.canScrollVertically(-1);
    }
}
