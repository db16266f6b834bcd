/*
 * Lists match titles as plain text rows built in code. Each row is a padded TextView, and all rows
 * share one click listener. When a header text is set, the first row is prefixed with it. The
 * adapter keeps the list it is given and reads its size for the row count.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstProductInfoItem;

import java.util.List;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchTitleViewHolder> {

    private CharSequence headerText;
    private List<BstProductInfoItem.MatchListModel> matchList;
    private View.OnClickListener itemClickListener;

    static class MatchTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public MatchTitleViewHolder(TextView itemView) {
            super(itemView);
            titleView = itemView;
        }
    }

    public MatchListAdapter(List<BstProductInfoItem.MatchListModel> matchList, View.OnClickListener itemClickListener) {
        this.matchList = matchList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Setting the header does not notify the adapter, so the new header appears only when row 0 is
     * bound again.
     */
    public void setHeaderText(CharSequence headerText) {
        this.headerText = headerText;
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    @Override
    public void onBindViewHolder(MatchTitleViewHolder holder, int position) {
        BstProductInfoItem.MatchListModel matchModel = matchList.get(position);
        String matchTitle = matchModel.getMatchTitle();

        // Only row 0 gets the header; with header "Pick: " and title "A vs B", the row reads
        // "Pick: A vs B".
        if (position == 0 && !TextUtils.isEmpty(headerText)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(headerText);
            ssb.append(matchTitle);
            holder.titleView.setText(ssb);
        } else {
            holder.titleView.setText(matchTitle);
        }
    }

    @Override
    public MatchTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView titleView = new TextView(context);
        // Four dp of vertical padding is converted to pixels for the current screen density.
        int padding = AbViewUtil.dip2px(context, 4);
        titleView.setPadding(0, padding, 0, padding);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
        titleView.setTextSize(15);
        titleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The same listener serves every row; it receives the clicked view, not its position.
        titleView.setOnClickListener(itemClickListener);

        return new MatchTitleViewHolder(titleView);
    }
}
