/*
 * Lists followed players by looking up a ViewBinder for each item's class. The index of the
 * matching class in viewBinders is the view type, and the same index picks the binder that creates
 * and fills the holder. Items with no matching binder, and null items, get an EmptyViewHolder and
 * are never bound.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.common.holder.EmptyViewHolder;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.multitype.ViewBinder;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.BallKingAttentionViewBinder;
import com.lansator.sportsapp.model.CattleManModel;

import java.util.Set;

/**
 * Description：关注球王的适配器
 */

public class BallKingAttentionAdapter extends SimpleListAdapter<IViewHolder, Object> {

    /**
     * Registry from class to binder. Its index order is the view-type numbering. Adding entries
     * can renumber the types, because ArrayMap orders its keys by hash and not by insertion.
     */
    private ArrayMap<Class<?>, ViewBinder> viewBinders = new ArrayMap<>();

    public BallKingAttentionAdapter(Context context) {
        super(context);
        viewBinders.put(CattleManModel.DataEntity.class, new BallKingAttentionViewBinder(context));
    }


    @Override
    public int getItemViewType(int position) {
        Object data = getItem(position);
        if (data == null) {
            // This type fails every range check below, so a null item ends up with an empty
            // holder.
            return Integer.MIN_VALUE;
        }

        return getViewTypeIndex(data.getClass());
    }


    @Override
    public void bindItem(IViewHolder holder, int positionInList, View.OnClickListener onClickListener) {
        int viewType = holder.getItemViewType();
        // positionInList serves only as the -1 guard. The data itself is read at the holder's
        // adapter position.
        if (positionInList == -1) {
            return;
        }
        Set<Class<?>> classes = viewBinders.keySet();
        if (classes.isEmpty() || viewType >= classes.size() || viewType < 0) {
            return;
        }

        Object data = getItem(holder.getIAdapterPosition());
        // The type index counted over keySet is reused here as the valueAt index. Both rely on
        // ArrayMap iterating its keys in index order.
        viewBinders.valueAt(holder.getItemViewType()).bindViewHolder(holder, data);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Set<Class<?>> classes = viewBinders.keySet();
        if (classes.isEmpty() || viewType >= classes.size() || viewType < 0) {
            return new EmptyViewHolder(parent.getContext());
        }

        return (IViewHolder) viewBinders.valueAt(viewType).createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

        /**
         * Returns the index of the first key that is the class itself or one of its supertypes, so
         * a DataEntity subclass maps to 0. No match gives -1.
         */
        public int getViewTypeIndex(Class cls) {
        int index = 0;
        Set<Class<?>> classes = viewBinders.keySet();

        for (Class<?> k : classes) {
            if (k.isAssignableFrom(cls)) {
                return index;
            } else {
                index++;
            }
        }
        return -1;
    }

}
