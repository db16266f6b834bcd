/*
 * DiffUtil callback comparing two item lists given through setData, which must be called before a
 * diff runs. Each comparison looks up the delegate for the new item. Items with no delegate count
 * as the same item with the same content. Otherwise, old and new must be non-null, equal and of
 * the same class before a delegate that implements ItemDiffer gets the final say.
 */
package com.lansator.adapter.diff;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.DelegateManager;

import java.util.List;

public class DelegateDiffCallback extends DiffUtil.Callback {

    private List<?> oldList;
    private List<?> newList;
    private DelegateManager delegateManager;

    public void setData(DelegateManager delegateManager, List<?> oldList, List<?> newList) {
        this.delegateManager = delegateManager;
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);

        BaseItemDelegate delegate = delegateManager.getDelegate(newItem);
        if (delegate == null) {
            // With no delegate, the pair is reported as unchanged, so the diff produces no update
            // for it.
            return true;
        }

        if (!isEqualItem(oldItem, newItem)) {
            return false;
        }

        // Delegates without ItemDiffer rely on the equality check alone. For example, two equal
        // objects of the same class are the same item unless the delegate's areItemsTheSame says
        // otherwise.
        return !(delegate instanceof ItemDiffer) || ((ItemDiffer) delegate).areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);

        BaseItemDelegate delegate = delegateManager.getDelegate(newItem);
        if (delegate == null) {
            return true;
        }

        if (!isEqualItem(oldItem, newItem)) {
            return false;
        }

        return !(delegate instanceof ItemDiffer) || ((ItemDiffer) delegate).areContentsTheSame(oldItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);

        BaseItemDelegate delegate = delegateManager.getDelegate(newItem);
        // Without an ItemDiffer there is no payload, so a changed item is rebound in full.
        if (delegate == null || !(delegate instanceof ItemDiffer)) {
            return null;
        }

        if (!isEqualItem(oldItem,newItem)) {
            return false;
        }

        return ((ItemDiffer) delegate).changePayload(oldItem, newItem);
    }

    @Override
    public int getNewListSize() {
        // A list not yet set counts as empty rather than failing.
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    /**
     * Needs both items non-null, equals to hold and matching canonical class names, so an equal
     * object of a different class is still a different item.
     */
    private boolean isEqualItem(Object oldItem, Object newItem) {
        //有可能是一样的对象,同一个引用地址
        return oldItem != null && newItem != null
                && oldItem.equals(newItem)
                && TextUtils.equals(oldItem.getClass().getCanonicalName(),
                newItem.getClass().getCanonicalName());
    }
}
