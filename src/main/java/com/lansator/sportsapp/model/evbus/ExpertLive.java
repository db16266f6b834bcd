/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.lansator.sportsapp.model.evbus;

public class ExpertLive {
}
