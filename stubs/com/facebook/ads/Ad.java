package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's Ad marker interface: not the real SDK. */
public interface Ad {
}
