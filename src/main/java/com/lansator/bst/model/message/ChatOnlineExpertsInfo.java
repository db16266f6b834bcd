/*
 * A list of online experts, each with a name and an avatar, plus a tip string. getList replaces a
 * null list with an empty ArrayList that it stores, so it never returns null.
 */
package com.lansator.bst.model.message;

import java.util.ArrayList;
import java.util.List;

public class ChatOnlineExpertsInfo {
    private List<ExpertEntity> list;
    private String tip;

    public List<ExpertEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getTip() {
        return tip;
    }

    public static class ExpertEntity {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
