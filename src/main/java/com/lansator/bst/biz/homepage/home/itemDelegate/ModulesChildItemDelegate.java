/*
 * Shows one menu tile per ModulesBean, with a title, an icon and an unread-count badge, and opens
 * a destination when the tile is tapped. The delegate keeps a tab key, a width flag and a list of
 * sub-modules, and copies the tab key, module and sub-modules into each holder on bind. On a tap,
 * a non-empty module URL wins. Otherwise the module type picks an activity or a routed page, and
 * type 1000 shows a popup menu built from the sub-modules. Apart from early returns, every tap,
 * including one with an unlisted type, ends by logging a statistics event with the module title.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.attention.UserAttentionActivity;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabActivity;
import com.lansator.bst.biz.home.plus.VipPlusActivity;
import com.lansator.bst.biz.homepage.activity.NewYearActActivity;
import com.lansator.bst.biz.homepage.home.OddsActivity;
import com.lansator.bst.biz.homepage.newbie.NewbieParkActivity;
import com.lansator.bst.biz.homepage.news.NewsListActivity;
import com.lansator.bst.biz.homepage.newsInfo.topic.NewsTopicActivity;
import com.lansator.bst.biz.homepage.vipWorld.VipWorldActivity;
import com.lansator.bst.biz.homescore.HomeScoreActivity;
import com.lansator.bst.biz.match.hotList.HotMatchListActivity;
import com.lansator.bst.biz.message.list.MessageListActivity;
import com.lansator.bst.biz.product.carefree.ProductCarefreeActivity;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.biz.product.golden.ProductGoldenTopActivity;
import com.lansator.bst.biz.product.newVip.newbie.ProductNewbieActivity;
import com.lansator.bst.biz.product.rank.ExpertRankActivity;
import com.lansator.bst.biz.product.star.ProductStarActivity;
import com.lansator.bst.biz.share.ShareActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.biz.homepage.data.HomeDataActivity;
import com.lansator.sportsapp.biz.homepage.data.HomeGoodsActivity;
import com.lansator.sportsapp.biz.homepage.ui.MoreMenuPopup;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class ModulesChildItemDelegate extends BaseItemDelegate<HomePageBean.ModulesBean, ModulesChildItemDelegate.NewsModulesChildVH> {

    /**
     * Copied into holders on bind. In onClick, the values "1" and "2" choose which statistic is
     * sent for some tiles, and any other value sends none.
     */
    private String tabKey;
    public Context context;
    /**
     * Read only when a view is created, so changing it later affects only new tiles.
     */
    private boolean fullWidth = false;
    /**
     * Sub-modules shown by the "more" tile's popup; handed to that tile's holder on each bind.
     */
    private List<HomePageBean.ModulesBean> modules;

    public ModulesChildItemDelegate(Context context) {
        this.context = context;
    }

    public void setTabKey(String inTabKey) {
        tabKey = inTabKey;
    }

    public void setFullWidth(boolean inFullWidth) {
        fullWidth = inFullWidth;
    }

    @Override
    public NewsModulesChildVH onCreateViewHolder(LayoutInflater inInflater, ViewGroup inParent, int inItemType) {
        View v = inInflater.inflate(R.layout.item_home_page_modules_child, inParent, false);
        if (fullWidth) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Sets the tile width to two ninths of the screen, so four and a half tiles span it: a
            // 1080 px screen gives 1080 * 2 / 9 = 240 px. Multiplying before the integer division
            // keeps more precision than dividing first.
            params.width = ScreenUtil.getScreenWidth(inParent.getContext()) * 2 / 9;
        }
        return new NewsModulesChildVH(v);
    }

    @Override
    public void onBindViewHolder(List<?> inList, HomePageBean.ModulesBean inItem, RecyclerView.Adapter inAdapter, NewsModulesChildVH inHolder, int inPosition) {
        inHolder.tabKey = tabKey;
        inHolder.nameTv.setText(inItem.getTitle());
        // The badge is shown only when the parsed count is above zero, and its text is capped at
        // "99+". For example, "150" shows "99+", "5" shows "5", and "0" hides the badge.
        double rd = NumberUtil.parseDouble(inItem.getNewCount());
        boolean hasRed = NumberUtil.parseDouble(inItem.getNewCount()) > 0;
        inHolder.redDotTv.setVisibility(hasRed ? View.VISIBLE : View.GONE);
        inHolder.redDotTv.setText(rd > 99 ? "99+" : inItem.getNewCount());
        inHolder.setModule(inItem);
        // The holder reads its current module at tap time, so a reused tile acts on the item bound
        // to it last.
        inHolder.itemView.setOnClickListener(inHolder);

        // Type 1000 is the "more" tile: it gets a bundled icon and the sub-module list instead of
        // a remote icon.
        boolean isMoreModule = inItem.getType() == 1000;
        if (isMoreModule) {
            inHolder.logoIv.setImageResource(R.drawable.index_icon_gd);
            inHolder.setSubModules(modules);
        } else {
            // Remote icons use Glide's SOURCE disk cache strategy, which caches the downloaded
            // original data.
            Glide.with(this.context).load(inItem.getIcon()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(inHolder.logoIv);
        }

    }

    @Override
    public boolean isForViewType(@NonNull Object inItem) {
        return inItem instanceof HomePageBean.ModulesBean;
    }

    /**
     * Takes effect at the next bind of the "more" tile, because the list is copied into the holder
     * there.
     */
    public void setModules(List<HomePageBean.ModulesBean> modules) {
        this.modules = modules;
    }


    /**
     * Holds one tile's views and the module it shows. It also keeps the "more" tile's popup
     * between taps.
     */
    static class NewsModulesChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.red_dot_tv)
        TextView redDotTv;

        private HomePageBean.ModulesBean module;
        private String tabKey;
        MoreMenuPopup popup;
        List<HomePageBean.ModulesBean> subModules;

        public NewsModulesChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive before any module is bound do nothing and log nothing.
            if (module == null) return;
            Context context = v.getContext();
            int type = module.getType();
            // A URL overrides the type and returns before the statistics event, so URL tiles are
            // not logged here.
            if (!TextUtils.isEmpty(module.getUrl())) {
                ProfileNavigator.openUrl(v.getContext(), module.getUrl());
                return;
            }
            // Types with no case, such as 7, open nothing but still reach the statistics event at
            // the end.
            switch (type) {
                case 1:
                    PageRouter.getInstance().openPage(21100, null);
                    break;
                case 2:
                    context.startActivity(new Intent(context, HomeDataActivity.class));
                    break;
                case 3://即时比分
                    Intent scoreIntent = new Intent(context, HomeScoreActivity.class);
                    // Some destinations add FLAG_ACTIVITY_NEW_TASK and others start without it, so
                    // the flags differ by type.
                    scoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(scoreIntent);
                    break;
                case 4:
                    context.startActivity(BallKingActivity.newIntent(context, module.getTitle()));
                    break;
                case 5:
                    PageRouter.getInstance().openPage(30000, null);
                    break;
                case 6:
                    context.startActivity(new Intent(context, NewDKTabActivity.class));
                    break;
                case 8:
                    Intent intent = new Intent(context, HomeDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case 9://球经
                    Intent newsIntent = NewsListActivity.newIntent(context, "1004", "球经");
                    newsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newsIntent);
                    break;
                case 10://热点
                    Intent newsIntent2 = NewsListActivity.newIntent(context, "1003", "热点");
                    newsIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newsIntent2);
                    break;
                case 11:
                    Intent oddsIntent = new Intent(context, OddsActivity.class);
                    oddsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(oddsIntent);
                    break;
                case 12:
                    Intent newsSpecialIntent = new Intent(context, HomeGoodsActivity.class);
                    newsSpecialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newsSpecialIntent);
                    break;
                case 13:
                    Intent freeIntent = new Intent(context, ProductFreeActivity.class);
                    freeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(freeIntent);
                    // 发送数据统计
                    if (TextUtils.equals(tabKey, "1")) {
                        StatisticHelper.sendStatistic(context, "127");
                    } else if (TextUtils.equals(tabKey, "2")) {
                        StatisticHelper.sendStatistic(context, "128");
                    }
                    break;
                case 14://分享
                    // If the context is an Activity and LoginChecker.isLogin returns false, the
                    // method returns early and skips the event. A non-Activity context opens
                    // sharing without the check.
                    if (context instanceof Activity && !LoginChecker.isLogin((Activity) context))
                        return;
                    Intent intent2 = new Intent(context, ShareActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                    break;
                case 15:
                    if (context instanceof Activity) {
                        // Runs only with an Activity context: the home style flag is saved, the
                        // current activity is finished and HomeActivity is started. Otherwise
                        // nothing opens, but the event is still logged.
                        AppPreferences.setHomeStyle(context, true);
                        ((Activity) context).finish();
                        context.startActivity(new Intent(context, HomeActivity.class));
                    }
                    break;
                case 21:
                    // Same destination and statistics as type 13, but without
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(context, ProductFreeActivity.class));
                    // 发送数据统计
                    if (TextUtils.equals(tabKey, "1")) {
                        StatisticHelper.sendStatistic(context, "127");
                    } else if (TextUtils.equals(tabKey, "2")) {
                        StatisticHelper.sendStatistic(context, "128");
                    }
                    break;
                case 22://新手初学
                    context.startActivity(new Intent(context, ProductNewbieActivity.class));
                    break;
                case 23://我的关注
                    // Unlike type 14, a failed check does not return, so the event is still
                    // logged.
                    if (context instanceof Activity && LoginChecker.isLogin((Activity) context))
                        context.startActivity(new Intent(context, UserAttentionActivity.class));
                    break;
                case 24: //最热赛事
                    context.startActivity(HotMatchListActivity.newIntent(context, module.getTitle()));
                    break;
                case 25:
                    PageRouter.getInstance().openPage(22000, null);
                    break;
                case 27:
                    context.startActivity(ProductCarefreeActivity.createIntent(context, module.getTitle()));
                    break;
                case 28:
                    PageRouter.getInstance().openPage(19000, null);
                    break;
                case 30:  //专家排行
                    context.startActivity(new Intent(context, ExpertRankActivity.class));
                    break;
                case 31: //新手初学
                    context.startActivity(new Intent(context, NewbieParkActivity.class));
                    // 发送数据统计
                    if (TextUtils.equals(tabKey, "1")) {
                        StatisticHelper.sendStatistic(context, "19");
                    } else if (TextUtils.equals(tabKey, "2")) {
                        StatisticHelper.sendStatistic(context, "20");
                    }
                    break;
                case 32:
                    context.startActivity(new Intent(context, VipWorldActivity.class));
                    // 发送数据统计
                    if (TextUtils.equals(tabKey, "1")) {
                        StatisticHelper.sendStatistic(context, "21");
                    } else if (TextUtils.equals(tabKey, "2")) {
                        StatisticHelper.sendStatistic(context, "22");
                    }
                    break;
                case 35:
                    context.startActivity(ProductFreeActivity.createIntent(context, 1));
                    break;
                case 36://Plus
                    context.startActivity(new Intent(context, VipPlusActivity.class));
                    break;
                case 37:
                    context.startActivity(MessageListActivity.newIntent(context, "5", module.getTitle()));
                    break;
                case 38:
                    context.startActivity(ProductStarActivity.createTypeIntent(context));
                    break;
                case 39:
                    context.startActivity(ProductStarActivity.createDefaultIntent(context));
                    break;
                case 40://元旦活动
                    context.startActivity(new Intent(context, NewYearActActivity.class));
                    break;
                case 41:
                    context.startActivity(new Intent(context, ProductGoldenTopActivity.class));
                    break;
                case 42:
                    context.startActivity(NewsTopicActivity.newIntent(context, "11", module.getTitle()));
                    break;
                case 1000://更多
                    // With no sub-modules nothing opens, though the tap is still logged.
                    if (subModules != null && !subModules.isEmpty()) {
                        // The popup is built from the current sub-module list and reused until
                        // setSubModules supplies a different list.
                        if (popup == null) {
                            popup = new MoreMenuPopup(v.getContext(), subModules);
                        }
                        popup.show(v, 0, 0);
                    }
                    break;
            }
            // The event label is a fixed prefix followed by the module title, so tiles are told
            // apart by title.
            StatisticsManager.logEvent(context, "10109", "首页-热点-推介模块-" + module.getTitle());
        }

        public void setModule(HomePageBean.ModulesBean inModule) {
            module = inModule;
        }

        public void setSubModules(List<HomePageBean.ModulesBean> inSubModules) {
            // Lists are compared by reference. A new list instance drops the cached popup even if
            // its contents match, while edits inside the same list object keep the old popup.
            if (inSubModules != subModules) {
                popup = null;
            }
            subModules = inSubModules;
        }
    }


}
