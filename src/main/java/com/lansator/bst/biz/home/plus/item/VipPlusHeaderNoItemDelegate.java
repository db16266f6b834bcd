/*
 * Renders the plus header for users who are not plus members, inside a MultiTypeAdapter.
 * isForViewType claims a VipPlusIndexInfo only when its user exists and isPlus is false.
 * onBindViewHolder fills the description, price and a nested grid of privileges, then hands the
 * current action listener to the holder. The holder turns clicks on the apply area into
 * onApplyClick and clicks on the description into onCalculatorClick.
 */
package com.lansator.bst.biz.home.plus.item;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.plus.VipPlusIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.Collections;
import java.util.List;

/**
 * 功能：会员plus-非plus用户头部样式
 */

public class VipPlusHeaderNoItemDelegate extends BaseItemDelegate<VipPlusIndexInfo, VipPlusHeaderNoItemDelegate.HeaderHolder> {

    /**
     * The host sets this, and it is copied into the holder on each bind, so a listener set later
     * reaches a holder only when that holder is bound again.
     */
    private OnHeaderActionListener listener;

    public void setListener(OnHeaderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_plus_header_no, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipPlusIndexInfo data, RecyclerView.Adapter adapter, HeaderHolder holder, int position) {
        VipPlusIndexInfo.UserEntity user = data.getUser();
        if (user != null) {
            // The description is formatted by SpanUtil.fm with the vip main colour. When there is
            // no user, the text is cleared so a recycled holder shows nothing stale.
            int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.product_vip_main);
            holder.mDescTv.setText(SpanUtil.fm(user.getDesc(), new int[]{color}));
        } else {
            holder.mDescTv.setText("");
        }

        holder.bindPrivileges(data.getPrivileges());

        holder.mPriceTv.setText(data.getPriceSp());

        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        if (data instanceof VipPlusIndexInfo) {
            VipPlusIndexInfo info = ((VipPlusIndexInfo) data);
            // Example: an info whose user has isPlus true, or that has no user, returns false,
            // leaving the item to another delegate.
            return info.getUser() != null && !info.getUser().isPlus();
        }
        return false;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.privileges_rv)
        RecyclerView mPrivilegesRv;
        @BindView(R.id.apply_tv)
        TextView mApplyTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.apply_ll)
        LinearLayout mApplyLl;

        private MultiTypeAdapter privilegesAdapter;
        private OnHeaderActionListener listener;
        private List<VipPlusIndexInfo.PrivilegesEntity> privileges;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            privilegesAdapter = new MultiTypeAdapter(false, null);

            privilegesAdapter.delegateManager.addDelegate(new VipPlusHeaderPrivilegeItemDelegate());
        }

        @OnClick({R.id.apply_ll, R.id.desc_tv})
        public void onClick(View view) {
            // A click before the first bind, or with no listener set, does nothing.
            if (listener == null) return;
            int id = view.getId();
            if (id == R.id.apply_ll) {
                listener.onApplyClick();
            } else if (id == R.id.desc_tv) {
                listener.onCalculatorClick();
            }
        }

        private void bindPrivileges(List<VipPlusIndexInfo.PrivilegesEntity> privileges) {
            if (privileges == null) privileges = Collections.emptyList();
            // Skips rebuilding the grid when ListUtil2.listsEqual reports the list unchanged, so
            // rebinding the header does not reset the nested RecyclerView.
            if (!ListUtil2.listsEqual(this.privileges, privileges)) {
                this.privileges = privileges;
                // Span count: fewer than four items get one column each (0 items still get 1, 3
                // items get 3), while four or more use two columns, so 5 items lay out in rows of
                // 2.
                int span = this.privileges.size() < 4 ? Math.max(1, this.privileges.size()) : 2;
                mPrivilegesRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), span));
                mPrivilegesRv.setAdapter(privilegesAdapter);
                privilegesAdapter.setItems(this.privileges);
            }

        }
    }
}
