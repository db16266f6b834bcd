package com.lansator.course.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows fragment instances the caller holds in a container, one at a time: switching hides the
 * one shown and shows (adding it the first time) the next.
 */
public class FragmentSwitcher {

    private final FragmentManager fragmentManager;
    private Fragment current;

    public FragmentSwitcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Adds the fragment to the container, beside what is there.
     *
     * @param addToBackStack   whether Back takes the fragment away again
     * @param allowStateLoss   whether the add may happen after the state was saved
     */
    public void addFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag, boolean allowStateLoss) {
        FragmentTransaction ft = fragmentManager.beginTransaction().add(containerId, fragment, tag);
        commit(ft, addToBackStack, tag, allowStateLoss);
    }

    public void switchFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        switchFragment(containerId, fragment, addToBackStack, tag, true, true);
    }

    /**
     * @param hideCurrent whether the fragment shown so far is hidden (false leaves it under the new one)
     */
    public void switchFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag,
                               boolean allowStateLoss, boolean hideCurrent) {
        if (fragment == current && fragment.isAdded() && !fragment.isHidden()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (current != null && current != fragment && hideCurrent) {
            ft.hide(current);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(containerId, fragment, tag);
        }
        current = fragment;
        commit(ft, addToBackStack, tag, allowStateLoss);
    }

    private static void commit(FragmentTransaction ft, boolean addToBackStack, String tag, boolean allowStateLoss) {
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        if (allowStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }
}
