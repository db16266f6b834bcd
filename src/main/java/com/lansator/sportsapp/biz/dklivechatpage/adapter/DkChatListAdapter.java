/*
 * Backs a RecyclerView of chat rooms in which each ChatRoomInfo entry decides whether its row is a
 * title, a content card or a divider. getItemViewType reads that type from the entry,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills titles with an icon
 * and a name and fills content rows with a cover image. All content rows share one click listener,
 * which reads the bound ChatRoomInfo back from the row's tag and opens that room.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.dklive.DkChatListInfo.ChatRoomInfo;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 大咖聊吧列表的adapter
 */
public class DkChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getViewType on each ChatRoomInfo must return one of these, since any other
     * value gets no holder.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_DIVIDER = 2;

    /**
     * Package-visible so ChatListItemClickListener can start activities from it.
     */
    Context context;
    private List<ChatRoomInfo> chatRooms = new ArrayList<>();
    private LayoutInflater inflater;
    // 点击事件
    private View.OnClickListener itemClickListener = new ChatListItemClickListener(this);

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list show up
     * after a notify call; a null list would fail in getItemCount.
     */
    public DkChatListAdapter(Context context, List<ChatRoomInfo> chatRooms) {
        this.context = context;
        this.chatRooms = chatRooms;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return chatRooms.size();
    }

    @Override
    public int getItemViewType(int position) {
        return chatRooms.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatRoomInfo chatRoomInfo = chatRooms.get(position);
        int viewType = getItemViewType(position);
        // Divider rows fall through with nothing to bind, since their view carries no data.
        switch (viewType) {
            case TYPE_CONTENT:
                bindContentHolder((ContentViewHolder) holder, chatRoomInfo);
                break;
            case TYPE_TITLE:
                bindTitleHolder((TitleViewHolder) holder, chatRoomInfo);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                View view = inflater.inflate(R.layout.item_dk_chat_list_content, parent, false);
                return new ContentViewHolder(view);
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.item_dk_chat_list_title, parent, false);
                return new TitleViewHolder(view);
            case TYPE_DIVIDER:
                View v = new View(context);
                // The divider is a plain view, full width and 8dp high.
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbViewUtil.dip2px(context, 8)));
                return new DividerViewHolder(v);
        }
        // Reached only for a view type outside the three codes.
        return null;
    }

    private void bindTitleHolder(TitleViewHolder holder, ChatRoomInfo info) {
        ImageLoaderHelper2.getInstance().displayImageWithStub(info.getTypeIcon(), holder.icon, R.drawable.bg_default_header_small);
        holder.title.setText(info.getTypeName());
    }

    private void bindContentHolder(ContentViewHolder holder, ChatRoomInfo info) {
        // Falls back to the small cover when the big cover is null or empty, because
        // TextUtils.isEmpty treats both cases alike.
        String cover = info.getBigCover();
        if (TextUtils.isEmpty(cover)) {
            cover = info.getSmallCover();
        }
        ImageLoaders.getInstance().load(
                new ImageRequest.Builder()
                .setPlaceholder(R.drawable.imgdefaultb)
                .setTarget(holder.cover)
                .setUrl(cover)
                .build());
        // The tag is rewritten on every bind, so a recycled row opens the room it now shows and
        // not the one it showed before.
        holder.itemView.setTag(info);
        // One listener instance serves every content row; only the tag tells the rows apart.
        holder.itemView.setOnClickListener(itemClickListener);
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        TitleViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.dk_chat_list_title_iv);
            title = (TextView) itemView.findViewById(R.id.dk_chat_list_title_tv);
        }
    }

    //分割线
    private static class DividerViewHolder extends RecyclerView.ViewHolder {
        DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ContentViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView cover;

        public ContentViewHolder(View itemView) {
            super(itemView);
            cover = (RoundedImageView) itemView.findViewById(R.id.dk_chat_list_img_iv);
            cover.setRadius(AbViewUtil.dip2px(itemView.getContext(), 4));

            // The cover keeps a 710:225 width-to-height ratio over the screen width less 24dp. For
            // example, a 1080px screen at density 3 gives w = 1080 - 72 = 1008 and height = 1008 *
            // 225 / 710 = 319 after integer division.
            int w = ScreenUtil.getScreenWidth(cover.getContext()) - AbViewUtil.dip2px(cover.getContext(), 24);
            ViewGroup.LayoutParams params = cover.getLayoutParams();
            // Multiplying first keeps precision, because 225 / 710 on its own is 0 in integer
            // math.
            params.height = w * 225 / 710;
            cover.setLayoutParams(params);
        }
    }
}
