/*
 * Stand-in for the com.ads.control ads wrapper: RewardCallback, the events of one rewarded ad
 * show. Every method does nothing unless overridden.
 */
package com.ads.control.funtion;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardCallback {
    /** The ad was watched to the end and grants rewardItem. */
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    /** The ad was closed; comes after onUserEarnedReward when the reward was earned. */
    public void onRewardedAdClosed() {
    }

    /** No ad could be shown. */
    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
