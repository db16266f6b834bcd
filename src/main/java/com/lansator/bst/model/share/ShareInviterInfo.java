/*
 * Holds one page of inviters with a count; each inviter has an icon, a nickname and a time string.
 * getInviters never returns null, and hasNext turns the raw paging flag into a boolean.
 */
package com.lansator.bst.model.share;

import java.util.ArrayList;
import java.util.List;

public class ShareInviterInfo {
    private String num;
    private List<InviterEntity> inviters;

    public String getNum() {
        return num;
    }

    public List<InviterEntity> getInviters() {
        if (inviters == null) {
            inviters = new ArrayList<>();
        }
        return inviters;
    }

    /**
     * Kept as a string and compared with "1" exactly, so null, "0" or "true" all mean no further
     * page.
     */
    private String hasNext;

    /**

     * Only "1" means more pages follow.

     */

    public boolean hasNext() {

        return "1".equals(hasNext);
    }
    public static class InviterEntity {
        private String icon;
        private String nickname;
        private String time;

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }
    }
}
