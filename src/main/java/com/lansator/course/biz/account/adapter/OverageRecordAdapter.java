/*
 * Shows a list of OverageRecord.LogBean entries with one row per item. onCreateViewHolder inflates
 * item_overage_record without attaching it to the parent, and the holder binds its date and log
 * text views. bindViewHolder then fills those views with the item's date and pay info.
 */
package com.lansator.course.biz.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.model.account.OverageRecord;

public class OverageRecordAdapter extends BaseRecyclerAdapter<OverageRecordAdapter.OverageRecordVH, OverageRecord.LogBean> {
    public OverageRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public OverageRecordVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_overage_record, viewGroup, false);
        return new OverageRecordVH(view);
    }

    @Override
    public void bindViewHolder(OverageRecordVH recordVH, int pos, View.OnClickListener listener) {
        // A null holder or a null item returns early and leaves the row's text views unchanged.
        if (recordVH == null) return;
        OverageRecord.LogBean logBean = getItem(pos);
        if (logBean != null) {
            recordVH.dateTv.setText(logBean.getDate());
            recordVH.logTv.setText(logBean.getPayInfo());
        }
    }

    public static class OverageRecordVH extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.log_tv)
        TextView logTv;

        public OverageRecordVH(View itemView) {
            super(itemView);
            // Fills dateTv and logTv from the row view by their ids, so the holder must be built
            // on a view that has both ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
