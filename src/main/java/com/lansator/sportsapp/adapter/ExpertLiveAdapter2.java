/*
 * Binds expert content rows in a multi-type list, and the holder's layout id decides which of five
 * kinds a row is: live media, a second media layout with a delete button, photo albums, a tab
 * header, or a page header. Media and photo rows share one picture height derived from the screen
 * width. When a user is logged in, the price label follows whether that user is an expert. The
 * page header is not filled here; its holder is handed to the callback so the owner can bind it.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertLiveInfoData;

import java.util.Date;
import java.util.List;

public class ExpertLiveAdapter2 extends MultiTypeAdapter<ExpertLiveDetailItem> {

    private static final int ITEM_LIMIT = 6;

    Context                 context;
    /**
     * Receives an ArrayMap with the key "viewholder" each time the page header row binds; when it
     * is null, that hand-off is skipped.
     */
    ValueCallback2          callback;
    ExpertLiveInfoData      liveInfo;
    List<ExpertLiveDetailItem> items;
    /**
     * A value of 1 shows the delete button on second-media and photo rows; any other value hides
     * it.
     */
    int                     deleteMode;
    /**
     * Only the value 1 checks the expert radio button when the title row binds; any other value
     * leaves the group's checked state as it is.
     */
    int selectedTab = 1;       //1表示选择专家

    public void setLiveInfo(ExpertLiveInfoData liveInfo) {
        this.liveInfo = liveInfo;
    }

    public ExpertLiveAdapter2(Context context, List<ExpertLiveDetailItem> items, int deleteMode, ValueCallback2
            callback) {
        // Items and the type provider go to the base class; bindItem tells row kinds apart only
        // through holder.getLayoutId().
        super(context,items,new ExpertLiveTypeProvider());
        this.context = context;
        this.callback = callback;
        this.deleteMode = deleteMode;
    }

    @Override
    public void bindItem(CommonViewHolder holder, final ExpertLiveDetailItem item) {
        // Read once here and used to pick the badge background on both media layouts.
        String label = item.getTypeName();
        // Picture height in pixels. With a screenWidth of 720 and convertSize giving 40, w = 1080
        // - 40 = 1040, which is used directly as the height below.
        float w = (float) (1.5 * MyApplication.screenWidth) - LoginChecker.convertSize(context, 20);
        if (holder.getLayoutId() == R.layout.item_expertinfo_type_live) {
            Date date = item.getLastUpdate();
            // The badge background follows the type name: 实时推介 and 辣评 each get their own drawable,
            // and any other name, null included, falls back to wonderful_back.
            if ("实时推介".equals(label)){
                holder.setBackgroundRes(R.id.tv_hot, R.drawable.promotion_back);
            } else if ("辣评".equals(label)) {
                holder.setBackgroundRes(R.id.tv_hot,R.drawable.hot_back);
            } else {
                holder.setBackgroundRes(R.id.tv_hot, R.drawable.wonderful_back);
            }
            // The title is wrapped in HTML with a gray font so that Html.fromHtml renders it
            // colored; any markup inside the title is parsed as well.
            String content = "<html><body><font color=\"#666666\">" + item.getTitle() + "</font></body></html>";
            // The picture's height is overwritten on every bind, so a recycled row gets the same
            // height whatever image loads into it.
            android.view.ViewGroup.LayoutParams lp = holder.findView(R.id.iv_pic).getLayoutParams();
            lp.height = (int) w;
            holder.findView(R.id.iv_pic).setLayoutParams(lp);
            // mediaType 1 reads as video with 看, and any other value as audio with 听; for example,
            // 12 views of a video show 12人已看. The price shows only for paid items, as the price
            // followed by V.
            holder.setVisible(R.id.tv_type, true)
                    .setText3(R.id.tv_type, item.getMediaType() == 1 ? "视频" : "音频")
                    .setText3(R.id.tv_number, item.getViewCount() + "人已" + (item.getMediaType() == 1 ? "看" : "听"))
                    .setText3(R.id.tv_expert_name, item.getAuthor().getExpertName())
                    .setText2(R.id.tv_desc, Html.fromHtml(content))
                    .loadImage(R.id.iv_expert_icon, item.getAuthor().getHeadImg())
                    .loadImage(R.id.iv_pic, item.getImg(), R.drawable.bg_auto_pic04)
                    .setText3(R.id.tv_mp4_mp3, item.getMediaType() == 1 ? "视频" : "音频")
                    .setText3(R.id.tv_hot, item.getTypeName())
                    .setText3(R.id.tv_expert_time, LoginChecker.formatTime(date))
                    .setVisible(R.id.tv_media_price, !item.isIsFree())
                    .setText3(R.id.tv_media_price, item.isIsFree() ? "已阅" : item.getPrice() + "V")
                    .setOnClickListener2(R.id.re_root, new LiveInfoClickListener(this, item));
            // With a logged-in user this replaces the paid-item rule above: experts never see the
            // price label and non-experts always do, whether the item is free or not.
            if (AppState.user != null) {
                holder.setVisible(R.id.tv_media_price, !AppState.user.isExpert());
            }
        } else if (holder.getLayoutId() == R.layout.item_expertinfo_type_two) {
            Date date = item.getLastUpdate();
            android.view.ViewGroup.LayoutParams lp = holder.findView(R.id.iv_pic).getLayoutParams();
            lp.height = (int) w;
            holder.findView(R.id.iv_pic).setLayoutParams(lp);
            if ("实时推介".equals(label)){
                holder.setBackgroundRes(R.id.tv_hot, R.drawable.promotion_back);
            } else if ("辣评".equals(label)) {
                holder.setBackgroundRes(R.id.tv_hot,R.drawable.hot_back);
            } else {
                holder.setBackgroundRes(R.id.tv_hot, R.drawable.wonderful_back);
            }
            holder.setVisible(R.id.tv_type, true)
                    .setText3(R.id.tv_type, item.getMediaType() == 1 ? "视频" : "音频")
                    .setText3(R.id.tv_number, item.getViewCount() + "人已" + (item.getMediaType() == 1 ? "看" : "听"))
                    .setText3(R.id.tv_expert_name, item.getAuthor().getExpertName())
                    .setText3(R.id.tv_desc, item.getTitle())
                    .loadImage(R.id.iv_expert_icon, item.getAuthor().getHeadImg())
                    .loadImage(R.id.iv_pic, item.getImg(), R.drawable.bg_auto_pic04)
                    .setText3(R.id.tv_mp4_mp3, item.getMediaType() == 1 ? "视频" : "音频")
                    .setText3(R.id.tv_hot, item.getTypeName())
                    .setVisible(R.id.dele, deleteMode == 1?true:false)
                    .setVisible(R.id.tv_media_price, !item.isIsFree())
                    .setText3(R.id.tv_media_price, item.isIsFree() ? "已阅" : item.getPrice() + "V")
                    .setText3(R.id.tv_expert_time, LoginChecker.formatTime(date))
                    .setOnClickListener2(R.id.ll_view, new LiveInfoClickListener(this,item))
                    .setOnClickListener2(R.id.dele,new DeleteMediaClickListener(this,item));
            if (AppState.user != null) {
                holder.setVisible(R.id.tv_media_price, !AppState.user.isExpert());
            }

        } else if (holder.getLayoutId() == R.layout.item_expertinfo_type_photo) {
            Date date = item.getLastUpdate();
            android.view.ViewGroup.LayoutParams lp = holder.findView(R.id.iv_pic).getLayoutParams();
            lp.height = (int) w;
            holder.findView(R.id.iv_pic).setLayoutParams(lp);
            holder.setVisible(R.id.tv_type, true)
                    .setText3(R.id.tv_expert_name, item.getAuthor().getExpertName())
                    .setText3(R.id.tv_desc, item.getTitle() + " [" + item.getPicNum() + "张]")
                    .loadImage(R.id.iv_expert_icon, item.getAuthor().getHeadImg())
                    .loadImage(R.id.iv_pic, item.getImg(), R.drawable.bg_auto_pic04)
                    .setText3(R.id.tv_hot, item.getTypeName())
                    .setVisible(R.id.dele, deleteMode == 1 ? true : false)
                    .setText3(R.id.tv_expert_time, LoginChecker.formatTime(date))
                    .setOnClickListener2(R.id.ll_view, new AtlasClickListener(this, item))
                    .setOnClickListener2(R.id.dele, new DeleteMediaListener(this, item));
            if (AppState.user != null) {
                holder.setVisible(R.id.tv_media_price, !AppState.user.isExpert());
            }
        } else if (holder.getLayoutId() == R.layout.item_expertinfo_type_title) {
            // The tab header checks the expert tab only when selectedTab is 1, and shows the photo
            // tab only for a current user whose live author type is 1.
            RadioGroup radioGroup = holder.findView(R.id.radiogroup);
            if (selectedTab == 1) {
                ((RadioButton) holder.findView(R.id.radio_expert)).setChecked(true);
            }
            holder.findView(R.id.radio_photo)
                    .setVisibility(MyApplication.getCurrentUser().getLiveAuthorType() == 1 ? View.VISIBLE : View.GONE);
            // A new TabCheckListener is attached on every bind of this row.
            radioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
        } else if(holder.getLayoutId() == R.layout.expertinfo_head) {
            // The header row is bound outside the adapter: its holder is wrapped in a map under
            // the key "viewholder" and passed to the callback on every bind.
            if(callback!=null) {
                AppLog.logInfo("aaa","viewholder>>>>");
                ArrayMap<String ,Object> map = new ArrayMap<>();
                map.put("viewholder", holder);
                callback.onValue(map);
            }
        }
    }


}
