/*
 * Adapts the account section of the "me" list for a multi-type RecyclerView adapter. isForViewType
 * claims MeIndexInfo.AccountInfo items, and the holder is inflated from the account layout and
 * bound through ButterKnife. Binding shows or hides each of the two value frames depending on
 * whether the item's text is empty. A click on either frame goes to the listener given to
 * setListener, which binding copies into the holder. With no listener, the holder starts
 * UserOverageRecordActivity itself when the user is logged in.
 */
package com.lansator.course.biz.main.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.utils.UserManager;
import com.lansator.course.biz.user.overage.UserOverageRecordActivity;
import com.lansator.course.model.user.MeIndexInfo;

import java.util.List;

public class MeIndexAccountItemDelegate extends BaseItemDelegate {
    public interface AccountActionListener {
        void onAccountAction();
    }

    private AccountActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts assume the adapter only passes items this delegate accepted in isForViewType,
        // along with holders it created in createHolder.
        bindAccountHolder(items, (MeIndexInfo.AccountInfo) item, adapter, (AccountHolder) holder, position);
    }

    public void setListener(AccountActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MeIndexInfo.AccountInfo;
    }

    public AccountHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_me_index_account, parent, false);
        return new AccountHolder(view);
    }

    public void bindAccountHolder(List<?> items, MeIndexInfo.AccountInfo item, RecyclerView.Adapter adapter, AccountHolder holder, int position) {

        // A null or empty value hides the whole frame. For example, vb "" and coupon "5" show only
        // the coupon frame, reading "5".
        if (TextUtils.isEmpty(item.getVb())) {
            // GONE rather than INVISIBLE, so the hidden frame takes up no space in the row.
            holder.mVbFl.setVisibility(View.GONE);
        } else {
            holder.mVbFl.setVisibility(View.VISIBLE);
            holder.mVbTv.setText(item.getVb());
        }

        if (TextUtils.isEmpty(item.getCoupon())) {
            holder.mCouponFl.setVisibility(View.GONE);
        } else {
            holder.mCouponFl.setVisibility(View.VISIBLE);
            holder.mCouponTv.setText(item.getCoupon());
        }
        // Copied on every bind because holders are recycled across positions. A null listener here
        // sends clicks to the fallback in onViewClicked.
        holder.listener = listener;
    }

    static class AccountHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vb_tv)
        TextView mVbTv;
        @BindView(R.id.vb_fl)
        FrameLayout mVbFl;
        @BindView(R.id.coupon_tv)
        TextView mCouponTv;
        @BindView(R.id.coupon_fl)
        FrameLayout mCouponFl;

        private AccountActionListener listener;


        public AccountHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields and installs the shared @OnClick handler for both
            // frames.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.vb_fl, R.id.coupon_fl})
        public void onViewClicked(View view) {
            if (listener != null) {
                listener.onAccountAction();
            } else {
                // Without a listener, a click from a logged-out user does nothing.
                if (UserManager.getInstance().isLogin(view.getContext())) {
                    view.getContext().startActivity(new Intent(view.getContext(), UserOverageRecordActivity.class));
                }
            }
        }
    }
}
