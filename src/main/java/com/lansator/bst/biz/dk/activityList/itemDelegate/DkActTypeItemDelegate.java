/*
 * Renders the activity-type section as a four-column grid nested inside the activity list. Each
 * row holder builds its own TypeSelectionAdapter from the click listener and the FragmentManager.
 * Each bind passes the wrapper's type list to that adapter's updateTypes. The listener is read
 * only when a holder is created, so setOnTypeClickListener must be called before the list creates
 * this row for taps to reach it.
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
import com.lansator.bst.biz.dk.activityList.selection.TypeSelectionAdapter;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.List;

/**
 * item 大咖活动 分类
 */
public class DkActTypeItemDelegate extends BaseItemDelegate<DkActivity.TypeWrapper, DkActTypeItemDelegate.DkActTypeVH> {
    private FragmentManager fragmentManager;
    /**
     * This listener is captured into each holder when the holder is created. Changing it later
     * does not affect holders that already exist.
     */
    private DkActTypeChildItemDelegate.OnTypeClickListener typeClickListener;

    public DkActTypeItemDelegate(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public DkActTypeVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View root = inflater.inflate(R.layout.item_dk_act_list_type, parent, false);
        // The current listener and fragment manager are fixed into this holder's grid adapter
        // here.
        return new DkActTypeVH(root, typeClickListener, fragmentManager);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.TypeWrapper data, RecyclerView.Adapter adapter, DkActTypeVH holder, int position) {
        holder.setTypes(data.getTypeList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.TypeWrapper;
    }

    public void setOnTypeClickListener(DkActTypeChildItemDelegate.OnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    static class DkActTypeVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.type_rv)
        RecyclerView typeRv;

        TypeSelectionAdapter adapter;

        public DkActTypeVH(View itemView, DkActTypeChildItemDelegate.OnTypeClickListener listener, FragmentManager fragmentManager) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context c = itemView.getContext();
            adapter = new TypeSelectionAdapter(c, listener, fragmentManager);
            // The layout manager, the 12 dp spacing decoration and the adapter are set once per
            // holder in its constructor. Rebinding therefore never stacks extra decorations on the
            // grid.
            typeRv.setLayoutManager(new GridLayoutManager(c, 4));
            int space = (int) ScreenUtil.dpToPx(c, 12.0F);
            typeRv.addItemDecoration(new GridSpacingDecoration(space, true, 0));
            typeRv.setAdapter(adapter);
        }

        public void setTypes(List<DkActivity.TypeBean> types) {
            // A null list leaves the grid showing its previous types, while an empty list is still
            // passed to updateTypes.
            if (types == null) {
                return;
            }
            adapter.updateTypes(types);
        }
    }
}
