package com.lansator.sportsapp.model.socket;

import android.text.TextUtils;

/**
 * A red-dot message already seen, kept in the preferences: its type and id. Two records are equal
 * when both match.
 */
public class SaveRedInfo {
    private String type;
    private String id;

    public SaveRedInfo(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SaveRedInfo)) {
            return false;
        }
        SaveRedInfo other = (SaveRedInfo) o;
        return TextUtils.equals(type, other.type) && TextUtils.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return (type == null ? 0 : type.hashCode()) * 31 + (id == null ? 0 : id.hashCode());
    }
}
