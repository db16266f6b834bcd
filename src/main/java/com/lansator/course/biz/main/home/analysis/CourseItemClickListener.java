package com.lansator.course.biz.main.home.analysis;

import com.lansator.course.model.product.TjListItem;

/**
 * Taps on a course row, handed to the screen instead of opening the analysis detail.
 */
public interface CourseItemClickListener {
    void onItemClick(TjListItem item, int position);
}
