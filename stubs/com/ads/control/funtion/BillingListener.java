/*
 * Stand-in for the com.ads.control billing wrapper: BillingListener, told once billing has
 * finished starting (or the wait for it ran out).
 */
package com.ads.control.funtion;

public interface BillingListener {
    /**
     * @param isIap true when billing started and its purchases were read, false when it is not
     *              available or the wait ran out
     */
    void onInitBillingListener(boolean isIap);
}
