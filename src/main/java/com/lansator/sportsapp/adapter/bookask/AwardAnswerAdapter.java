/*
 * Displays a set of reward amounts as labelled options, highlighting the row at selectedPosition.
 * Each bind gives the row an AwardAnswerClickListener built with this adapter and the holder. The
 * adapter itself never changes selectedPosition, so a row's highlight only changes when that field
 * is set elsewhere and the list is redrawn.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ask.AskAwardValues;

import java.util.List;

public class AwardAnswerAdapter extends RecyclerView.Adapter<AwardAnswerAdapter.AwardAnswerVH> {
    private Context context;
    private List<AskAwardValues.ValuesEntity> answers;

    public AwardAnswerAdapter(Context context, List<AskAwardValues.ValuesEntity> answers) {
        super();
        this.context = context;
        this.answers = answers;
    }

    /**
     * A value of -1 means no row is highlighted. Package-private access lets classes in the same
     * package set it.
     */
    int selectedPosition = -1;

    public AskAwardValues.ValuesEntity getItem(int position) {
        return this.answers.get(position);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public AwardAnswerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_award_answer, parent, false);
        return new AwardAnswerVH(view);
    }

    @Override
    public void onBindViewHolder(AwardAnswerVH holder, int position) {
        AskAwardValues.ValuesEntity item = getItem(position);
        holder.amountTv.setText(item.getLabel());
        // Exactly one row is selected when selectedPosition holds a valid index, and none when it
        // is -1 or out of range.
        holder.amountTv.setSelected(selectedPosition == position);

        // The listener holds the holder, not the position, so a tap can read the row's current
        // position from it.
        holder.itemView.setOnClickListener(new AwardAnswerClickListener(this, holder));
    }

    OnAnswerClickListener listener;

    public void setOnAnswerClickListener(OnAnswerClickListener listener) {
        this.listener = listener;
    }

    public interface OnAnswerClickListener {
        void onAnswerClick(int position, AwardAnswerAdapter adapter);
    }

    public static class AwardAnswerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.amount_tv)
        TextView amountTv;

        public AwardAnswerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
