/*
 * Fills a list with the top prop contributors: the avatar, the nickname, the total V currency
 * shown as HTML, and a follow button. Positions 0, 1 and 2 also get rank images and the rank
 * labels 第一名, 第二名 and 第三名. A tap on the follow button goes to PropAttentionClickListener.
 * requestAttention sends a GET request to the follow endpoint, and PropAttentionResponseListener
 * handles the reply with the row position.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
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

import java.util.List;

public class PropUserAdapter extends ImageBaseAdapter {

    /**
     * Reassigned on every getView call; only the holder of the row bound most recently is kept.
     */
    private ViewHolder holder;

    public PropUserAdapter(Context context, List<PropUseData> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is given; otherwise its holder comes
        // from the tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(
                    R.layout.item_prop_user_top, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The list must contain PropUseData objects.
        final PropUseData data = (PropUseData) this.items.get(position);
        this.imageLoader.displayImage(data.getHeadImg(), holder.ivUser, headOptions);
        // Only positions 0, 1 and 2 set rank images and labels; for any other position these views
        // are left as they were.
        switch (position){
            case 0:
                holder.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_one);
                holder.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_one);
                holder.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_one);
                holder.tvBelt.setText("第一名");
                break;
            case 1:
                holder.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_two);
                holder.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_two);
                holder.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_two);
                holder.tvBelt.setText("第二名");
                break;
            case 2:
                holder.ivNumberName.setBackgroundResource(R.drawable.cash_v_item_number_three);
                holder.ivTag.setBackgroundResource(R.drawable.cash_v_item_tag_three);
                holder.tvBelt.setBackgroundResource(R.drawable.cash_v_item_belt_three);
                holder.tvBelt.setText("第三名");
                break;
        }

        // 其他控件
        if (data.isAttention()){
            holder.tvAttention.setBackgroundResource(R.drawable.item__attention);
            holder.tvAttention.setText("");
        }else {
            holder.tvAttention.setBackgroundResource(R.drawable.item__attention_bg);
            holder.tvAttention.setText("关注");
        }

        holder.tvName.setText(data.getNickName());
        // Html.fromHtml applies the font tag. For example, totalVb 120 shows "贡献 120 V币" with 120
        // in the given color.
        holder.tvMoneyNumber.setText(Html.fromHtml("贡献 <font color='#ff5436'>"+data.getTotalVb()+"</font> V币"));
        // The listener receives this adapter, the row data and the position, so it can call
        // requestAttention.
        holder.tvAttention.setOnClickListener(new PropAttentionClickListener(this,data,position));

        return convertView;
    }
    /**
     * 发起关注请求
     */
    final void requestAttention(final int type, String expertId,final int position) {
        String url = ApiUrls.liveSetAttentionUrl + "?expertId=" + expertId + "&memberid="
                + AppState.getUserId() + "&type=" + type;

        AbHttpUtil<String> abHttpUtil = new AbHttpUtil<String>(context);
        // The position goes to the response listener so it can find the affected row.
        abHttpUtil.get(url,new PropAttentionResponseListener(PropUserAdapter.this, position));
    }

     /**
      * A plain holder stored in the row's tag; ButterKnife binds its fields from the row view.
      */
     static class ViewHolder{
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

        ViewHolder(View viewById) {
            ButterKnife.bind(this,viewById);
        }
    }
}
