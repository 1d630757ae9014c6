/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No ad ever fills.
 */
package com.facebook.ads;

/** Only named as a field's type. */
public class NativeAdScrollView {
}
