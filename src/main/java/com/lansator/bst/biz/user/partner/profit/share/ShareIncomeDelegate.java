/*
 * Extends the analysis list row binding with a share-income block: a row of contributor head
 * images, the income amount, and a tap target that opens the contributing users. onBindViewHolder
 * first lets the parent bind the shared analysis fields. It then fills or hides the income block
 * from the item's icons and income, and copies this delegate's listener into the holder. The
 * holder handles taps on the income block itself and passes every other click to the parent
 * holder's onClick.
 */
package com.lansator.bst.biz.user.partner.profit.share;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.widget.groupBuy.GroupBuyHeadContainer;
import com.lansator.bst.widget.groupBuy.GroupBuyHeadItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.ArrayList;
import java.util.List;

public class ShareIncomeDelegate extends AnalysisListItemDelegate {

    /**
     * Set by the hosting fragment before rows are bound. Holders receive it on each bind.
     */
    private OnIncomeClickListener listener;

    public void setListener(OnIncomeClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AnalysisHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_partner_profit_share, parent, false);

        // Returned as an AnalysisHolder so the parent's bind code can use it. This delegate's own
        // bind casts it back.
        return new ShareIncomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, @NonNull TjListItem item, RecyclerView.Adapter adapter, @NonNull AnalysisHolder holder, int position) {

        // The parent bind runs first, so the shared analysis fields are filled before the income
        // parts.
        super.onBindViewHolder(items, item, adapter, holder, position);

        // The cast holds because onCreateViewHolder here creates only ShareIncomeViewHolder
        // instances.
        ShareIncomeViewHolder incomeViewHolder = (ShareIncomeViewHolder) holder;

        // With no icons, the whole income block is hidden, including its tap target, so that row
        // cannot produce an income tap.
        if (item.getIcons().isEmpty()) {
            incomeViewHolder.incomeLayout.setVisibility(View.GONE);
        } else {
            incomeViewHolder.incomeLayout.setVisibility(View.VISIBLE);

            List<String> icons = item.getIcons();

            incomeViewHolder.headContainer.setHead(toHeadItems(icons));

            // Inside a visible block, the amount line is hidden when the income is null or empty.
            // For example, income "12.5" is shown as "12.5元".
            if (TextUtils.isEmpty(item.getIncome())) {
                incomeViewHolder.incomeTitleView.setVisibility(View.GONE);
                incomeViewHolder.incomeView.setVisibility(View.GONE);
            } else {
                incomeViewHolder.incomeTitleView.setVisibility(View.VISIBLE);
                incomeViewHolder.incomeView.setVisibility(View.VISIBLE);
                incomeViewHolder.incomeView.setText(String.format("%s元", item.getIncome()));
            }
        }

        // Set on every bind, so a recycled holder uses the current listener.
        incomeViewHolder.listener = listener;
    }

    /**
     * Builds one HeadItem per icon string, keeping the list order.
     */
    private List<GroupBuyHeadItem> toHeadItems(List<String> icons) {
        List<GroupBuyHeadItem> result = new ArrayList<>();

        for (int i = 0; i < icons.size(); i++) {
            String icon = icons.get(i);
            result.add(new HeadItem(this, icon));
        }

        return result;
    }

    static class ShareIncomeViewHolder extends AnalysisHolder {

        private TextView incomeTitleView;
        private TextView incomeView;

        OnIncomeClickListener listener;
        private GroupBuyHeadContainer headContainer;
        private LinearLayout incomeLayout;

        public ShareIncomeViewHolder(View itemView) {
            super(itemView);

            headContainer = itemView.findViewById(R.id.head_container);
            incomeTitleView = itemView.findViewById(R.id.income_title_tv);
            incomeView = itemView.findViewById(R.id.income_tv);
            incomeLayout = itemView.findViewById(R.id.income_ll);

            // The holder itself handles clicks on the income block, and onClick tells this view
            // apart from others by its id.
            incomeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click from any other view falls through to the parent holder's handling.
            if (v.getId() == R.id.income_ll) {
                // The tap is ignored until the holder has a bound item and a listener.
                if (listener != null && item != null) {
                    listener.onIncomeClick(item);
                }
            } else
                super.onClick(v);
        }
    }

    public interface OnIncomeClickListener {
        void onIncomeClick(@NonNull TjListItem item);
    }
}
