/*
 * Shows a login prompt row for String items, inflating item_login and wiring its login text to a
 * LoginClickListener built with this delegate. The delegate keeps no state of its own.
 */
package com.lansator.bst.biz.product.expert;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 用户未登录委托
 * <p>
 * A simple {@link BaseItemDelegate} subclass.
 */
public class LoginDelegate extends BaseItemDelegate<String, LoginDelegate.ViewHolder> {
    public LoginDelegate() {
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_login, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull String item, RecyclerView.Adapter adapter,
                                 @NonNull ViewHolder holder, int position) {
        // A new listener is made on every bind, replacing the one a recycled holder carried, so
        // the click always reaches this delegate instance.
        holder.mLoginTv.setOnClickListener(new LoginClickListener(LoginDelegate.this));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any String matches, so the item's value plays no part in the choice or in the bound row.
        return item instanceof String;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.login_tv)
        TextView mLoginTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
