/*
 * A FragmentStatePagerAdapter over two parallel lists, fragments and titles, where index i of each
 * describes page i. The mutators change the lists directly, so the caller must call
 * notifyDataSetChanged. getItemPosition then returns POSITION_NONE, which makes the pager rebuild
 * every page.
 */
package com.lansator.sportsapp.widget.chart2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab的Fragment适配器
 *
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<String> titles;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        titles.add(title);
    }

    /**
     * Returns the backing list itself, so changes made through it do not touch the title list.
     */
    public List<Fragment> getFragments() {
        return mFragments;
    }

    /**
     * Removes both entries so the two lists stay aligned.
     */
    public void removeFragment(int position) {
        mFragments.remove(position);
        titles.remove(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * POSITION_NONE tells the pager every instantiated page is gone, so
     * notifyDataSetChanged destroys existing pages and re-creates them from the current list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * The position argument is ignored and the whole live title list is returned.
     */
    public List<String> getTitles(int position) {
        return titles;
    }

    public void addFragmentAt(Fragment fragment, String title, int position) {
        mFragments.add(position, fragment);
        titles.add(position, title);
    }

    /**
     * Only the fragment is swapped: the title at that index stays, and the old fragment is
     * returned.
     */
    public Fragment replaceFragment(int position, Fragment fragment) {
        Fragment old = mFragments.get(position);
        mFragments.set(position, fragment);
        return old;
    }

    /**
     * Same as addFragment with the arguments in the other order.
     */
    public void addTitledFragment(String title, Fragment fragment) {
        mFragments.add(fragment);
        titles.add(title);
    }

    public void clear() {
        mFragments.clear();
        titles.clear();
    }

    public void insertFragment(int index, Fragment fragment) {
        mFragments.add(index, fragment);
        // An empty title keeps the title list aligned with the fragments.
        titles.add(index, "");
    }

    public void insertTitledFragment(int index, Fragment fragment, String title) {
        mFragments.add(index, fragment);
        titles.add(index, title);
    }

}
