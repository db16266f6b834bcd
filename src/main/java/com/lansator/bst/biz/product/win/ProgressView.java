/*
 * Lets a screen show and hide a progress indicator on request.
 */
package com.lansator.bst.biz.product.win;

/**
 * 进度条
 */

public interface ProgressView {
    void showProgress();

    void hideProgress();

}
