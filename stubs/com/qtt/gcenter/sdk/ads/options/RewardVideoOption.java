package com.qtt.gcenter.sdk.ads.options;

/**
 * Stand-in for the GCenter SDK, which no registry serves: the reward video ad to show.
 */
public class RewardVideoOption {
    public String index;
}
