package com.lansator.bst.model.product.expert;

import com.lansator.course.utils.NumberUtils;

public class SingleNewCount {
    private String europeCount;
    private String asiaCount;

    public String getEuropeCount() {
        return europeCount;
    }

    public String getAsiaCount() {
        return asiaCount;
    }

    /**

     * True when the count of new European or Asian handicap analyses is above 0.

     */

    public boolean hasEurope() {

        return NumberUtils.toInt(europeCount) > 0;
    }

    public boolean hasAsia() {

        return NumberUtils.toInt(asiaCount) > 0;
    }
}
