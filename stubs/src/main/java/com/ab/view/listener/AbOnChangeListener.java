// Stand-in for AndBase's com.ab.view.listener.AbOnChangeListener (not served by any registry): the page
// shown by AbSlidingPlayView changed to position.
package com.ab.view.listener;

public interface AbOnChangeListener {
    void onChange(int position);
}
