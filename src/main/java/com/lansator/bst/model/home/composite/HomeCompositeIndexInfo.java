/*
 * Collects three home sections, experts, videos and courses, each with a title and a list; the
 * video and course lists reuse TjListItem while experts have their own ExpertListEntity. Every
 * list getter creates and keeps an empty list when the data has none, but a whole absent section
 * still comes back null from the outer getters.
 */
package com.lansator.bst.model.home.composite;

import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;
import java.util.List;

public class HomeCompositeIndexInfo {
    private HomeCompositeIndexInfo.ExpertEntity expert;
    private HomeCompositeIndexInfo.VideoEntity video;
    private HomeCompositeIndexInfo.CoursesEntity courses;

    public HomeCompositeIndexInfo.ExpertEntity getExpert() {
        return expert;
    }

    public HomeCompositeIndexInfo.VideoEntity getVideo() {
        return video;
    }

    public HomeCompositeIndexInfo.CoursesEntity getCourses() {
        return courses;
    }

    /**
     * The course section has a title but no desc, unlike the other two sections.
     */
    public static class CoursesEntity {
        private List<TjListItem> list;
        private String title;

        public List<TjListItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class VideoEntity {
        private List<TjListItem> list;
        private String title;
        private String desc;

        public List<TjListItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Same layout as VideoEntity, but its items are ExpertListEntity rather than TjListItem.
     */
    public static class ExpertEntity {
        private List<ExpertListEntity> list;
        private String title;
        private String desc;

        public List<ExpertListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * One expert card: id, head, name and a summary, all strings read without change.
     */
    public static class ExpertListEntity {
        private String expertId;
        private String head;
        private String expertName;
        private String summary;

        public String getExpertId() {
            return expertId;
        }

        public String getHead() {
            return head;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getSummary() {
            return summary;
        }
    }
}
