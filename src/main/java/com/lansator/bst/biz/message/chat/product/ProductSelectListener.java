/*
 * Callback for a tapped product, implemented by both the item delegate and the fragment.
 */
package com.lansator.bst.biz.message.chat.product;

import com.lansator.course.model.product.ProductListItem;

public interface ProductSelectListener {

    void onProductSelected(ProductListItem item);
}
