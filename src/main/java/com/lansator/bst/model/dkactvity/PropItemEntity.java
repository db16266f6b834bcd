package com.lansator.bst.model.dkactvity;

public class PropItemEntity {
    private String id;
    private String img;
    private String name;
    private String showPrice;
    private boolean free;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public boolean isFree() {
        return free;
    }

    /**
     * A placeholder cell (empty id) that fills up the last page of the prop grid.
     */
    public static PropItemEntity createEmptyProp() {
        PropItemEntity entity = new PropItemEntity();
        entity.id = "";
        return entity;
    }
}
