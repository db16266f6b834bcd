package com.lansator.course.biz.home.index.item.tjAnalysis;

import android.support.annotation.NonNull;

import com.lansator.course.biz.product.analysis.item.AnalysisListItemDelegate;
import com.lansator.course.model.product.TjListItem;

/**
 * Analysis row of the home recommendation tabs (竞彩攻略/临场推介). It draws the rows the plain
 * analysis row leaves out, the rebate items, the same way, so every TjListItem of those tabs
 * gets a row.
 */
public class TjListItemDelegate extends AnalysisListItemDelegate {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjListItem;
    }
}
