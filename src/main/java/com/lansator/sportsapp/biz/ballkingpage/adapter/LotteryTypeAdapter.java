/*
 * Shows a fixed row of six bet-type tabs, each with a type code, icon and label, with at most one
 * selected. The constructor marks the tab whose type code matches its argument. TabClickListener
 * later moves the selection: it clears the old selectedItem, marks the new tab, refreshes all rows
 * and calls the TypeSelectedListener. Selection lives on the LotteryType objects, so binding only
 * mirrors it onto the text view.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

public class LotteryTypeAdapter extends RecyclerView.Adapter<LotteryTypeAdapter.LotteryTypeViewHolder> {
    /**
     * Package-private so TabClickListener can read it; when it is null, clicks still update the
     * tabs but nothing is reported.
     */
    TypeSelectedListener listener;
    /**
     * The selected tab, or null when the constructor's code matched none; TabClickListener clears
     * its flag before replacing it.
     */
    LotteryType selectedItem;

    private List<LotteryType> items = new ArrayList<>();
    private Context context;

    /**
     * selectd is a type code, not a list index: passing 1 selects the third tab, and a code
     * outside 1 to 6 leaves nothing selected.
     */
    public LotteryTypeAdapter(Context context, int selectd) {
        this.context = context;

        initItems(selectd);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void initItems(int selectd) {
        // Display order differs from the codes: across the six tabs they run 6, 5, 1, 2, 3, 4.
        items.add(new LotteryType(6, R.drawable.selector_icon_lottery_asia,"亚盘"));
        items.add(new LotteryType(5, R.drawable.selector_icon_lottery_big_small,"大小球"));
        items.add(new LotteryType(1, R.drawable.selector_icon_lottery_single,"单关"));
        items.add(new LotteryType(2, R.drawable.selector_icon_lottery_two,"二串一"));
        items.add(new LotteryType(3, R.drawable.selector_icon_lottery_three,"三串一"));
        items.add(new LotteryType(4, R.drawable.selector_icon_lottery_four,"三串四"));

        for (LotteryType type : items) {
            if (type.type == selectd) {
                type.selected = true;
                selectedItem = type;

                // Stops at the first match; the six codes are distinct, so at most one tab is
                // marked.
                break;
            }
        }
    }

    @Override
    public LotteryTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_guess_header, parent,
                false);

        //实例化viewholder
        return new LotteryTypeViewHolder(view);
    }

    public void setOnTypeSelectedListener(TypeSelectedListener _listener) {
        listener = _listener;
    }

    @Override
    public void onBindViewHolder(final LotteryTypeViewHolder holder, final int position) {
        final LotteryType item = items.get(position);
        holder.nameText.setText(item.name);
        holder.nameText.setSelected(item.selected);
        // Puts the tab icon above the label.
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
        // The listener is rebuilt on each bind with this row's LotteryType object, so a click acts
        // on the shown item rather than on a stored position.
        holder.itemView.setOnClickListener(new TabClickListener(this,item));
    }

    public interface TypeSelectedListener {
        void onTypeSelected(LotteryType type);
    }

    static class LotteryTypeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        LotteryTypeViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.match_guess_header_name_tv);
        }

    }

    /**
     * Model for one tab; selected is package-private so the adapter and the click listener can
     * flip it directly.
     */
    public static class LotteryType {
        private int type;
        private int iconRes;
        private String name;

        boolean selected;

        public LotteryType(int _type, int _iconRes, String _name) {
            type = _type;
            iconRes = _iconRes;
            name = _name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
