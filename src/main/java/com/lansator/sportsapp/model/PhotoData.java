/*
 * One static list shared by all code in the process; it starts null.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class PhotoData {
    public static List<PhotoModel> list;
}
