package com.qtt.gcenter.sdk.ads.options;

/**
 * Stand-in for the GCenter SDK, which no registry serves: the small-amount withdraw to make.
 */
public class SmallAmountWithDrawOption {
    public String index;
}
