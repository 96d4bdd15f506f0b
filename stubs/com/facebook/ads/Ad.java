/* Stand-in for the Facebook Audience Network SDK's Ad marker interface: not the real SDK. */
package com.facebook.ads;

/**
 * Declares no methods, unlike the real Ad interface.
 */
public interface Ad {
}
