/*
 * Holds the reward values offered for an expert question: a data block whose list holds label, id
 * and value triples, all strings. Each triple is Parcelable, so the list can be passed in
 * arguments. writeToParcel and the CREATOR form a pair that must stay in step.
 */
package com.lansator.sportsapp.model.ask;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class AskAwardValues extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ValuesEntity> values;

        public List<ValuesEntity> getValues() {
            return values;
        }
    }

    /** Parcelable: the expert question pages carry the reward amounts in their arguments. */
    public static class ValuesEntity implements Parcelable {
        private String label;
        private String id;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is label, id, value, and createFromParcel reads in the same order, so
            // reordering one side without the other swaps the fields.
            dest.writeString(label);
            dest.writeString(id);
            dest.writeString(value);
        }

        public static final Creator<ValuesEntity> CREATOR = new Creator<ValuesEntity>() {
            @Override
            public ValuesEntity createFromParcel(Parcel in) {
                // Fills the private fields directly because the class declares no constructor or
                // setters; null strings come back as null.
                ValuesEntity entity = new ValuesEntity();
                entity.label = in.readString();
                entity.id = in.readString();
                entity.value = in.readString();
                return entity;
            }

            @Override
            public ValuesEntity[] newArray(int size) {
                return new ValuesEntity[size];
            }
        };
    }
}
