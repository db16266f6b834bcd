/*
 * Holds one package-private int type with no accessors, so only same-package code can read or set
 * it.
 */
package com.lansator.course.model.score;

public class ScoreModel {
    int type;
}
