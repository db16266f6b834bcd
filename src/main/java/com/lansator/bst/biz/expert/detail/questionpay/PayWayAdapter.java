/*
 * Item delegate that renders one pay-way row per ReadWayEntity in the question pay dialog's list,
 * showing its name and an optional description. Each bound row gets a fresh ReadWayClickListener,
 * which forwards that row's entity to the OnReadWaySelectedListener set through setDialog.
 */
package com.lansator.bst.biz.expert.detail.questionpay;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.expert.question.ExpertQuestionPayInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class PayWayAdapter extends BaseItemDelegate<ExpertQuestionPayInfo.ReadWayEntity, PayWayAdapter.PayWayViewHolder> {


    /**
     * Package-visible so ReadWayClickListener can read it at click time; while it is null, clicks
     * do nothing.
     */
    OnReadWaySelectedListener dialog;

    public void setDialog(OnReadWaySelectedListener dialog) {
        this.dialog = dialog;
    }

    @Override
    public PayWayViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_expert_question_pay, parent, false);
        return new PayWayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, ExpertQuestionPayInfo.ReadWayEntity item, RecyclerView.Adapter adapter, PayWayViewHolder holder, int position) {
        holder.nameTv.setText(item.getName());
        // Recycled rows can arrive with the description hidden, so visibility is set in both
        // branches.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.descTv.setVisibility(View.GONE);
        } else {
            holder.descTv.setVisibility(View.VISIBLE);
            holder.descTv.setText(item.getDesc());
        }
        // A new listener on each bind ties the click to the entity now in this row, not one from
        // an earlier binding.
        holder.itemView.setOnClickListener(new ReadWayClickListener(this, item));

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Lets the delegate manager route only ReadWayEntity items to this delegate.
        return item instanceof ExpertQuestionPayInfo.ReadWayEntity;
    }

    static class PayWayViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView descTv;

        public PayWayViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            descTv = itemView.findViewById(R.id.desc_tv);

        }
    }

    public interface OnReadWaySelectedListener {
        void onReadWaySelected(ExpertQuestionPayInfo.ReadWayEntity entity);
    }
}
