package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's pagers, of two kinds:
 * <ul>
 * <li>built with a {@link FragmentManager}: each page is the fragment {@link #getItem} makes
 * (kept by the manager and re-attached when its page comes back, like the support library's
 * FragmentPagerAdapter);</li>
 * <li>built with a {@link Context}: each page is a view the subclass's instantiateItem adds (see
 * {@link ImagePagerBaseAdapter}).</li>
 * </ul>
 */
public abstract class BasePagerAdapter extends ImagePagerBaseAdapter {

    private final FragmentManager fragmentManager;
    private FragmentTransaction curTransaction;
    private Fragment currentPrimary;

    /** A pager of fragments. */
    public BasePagerAdapter(FragmentManager fragmentManager) {
        super(null);
        this.fragmentManager = fragmentManager;
    }

    /** A pager of views. */
    public BasePagerAdapter(Context context) {
        super(context);
        this.fragmentManager = null;
    }

    /** The fragment of a page (fragment pagers override it). */
    public Fragment getItem(int position) {
        return null;
    }

    /** A page's stable id; the fragment of a page is found again by it. */
    public long getItemId(int position) {
        return position;
    }

    private static String fragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (fragmentManager == null) {
            return super.instantiateItem(container, position);
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        String name = fragmentName(container.getId(), getItemId(position));
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            curTransaction.add(container.getId(), fragment, name);
        }
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (fragmentManager == null) {
            super.destroyItem(container, position, object);
            return;
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        curTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (fragmentManager == null || !(object instanceof Fragment)) {
            super.setPrimaryItem(container, position, object);
            return;
        }
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentPrimary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (object instanceof Fragment) {
            return ((Fragment) object).getView() == view;
        }
        return super.isViewFromObject(view, object);
    }
}
