/*
 * Stand-in for the privacy-consent SDK (org.trade.saturn.stark.privacy): PrivacyListener, the
 * user's answer to the consent dialog.
 */
package org.trade.saturn.stark.privacy;

public interface PrivacyListener {
    void onAgreed();

    void onDisAgreed();
}
