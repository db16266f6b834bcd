/*
 * Renders a list of expert beans as one row that holds a horizontal nested RecyclerView, whose
 * cards are drawn by ExpertAreaItem. Every bind builds a fresh MultiTypeAdapter, registers the
 * expert delegate, attaches the adapter and fills it with the whole list.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.freeArea.FreeAreaNewsModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 功能：名家专栏
 */

public class FamousColumnItem extends BaseItemDelegate<List<FreeAreaNewsModel.DataBean.ExpertListBean>, CommonViewHolder> {


    Context context;

    public FamousColumnItem(Context context) {
        this.context = context;
    }


    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_famous_column, parent, false);
        return new CommonViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<FreeAreaNewsModel.DataBean.ExpertListBean> item, RecyclerView.Adapter adapter, CommonViewHolder commonViewHolder, int position) {

        RecyclerView item_famous_recycler_view = (RecyclerView) commonViewHolder.findView(R.id.item_famous_recycler_view);

        // A new adapter on every bind means nothing from a recycled row carries over, at the cost
        // of rebuilding the nested list each time.
        MultiTypeAdapter contentAdapter = new MultiTypeAdapter(false,null);

        item_famous_recycler_view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        // The delegate is registered before items are added, so that each ExpertListBean finds its
        // delegate through ExpertAreaItem.isForViewType.
        contentAdapter.delegateManager.addDelegate(new ExpertAreaItem(context));
        item_famous_recycler_view.setAdapter(contentAdapter);
        contentAdapter.clear();
        contentAdapter.addItems(item);

    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        if (o instanceof List) {
            List list = (List) o;
            // Only the first element is checked. An empty list returns false, and a list whose
            // first entry is an ExpertListBean is accepted whatever follows it.
            if (list != null && list.size() > 0) {
                return list.get(0) instanceof FreeAreaNewsModel.DataBean.ExpertListBean;
            }
        }

        return false;
    }

}
