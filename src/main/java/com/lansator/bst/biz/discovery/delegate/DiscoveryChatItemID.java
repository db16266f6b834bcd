/*
 * Draws one card of the chat module's horizontal list. The delegate claims ChatListEntity items
 * and fills in the host and away images and names, the date, the time and a row of tags. Tags
 * reach a RecyclerFlowLayout through TagAdapter, an ArrayAdapter that also implements the layout's
 * FlowAdapter. Each card is made narrower than the screen. A tap opens DKLiveActivity with the
 * card's id passed through NumberUtil.toInt.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ViewFinder;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

/**
 * Des:聊球的单个item
 */
public class DiscoveryChatItemID extends BaseItemDelegate<DiscoveryIndexInfo.ChatListEntity, DiscoveryChatItemID.ChatHolder> {

    @Override
    public ChatHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_discovery_chat, parent, false);
        return new ChatHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.ChatListEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.ChatListEntity item, RecyclerView.Adapter adapter, ChatHolder holder, int position) {
        ImageLoader.load(item.getHteamImg(),holder.mHostImgIv);
        holder.mHostNameTv.setText(item.getHteam());
        ImageLoader.load(item.getAteamImg(),holder.mAwayImgIv);
        holder.mAwayNameTv.setText(item.getAteam());

        holder.mDateTv.setText(item.getDate());
        holder.mTimeTv.setText(item.getTime());

        RecyclerFlowLayout mFlowLayout = holder.mFlowLayout;
        // A fresh TagAdapter wraps this item's tag list on every bind, because a recycled holder
        // may have shown another item before.
        mFlowLayout.setAdapter(new TagAdapter(mFlowLayout.getContext(), item.getTag()));

        // Stored last so that onClick uses the item this holder now shows.
        holder.item = item;
    }

    static class ChatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.host_img_iv)
        ImageView mHostImgIv;
        @BindView(R.id.host_name_tv)
        TextView mHostNameTv;
        @BindView(R.id.away_img_iv)
        ImageView mAwayImgIv;
        @BindView(R.id.away_name_tv)
        TextView mAwayNameTv;
        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.flow_layout)
        RecyclerFlowLayout mFlowLayout;

        DiscoveryIndexInfo.ChatListEntity item;

        ChatHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // The params exist because onCreateViewHolder inflates with the parent but does not
            // attach.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            Context context = view.getContext();

            int screenWidth = ScreenUtil.getScreenWidth(context);
            int dividerWidth = AbViewUtil.dip2px(context, 20 * 2);
            // Card width is the screen width less 40 dp, 20 dp per side. For example, 1080 px at
            // density 3 gives 1080 - 120 = 960 px.
            params.width = screenWidth - dividerWidth;

            view.setLayoutParams(params);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // item is null until the first bind, so a tap before it is ignored.
            if(item != null) {
                Context context = v.getContext();
                context.startActivity(DKLiveActivity.newIntent(context, NumberUtil.toInt(item.getId())));
            }
        }
    }

    static class TagAdapter extends ArrayAdapter<DiscoveryIndexInfo.TagEntity> implements RecyclerFlowLayout.FlowAdapter {

        /**
         * ArrayAdapter never inflates resource 0 itself, because getView is overridden and
         * inflates the tag layout.
         */
        public TagAdapter(@NonNull Context context, @NonNull List<DiscoveryIndexInfo.TagEntity> objects) {
            super(context, 0, objects);
        }

        @Override
        public View createItemView(ViewGroup container) {
            // Uses the same layout as getView but leaves it unfilled.
            return LayoutInflater.from(getContext()).inflate(R.layout.item_discovery_chat_tag, container, false);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A convertView is reused when one is given; otherwise the tag layout is inflated.
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_discovery_chat_tag, parent, false);
            }

            ImageView mIconIv = (ImageView) ViewFinder.findView(view, R.id.icon_iv);
            // The icon and text views are looked up on every call, with no holder cached on the
            // view.
            TextView mTextTv = (TextView) ViewFinder.findView(view, R.id.text_tv);

            DiscoveryIndexInfo.TagEntity tagEntity = getItem(position);
            // A null entry leaves the view unfilled, or still showing a reused view's old tag.
            if (tagEntity != null) {
                ImageLoader.load(tagEntity.getIcon(), mIconIv);
                mTextTv.setText(tagEntity.getText());
            }

            return view;
        }
    }

}
