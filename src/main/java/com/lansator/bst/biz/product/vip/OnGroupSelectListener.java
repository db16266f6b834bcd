/*
 * Receives an id from item click listeners; VipItemClickListener passes a product id.
 */
package com.lansator.bst.biz.product.vip;

public interface OnGroupSelectListener {
    void selectGroup(String groupId);
}
