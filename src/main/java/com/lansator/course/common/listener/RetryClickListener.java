package com.lansator.course.common.listener;

import android.view.View;

/**
 * Click on the "tap to reload" view of a failed screen.
 */
public interface RetryClickListener extends View.OnClickListener {
}
