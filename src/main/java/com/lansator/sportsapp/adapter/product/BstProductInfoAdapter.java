/*
 * Binds product rows in two forms, chosen by whether the item has a message. Rows without one are
 * offers that show a price and a buy button wired to the caller's click listener. Rows with one
 * show bought content with video, audio, lottery and share actions. The package-visible fields
 * selectedHolder, animator and animationFrames are shared with the audio and video click
 * listeners, which keep one row at a time in the playing state. The mode passed in picks layouts
 * through ProductInfoItemProvider and, for 10 and 11, a separate binding path.
 */
package com.lansator.sportsapp.adapter.product;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.adapter.MatchListAdapter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

public class BstProductInfoAdapter extends MultiTypeAdapter<BstProductInfoItem> {
    private double rate = 0;

    private String audioUrl;//背景音乐

    private String mediaTitle;//媒体标题

    /**
     * Only the value "3" changes binding: it renders the title as HTML and shows the profit score.
     */
    private String type = "1";

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_WIN = 1;

    /**
     * Values 10 and 11 select the multi-buy layout and binding; the same value goes to the item
     * provider, so layout and binding agree.
     */
    int mode;
    private View.OnClickListener clickListener;
    /**
     * One animator shared by all rows; it runs over 0 to 3 so each value indexes animationFrames.
     */
    ValueAnimator animator;

    /**
     * The row currently in the playing state, or null before any audio click; the audio and video
     * listeners reset it when another row is clicked.
     */
    CommonViewHolder selectedHolder;
    /**
     * Four frames, matching the animator range 0 to 3; the last one is also the resting icon after
     * completion or error.
     */
    int[] animationFrames = new int[]{
            R.drawable.icon_question_audio_anim1,
            R.drawable.icon_question_audio_anim2,
            R.drawable.icon_question_audio_anim3,
            R.drawable.icon_question_audio_anim4
    };

    public BstProductInfoAdapter(Context context, List<BstProductInfoItem> dataList, View.OnClickListener clickListener, int mode) {
        super(context, dataList, new ProductInfoItemProvider(mode));
        this.mode=mode;
        this.clickListener = clickListener;
        animator = ValueAnimator.ofInt(0, 3);
    }

    public String getType() {
        return type;
    }

    public double getRate() {
        return rate;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    /**
     * Null or empty collapses to an empty string.
     */
    public String getAudioUrl() {
        return TextUtils.isEmpty(audioUrl) ? "" : audioUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }


    @Override
    public void bindItem(final CommonViewHolder holder, BstProductInfoItem data) {
        // This is the same empty-message test as ProductInfoItemProvider.viewTypeOf, so the branch
        // matches the layout inflated for the row.
        if (AbStrUtil.isEmpty(data.getMessage())) {
            if (mode == 10 || mode == 11) {
                AppLog.logInfo("aaaa", ">>>>>>>>" + mode);
                // The buy label includes the price only when it parses above zero, e.g. "5" shows
                // the 5V form and "0" the plain form. The item is stored as the button's tag, the
                // only row data that the shared clickListener gets with the view.
                holder.setText3(R.id.tv_wdmsg, data.getMatchTime()).setVisible(R.id.tag_tv,TextUtils.isEmpty(data.getTag())?false:true)
                        .setText3(R.id.cp_name, data.getCpName())
                        .setVisible(R.id.tv_wdmsg_ing, true)
                        .setText3(R.id.btn_fbz, (NumberUtil.toDouble(data.getPrice()) > 0) ? "购买(需" + data.getPrice() + "V)" : "购买").setTag3(R.id.btn_fbz, data).setText3(R.id.priceType_tv, data.getPriceType())
                        .setOnClickListener2(R.id.btn_fbz, clickListener);

                ListView listView = holder.findView(R.id.listview);
                // Uses this package's MatchListAdapter with the compete item layout, not the
                // imported adapter used for bought rows.
                listView.setAdapter(new com.lansator.sportsapp.adapter.product.MatchListAdapter(context, R.layout.item_productinfocompete, data.getMatchList()));

            } else {
                List<BstProductInfoItem.MatchListModel> modelList = data.getMatchList();
                // Shows the first match's pairing; a null list passes null to parseEmpty and an
                // empty list passes an empty string.
                String s = AbStrUtil.parseEmpty(modelList != null ? modelList.size() > 0 ? modelList.get(0).getMatchVs()
                        : "" : null);
                // The area text is visible only for power type 3 or 7, or for a new user;
                // getPowerType must hold an integer string, as Integer.parseInt throws
                // NumberFormatException otherwise.
                holder.setText3(R.id.tv_wdmsg, data.getMatchTime())
                        .setVisible(R.id.tag_tv, TextUtils.isEmpty(data.getTag()) ? false : true)
                        .setVisible(R.id.tv_wdmsg_ing, true)
                        .setText3(R.id.tv_wdmsg_area, s)
                        .setVisible(R.id.tv_wdmsg_area, (Integer.parseInt(data.getPowerType()) == 3 || Integer.parseInt(data.getPowerType()) == 7 || AppState.user.getIsNewUser() == 1) ? true : false)
                        .setText3(R.id.btn_fbz, (NumberUtil.toDouble(data.getPrice()) > 0) ? "购买(需" + data.getPrice() + "V)" : "购买")
                        .setTag3(R.id.btn_fbz, data)
                        .setText3(R.id.priceType_tv, data.getPriceType())
                        .setOnClickListener2(R.id.btn_fbz, clickListener);
            }
        } else {
            // Status 1 shows both the bought mark and the share action; the share click does not
            // depend on the row.
            holder.setVisible(R.id.buy_img, data.getStatus() == 1 ? true : false);
            holder.setVisible(R.id.share_tv, data.getStatus() == 1 ? true : false)
                    .setOnClickListener2(R.id.share_tv, new ShareClickListener(this));

            // Media type 1 shows the video block and 2 the audio block, and any other value hides
            // both. New listeners are made on every bind, each capturing this holder and item.
            holder.setText3(R.id.tv_content, data.getTjInfo() + "  " + data.getContent() + " 仅供参考")
                    .setVisible(R.id.layout_video, (data.getMediaType() == 1) ? true : false)
                    .setVisible(R.id.layout_audio, (data.getMediaType() == 2) ? true : false)
                    .setVisible(R.id.go_lottery_tv, TextUtils.isEmpty(data.getLotteryUrl()) ? false : true)
                    .setOnClickListener2(R.id.go_lottery_tv, new LotteryClickListener(this,data))
                    .setOnClickListener2(R.id.layout_audio, new AudioClickListener(this,holder,data))
                    .setOnClickListener2(R.id.layout_video, new VideoClickListener(this,holder,data));


            // The win icon shows when the result is "1" or "2" and the profit score truncates to
            // 0; e.g. 0.6 casts to 0, so the icon still shows. getResult must not return null.
            holder.setVisible(R.id.iv_win, ((data.getResult().equals("1")) || (data.getResult().equals("2"))) && (int) data.getProfitScore() == 0 ? true : false);
            // Type "3" shows the formatted profit score, hidden when the score truncates to zero,
            // and styles it by the item's background flag.
            if ("3".equals(getType())) {
                double score = data.getProfitScore();
                String s = LoginChecker.formatScore(score);
                holder.setHtmlText(R.id.tv_title_date, data.getMatchTime())
                        .setVisible(R.id.score_tv, (int) score == 0 ? false : true)
                        .setText3(R.id.score_tv, s + "分")
                        .setTextSelected(R.id.score_tv, data.IsProfitScoreBgColor());
            } else {
                holder.setText3(R.id.tv_title_date, data.getMatchTime());
            }
            List<BstProductInfoItem.MatchListModel> modelList = data.getMatchList();
            // A null or empty match list clears the list view.
            if (modelList != null && modelList.size() > 0) {
                // Rows in mode 10 or 11, or with power type 3, get the list adapter with its buy
                // flag set; others keep the adapter's default.
                if (mode==10||mode==11||Integer.parseInt(data.getPowerType()) == 3) {
                    MatchListAdapter adapter = new MatchListAdapter(context, modelList);
                    adapter.setBuyVisible(true);
                    ListView listView = holder.findView(R.id.listview);
                    listView.setAdapter(adapter);
                } else {
                    MatchListAdapter adapter = new MatchListAdapter(context, modelList);
                    ListView listView = holder.findView(R.id.listview);
                    listView.setAdapter(adapter);
                }
            } else {
                ((ListView) holder.findView(R.id.listview)).setAdapter(null);
            }
        }

    }


}
