/*
 * Gives the course module's GuessReceiveData a name in this package and adds nothing.
 */
package com.lansator.sportsapp.model;

public class GuessReceiveData extends com.lansator.course.model.GuessReceiveData {
}
