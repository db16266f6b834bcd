/*
 * Renders the report header card: an optional message line above a grid of title/description
 * cells. The outer adapter picks this delegate for any ReportEntity item, and onBindViewHolder
 * hands it to the holder. The holder owns a nested MultiTypeAdapter that is built once and reused
 * on every bind. It shows the entity's list entries through ReportListDelegate.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.product.vip.VipWorldUserReportInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * Description :用户专属报告中的头部报告
 */
public class ReportHeaderDelegate extends BaseItemDelegate<VipWorldUserReportInfo.ReportEntity,ReportHeaderDelegate.ReportHeaderHolder> {

    @Override
    public ReportHeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View itemView=inflater.inflate(R.layout.item_vip_world_report_header,parent,false);
        return new ReportHeaderHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipWorldUserReportInfo.ReportEntity item, RecyclerView.Adapter adapter, ReportHeaderHolder holder, int position) {
        // All binding work happens in the holder, which skips the call when it is handed the
        // entity it already shows.
        holder.bindEntity(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The outer adapter asks each registered delegate in turn, so this is the only type check
        // that routes the header item here.
        return item instanceof VipWorldUserReportInfo.ReportEntity;
    }

    static class ReportHeaderHolder extends RecyclerView.ViewHolder{

        RecyclerView listRv;
        TextView msgTv;
        VipWorldUserReportInfo.ReportEntity entity;
        MultiTypeAdapter adapter;

        public ReportHeaderHolder(View itemView) {
            super(itemView);
            listRv=itemView.findViewById(R.id.list_rv);
            msgTv=itemView.findViewById(R.id.msg_tv);

            // Built once per holder, so a recycled header reuses this adapter and its single
            // ReportListDelegate and only swaps the items.
            adapter=new MultiTypeAdapter(false,null);
            adapter.delegateManager.addDelegate(new ReportListDelegate());

        }

        private void  bindEntity(VipWorldUserReportInfo.ReportEntity entity){
            // The check compares references, not contents. Rebinding the same instance does
            // nothing, while a new instance with equal content is bound again.
            if (entity==null ||entity==this.entity){
                return;
            }
            this.entity=entity;
            if (TextUtils.isEmpty(entity.getMsg())){
                msgTv.setVisibility(View.GONE);
            }else {
                msgTv.setVisibility(View.VISIBLE);
                msgTv.setText(entity.getMsg());
            }

            List<VipWorldUserReportInfo.ReportListEntity> list=entity.getList();
            if (list.isEmpty()){
                listRv.setVisibility(View.GONE);
            }else {
                listRv.setVisibility(View.VISIBLE);
                Context context=itemView.getContext();
                // Capped at three columns. With 2 entries this gives 2 columns in one row, and
                // with 5 entries it gives 3 columns, so the cells fill one row of 3 and a second
                // row of 2.
                int spanCount=list.size()<=3?list.size():3;
                listRv.setLayoutManager(new GridLayoutManager(context,spanCount));
                listRv.setAdapter(adapter);
                adapter.setItems(list);
            }

        }
    }

}
