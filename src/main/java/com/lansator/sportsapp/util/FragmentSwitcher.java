package com.lansator.sportsapp.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Puts fragments into containers of a screen: adding, replacing, and switching between
 * fragments kept in one container (the others are hidden, not destroyed). A fragment is found
 * again by its tag, which defaults to its class name.
 */
public class FragmentSwitcher {

    private final FragmentManager fragmentManager;
    /** Fragments this switcher has added, also while their transaction still waits to run. */
    private final Set<Fragment> added = Collections.newSetFromMap(new WeakHashMap<Fragment, Boolean>());

    public FragmentSwitcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The fragment of that class already in the manager (e.g. after a restore), or a new one
     * with the arguments.
     */
    public Fragment getOrCreate(int containerId, Class<? extends Fragment> cls, Bundle args) {
        Fragment fragment = fragmentManager.findFragmentByTag(cls.getName());
        if (fragment == null) {
            try {
                fragment = cls.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
            if (args != null) {
                fragment.setArguments(args);
            }
        }
        return fragment;
    }

    public void addFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction().add(containerId, fragment, tagOf(fragment, null));
        added.add(fragment);
        commit(ft, addToBackStack, true);
    }

    public void add(int containerId, Fragment fragment, boolean addToBackStack) {
        addFragment(containerId, fragment, addToBackStack);
    }

    /**
     * Shows the fragment in the container and hides the container's other fragments.
     */
    public void showFragment(int containerId, Fragment fragment) {
        switchFragment(containerId, fragment, false, null, true);
    }

    public void showFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        switchFragment(containerId, fragment, addToBackStack, tag, true);
    }

    public void showFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag, boolean allowStateLoss) {
        switchFragment(containerId, fragment, addToBackStack, tag, allowStateLoss);
    }

    public void switchFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        switchFragment(containerId, fragment, addToBackStack, tag, false);
    }

    /**
     * Adds the fragment to the container if it is not there yet, shows it, and hides the other
     * fragments of the container.
     */
    public void switchFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag, boolean allowStateLoss) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment other : fragmentManager.getFragments()) {
            if (other != null && other != fragment && other.getId() == containerId && !other.isHidden()) {
                ft.hide(other);
            }
        }
        if (fragment.isAdded() || added.contains(fragment)) {
            ft.show(fragment);
        } else {
            ft.add(containerId, fragment, tagOf(fragment, tag));
            added.add(fragment);
        }
        commit(ft, addToBackStack, allowStateLoss);
    }

    public void switchTo(int containerId, Fragment fragment, boolean addToBackStack, String tag, boolean allowStateLoss) {
        switchFragment(containerId, fragment, addToBackStack, tag, allowStateLoss);
    }

    public void replace(int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        replaceFragment(containerId, fragment, addToBackStack, tag, false);
    }

    public void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        replaceFragment(containerId, fragment, addToBackStack, tag, false);
    }

    /**
     * Replaces whatever the container holds with the fragment.
     */
    public void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag, boolean allowStateLoss) {
        added.clear();
        FragmentTransaction ft = fragmentManager.beginTransaction().replace(containerId, fragment, tagOf(fragment, tag));
        commit(ft, addToBackStack, allowStateLoss);
    }

    private static String tagOf(Fragment fragment, String tag) {
        return TextUtils.isEmpty(tag) ? fragment.getClass().getName() : tag;
    }

    private void commit(FragmentTransaction ft, boolean addToBackStack, boolean allowStateLoss) {
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        if (allowStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }
}
