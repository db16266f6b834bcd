/*
 * Shows a ranked prop-use list in a load-more RecyclerView. Positions 0 to 2 use a belt layout
 * with medal images and a rank label. Later positions use a plain layout with a numeric rank. The
 * type is worked out from the position alone, then used in three places: getItemType,
 * createItemViewHolder (which inflates the matching layout) and bindItemViewHolder (which
 * recomputes it to cast the holder). All three must agree. Avatar taps use a different listener
 * class for each layout.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.model.PropUseData;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * 直播时间的适配类
 */
public class LiveListTimeFragmentAdapter extends LoadMoreRecyclerAdapter<PropUseData, RecyclerView.ViewHolder> {

    /**
     * These ids are compared with the viewType given to createItemViewHolder; they only need to
     * differ from each other.
     */
    private int beltViewType = 1;
    private int commonViewType = 2;


    public LiveListTimeFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == beltViewType) {
            View v = this.inflater.inflate(R.layout.item_prop_user_top, null);
            return new ViewHolderBelt(v);
        } else {
            View v = this.inflater.inflate(R.layout.item_prop_user_top_two, null);
            return new ViewHolderCommon(v);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the cast below matches the holder that was
        // created for this position.
        int itemType = getItemType(position);
        PropUseData item = getItem(position);
        if (itemType == beltViewType) {
            ViewHolderBelt viewholder = (ViewHolderBelt) holder;
            imageLoader.displayImage(item.getHeadImg(), viewholder.ivUser, loginHeadOptions);
            // Only positions 0, 1 and 2 reach this switch, because getItemType sends every later
            // position to the common type. That means the default branch never runs.
            switch (position) {
                case 0:
                    viewholder.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_one);
                    viewholder.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_one);
                    viewholder.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_one);
                    viewholder.tvBelt.setText("第一名");
                    break;
                case 1:
                    viewholder.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_two);
                    viewholder.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_two);
                    viewholder.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_two);
                    viewholder.tvBelt.setText("第二名");
                    break;
                case 2:
                    viewholder.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_three);
                    viewholder.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_three);
                    viewholder.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_three);
                    viewholder.tvBelt.setText("第三名");
                    break;
                default:
                    break;
            }
            // The follow label is always hidden in the top-three layout.
            viewholder.tvAttention.setVisibility(View.GONE);
            viewholder.tvName.setText(item.getNickName());
            viewholder.tvMoneyNumber.setText(item.getDesc());
            viewholder.ivUser.setOnClickListener(new ExpertLiveClickListener4(LiveListTimeFragmentAdapter.this, item));
        } else {
            ViewHolderCommon viewholderCommon = (ViewHolderCommon) holder;
            imageLoader.displayImage(item.getHeadImg(), viewholderCommon.ivUser, loginHeadOptions);
            // Common rows show a 1-based rank, so position 3 displays "4".
            viewholderCommon.tvNumberName.setText("" + (position + 1));
            viewholderCommon.tvName.setText(item.getNickName());
            viewholderCommon.tvMoneyNumber.setText(item.getDesc());
            viewholderCommon.ivUser.setOnClickListener(new ExpertLiveTextClickListener(LiveListTimeFragmentAdapter.this, item));
        }

    }

    @Override
    public int getItemType(int position) {
        // For example, position 2 maps to the belt type (third place), and position 3 maps to the
        // common type.
        return position < 3 ? beltViewType : commonViewType;
    }


    /**
     * Holds the views of a top-three row, including the medal number, tag and belt ribbon that
     * bind sets for each rank.
     */
    static class ViewHolderBelt extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_number_name)
        ImageView ivNumberName;
        @BindView(R.id.iv_user)
        CircleImageView ivUser;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_moneyNumber)
        TextView tvMoneyNumber;
        @BindView(R.id.tv_Attention)
        TextView tvAttention;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_belt)
        TextView tvBelt;

        ViewHolderBelt(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a row ranked fourth or lower, where the rank is plain text.
     */
    static class ViewHolderCommon extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number_name)
        TextView tvNumberName;
        @BindView(R.id.iv_user)
        CircleImageView ivUser;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_moneyNumber)
        TextView tvMoneyNumber;

        ViewHolderCommon(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
