/*
 * Empty package-private class with no fields or methods.
 */
package com.lansator.sportsapp.biz.homemenupage.pop;

class HomeMenuPopPlaceholder {
}
