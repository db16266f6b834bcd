/*
 * Shows one home-list card of featured matches: a title row with an optional icon and a match
 * count, above a horizontal looping pager of match rows with a dot indicator. The delegate claims
 * only DataBean items whose type id is 3 and builds one HotMatchVH per card. On each bind it
 * copies the card's title fields into the views and hands the match list to the holder. The holder
 * owns the inner adapter, created once, and gives it new items only when the list differs from the
 * one it last showed. Tapping the title row opens WorldCupModuleActivity.
 */
package com.lansator.bst.biz.worldCup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.home.itemDelegate.HotMatchListChildItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.HotMatchListChildNoTjItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 焦点赛事ItemDelegate
 */

public class WorldCupHotMatchItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.HotMatchBean>, WorldCupHotMatchItemDelegate.HotMatchVH> {

    /**
     * Used only as the Glide request context when title icons are loaded.
     */
    private Context context;

    public WorldCupHotMatchItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public HotMatchVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_world_cup_hot_match, parent, false);
        AppLog.logInfo("TAG", "HotMatchVH");
        // The parent is cast to RecyclerView so that every card's inner pager shares the outer
        // list's recycled view pool; a parent of any other type makes this cast throw.
        return new HotMatchVH(view, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.HotMatchBean> item, RecyclerView.Adapter adapter, HotMatchVH holder, int position) {
        holder.totalMatchCountTv.setText(item.getNum());
        // An empty name leaves the text unchanged, so a recycled holder keeps the title it showed
        // last.
        if (!TextUtils.isEmpty(item.getName())) {
            holder.titleTv.setText(item.getName());
        }
        // With no icon URL the image view is taken out of the layout rather than left showing an
        // earlier image.
        if (TextUtils.isEmpty(item.getIcon())) {
            holder.titleIv.setVisibility(View.GONE);
        } else {
            holder.titleIv.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getIcon())
                    .centerCrop()
                    .into(holder.titleIv);
        }
        holder.bindMatches(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The check uses the raw DataBean type, so any DataBean with type id 3 comes here whatever
        // its element type.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 3;
    }

    public int getItemType() {
        return 1;
    }

    static class HotMatchVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.total_match_count_tv)
        TextView totalMatchCountTv;
        @BindView(R.id.title_iv)
        ImageView titleIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.title_rl)
        RelativeLayout titleRl;
        @BindView(R.id.recycler_view)
        LooperPageRecyclerView recyclerView;
        @BindView(R.id.circle_indicator)
        RecyclerViewCircleIndicator circleIndicator;

        /**
         * Created once in the constructor; each bind only replaces its items.
         */
        private MultiTypeAdapter adapter;
        /**
         * The list last handed to the adapter, kept so that an equal list can skip the update.
         */
        List<HomePageBean.HotMatchBean> hotMatches;

        HotMatchVH(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);

            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Child rows are served by two delegates registered under keys 1800 and 1900; the
            // adapter also receives this holder.
            adapter = new HotMatchAdapter(this, false, null);
            adapter.delegateManager.addDelegate(1800, new HotMatchListChildNoTjItemDelegate());
            adapter.delegateManager.addDelegate(1900, new HotMatchListChildItemDelegate());
            // The pool passed in from onCreateViewHolder lets inner row views be reused across
            // cards.
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setAdapter(adapter);

            // The indicator starts with a page count of 0; bindMatches sets the real count once a
            // list arrives.
            circleIndicator.attachToLooperRecycler(0, recyclerView);
            titleRl.setOnClickListener(this);
        }

        void bindMatches(List<HomePageBean.HotMatchBean> matches) {
            // A null list leaves the previous matches on screen, and a list that
            // ListUtil2.listsEqual finds equal to the stored one skips both the indicator and the
            // adapter update.
            if (matches != null && !ListUtil2.listsEqual(matches, hotMatches)) {
                hotMatches = matches;
                circleIndicator.setPageCount(matches.size());
                adapter.setItems(matches);
            }
        }

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            Bundle bundle = new Bundle();
            // The activity merges this bundle into the intent extras, which the chosen page then
            // receives as arguments.
            bundle.putInt("tab", 2);
            Intent intent = WorldCupModuleActivity.createIntent(context, WorldCupModuleActivity.MODULE_WORLD_CUP_STRATEGY, bundle);
            context.startActivity(intent);
        }
    }
}
