package com.lansator.bst.biz.homepage.newbie.newbie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that NewbieParkFragment_ViewBinding sets on one of its views; the click goes to OnViewClick.
 */
class CameraPermissionCallback extends DebouncingOnClickListener {
    final NewbieParkFragment_ViewBinding binding;
    final NewbieParkFragment target;

    CameraPermissionCallback(NewbieParkFragment_ViewBinding binding, NewbieParkFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.OnViewClick(view);
    }
}
