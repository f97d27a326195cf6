// Stand-in for the ads SDK (com.facebook.ads), which no registry here serves: an ad object.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares loadAd and destroy.
 */
public interface Ad {
}
