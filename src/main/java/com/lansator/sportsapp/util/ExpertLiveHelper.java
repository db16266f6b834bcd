/*
 * Drives the purchase, monthly-subscription and expert-profile dialogs for one expert live item
 * and reports the resulting view to the caller. The four-argument constructor copies the item id,
 * avatar and name and stores the callback; showPurchase and showExpertDialog read detailItem, so
 * they need that constructor. Each dialog is built on first use and then reused, and its texts and
 * click listeners are set again on every call so the latest arguments apply. purchaseType records
 * which action started the flow. reportLiveView, called directly or from onProductBought after a
 * purchase, uses it to choose between notifying the callback and sending a view-count request.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.BaseDialogView;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.evbus.LiveVideBack;
import com.lansator.sportsapp.widget.CircleImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 专家直播中间处理类
 *
 */

public class ExpertLiveHelper extends BaseDialogView {
    private AbHttpUtil httpUtil;
    /**
     * Receives a map keyed "LiveVideBack" from reportLiveView for purchase types 2 and 3. The
     * two-argument constructor leaves it null.
     */
    ValueCallback2 callback; // 回传直播数据
    ExpertLiveDetailItem detailItem;
    String liveId;
    String expertId;
    boolean isFollowed;
    /**
     * Each dialog is created the first time it is shown and then reused for the life of this
     * helper.
     */
    Dialog expertInfoDialog, monthlyDialog, purchaseDialog;
    /**
     * Set from the type passed to showPurchase, or set to 5 by showMonthlyDialog. reportLiveView
     * branches on 2, 3 and any other value.
     */
    int purchaseType;

    public static final String KEY_MEDIA_KEY = "mediaKey";
    public static final String KEY_STREAM_ID = "streamId";
    public static final String KEY_VIDEO_URL = "vedio_url";
    public static final String KEY_VIDEO_COUNT = "vedioCount";
    public static final String KEY_GOOD_COUNT = "goodCount";
    public static final String KEY_VIDEO_ID = "vedioID";
    public static final String KEY_VIDEO_TITLE = "vedioTitle";
    public static final String KEY_HEAD = "head";
    public static final String KEY_NAME = "name";
    public static final String KEY_EXPERT_ID = "expertId";
    public static final String KEY_AUTHOR_TYPE = "authorType";
    public static final String KEY_LAST_UPDATE = "lastUpdate";
    private String headImg;
    private String expertName;


    public ExpertLiveHelper(Context context, AbHttpUtil httpUtil) {
        super(context);
        this.httpUtil = httpUtil;
    }

    public ExpertLiveHelper(Context context, AbHttpUtil httpUtil,
                            ExpertLiveDetailItem item, ValueCallback2 callback) {
        super(context);
        this.httpUtil = httpUtil;
        this.detailItem = item;
        // The item id as text. It is sent as the id parameter of the view-count request and is
        // passed to buyProduct.
        this.liveId = String.valueOf(item.getId());
        this.headImg = item.getAuthor().getHeadImg();
        this.expertName = item.getAuthor().getExpertName();
        this.callback = callback;
    }

    /**
     * 直播购买
     */
    public ExpertLiveHelper showPurchase(int type) {
        // Unpacks the detail item and its author into the flags, prices and author type that the
        // dialog logic needs. The author id is turned into text for the purchase request.
        this.showPurchaseDialog(detailItem.isIsRead(), detailItem.getAuthor().isBuyMonth(), detailItem.isIsFree(),
                type, detailItem.getAuthor().getMonthPrice(), detailItem.getPrice(),
                detailItem.getAuthorType(), String.valueOf(detailItem.getAuthor().getExpertId()));
        return this;
    }

    /**
     * 查看是否授权 是否扣费
     */
    private ExpertLiveHelper showPurchaseDialog(boolean isBuyed, boolean isBuyMonth,
                                                boolean isfree, int type, String monthlyPrice,
                                       String price, int authorType, String expertId) {
        // When checkLogin returns false, nothing else happens and purchaseType keeps its previous
        // value.
        if (LoginChecker.checkLogin((Activity) context)) {
            AppLog.logInfo("aaa", "用户已经登录" );
            this.purchaseType = type;
            // This check runs first, so a subscribed or free item goes straight to buyProduct
            // without a dialog, even if isBuyed is false.
            if (isBuyMonth || isfree) {// 1.用户已经包月,或者免费
                AppLog.logInfo("aaa", "用户已经包月或者免费" );
                buyProduct("0", expertId,
                        String.valueOf(AppState.getUserId()), liveId);
            } else if (!isBuyed) {// 2.用户需要购买
                AppLog.logInfo("aaa", "用户需要购买" );
                // The window is stretched to full width with wrap-content height and no decor
                // padding, so the dialog spans the screen from edge to edge.
                if (null == purchaseDialog) {
                    purchaseDialog = new Dialog(context, R.style.AlertDialogStyle);
                    purchaseDialog.setContentView(R.layout.dialog_expert);
                    Window window = purchaseDialog.getWindow();
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
                    window.setAttributes(lp);
                    purchaseDialog.show();
                } else {
                    purchaseDialog.show();
                }
                AppLog.logInfo("aaa", "创建dialogLive" );
                TextView tvMonthly = (TextView) purchaseDialog
                        .findViewById(R.id.tv_monthlysubscription);
                AppLog.logInfo("aaa", "ID是=====" + authorType);
                if (authorType == 2) {
                    tvMonthly.setVisibility(View.GONE);
                } else {
                    tvMonthly.setVisibility(View.VISIBLE);
                }
                tvMonthly.setVisibility(View.GONE);
                // Switches from the purchase dialog to the monthly dialog and passes the monthly
                // price, not the single-item price.
                tvMonthly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMonthlyDialog(monthlyPrice, expertId);
                        purchaseDialog.dismiss();
                    }
                });
                TextView tvLivePrice = (TextView) purchaseDialog
                        .findViewById(R.id.tv_liveV);
                TextView tvUseBalance = (TextView) purchaseDialog
                        .findViewById(R.id.tv_surplus);
                // The balance line shows the sports account when appType is 1 and the other
                // account for any other app type. It is left as it is when no user is cached.
                if (AppState.user != null) {
                    String balance;
                    if(AppConfig.appType == 1){
                        balance = "剩余" + AppState.user.getSportsAccount() + "V币(1v币=10元)";
                    }else{
                        balance = "剩余" + AppState.user.getDfwAccount() + "V币(1v币=10元)";
                    }

                    tvUseBalance.setText(balance);
                }
                // price is joined straight into the HTML. For example, price "2" shows "2V" in the
                // accent colour between the two black segments.
                tvLivePrice
                        .setText(Html
                                .fromHtml("<font size=\"6\" color=\"#000000\"> 本次扣除 </font><font size=\"5\" color=\"#ea6137\">"
                                        + price
                                        + "V</font><font size=\"6\" color=\"#000000\"> 币 </font>"));
                purchaseDialog.findViewById(R.id.tv_cancel).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                purchaseDialog.dismiss();
                            }
                        });
                // Confirming buys with the expertId of this call and the helper's liveId. The
                // listeners are replaced on every show, so a reused dialog uses the newest
                // expertId.
                purchaseDialog.findViewById(R.id.determine).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyProduct("0", expertId,
                                        String.valueOf(AppState.getUserId()),
                                        liveId);
                                purchaseDialog.dismiss();
                            }
                        });

            } else {
                // The item was already bought, so there is no charge and the view is reported at
                // once with the purchaseType just stored.
                AppLog.logInfo("aaa", "用户已经买过" );
                AppLog.logInfo("aaa==" , type);
                reportLiveView();
            }
        }

        return this;
    }

    /**
     * Type 2 records a play through addPlayStatistic and gives the callback a LiveVideBack(2) that
     * carries the detail item. Type 3 gives it a LiveVideBack(3) without counting a play. Any
     * other type, such as 5 from the monthly dialog, sends the view-count GET and leaves the reply
     * to LiveCountResponseListener. The first two branches need callback to be set.
     */
    public void reportLiveView() {
        SimpleArrayMap<String, Object> data = new ArrayMap<>();
        if (purchaseType == 2) {
            addPlayStatistic(liveId);
            data.put("LiveVideBack", new LiveVideBack(2).setDetailItem(detailItem));
            callback.onValue(data);
        } else if (purchaseType == 3) {
            data.put("LiveVideBack",new LiveVideBack(3).setDetailItem(detailItem));
            callback.onValue(data);
        } else {
            // 视频计数
            String liveCountUrl = ApiUrls.addViewCountUrl
                    + "?memberId=" + AppState.getUserId()
                    + "&id=" + liveId;
            data.put("type", 3);
            AppLog.logInfo("aaa", "LiveCountUrl==" + liveCountUrl);
            httpUtil.get(liveCountUrl, new LiveCountResponseListener(this));
        }
    }

    /**
     * Turns the author's counts and ids into text for showExpertInfo; type becomes the follow type
     * that the follow button sends. Like showExpertInfo, it returns null when the current user is
     * the expert.
     */
    public ExpertLiveHelper showExpertDialog(int type) {
        return this.showExpertInfo(detailItem.getAuthor().getHeadImg(), String.valueOf(detailItem.getAuthor().getLiveCount())
                ,String.valueOf(detailItem.getAuthor().getAttentionCount())
                , String.valueOf(detailItem.getAuthor().getFansCount()), detailItem.getAuthor().getExpertName()
                , String.valueOf(detailItem.getAuthor().getExpertType()), detailItem.getAuthorType()
                ,detailItem.getAuthor().isAttention() , type, String.valueOf(detailItem.getAuthor().getExpertId()));

    }

    /**
     * 专家直播信息
     */
    public ExpertLiveHelper showExpertInfo(String headImg, String liveCount, String attenMuber, String fansMuber, String name, String tvType,
                                  final int authorType, boolean isFollowed, int followType, String expertId) {
        // TextUtils.equals accepts nulls. The profile is skipped and null is returned when the
        // current user id equals the expert id, and also when both are null.
        if (TextUtils.equals(AppState.getUserId(), expertId)) {
            return null;
        }
        // Kept on the helper. The follow button's listener also captures expertId directly.
        this.expertId = expertId;
        this.isFollowed = isFollowed;
        // The avatar shows the default head image while loading, for an empty URI and on failure.
        // It is cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.login_head).showImageForEmptyUri(R.drawable.login_head)
                .showImageOnFail(R.drawable.login_head).build();

        if (expertInfoDialog == null) {
            expertInfoDialog = new Dialog(context, R.style.AlertDialogStyle);
            expertInfoDialog.setContentView(R.layout.dialog_expertinfo);
            Window window = expertInfoDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
            window.setAttributes(lp);
            expertInfoDialog.show();
        } else {
            expertInfoDialog.show();
        }
        LinearLayout liMuber = (LinearLayout) expertInfoDialog.findViewById(R.id.li_livemuber);
        TextView tvMuber = (TextView) expertInfoDialog.findViewById(R.id.tv_livemuber);
        TextView tvAttenMuber = (TextView) expertInfoDialog.findViewById(R.id.tv_follow);
        TextView tvfansMuber = (TextView) expertInfoDialog.findViewById(R.id.tv_fans);
        TextView tvName = (TextView) expertInfoDialog.findViewById(R.id.tv_name);
        tvName.setText(name);
        TextView tvfollowHe = (TextView) expertInfoDialog.findViewById(R.id.tv_followhe);
        TextView tvMonthly = (TextView) expertInfoDialog.findViewById(R.id.tv_monthly);
        if(isFollowed==true){
            tvfollowHe.setText("已关注");
        }else {
            tvfollowHe.setText("关注TA");
        }
        final CircleImageView ivHead = (CircleImageView) expertInfoDialog.findViewById(R.id.img_head);
        ImageLoader.getInstance().displayImage(headImg, ivHead, options);
        tvMuber.setText(liveCount);
        tvAttenMuber.setText(attenMuber);
        tvfansMuber.setText(fansMuber);
        // Each show installs a new follow listener that carries this call's followType and
        // expertId, so the reused dialog acts on the expert now displayed.
        tvfollowHe.setOnClickListener(new onAttentionClick(followType, expertId));
        // The monthly button and the live-count row both open the expert's page through
        // goPublicNumber and then close the profile.
        tvMonthly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goPublicNumber(expertId, name, authorType);
                expertInfoDialog.dismiss();
            }
        });

        liMuber.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goPublicNumber(expertId, name, authorType);
                expertInfoDialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 包月框
     */
    public ExpertLiveHelper showMonthlyDialog(String price, final String expertId) {
        // purchaseType 5 makes a later reportLiveView, such as the one from onProductBought, take
        // its view-count branch.
        if (LoginChecker.checkLogin((Activity) context)) {
            this.expertId = expertId;
            purchaseType = 5;
            if (null == monthlyDialog) {
                monthlyDialog = new Dialog(context,
                        R.style.AlertDialogStyle);
                monthlyDialog .setContentView(R.layout.dialogmonthly_expert);
                Window window = monthlyDialog .getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
                window.setAttributes(lp);
                monthlyDialog .show();
            } else {
                monthlyDialog .show();
            }

            TextView tvLivePrice = (TextView) monthlyDialog
                    .findViewById(R.id.tv_liveV);
            tvLivePrice
                    .setText(Html
                            .fromHtml("<font size=\"6\" color=\"#000000\"> 本次扣除 </font><font size=\"5\" color=\"#ea6137\">"
                                    + price
                                    + "V</font><font size=\"6\" color=\"#000000\"> 币 </font>"));
            monthlyDialog .findViewById(R.id.tv_cancel).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            monthlyDialog .dismiss();
                        }
                    });
            monthlyDialog .findViewById(R.id.determine).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Makes the same buyProduct call as the single purchase. Only
                            // purchaseType 5 tells the two apart when reportLiveView runs.
                            buyProduct("0", expertId, String.valueOf(AppState.getUserId()), liveId);
                            monthlyDialog .dismiss();
                        }
                    });
        }
        return this;
    }

    /**
     * Builds the same URL as reportLiveView's last branch but handles the reply with
     * PlayStatisticResponseListener. For example, member 7 and liveId 12 give
     * addViewCountUrl?memberId=7&id=12.
     */
    public ExpertLiveHelper addPlayStatistic(String liveId) {
        String url = ApiUrls.addViewCountUrl
                + "?memberId=" + AppState.getUserId() + "&id=" + liveId;
        AppLog.logInfo("aaa", "添加播放统计接口" + url);
        httpUtil.get(url, new PlayStatisticResponseListener(this));
        return this;
    }

    /**
     * 直播关注
     */
    private class onAttentionClick implements View.OnClickListener {
        int type;
        String expertId;

        public onAttentionClick(int type, String expertId) {
            this.type = type;
            this.expertId = expertId;
        }

        @Override
        public void onClick(View v) {
            if (LoginChecker.checkLogin((Activity) context)) {
                loadLiveStatus(type, expertId);
            }
        }
    }

    /**
     * Sends the follow request as a GET. For example, expert 5, user 7 and type 1 give
     * ?expertId=5&memberid=7&type=1. AttentionResponseListener receives this helper and the type.
     */
    void loadLiveStatus(final int type, String expertId) {
        String followUrl = ApiUrls.liveSetAttentionUrl
                + "?expertId=" + expertId
                + "&memberid=" + AppState.getUserId()
                + "&type=" + type;
        AppLog.logInfo("aaa",followUrl);
        httpUtil.get(followUrl, new AttentionResponseListener(this, type));
    }

    @Override
    public void onProductBought(BstProductInfoItem b) {
        super.onProductBought(b);
        reportLiveView();

    }
}
