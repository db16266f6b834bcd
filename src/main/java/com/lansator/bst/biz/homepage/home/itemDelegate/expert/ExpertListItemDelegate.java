/*
 * Draws the hot expert section: a title and a horizontal list of expert cards fed from the
 * section's list. Each holder builds its own nested RecyclerView with a horizontal
 * LinearLayoutManager and a MultiTypeAdapter holding one ExpertListChildItemDelegate.
 * onBindViewHolder only swaps the title and the nested adapter's items, so the inner list is set
 * up once per holder and reused across binds.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.expert;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * 名家阵容 (typeId 19): the hot experts in a row; each opens the expert's page.
 */
public class ExpertListItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.HotExpertBean>, ExpertListItemDelegate.ExpertHolder> {

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ExpertHolder(inflater.inflate(R.layout.item_home_page_expert_list, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.HotExpertBean> item, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        // Falls back to the literal default title when the section name is null or empty.
        holder.mTitleTv.setText(android.text.TextUtils.isEmpty(item.getName()) ? "名家阵容" : item.getName());
        holder.adapter.setItems(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Other sections share the DataBean class, so the typeId check limits this delegate to
        // section 19.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 19;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        final TextView mTitleTv;
        final MultiTypeAdapter adapter;

        ExpertHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.title_tv);
            RecyclerView expertRv = (RecyclerView) itemView.findViewById(R.id.expert_rv);
            expertRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new MultiTypeAdapter(false, null);
            // setTag is never called on this child delegate, so taps in this row open the expert
            // without sending a statistic.
            adapter.delegateManager.addDelegate(new ExpertListChildItemDelegate());
            expertRv.setAdapter(adapter);
        }
    }
}
