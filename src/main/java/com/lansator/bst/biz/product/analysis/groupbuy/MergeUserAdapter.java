/*
 * Row delegate for the member strip in JoinMergeDialog. It claims each TjMergeInfo.ItemsEntity,
 * inflates one user cell per item, loads the head image with ImageLoader and shows the type-name
 * label only when the name is non-empty.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class MergeUserAdapter extends BaseItemDelegate<TjMergeInfo.ItemsEntity, MergeUserAdapter.UserViewHolder> {
    @Override
    public UserViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_group_buy_join_user, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TjMergeInfo.ItemsEntity item,
                                 RecyclerView.Adapter adapter, UserViewHolder holder, int position) {
        ImageLoader.load(item.getHead(), holder.headIv);
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous row's state.
        if (TextUtils.isEmpty(item.getTypeName())) {
            holder.typeNameTv.setVisibility(View.GONE);
        } else {
            holder.typeNameTv.setVisibility(View.VISIBLE);
            holder.typeNameTv.setText(item.getTypeName());
        }

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjMergeInfo.ItemsEntity;
    }

    /**
     * Looks both views up once per holder, so binding does no view search.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView headIv;
        private TextView typeNameTv;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            headIv = (CircleImageView) itemView.findViewById(R.id.head_iv);
            typeNameTv = (TextView) itemView.findViewById(R.id.type_name_tv);
        }
    }
}
