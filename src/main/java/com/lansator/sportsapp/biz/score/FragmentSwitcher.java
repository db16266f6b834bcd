/*
 * Keeps one visible fragment in a container by hiding the previous one, then showing or adding the
 * next and recording it in currentFragment. showFragment works on a given instance and commits
 * asynchronously. replaceFragment looks up by tag, creates the fragment from its class name and
 * args when none is found, and commits at once. findOrCreateFragment uses the same lookup but
 * neither adds nor shows what it returns.
 */
package com.lansator.sportsapp.biz.score;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentSwitcher {

    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private int containerId;
    private FragmentActivity activity;

    public FragmentSwitcher(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void showFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (currentFragment != null) {
            ft.hide(this.currentFragment);
        }

        // Only a fragment that is both added and listed by this manager is shown; any other is
        // added under the tag.
        if (fragment.isAdded() && fragmentManager.getFragments().contains(fragment)) {
            ft.show(fragment);
        } else {
            ft.add(containerId, fragment, tag);
        }

        // This is set before the asynchronous commit runs, so getCurrentFragment can return a
        // fragment whose transaction is still pending.
        currentFragment = fragment;

        ft.commitAllowingStateLoss();
    }

    public Fragment replaceFragment(Class<? extends Fragment> fragment, String tag, Bundle args) {
        String fragmentName = fragment.getName();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        // The tag alone identifies the fragment. A match is shown whatever its class, and args are
        // then ignored.
        Fragment target = fragmentManager.findFragmentByTag(tag);

        if (target == null) {
            target = Fragment.instantiate(activity, fragmentName, args);
            ft.add(containerId, target, tag);
        } else {
            ft.show(target);
        }

        // commitNow runs synchronously, so a later findFragmentByTag with this tag finds target.
        ft.commitNowAllowingStateLoss();

        currentFragment = target;

        return target;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public <T extends Fragment> T findOrCreateFragment(Class<T> clazz, String tag, Bundle args) {
        String fragmentName = clazz.getName();
        Fragment target = fragmentManager.findFragmentByTag(tag);

        // A new instance is not added, so another call with the same tag creates a second instance
        // until the caller adds this one. The cast is unchecked, so a tag bound to another class
        // fails at the caller's assignment.
        if (target == null) {
            target = Fragment.instantiate(activity, fragmentName, args);
            return (T) target;
        } else {
            return (T) target;
        }
    }
}
