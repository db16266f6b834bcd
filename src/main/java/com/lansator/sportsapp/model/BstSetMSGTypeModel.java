/*
 * Tags one list entry with an int type and either a product section or a group section.
 */
package com.lansator.sportsapp.model;

public class BstSetMSGTypeModel {
    private int type;
    private BstReferalSquareItem mBstReferalSquareItem;
    private BstSetMSGGroupsModel mBstSetMSGGroupsModel;

    /**
     * Leaves the group section null. Nothing checks that type agrees with the constructor used, so
     * callers choose the getter by type, and the other getter returns null.
     */
    public BstSetMSGTypeModel(int type, BstReferalSquareItem mBstReferalSquareItem) {
        this.type = type;
        this.mBstReferalSquareItem = mBstReferalSquareItem;
    }

    public BstSetMSGTypeModel(int type, BstSetMSGGroupsModel mBstSetMSGGroupsModel) {
        this.type = type;
        this.mBstSetMSGGroupsModel = mBstSetMSGGroupsModel;
    }

    public int getType() {
        return type;
    }

    public BstReferalSquareItem getmBstReferalSquareItem() {
        return mBstReferalSquareItem;
    }

    public BstSetMSGGroupsModel getmBstSetMSGGroupsModel() {
        return mBstSetMSGGroupsModel;
    }
}
