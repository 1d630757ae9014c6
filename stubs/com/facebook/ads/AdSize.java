/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No ad ever fills.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
