/*
 * Has the same layout as ExpertLiveDetailModel, a profile plus live and review lists, except that
 * its review wrapper also carries hasNext for paging. The nested types are declared again here, so
 * they are distinct from those in ExpertLiveDetailModel and cannot be passed in their place.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ExpertModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ExpertLiveInfoData expert;
        private DataEntity.LiveListEntity liveList;
        private DataEntity.ReviewListEntity reviewList;

        public ExpertLiveInfoData getExpert() {
            return expert;
        }

        public DataEntity.LiveListEntity getLiveList() {
            return liveList;
        }

        public DataEntity.ReviewListEntity getReviewList() {
            return reviewList;
        }

        public static class LiveListEntity {
            private List<ExpertLiveDetailItem> list;

            public List<ExpertLiveDetailItem> getList() {
                return list;
            }
        }

        public static class ReviewListEntity {
            private List<ExpertLiveDetailItem> list;
            /**
             * A false hasNext ends review paging, and an absent value also reads as false.
             */
            private boolean hasNext;

            public List<ExpertLiveDetailItem> getList() {
                return list;
            }

            public boolean isHasNext() {
                return hasNext;
            }
        }
    }
}
