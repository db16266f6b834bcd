/*
 * View contract generic in its presenter type T; the presenter is handed in through setPresenter.
 */
package com.lansator.bst.base;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
