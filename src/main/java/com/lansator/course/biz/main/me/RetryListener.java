package com.lansator.course.biz.main.me;

import com.lansator.course.model.user.MeIndexInfo;

/**
 * Taps on the menu rows of the 我的 page.
 */
public interface RetryListener {
    void onMenuItemClick(MeIndexInfo.MenuItem item, int position);
}
