/*
 * Stand-in for the StartApp SDK, which no registry here serves: only the members this app calls.
 * No ad ever fills.
 */
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
    public enum Gender {
        MALE
    }

    /**
     * The values are ignored, unlike StartApp's.
     */
    public SDKAdPreferences setAge(int age) {
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        return this;
    }
}
