/*
 * Shows past golden-top services as a single RecyclerView. onCreate builds the state view and API,
 * onCreateView binds the list, and onLazyLoad registers the row delegates, then loads.
 * GoldenTopHisCallback fills starList and calls buildItems, which flattens each entry into header,
 * fold and spacer rows. Expanding or collapsing a fold row inserts or removes that entry's tip
 * rows through onFold. canPullDown lets the parent screen decide whether pull-to-refresh may
 * start.
 */
package com.lansator.bst.biz.product.golden;

import android.graphics.Color;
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
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.golden.itemDelegate.GoldenTopListItemDelegate;
import com.lansator.bst.biz.product.golden.itemDelegate.TjFoldGroup;
import com.lansator.bst.biz.product.golden.itemDelegate.TjFoldItemDelegate;
import com.lansator.bst.biz.product.golden.itemDelegate.TjListItemDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.product.star.ProductGoldenTopList;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>往期服务  <br/>
 * <p>
 */
public class GoldenTopHisFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener,
        TjFoldItemDelegate.OnFoldListener, Refreshable {

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private ProductServerApi api;
    /**
     * Package-visible so GoldenTopHisCallback can switch its state.
     */
    LoadingStateView stateView;

    /**
     * Set only by GoldenTopHisCallback, just before buildItems reads it.
     */
    List<ProductGoldenTopList> starList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // stateView comes from onCreate, which runs before this method.
        View view = stateView.inflateView(R.layout.fragment_list_only);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        recyclerView.setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext())
                .build();
        stateView.setRetryListener(this);
        api = new ProductServerApi(getContext());
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // One delegate is registered for each row type buildItems and onFold can produce: history
        // entry, tip, spacer and fold group.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new GoldenTopListItemDelegate());
        adapter.delegateManager.addDelegate(new TjListItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new TjFoldItemDelegate(this));
        recyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Each load uses a new callback; onRetry and onLoadData also come through here.
        api.loadGoldenTopHistory(new GoldenTopHisCallback(this));
    }

    @Override
    public void onRetry() {
        loadData();
    }


    /**
     * 填充数据
     */
    void buildItems() {
        // Each entry becomes three rows: the entry, its fold group and an 8dp spacer in the normal
        // background colour. Two entries give six rows. Tip rows appear only when a fold row is
        // expanded through onFold.
        List<Object> list = new ArrayList<>();
        int heightPx = DensityUtil.dip2px(getContext(), 8.0F);
        int bgColor = ContextCompat.getColor(getContext(),R.color.normal_bg);
        for (ProductGoldenTopList data : starList) {
            list.add(data);
            //只显示 投注列表
            list.add(new TjFoldGroup(data.getTjs()));
            list.add(new SpaceItemDelegate.SpaceData(heightPx, bgColor));
        }
        adapter.setItems(list);
    }

    /**
     * 折叠与展开回调  中奖结果列表的折叠与展开
     *
     * @param position 当前逻辑的位置
     * @param group    分组数据
     */
    @Override
    public void onFold(int position, TjFoldGroup group) {
        // If position is the fold row's current index, expanding inserts the tips there and pushes
        // the fold row down. Example: a fold row at 4 with 3 tips puts the tips at 4–6 and the
        // fold row at 7. Collapsing with position 7 removes from 7 − 3 = 4.
        if (group.isExpand()) {
            //添加
            adapter.addItems(position, group.getTjs());
        } else {
            List<TjListItem> items = group.getTjs();
            int p = position - items.size();
            adapter.removeItems(p, items);
        }
    }

    @Override
    public boolean canPullDown() {
        // A direction of -1 asks whether the list can still scroll up; true means it sits at its
        // top, which GoldenTopFragment2.isAtTop needs before allowing a refresh.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLoadData() {
        loadData();
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }
}
