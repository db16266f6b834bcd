/*
 * An empty class with no fields or methods; it holds no data.
 */
package com.lansator.course.model.expert;

public class NewsData {
}
