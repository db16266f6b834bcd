/*
 * Holds an icon and a list of AIListItem entries; getList replaces a missing list with a new empty
 * one that it keeps, so later additions stay on this object.
 */
package com.lansator.bst.model.home.ai;

import java.util.ArrayList;
import java.util.List;
import com.lansator.course.model.product.ai.AIListItem;

public class ProductAIInfo {
    private List<AIListItem> list;
    private String icon;

    public List<AIListItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getIcon() {
        return icon;
    }
}
