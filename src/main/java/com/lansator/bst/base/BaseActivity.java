package com.lansator.bst.base;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the bst activities: an AppCompat activity whose lifecycle events drive RxLifecycle, so
 * that requests bound with bindToLifecycle or bindUntilEvent end with the screen.
 */
public class BaseActivity extends RxAppCompatActivity {
}
