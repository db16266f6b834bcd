/*
 * Describes a product pushed into chat. writeToParcel flattens its eight string fields, and
 * CREATOR rebuilds an instance by reading them back. ExtData can carry one as its product. Within
 * this class, matchId, productId and countdown are assigned only in createFromParcel; the other
 * five fields also have setters.
 */
package com.lansator.sportsapp.model.socket;

import android.os.Parcel;
import android.os.Parcelable;

/** A product handed to the chat screen, and back from its product picker, as a Parcelable extra. */
public class PushNewProduct implements Parcelable {
    private String matchId;
    private String id;
    private String headUrl;
    private String name;
    private String gradeName;
    private String desc;
    private String productId;
    private String countdown;

    public static final Creator<PushNewProduct> CREATOR = new Creator<PushNewProduct>() {
        @Override
        public PushNewProduct createFromParcel(Parcel in) {
            // Reads the strings in exactly the order writeToParcel writes them. A parcel carries
            // no field names, so adding or moving a field in one method but not the other shifts
            // every later value into the wrong field.
            PushNewProduct product = new PushNewProduct();
            product.matchId = in.readString();
            product.id = in.readString();
            product.headUrl = in.readString();
            product.name = in.readString();
            product.gradeName = in.readString();
            product.desc = in.readString();
            product.productId = in.readString();
            product.countdown = in.readString();
            return product;
        }

        @Override
        public PushNewProduct[] newArray(int size) {
            // Lets the framework allocate a typed array when it unparcels an array of products.
            return new PushNewProduct[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, and only strings are written here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields survive the round trip, because writeString and readString both accept null.
        dest.writeString(matchId);
        dest.writeString(id);
        dest.writeString(headUrl);
        dest.writeString(name);
        dest.writeString(gradeName);
        dest.writeString(desc);
        dest.writeString(productId);
        dest.writeString(countdown);
    }

    public String getMatchId() {
        return matchId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getCountdown() {
        return countdown;
    }
}
