/*
 * Shows a list of MoreListBean entries as a single row that contains a horizontal nested
 * RecyclerView. isForViewType accepts a non-empty List whose first element is a MoreListBean. On
 * each bind, onBindViewHolder builds a new MultiTypeAdapter, registers a FreePromotionDelegate on
 * it and fills it with the bound list, so FreePromotionDelegate draws every card. The context
 * passed to the constructor is used both for the view holder and for the nested layout manager.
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
import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class FreeExpertListDelegate extends BaseItemDelegate<List<FindFreeAnalysisMatchListModel.DataBean.MoreListBean>, CommonViewHolder> {

    Context context;

    public FreeExpertListDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // Only the first element is checked, so the other elements are assumed to be the same
        // type; an empty list returns false.
        if (data instanceof List) {
            List<?> list = (List<?>) data;
            if (list!=null&&list.size()>0) {
                if (list.get(0) instanceof FindFreeAnalysisMatchListModel.DataBean.MoreListBean) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_pay_expert_delegate, parent, false);
        return new CommonViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<FindFreeAnalysisMatchListModel.DataBean.MoreListBean> data, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {

        // A new adapter is built on every bind, so a recycled row loses its previous nested
        // adapter and shows only the newly bound list.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(false,null);


        RecyclerView recyclerViewList = (RecyclerView) holder.findView(R.id.expert_recycler_view);

        // The horizontal orientation lets the promotion cards scroll sideways inside this row.
        LinearLayoutManager managerList = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        recyclerViewList.setLayoutManager(managerList);
        multiTypeAdapter.delegateManager.addDelegate(new FreePromotionDelegate(context));

        recyclerViewList.setAdapter(multiTypeAdapter);
        multiTypeAdapter.clear();

        multiTypeAdapter.addItems(data);


    }
}
