package com.lansator.bst.model.scheme;

/**
 * Description : 方案购买记录
 */
public class SchemeBuyLogTetel {
    /**
     * These fields are package-private, so classes in this package can change them even though
     * there are no setters.
     */
    String left;
    String right;
    String central;

    public SchemeBuyLogTetel(String left, String right, String central) {
        this.left = left;
        this.right = right;
        this.central = central;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

    public String getCentral() {
        return central;
    }
}
