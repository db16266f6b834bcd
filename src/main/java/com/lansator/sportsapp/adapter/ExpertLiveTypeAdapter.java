package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The experts' video/audio posts of one live type (the "more" page of a type, and the latest
 * posts page): picture, type tag, media kind, views, expert, time and price. A tap on the expert's
 * head opens the expert dialog ({@link ExpertHeadClickListener}), a tap on the row the purchase or
 * the post ({@link ExpertItemClickListener}); both need a logged-in user.
 * <p>
 * {@code source} tells the listeners which screen holds the list: 0 the type's "more" page
 * ({@code ExpertTypeMoreActivity}), any other value the latest posts page
 * ({@code LatestPublishActivity}).
 */
public class ExpertLiveTypeAdapter extends BaseAdapter {

    public final Context context;
    private final int source;
    private final List<ExpertLiveDetailItem> items;

    public ExpertLiveTypeAdapter(Context context, int source, List<ExpertLiveDetailItem> items) {
        this.context = context;
        this.source = source;
        this.items = items == null ? new ArrayList<ExpertLiveDetailItem>() : items;
    }

    /** The type's "more" page. */
    public ExpertLiveTypeAdapter(Context context, List<ExpertLiveDetailItem> items) {
        this(context, 0, items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ExpertLiveDetailItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.create(context, convertView, parent,
                R.layout.item_expertinfo_type_live, position);
        ExpertLiveDetailItem item = getItem(position);
        String label = item.getTypeName();
        if ("实时推介".equals(label)) {
            holder.setBackgroundRes(R.id.tv_hot, R.drawable.promotion_back);
        } else if ("辣评".equals(label)) {
            holder.setBackgroundRes(R.id.tv_hot, R.drawable.hot_back);
        } else {
            holder.setBackgroundRes(R.id.tv_hot, R.drawable.wonderful_back);
        }
        String media = item.getMediaType() == 1 ? "视频" : "音频";
        String expertName = item.getAuthor() == null ? "" : item.getAuthor().getExpertName();
        String head = item.getAuthor() == null ? null : item.getAuthor().getHeadImg();
        holder.setVisible(R.id.tv_type, true)
                .setText3(R.id.tv_type, media)
                .setText3(R.id.tv_number, item.getViewCount() + "人已" + (item.getMediaType() == 1 ? "看" : "听"))
                .setText3(R.id.tv_expert_name, expertName)
                .setText4(R.id.tv_desc, Html.fromHtml("<font color=\"#666666\">" + item.getTitle() + "</font>"))
                .loadImage(R.id.iv_expert_icon, head)
                .loadImage(R.id.iv_pic, item.getImg(), R.drawable.bg_auto_pic04)
                .setText3(R.id.tv_mp4_mp3, media)
                .setText3(R.id.tv_hot, label)
                .setText3(R.id.tv_expert_time, LoginChecker.formatTime(item.getLastUpdate()))
                .setVisible(R.id.tv_media_price, !item.isIsFree())
                .setText3(R.id.tv_media_price, item.isIsFree() ? "已阅" : item.getPrice() + "V")
                .setOnClickListener2(R.id.iv_expert_icon, new ExpertHeadClickListener(this, source, item))
                .setOnClickListener2(R.id.re_root, new ExpertItemClickListener(this, item, source));
        // Experts never see prices; other logged-in users always do.
        if (AppState.user != null) {
            holder.setVisible(R.id.tv_media_price, !AppState.user.isExpert());
        }
        return holder.getItemView();
    }
}
