/*
 * Sorts sequence items by index, smallest first. For indexes 2 and 5, compare returns -3, so the
 * item with index 2 comes first.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;

import java.util.Comparator;

class SequenceComparator implements Comparator<VipWorldIndexInfo.SequenceItem> {
    final SequenceLoader sequenceLoader;

    SequenceComparator(SequenceLoader sequenceLoader) {
        this.sequenceLoader = sequenceLoader;
    }

    @Override
    public int compare(VipWorldIndexInfo.SequenceItem o1, VipWorldIndexInfo.SequenceItem o2) {
        return o1.getIndex() - o2.getIndex();
    }

}
