/*
 * Stand-in for the Google Mobile Ads SDK: RewardItem, what a watched rewarded ad grants.
 */
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {
    /** The amount of the reward, for example 1. */
    int getAmount();

    /** The kind of the reward, for example "reward". */
    @NonNull
    String getType();
}
