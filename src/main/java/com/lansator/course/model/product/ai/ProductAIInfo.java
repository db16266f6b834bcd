/*
 * The AI analysis block of a product page: a title, an icon and match items. getList returns an
 * empty list when the JSON has none.
 */
package com.lansator.course.model.product.ai;

import java.util.Collections;
import java.util.List;

/**
 * 产品页-AI分析 信息
 */

public class ProductAIInfo {

    private String title;
    private String icon;
    private List<AIListItem> list;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<AIListItem> getList() {
        return list == null ? Collections.<AIListItem>emptyList() : list;
    }
}
