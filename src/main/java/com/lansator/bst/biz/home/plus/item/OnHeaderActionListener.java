package com.lansator.bst.biz.home.plus.item;

/**
 * 功能：VipPlus头部事件监听
 */

public interface OnHeaderActionListener {
    /**
     * 点击申请
     */
    void onApplyClick();

    /**
     * 点击描述（省钱计算器）
     */
    void onCalculatorClick();
}
