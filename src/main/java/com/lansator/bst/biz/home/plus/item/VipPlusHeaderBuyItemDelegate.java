/*
 * Inflates the header for Plus members and binds each holder's views with ButterKnife. Each holder
 * keeps its own privileges adapter. onBindViewHolder colors the description with the main VIP
 * color through SpanUtil.fm, picks a new grid span for the privileges and fills them. It also
 * copies the delegate's listener into the holder, so that the renew and calculator clicks reach
 * whoever called setListener.
 */
package com.lansator.bst.biz.home.plus.item;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.plus.VipPlusIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 会员plus-plus用户头部: the member's Plus state (description with the end date), the privileges
 * grid, a renew button (onApplyClick) and the savings calculator (onCalculatorClick).
 */
public class VipPlusHeaderBuyItemDelegate extends BaseItemDelegate<VipPlusIndexInfo, VipPlusHeaderBuyItemDelegate.HeaderHolder> {
    private OnHeaderActionListener listener;

    public void setListener(OnHeaderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new HeaderHolder(inflater.inflate(R.layout.item_vip_plus_header_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, VipPlusIndexInfo data, RecyclerView.Adapter adapter, HeaderHolder holder, int position) {
        int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.product_vip_main);
        // getUser() is not null here, because isForViewType accepts only data whose user is
        // present and is Plus.
        holder.mDescTv.setText(SpanUtil.fm(data.getUser().getDesc(), new int[]{color}));
        List<VipPlusIndexInfo.PrivilegesEntity> privileges = data.getPrivileges();
        // The span is at least 1, which GridLayoutManager needs, and at most 4. For example, 0
        // privileges give 1, 3 give 3, and 6 give 4 columns in two rows.
        int span = privileges.isEmpty() ? 1 : Math.min(privileges.size(), 4);
        // A new layout manager is set on every bind, so a recycled holder picks up the span of its
        // new data.
        holder.mPrivilegesRv.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), span));
        holder.privilegesAdapter.setItems(privileges);
        // The listener is copied on each bind, so a listener set after a holder was created
        // reaches it on the next bind. While it is null, clicks are ignored.
        holder.listener = listener;
    }

    /** Plus members only; the other header (VipPlusHeaderNoItemDelegate) takes the rest. */
    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof VipPlusIndexInfo && ((VipPlusIndexInfo) data).getUser() != null
                && ((VipPlusIndexInfo) data).getUser().isPlus();
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.privileges_rv)
        RecyclerView mPrivilegesRv;

        /**
         * One adapter per holder, created once and reused across binds; only its items change.
         */
        final MultiTypeAdapter privilegesAdapter = new MultiTypeAdapter(false, null);
        OnHeaderActionListener listener;

        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            privilegesAdapter.delegateManager.addDelegate(new VipPlusHeaderPrivilegeItemDelegate());
            mPrivilegesRv.setNestedScrollingEnabled(false);
            mPrivilegesRv.setAdapter(privilegesAdapter);
        }

        @OnClick({R.id.renew_tv, R.id.calculator_tv})
        public void onClick(View view) {
            if (listener == null) {
                return;
            }
            // Only renew_tv and calculator_tv are bound to this method, so any other id here is
            // the calculator.
            if (view.getId() == R.id.renew_tv) {
                listener.onApplyClick();
            } else {
                listener.onCalculatorClick();
            }
        }
    }
}
