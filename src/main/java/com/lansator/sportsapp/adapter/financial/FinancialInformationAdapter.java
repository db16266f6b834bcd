/*
 * Lists financial messages, showing a title, the content and a sender-and-time line for each row.
 * Each row also has an up/down view whose tap behaviour lives in FinancialUpDownClickListener,
 * which receives both this adapter and the row's holder.
 */
package com.lansator.sportsapp.adapter.financial;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.financial.FinancialMessageResult;

public class FinancialInformationAdapter extends SimpleListAdapter<FinancialInformationAdapter.FinancialInfoVH,
        FinancialMessageResult.DataEntity> {

    public FinancialInformationAdapter(Context context) {
        super(context);
    }

    @Override
    public FinancialInfoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_financialinformation, parent, false);
        return new FinancialInfoVH(rootView);
    }

    @Override
    public void bindItem(final FinancialInfoVH vh, int position, View.OnClickListener onItemClickListener) {
        FinancialMessageResult.DataEntity dataEntity = getItem(position);
        vh.titleTv.setText(dataEntity.getTitle());
        vh.contentTv.setText(dataEntity.getContent());
        // Sender and time are joined with two spaces, so "A" and "10:30" show as "A  10:30". A
        // null part prints as "null".
        vh.senderTimeTv.setText(dataEntity.getSendUser() + "  " + dataEntity.getSendTime());

        // A fresh listener is attached on every bind and replaces the one left from the holder's
        // previous item, so a recycled holder never keeps a listener built for an earlier bind.
        vh.upDownTv.setOnClickListener(new FinancialUpDownClickListener(this, vh));

    }

    public static class FinancialInfoVH extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.senderTimeTv)
        TextView senderTimeTv;
        @BindView(R.id.upDownTv)
        TextView upDownTv;

        FinancialInfoVH(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
