package com.lansator.course.model.account;

public class MdMemberEvent {
    private MdMember mMdMember;

    /**
     * Stores the passed reference, not a copy, so later changes to the member show through this
     * event.
     */
    public MdMemberEvent(MdMember mdMember) {
        mMdMember = mdMember;
    }

    public MdMember getMdMember() {
        return mMdMember;
    }
}
