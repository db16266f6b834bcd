/*
 * One product in a raiders entry: id, image, name, description, current and original price as
 * strings, plus receive and is_buy flags. Names keep their snake_case form, and the getters follow
 * it, such as getNow_price.
 */
package com.lansator.bst.model.raiders;

public class ProductBean {
    private boolean receive;
    private String product_id;
    private String img;
    private String product_desc;
    private String product_name;
    private String now_price;
    private String ori_price;
    private boolean is_buy;

    public boolean isReceive() {
        return receive;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getImg() {
        return img;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getOri_price() {
        return ori_price;
    }

    public boolean isIs_buy() {
        return is_buy;
    }
}
