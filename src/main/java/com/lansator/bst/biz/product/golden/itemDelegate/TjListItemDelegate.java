package com.lansator.bst.biz.product.golden.itemDelegate;

import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;

/**
 * The analyses of a golden-top period: the analysis rows of the lists, a tap opening the analysis.
 */
public class TjListItemDelegate extends AnalysisListItemDelegate {
}
