package com.lansator.common.ui;

import android.view.View;

/**
 * Click on an error or empty page's retry view; the subclass reloads.
 */
public abstract class RetryListener implements View.OnClickListener {
}
