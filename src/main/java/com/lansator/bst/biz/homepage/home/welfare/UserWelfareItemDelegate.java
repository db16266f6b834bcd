/*
 * Renders one UserWelfareItem as an icon, a description and an action button labelled either for
 * recharge or for claiming. Each bind stores the item and the current listener in the holder, and
 * a button click hands the position, item and holder to OnWelfareClickListener, which
 * UserLimitWelfareDialog implements.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.user.welfare.UserWelfareItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class UserWelfareItemDelegate extends BaseItemDelegate<UserWelfareItem, UserWelfareItemDelegate.WelfareHolder> {
    /**
     * Copied into holders at bind time, so setListener must be called before items are bound for
     * clicks to reach it.
     */
    private OnWelfareClickListener listener;

    @Override
    public WelfareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View view = inflater.inflate(R.layout.item_user_welfare_list, parent, false);
        return new WelfareHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, UserWelfareItem item, RecyclerView.Adapter adapter, WelfareHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.mIconIv);
        holder.mDescTv.setText(item.getDesc());
        // Re-enabled on each bind because holders are recycled and WelfareCallback disables the
        // button after a successful claim.
        holder.mGetTv.setEnabled(true);
        // Type "2" matches the recharge branch in UserLimitWelfareDialog.onWelfareClick.
        if (TextUtils.equals(item.getType(), "2")) {
            holder.mGetTv.setText("充值");
        } else {
            holder.mGetTv.setText("领取");
        }
        holder.item = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof UserWelfareItem;
    }

    public void setListener(OnWelfareClickListener listener) {
        this.listener = listener;
    }

    public interface OnWelfareClickListener {
        void onWelfareClick(int position, UserWelfareItem welfareItem, WelfareHolder holder);
    }

    static class WelfareHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private UserWelfareItem item;
        private OnWelfareClickListener listener;

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.get_tv)
        TextView mGetTv;

        public WelfareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mGetTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks before the first bind are ignored; getAdapterPosition may be
            // RecyclerView.NO_POSITION while the item is being removed.
            if (item != null && listener != null) {
                listener.onWelfareClick(getAdapterPosition(), item, this);
            }
        }
    }
}
