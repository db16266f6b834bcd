/*
 * Shows a module with a title, two tabs and a vertical list of TjListItem entries rendered by
 * AnalysisListItemDelegate. Binding a new entity sets the title and selects the yp tab, which
 * stores the tab on the entity with setJc and reloads the list from entity.getFilter(). Tapping a
 * tab repeats that for the chosen side, and the more view opens VipWorldChoiceTjActivity. Item
 * taps go to the TjSelectListener copied in at each bind.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.home.itemDelegate.LoadingItemDelegate;
import com.lansator.bst.biz.homepage.vipWorld.tjList.VipWorldChoiceTjActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * VIP世界 推介专区
 * 亚盘 / 竞彩 切换推介列表
 */
public class VipWorldTjsItemDelegate extends BaseItemDelegate<VipWorldIndexInfo.TjsEntity, VipWorldTjsItemDelegate.TjsHolder> {

    private TjSelectListener listener;

    public void setListener(TjSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public TjsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_vip_world_tjs, parent, false);
        // The parent must be a RecyclerView, or this cast fails. Its recycled view pool is handed
        // to the inner list.
        RecyclerView rv = (RecyclerView) parent;
        return new TjsHolder(view, rv.getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> list, VipWorldIndexInfo.TjsEntity item, RecyclerView.Adapter adapter, TjsHolder holder, int position) {
        holder.setEntity(item);
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipWorldIndexInfo.TjsEntity;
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

        private MultiTypeAdapter adapter;
        private VipWorldIndexInfo.TjsEntity entity;

        TjSelectListener listener;


        public TjsHolder(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);

            // ButterKnife.bind builds VipWorldTjsItemDelegate$TjsHolder_ViewBinding, which fills
            // the @BindView fields and routes the three clicks to onViewClicked. It must run
            // before mListRv is used below.
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // The inner list shares the outer list's pool, so item views it recycles can be reused
            // by other lists that share the same pool.
            mListRv.setRecycledViewPool(pool);
            mListRv.setLayoutManager(new LinearLayoutManager(context));
            int padding = AbViewUtil.dip2px(context, 12);
            // Dividers are 1 px and light grey, inset 12 dp from both sides.
            mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).size(1).color(0xffeeeeee).margin(padding).build());

            adapter = new MultiTypeAdapter(false, null);

            AnalysisListItemDelegate analysisItemDelegate = new AnalysisListItemDelegate();
            analysisItemDelegate.setListener(this);
            adapter.delegateManager.addDelegate(analysisItemDelegate);
            adapter.delegateManager.addDelegate(new LoadingItemDelegate());

            mListRv.setAdapter(adapter);
        }

        private void setEntity(VipWorldIndexInfo.TjsEntity entity) {
            // Compares by reference. Rebinding the same entity object leaves the title, tab and
            // list as they are, even if its contents changed.
            if (this.entity != entity) {
                this.entity = entity;

                bindTitle();
            }
        }

        private void bindTitle() {
            mTitleTv.setText(entity.getTitle());
            mTitleTv.setBackgroundResource(R.drawable.bg_vip_world_module_title_purple);

            // A new entity always starts on the yp tab, which overwrites any jc flag it carried.
            onViewClicked(mYpTv);
        }

        @OnClick({R.id.yp_tv, R.id.jc_tv, R.id.more_tv})
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.yp_tv) {
                mYpTv.setSelected(true);
                mJcTv.setSelected(false);
                // The flag is written before refreshList, so entity.getFilter() is read after the
                // tab change.
                entity.setJc(false);

                refreshList();
            } else if (id == R.id.jc_tv) {
                mYpTv.setSelected(false);
                mJcTv.setSelected(true);
                entity.setJc(true);

                refreshList();
            } else if (id == R.id.more_tv) {
                Context context = view.getContext();
                // Opens the full list screen with no extras, using the clicked view's context.
                context.startActivity(new Intent(context, VipWorldChoiceTjActivity.class));
            }
        }

        private void refreshList() {
            List<TjListItem> list = entity.getFilter();

            // An empty filter result shows a single non-loading placeholder with a no-data message
            // instead of a blank list.
            adapter.clear();
            if (list.isEmpty()) {
                adapter.addItem(createEmptyItem());
            } else {
                adapter.setItems(list);
            }
        }

        @Override
        public void onItemClick(TjListItem item, int position) {
            // Taps that arrive before the first bind, when no listener is set, are dropped.
            if (null != listener) {
                listener.onItemSelected(item);
            }
        }

        private LoadingItemDelegate.LoadingState createEmptyItem() {
            return new LoadingItemDelegate.LoadingState(false, "暂无相关数据", 0);
        }
    }
}
