/*
 * Shows a list of TypeBean labels as a four-column grid inside one row of the activity list. The
 * delegate keeps a FragmentManager and passes it through each holder into the
 * DkActTypeChildItemDelegate that draws the individual labels. Each holder builds its nested
 * adapter, grid layout and spacing decoration once at construction. Binds only push the
 * LabelWrapper's list to setLabels, which ignores a null list before setting the adapter's items.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.List;

/**
 * 大咖活动列表的标签选择项
 */
public class DkActLabelItemDelegate extends BaseItemDelegate<DkActivity.LabelWrapper, DkActLabelItemDelegate.DkActLabelVH> {
    /**
     * Held so it can be handed to every holder this delegate creates.
     */
    private FragmentManager fragmentManager;

    public DkActLabelItemDelegate(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public DkActLabelVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_dk_act_list_lable, viewGroup, false);
        return new DkActLabelVH(view, fragmentManager);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.LabelWrapper o, RecyclerView.Adapter adapter, DkActLabelVH vh, int i) {
        vh.setLabels(o.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.LabelWrapper;
    }

    static class DkActLabelVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.rv_label)
        RecyclerView labelRv;

        List<DkActivity.TypeBean> labels;

        MultiTypeAdapter adapter;

        public DkActLabelVH(View itemView,FragmentManager fragmentManager) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // With focus and nested scrolling turned off, the inner grid neither takes focus nor
            // scrolls on its own, leaving scrolling to the outer list.
            labelRv.setFocusable(false);
            labelRv.setNestedScrollingEnabled(false);

            adapter = new MultiTypeAdapter(false, null);
            // The true flag is passed through to DkActTypeChildItemDelegate; TypeSelectionAdapter
            // passes false for the same parameter.
            adapter.delegateManager.addDelegate(new DkActTypeChildItemDelegate(context, true,fragmentManager));

            // Four labels per row: 10 labels fill two full rows and two cells of a third.
            labelRv.setLayoutManager(new GridLayoutManager(context, 4));
            int spacing = (int) ScreenUtil.dpToPx(context, 12);
            // Added once in the constructor, because each addItemDecoration call stacks another
            // decoration and would widen the gaps on every bind.
            labelRv.addItemDecoration(new GridSpacingDecoration(spacing, true, 0));

            labelRv.setAdapter(adapter);
        }

        void setLabels(List<DkActivity.TypeBean> labels) {
            if (labels == null) {
                return;
            }
            if (ListUtil2.listsEqual(labels, this.labels)) {
                return;
            }

            adapter.setItems(labels);
        }
    }
}
