// Stand-in for AndBase's com.ab.db.orm.annotation.Id (not served by any registry): marks the column
// field that is the table's primary key (an int or long key is assigned by SQLite on insert).
package com.ab.db.orm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
}
