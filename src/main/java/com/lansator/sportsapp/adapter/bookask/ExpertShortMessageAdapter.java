/*
 * Shows preset short messages as a single-choice set of labels whose row height follows the screen
 * width. The selected index lives in selectedPosition: the click listener writes it, and each bind
 * marks a row selected when its position matches. selectedPosition starts at 0, so the first label
 * starts out selected.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.bookask.ExpertShortMessage;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class ExpertShortMessageAdapter extends RecyclerView.Adapter<ExpertShortMessageAdapter.InteractVH> {

    private Context context;

    private List<ExpertShortMessage> messages;

    /**
     * Height is 60% of a third of the screen width, and the division is done in integers first.
     * For example, a width of 1080 gives 360 and then 216, and 1081 also gives 216.
     */
    private int itemHeight;

    int selectedPosition;
    /**
     * Package-visible so the click listener can reach it; while it is null, taps only move the
     * selection.
     */
    ItemSelectListener listener;

    public ExpertShortMessageAdapter(Context context, List<ExpertShortMessage> messages) {
        this.context = context;
        this.messages = messages;
        itemHeight = (int) (0.6f * (ScreenUtil.getScreenWidth(context) / 3));
    }

    public ExpertShortMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public InteractVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_uw_reply_interact, parent, false);

        return new InteractVH(itemView);
    }

    @Override
    public void onBindViewHolder(final InteractVH holder, int position) {
        // Overrides the inflated height on every bind by changing the existing params object in
        // place.
        holder.rootLl.getLayoutParams().height = itemHeight;
        ExpertShortMessage interact = getItem(position);
        holder.titleTv.setText(interact.getLabel());

        // Drives the row's selected state, which a state-list background can show; a
        // selectedPosition of -1 matches no row.
        holder.rootLl.setSelected(selectedPosition == position);

        // The holder is passed instead of the position, so the listener reads the position at
        // click time.
        holder.rootLl.setOnClickListener(new ExpertShortMessageClickListener(this,holder));
    }

    public static class InteractVH extends RecyclerView.ViewHolder {
        @BindView(R.id.root_ll)
        LinearLayout rootLl;

        @BindView(R.id.title_tv)
        TextView titleTv;

        public InteractVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        void onItemSelected(int position, ExpertShortMessageAdapter adapter);
    }
}
