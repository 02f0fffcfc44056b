// Stand-in for the AdMob ad request.
package com.google.ads;

/**
 * Unlike the AdMob class, this stub offers no targeting or test settings.
 */
public class AdRequest {
}
