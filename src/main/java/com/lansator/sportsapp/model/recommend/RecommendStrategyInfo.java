/*
 * Models one answer whose DataEntity gathers several entry lists (gold, fast, expertTj, newTj,
 * raiders, experts, newProList) and a few plain strings, with msg beside it. Three entry types
 * work out a hasNew flag from their newCount string through NumberUtil.toInt. GoldEntity and
 * ProductEntity implement Parcelable, so a gold entry and its nested FastEntity and ProductEntity
 * lists can be written to a Parcel and rebuilt from it. FastEntity is Serializable because the
 * gold group list travels through Parcel.writeList. Most fields have no setter, so anything the
 * answer omits stays null, 0 or false.
 */
package com.lansator.sportsapp.model.recommend;

import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.model.ExpertListData;
import java.io.Serializable;
import java.util.List;

public class RecommendStrategyInfo {
    private DataEntity data;
    private String msg;

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class CoolEntity {
        private String type;

        public String getType() {
            return type;
        }
    }

    /**
     * Every list field is null when the answer omits it, so callers check before iterating.
     */
    public static class DataEntity {
        private List<GoldEntity> gold;
        private List<FastEntity> fast;
        private String cool;
        private List<ExpertTjEntity> expertTj;
        private List<NewTjEntity> newTj;
        private List<RaidersEntity> raiders;
        private List<ExpertsEntity> experts;
        private String nius;
        private String goldTj;
        /**
         * The element type is left open, so callers must check and cast each element themselves.
         */
        private List<?> groups;
        /**
         * Reuses the shared ExpertListData model rather than a nested type.
         */
        private List<ExpertListData> newProList;
        private String newAll;

        public List<GoldEntity> getGold() {
            return gold;
        }

        public List<FastEntity> getFast() {
            return fast;
        }

        public String getCool() {
            return cool;
        }

        public List<ExpertTjEntity> getExpertTj() {
            return expertTj;
        }

        public List<NewTjEntity> getNewTj() {
            return newTj;
        }

        public List<RaidersEntity> getRaiders() {
            return raiders;
        }

        public List<ExpertsEntity> getExperts() {
            return experts;
        }

        public String getNius() {
            return nius;
        }

        public String getGoldTj() {
            return goldTj;
        }

        public List<?> getGroups() {
            return groups;
        }

        public List<ExpertListData> getNewProList() {
            return newProList;
        }

        public String getNewAll() {
            return newAll;
        }
    }

    public static class ExpertTjEntity {
        private String productId;
        private String productName;
        private String img;
        private boolean gold;
        private String newCount;

        /**
         * Whether there are new items to flag.
         */
        public boolean hasNew() {
            // The flag is on only when NumberUtil.toInt(newCount) is above zero; a count that
            // converts to 0 or to a negative value leaves it off.
            return NumberUtil.toInt(newCount) > 0;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getImg() {
            return img;
        }

        public boolean isGold() {
            return gold;
        }

        public String getNewCount() {
            return newCount;
        }
    }

    public static class ExpertsEntity {
        private String img;
        private String name;
        private String desc;
        private String newCount;

        /**
         * Whether there are new items to flag.
         */
        public boolean hasNew() {
            // Uses the same rule as ExpertTjEntity.hasNew: the flag is on only for a converted
            // count above zero.
            return NumberUtil.toInt(newCount) > 0;
        }
        private String winInfo;
        private String expertId;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getExpertId() {
            return expertId;
        }
    }

    /**
     * Serializable so that Parcel.writeList in GoldEntity can marshal each element; without it,
     * writing a GoldEntity with a non-empty group would fail at run time.
     */
    public static class FastEntity implements Serializable {
        private int viewType;
        private String type;
        private String title;
        private String groupId;

        /**
         * This is the only setter in the class, so viewType is the one field callers change after
         * the entry is built.
         */
        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getGroupId() {
            return groupId;
        }
    }

    /** Handed to the gold match screen as a Parcelable extra. */
    public static class GoldEntity implements android.os.Parcelable {
        /**
         * The nested lists stay null when absent; writeList and writeTypedList both accept a null
         * list, and the matching reads return null for it.
         */
        private List<FastEntity> group;
        private List<ProductEntity> product;
        private String title;
        private String type;

        /**
         * Rebuilds a GoldEntity by reading the four fields in exactly the order writeToParcel
         * writes them. Any change to one order must be mirrored in the other, or the fields are
         * read from the wrong positions.
         */
        public static final Creator<GoldEntity> CREATOR = new Creator<GoldEntity>() {
            @Override
            @SuppressWarnings("unchecked")
            public GoldEntity createFromParcel(android.os.Parcel in) {
                GoldEntity entity = new GoldEntity();
                // readArrayList returns a raw ArrayList, hence the unchecked suppression;
                // FastEntity's class loader is passed so the serialized elements can be resolved.
                entity.group = in.readArrayList(FastEntity.class.getClassLoader());
                // Uses ProductEntity.CREATOR, the counterpart of writeTypedList in writeToParcel.
                entity.product = in.createTypedArrayList(ProductEntity.CREATOR);
                entity.title = in.readString();
                entity.type = in.readString();
                return entity;
            }

            @Override
            public GoldEntity[] newArray(int size) {
                return new GoldEntity[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // Written as a generic list, so each FastEntity goes through Java serialization.
            dest.writeList(group);
            // Each ProductEntity writes itself through its own writeToParcel, which matches
            // createTypedArrayList on the read side.
            dest.writeTypedList(product);
            dest.writeString(title);
            dest.writeString(type);
        }

        public List<FastEntity> getGroup() {
            return group;
        }

        public List<ProductEntity> getProduct() {
            return product;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    public static class NewTjEntity {
        private String url;
        private String productId;
        private String winInfo;
        private String color;
        private String msg;

        public String getUrl() {
            return url;
        }

        public String getProductId() {
            return productId;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getColor() {
            return color;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class NiusEntitiy {
        private String memberId;

        public String getMemberId() {
            return memberId;
        }
    }

    /**
     * Parcelable for the typed list inside GoldEntity; the Serializable marker also allows plain
     * Java serialization of an entry.
     */
    public static class ProductEntity implements Serializable, android.os.Parcelable {
        private String productId;
        private String no;
        private String title;

        /**
         * Reads productId, no and title in the same order that writeToParcel writes them.
         */
        public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {
            @Override
            public ProductEntity createFromParcel(android.os.Parcel in) {
                ProductEntity entity = new ProductEntity();
                entity.productId = in.readString();
                entity.no = in.readString();
                entity.title = in.readString();
                return entity;
            }

            @Override
            public ProductEntity[] newArray(int size) {
                return new ProductEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(no);
            dest.writeString(title);
        }

        public String getProductId() {
            return productId;
        }

        public String getNo() {
            return no;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class RaidersEntity {
        private String groupId;
        private String type;
        private String icon;
        private String title;
        private String desc;
        private String summary;
        private String newCount;

        /**
         * Whether there are new items to flag.
         */
        public boolean hasNew() {
            // Applies the same conversion as the other hasNew methods, here for a raiders entry.
            return NumberUtil.toInt(newCount) > 0;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getSummary() {
            return summary;
        }

        public String getNewCount() {
            return newCount;
        }
    }
}
