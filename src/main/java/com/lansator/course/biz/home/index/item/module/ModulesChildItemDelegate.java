/*
 * Renders one module as a grid cell with an icon, a title and an unread-count badge. A click opens
 * the module's URL in a web page or, when the module has no URL, acts on its type code.
 * ModulesItemDelegate builds one instance per module list and registers it with a
 * MultiTypeAdapter. The adapter calls isForViewType, then onCreateViewHolder and onBindViewHolder.
 * Binding stores the module in the holder, and the holder's click handler reads it later.
 */
package com.lansator.course.biz.home.index.item.module;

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
import com.lansator.course.R;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.biz.product.rank.ExpertRankActivity;
import com.lansator.course.common.action.ActionDispatcher;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.home.index.HomeRecommendInfo;

import java.util.List;

/**
 *  首页-模块代理类
 */

public class ModulesChildItemDelegate extends BaseItemDelegate {

    /**
     * Used as the Glide request context when loading each cell's icon.
     */
    public Context context;
    private List<HomeRecommendInfo.ModuleBean> modules;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflateChildHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object data, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on the adapter choosing this delegate only for items accepted by
        // isForViewType.
        bindModule(items, (HomeRecommendInfo.ModuleBean) data, adapter, (NewsModulesChildVH) viewHolder, position);
    }

    public ModulesChildItemDelegate(Context context) {
        this.context = context;
    }

    public NewsModulesChildVH inflateChildHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.item_home_page_modules_child, parent, false);
        return new NewsModulesChildVH(view);
    }

    public void bindModule(List<?> items, HomeRecommendInfo.ModuleBean data, RecyclerView.Adapter adapter, NewsModulesChildVH holder, int position) {
        holder.nameTv.setText(data.getTitle());
        // The count arrives as a string. "120" parses to 120, which is over 99, so the badge reads
        // "99+". "7" shows as "7". A count of 0 hides the badge.
        double newsNum = NumberUtils.toDouble(data.getNewCount());
        boolean hasNew = NumberUtils.toDouble(data.getNewCount()) > 0;
        holder.redDotTv.setVisibility(hasNew ? View.VISIBLE : View.GONE);
        holder.redDotTv.setText(newsNum > 99 ? "99+" : data.getNewCount());
        // Holders are recycled, so the module is replaced on every bind. Otherwise a click would
        // act on a module bound earlier.
        holder.setModule(data);
        holder.itemView.setOnClickListener(holder);
        Glide.with(context).load(data.getIcon()).asBitmap().into(holder.logoIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeRecommendInfo.ModuleBean;
    }

    static class NewsModulesChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.red_dot_tv)
        TextView redDotTv;

        private HomeRecommendInfo.ModuleBean module;

        NewsModulesChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setModule(HomeRecommendInfo.ModuleBean module) {
            this.module = module;
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks that arrive before any module has been bound.
            if (module == null) {
                return;
            }
            Context context = v.getContext();
            // Mapping null to an empty string matters because a switch on a null String throws
            // NullPointerException. The empty string falls through to default.
            String type = module.getType() == null ? "" : module.getType();

            // A non-empty URL wins over the type code. The early return also skips the statistics
            // event below.
            if (!TextUtils.isEmpty(module.getUrl())) {
                Intent intent = CommonWebActivity.newIntent(v.getContext(), module.getUrl());
                // NEW_TASK lets startActivity succeed even when the view's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
                return;
            }

            // Only "2" (expert ranking screen) and "3" (action 30000 through the dispatcher) do
            // anything. Other codes only log the event.
            switch (type) {
                case "1":
                    break;
                case "2":
                    context.startActivity(new Intent(context, ExpertRankActivity.class));
                    break;
                case "3":
                    ActionDispatcher.getInstance().dispatch(30000, null);
                    break;
                case "5":
                    break;
                default:

                    break;
            }
            StatisticsManager.logEvent(context, "10109", "首页-" + "推荐" + "-模块-" + module.getTitle());
        }
    }

    /**
     * Receives the modules from the tenth onward when the parent list holds more than nine;
     * otherwise an empty list.
     */
    public void setModules(List<HomeRecommendInfo.ModuleBean> modules) {
        this.modules = modules;
    }
}
