/*
 * Shows a limited-time list block on the VIP world page. The delegate builds a holder that owns a
 * nested RecyclerView. Binding a LimitEntity sets the title, selects the yp tab, fills the nested
 * list and starts a per-second countdown to the entity's end time. Both tabs set the entity's jc
 * flag before refreshing the list from its filter, so the flag and the visible list stay in step.
 * Clicks on nested rows come back through the AnalysisItemListener callback and are forwarded to
 * the TjSelectListener given to the delegate.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.home.itemDelegate.LoadingItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.tjList.VipWorldLimitActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.NumberUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class VipWorldLimitItemDelegate extends BaseItemDelegate<VipWorldIndexInfo.LimitEntity, VipWorldLimitItemDelegate.TjsHolder> {
    private TjSelectListener listener;

    public void setListener(TjSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public TjsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_vip_world_limit, parent, false);
        // The parent must be a RecyclerView. Its recycled view pool is shared with every nested
        // list this delegate creates.
        RecyclerView recyclerView = (RecyclerView) parent;
        return new TjsHolder(view, recyclerView.getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> items, VipWorldIndexInfo.LimitEntity item, RecyclerView.Adapter adapter, TjsHolder holder, int i) {
        holder.setLimit(item);
        // Rewritten on every bind, even when setLimit returns early for the same entity.
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipWorldIndexInfo.LimitEntity;
    }

    static class TjsHolder extends RecyclerView.ViewHolder implements AnalysisListItemDelegate.AnalysisItemListener {

        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.yp_tv)
        TextView mYpTv;
        @BindView(R.id.jc_tv)
        TextView mJcTv;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.hour_tv)
        TextView mHourTv;
        @BindView(R.id.min_tv)
        TextView mMinTv;
        @BindView(R.id.second_tv)
        TextView mSecondTv;
        @BindView(R.id.time_ll)
        LinearLayout mTimeLl;
        /**
         * Nested adapter. It holds either the filtered items or a single empty-state item.
         */
        private MultiTypeAdapter adapter;
        private VipWorldIndexInfo.LimitEntity limit;
        TjSelectListener listener;
        /**
         * The countdown task currently posted on mTimeLl, kept so it can be removed when a new
         * entity with an end time is bound.
         */
        private CountdownTask countdown;


        public TjsHolder(View view, RecyclerView.RecycledViewPool pool) {
            super(view);
            ButterKnife.bind(this, view);
            Context context = view.getContext();
            mListRv.setRecycledViewPool(pool);
            mListRv.setLayoutManager(new LinearLayoutManager(context));
            // 12dp is converted to pixels for the divider's side margins.
            int padding = AbViewUtil.dip2px(context, 12);
            mListRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                    .size(1)
                    .color(0xffeeeeee)
                    .margin(padding)
                    .build());

            adapter = new MultiTypeAdapter(false, null);

            AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
            delegate.setListener(this);
            adapter.delegateManager.addDelegate(delegate);
            // Renders the empty-state item that refreshList adds when the filter is empty.
            adapter.delegateManager.addDelegate(new LoadingItemDelegate());
            mListRv.setAdapter(adapter);
        }

        private void bindView() {
            mTitleTv.setText(limit.getTitle());
            // Routing through the click handler selects the yp tab, clears jc and fills the list,
            // so each newly bound entity starts on that tab.
            onViewClicked(mYpTv);

            // Without an end time no new countdown starts.
            if (!TextUtils.isEmpty(limit.getTime())) {
                // Removing the old task first stops two tasks from posting on the same view and
                // overwriting each other's text.
                if (countdown != null) mTimeLl.removeCallbacks(countdown);
                countdown = new CountdownTask(limit.getTime(), this);
                // Called directly for the first draw. After that the task reposts itself every
                // second.
                countdown.updateCountdown();
            }
        }

        // Updates the remaining time once per second; the holder is held weakly
        private static class CountdownTask implements Runnable {
            private WeakReference<TjsHolder> holderRef;
            private String endTime;

            CountdownTask(String end, TjsHolder holder) {
                endTime = end;
                holderRef = new WeakReference<>(holder);
            }

            @Override
            public void run() {
                updateCountdown();
            }

            private void updateCountdown() {
                TjsHolder holder = holderRef.get();
                // Once the holder has been collected, the task returns without reposting, which
                // ends the loop.
                if (holder == null) return;
                // endTime is read as epoch seconds. For example, 3725 seconds left gives hour 1,
                // minute 2, second 5, shown as 01 02 05. Hours are not capped, so 90000 seconds
                // shows 25.
                long seconds = NumberUtil.toLong(endTime) - System.currentTimeMillis() / 1000;
                long hour = seconds / 3600;
                long minute = seconds % 3600 / 60;
                long second = seconds % 60;
                // Past the deadline the quotients and remainders would be negative, so all three
                // fields show 00 instead.
                if (seconds < 0) {
                    hour = minute = second = 0;
                }
                holder.mHourTv.setText(String.format(Locale.getDefault(), "%02d", hour));
                holder.mMinTv.setText(String.format(Locale.getDefault(), "%02d", minute));
                holder.mSecondTv.setText(String.format(Locale.getDefault(), "%02d", second));
                // Reposts even at zero, so the display keeps refreshing until the task is removed
                // or the holder is gone.
                holder.mTimeLl.postDelayed(this, 1000);
            }
        }

        private void refreshList() {
            // Read after the tab handlers have set jc on the entity. It must not return null,
            // since isEmpty is called on it.
            List<TjListItem> list = limit.getFilter();
            // Runs on both branches, so nothing from the previous tab or the empty state stays
            // behind.
            adapter.clear();
            if (list.isEmpty()) {
                // An empty filter shows one non-loading state item carrying a no-data message.
                adapter.addItem(createEmptyState());
            } else {
                adapter.setItems(list);
            }
        }

        @OnClick({R.id.yp_tv, R.id.jc_tv, R.id.more_tv})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.yp_tv:
                    mYpTv.setSelected(true);
                    mJcTv.setSelected(false);
                    // The flag is written on the entity itself, so it stays on that data object
                    // between binds.
                    limit.setJc(false);
                    refreshList();
                    break;
                case R.id.jc_tv:
                    mYpTv.setSelected(false);
                    mJcTv.setSelected(true);
                    limit.setJc(true);
                    refreshList();
                    break;
                case R.id.more_tv:
                    Context context = view.getContext();
                    // Opens the full list screen without extras, whatever entity is bound.
                    context.startActivity(new Intent(context, VipWorldLimitActivity.class));
                    break;
            }
        }

        private void setLimit(VipWorldIndexInfo.LimitEntity item) {
            // Identity check: rebinding the same entity object keeps the selected tab and the
            // running countdown instead of resetting them.
            if (limit == item) return;
            limit = item;
            bindView();
        }

        private LoadingItemDelegate.LoadingState createEmptyState() {
            return new LoadingItemDelegate.LoadingState(false, "暂无相关数据", 0);
        }

        @Override
        public void onItemClick(TjListItem item, int pos) {
            // The position is ignored. Nested clicks are dropped while no listener is set.
            if (listener != null) listener.onItemSelected(item);
        }
    }
}
