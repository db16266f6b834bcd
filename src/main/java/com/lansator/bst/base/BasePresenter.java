/*
 * Presenter contract with one entry point, start(), taking no arguments and returning nothing.
 */
package com.lansator.bst.base;

public interface BasePresenter {
    void start();
}
