package com.lansator.course.widget;

/**
 * A click on something of type T (a view, a row's data), handed to whoever handles it.
 */
public interface ClickListener<T> {
    void onItemClick(T item);
}
