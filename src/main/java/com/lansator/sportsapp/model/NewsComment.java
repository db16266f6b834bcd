/*
 * Empty subclass that gives the course NewsComment a type in this package.
 */
package com.lansator.sportsapp.model;

public class NewsComment extends com.lansator.course.model.NewsComment {
}
