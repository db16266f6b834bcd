package com.lansator.adapter.diff;

import android.support.annotation.NonNull;

/**
 * DelegateDiffCallback calls these only with non-null items that are already equal and of the same
 * class, and only when the new item's delegate implements this.
 */
public interface ItemDiffer<T> {
    /**
     * 判断是否是同一个Item，一般通过id来判断 ，实现参照 {@link DiffUtil.Callback#areItemsTheSame(int, int)}
     *
     * @param oldItem old item
     * @param newItem new item
     */
    boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    /**
     * 判断内容是否一样 ，实现参照 {@link DiffUtil.Callback#areContentsTheSame(int, int)}
     *
     * @param oldItem old item
     * @param newItem new item
     */
    boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    /**
     * 在{@link #areItemsTheSame(Object, Object)}
     * 返回为真的基础上再回调这个方法.
     *
     * @param oldItem old item
     * @param newItem new item
     */
    Object changePayload(@NonNull T oldItem, @NonNull T newItem);
}
