/*
 * Draws one MasterRankListItem per row of the rank list inside a MultiTypeAdapter and reports
 * subscribe taps upward. onCreateViewHolder inflates item_master_rank_list into a RankHolder,
 * which binds its views and remembers the row's original background. onBindViewHolder styles ranks
 * 1 to 3 with medal images and colours, shows other ranks as text, fills the avatar, name,
 * description and value, and sets the follow button from isFollow. Each bind copies the current
 * listener and item into the holder; RankHolder.OnClick later reads them to call onSubscribeClick
 * or to open MasterUserActivity.
 */
package com.lansator.bst.biz.master.rank;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.master.user.MasterUserActivity;
import com.lansator.bst.model.master.MasterRankListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

/**
 * Describe: MasterRankActivity的Item Delegate
 */
public class MasterRankItemDelegate extends BaseItemDelegate<MasterRankListItem, MasterRankItemDelegate.RankHolder> {

    /**
     * RankListFragment sets this before attaching the adapter; it is copied into a holder on each
     * bind, so a change reaches only rows bound afterwards.
     */
    private OnSubscribeListener subscribeListener;

    public void setSubscribeListener(OnSubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    @Override
    public MasterRankItemDelegate.RankHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int tag) {
        // parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_master_rank_list, parent, false);
        return new RankHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> list, MasterRankListItem item, RecyclerView.Adapter adapter, MasterRankItemDelegate.RankHolder holder, int i) {
        // Holders are recycled, so listener and item are reassigned on every bind; a tap then acts
        // on the item the row currently shows.
        holder.listener = subscribeListener;
        holder.item = item;
        // After NumberUtil.toInt, only 1, 2 and 3 get a medal, tinted border and tinted row; any
        // other result shows the raw rank string as text.
        switch (NumberUtil.toInt(item.getRank())) {
            case 1:
                holder.mRankIv.setVisibility(View.VISIBLE);
                holder.mRankTv.setVisibility(View.GONE);
                holder.mRankIv.setImageResource(R.drawable.icon_expert_rank_no1);
                holder.mImgIv.setBorderColor(Color.parseColor("#ed453c"));
                // This replaces the row's background, which is why the default branch must restore
                // it.
                holder.itemView.setBackgroundColor(Color.parseColor("#fff1f0"));
                break;
            case 2:
                holder.mRankIv.setVisibility(View.VISIBLE);
                holder.mRankTv.setVisibility(View.GONE);
                holder.mRankIv.setImageResource(R.drawable.icon_expert_rank_no2);
                holder.mImgIv.setBorderColor(Color.parseColor("#64b3f3"));
                holder.itemView.setBackgroundColor(Color.parseColor("#eff4fb"));
                break;
            case 3:
                holder.mRankIv.setVisibility(View.VISIBLE);
                holder.mRankTv.setVisibility(View.GONE);
                holder.mRankIv.setImageResource(R.drawable.icon_expert_rank_no3);
                holder.mImgIv.setBorderColor(Color.parseColor("#b0978e"));
                holder.itemView.setBackgroundColor(Color.parseColor("#fff7f2"));
                break;
            default:
                holder.mRankIv.setVisibility(View.GONE);
                holder.mRankTv.setVisibility(View.VISIBLE);
                holder.mRankTv.setText(item.getRank());
                holder.mImgIv.setBorderColor(Color.WHITE);
                // A recycled holder that last showed a top-three rank still carries the tint, so
                // the background saved in the constructor is restored; newDrawable builds a fresh
                // Drawable per bind, and null clears the background when the layout had none.
                holder.itemView.setBackground(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
                break;
        }

        ImageLoader.load(item.getImg(), holder.mImgIv);
        holder.mNameTv.setText(item.getName());
        holder.mDescTv.setText(item.getDesc());
        holder.mValueTv.setText(item.getVal());

        // Both the button text and its selected flag mirror isFollow; after FollowCallback flips
        // the flag and rebinds the row, this branch switches.
        if (item.isFollow()) {
            holder.mSubscribeTv.setText("取消");
            holder.mSubscribeTv.setSelected(true);
        } else {
            holder.mSubscribeTv.setText("关注");
            holder.mSubscribeTv.setSelected(false);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // Accepts every MasterRankListItem, so the adapter routes all such items to this delegate.
        return o instanceof MasterRankListItem;
    }

    static class RankHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_iv)
        ImageView mRankIv;
        @BindView(R.id.rank_tv)
        TextView mRankTv;
        @BindView(R.id.img_iv)
        CircleImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.value_tv)
        TextView mValueTv;
        @BindView(R.id.subscribe_tv)
        TextView mSubscribeTv;

        OnSubscribeListener listener;
        MasterRankListItem item;
        /**
         * Captured once in the constructor, before any bind changes the background, so it holds
         * the layout's own background.
         */
        final Drawable.ConstantState defaultBackground;

        RankHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable background = itemView.getBackground();
            defaultBackground = background == null ? null : background.getConstantState();
        }

        @OnClick({R.id.subscribe_tv, R.id.item_ll})
        public void OnClick(View view) {
            int id = view.getId();
            if (id == R.id.subscribe_tv) {
                // A subscribe tap does nothing until a bind has set both item and listener.
                if (null != item && null != listener) {
                    // The adapter position is read at tap time and passed on through
                    // onSubscribeClick to FollowCallback, which rebinds that position once the
                    // server replies.
                    listener.onSubscribeClick(item, getAdapterPosition());
                }
            } else if (id == R.id.item_ll) {
                // Opens the user page for the id of the item that was bound last.
                view.getContext().startActivity(MasterUserActivity.newIntent(view.getContext(), item.getId()));
            }
        }
    }

    /**
     * RankListFragment implements this; pos is the row's adapter position at the moment of the
     * tap.
     */
    public interface OnSubscribeListener {
        void onSubscribeClick(MasterRankListItem item, int pos);
    }
}
