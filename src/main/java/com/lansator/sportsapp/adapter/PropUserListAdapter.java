/*
 * Shows prop contributors in a RecyclerView with load-more support, using two row kinds chosen by
 * position. The first three positions use the belt layout, with a rank image, a rank label, a
 * follow button and an avatar tap. Every later position uses the common layout, which shows the
 * rank number position + 1 and an avatar tap. getItemType, createItemViewHolder and
 * bindItemViewHolder must agree on the two type values, because the holder cast depends on them.
 * requestAttention sends a GET request to the follow endpoint, and CommonAttentionCallback handles
 * the reply with the position.
 */
package com.lansator.sportsapp.adapter;

import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.PropUseData;
import com.lansator.sportsapp.widget.CircleImageView;

public class PropUserListAdapter extends LoadMoreRecyclerAdapter<PropUseData, RecyclerView.ViewHolder> {

    /**
     * The type values 1 and 2 are set in the constructor. They must stay distinct, because both
     * getItemType and createItemViewHolder compare against them.
     */
    private int beltViewType;
    private int commonViewType;

    public PropUserListAdapter(Context context) {
        super(context);
        beltViewType = 1;
        commonViewType = 2;
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the position, so the cast below matches the holder
        // that createItemViewHolder made for that type.
        int type = getItemType(position);
        final PropUseData data = getItem(position);
        if (type == beltViewType) {
            ViewHolderBelt holderBelt = (ViewHolderBelt) holder;
            imageLoader.displayImage(data.getHeadImg(), holderBelt.ivUser, headOptions);
            // Belt rows only exist for positions below 3, so these three cases cover every belt
            // row.
            switch (position) {
                case 0:
                    holderBelt.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_one);
                    holderBelt.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_one);
                    holderBelt.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_one);
                    holderBelt.tvBelt.setText("第一名");
                    break;
                case 1:
                    holderBelt.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_two);
                    holderBelt.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_two);
                    holderBelt.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_two);
                    holderBelt.tvBelt.setText("第二名");
                    break;
                case 2:
                    holderBelt.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_three);
                    holderBelt.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_three);
                    holderBelt.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_three);
                    holderBelt.tvBelt.setText("第三名");
                    break;
            }

            // 其他控件
            if (data.isAttention()) {
                holderBelt.tvAttention.setBackgroundResource(R.drawable.item__attention);
                holderBelt.tvAttention.setText("");
            } else {
                holderBelt.tvAttention.setBackgroundResource(R.drawable.item__attention_bg);
                holderBelt.tvAttention.setText("关注");
            }

            holderBelt.tvName.setText(data.getNickName());
            // Same HTML as in the common rows. For example, totalVb 50 shows "贡献 50 V币" with the
            // number colored.
            holderBelt.tvMoneyNumber.setText(Html.fromHtml("贡献 <font color='#ff5436'>" + data.getTotalVb() + "</font> V币"));
            // The position is passed on so the follow reply can be applied to this row.
            holderBelt.tvAttention.setOnClickListener(new PropAttentionClickListener2(this, data, position));
            // An avatar tap on belt rows uses PropLiveInfoClickListener.
            holderBelt.ivUser.setOnClickListener(new PropLiveInfoClickListener(this, data));
        } else {
            ViewHolderCommon holderCommon = (ViewHolderCommon) holder;
            imageLoader.displayImage(data.getHeadImg(), holderCommon.ivUser, headOptions);
            // The expression is evaluated left to right, so the numbers are added first. For
            // example, position 3 gives 3 + 1 = 4 and shows "4".
            holderCommon.tvNumberName.setText(position + 1 + "");
            holderCommon.tvName.setText(data.getNickName());
            holderCommon.tvMoneyNumber.setText(Html.fromHtml("贡献 <font color='#ff5436'>" + data.getTotalVb() + "</font> V币"));
            // An avatar tap on common rows uses the separate PropLiveInfoClickListener2.
            holderCommon.ivUser.setOnClickListener(new PropLiveInfoClickListener2(PropUserListAdapter.this,data));
        }
    }

    @Override
    public int getItemType(int position) {
        // For example, position 2 gives the belt type and position 3 gives the common type.
        if (position < 3) {
            return beltViewType;
        }
        return commonViewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        if (viewType == beltViewType) {
            // Inflated with no parent, so the root's layout parameters from the XML are not
            // applied against the RecyclerView.
            View convertView = inflater.inflate(R.layout.item_prop_user_top, null);
            return new ViewHolderBelt(convertView);
        } else {
            View convertView = inflater.inflate(R.layout.item_prop_user_top_two, null);
            return new ViewHolderCommon(convertView);
        }
    }


     /**
      * The holder for rows at position 3 and later. It has no rank image and no follow button.
      */
     static class ViewHolderCommon extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        CircleImageView ivUser;
        @BindView(R.id.tv_number_name)
        TextView tvNumberName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money_number)
        TextView tvMoneyNumber;

        ViewHolderCommon(View viewById) {
            super(viewById);
            ButterKnife.bind(this, viewById);
        }
    }

     /**
      * The holder for the first three rows, bound by ButterKnife from item_prop_user_top.
      */
     static class ViewHolderBelt extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        CircleImageView ivUser;
        @BindView(R.id.iv_number_name)
        ImageView ivNumberName;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_belt)
        TextView tvBelt;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money_number)
        TextView tvMoneyNumber;
        @BindView(R.id.tv_attention)
        TextView tvAttention;

        ViewHolderBelt(View viewById) {
            super(viewById);
            ButterKnife.bind(this, viewById);
        }
    }

    /**
     * 发起关注请求
     */
    final void requestAttention(final int type, String expertId, final int position) {
        String url = ApiUrls.liveSetAttentionUrl + "?expertId=" + expertId + "&memberid="
                + AppState.getUserId() + "&type=" + type;

        AbHttpUtil<String> abHttpUtil = new AbHttpUtil<String>(context);
        // CommonAttentionCallback gets this adapter and the position so it can act on the row that
        // was tapped.
        abHttpUtil.get(url, new CommonAttentionCallback(PropUserListAdapter.this,position));
    }
}
