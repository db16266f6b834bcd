/*
 * Shows the balance log, where each row displays one log entry's date and payment text. Every view
 * type uses the same layout, and the holder's constructor binds its views with ButterKnife.
 */
package com.lansator.sportsapp.adapter.usercenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.usercenter.OverageRecord;

/**
 * 余额明细适配器
 */
public class OverageRecordAdapter extends SimpleListAdapter<OverageRecordAdapter.OverageRecordVH, OverageRecord.DataBean.LogBean> {


    public OverageRecordAdapter(Context context) {
        super(context);
    }

    /**
     * A null holder or a null item is skipped without touching the row's views.
     */
    @Override
    public void bindViewHolder(OverageRecordVH vh, int position, View.OnClickListener l) {
        if (vh == null) return;
        OverageRecord.DataBean.LogBean itemData = getItem(position);
        if (itemData != null) {
            vh.dateTv.setText(itemData.getDate());
            vh.logTv.setText(itemData.getPayInfo());
        }
    }


    @Override
    public OverageRecordVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_overage_record, parent, false);
        return new OverageRecordAdapter.OverageRecordVH(view);
    }

    /**
     * Holds one log row; ButterKnife.bind injects both text views, so these ids must exist in
     * item_overage_record.
     */
    public static class OverageRecordVH extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.log_tv)
        TextView logTv;

        public OverageRecordVH(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
