package com.qtt.gcenter.sdk.impl;

/**
 * Stand-in for the GCenter SDK, which no registry serves: what a reward video ad reports.
 */
public class AdRewardVideoCallBackAdapter {
    public void onAdLoadStart() {
    }

    public void onAdLoadSuccess() {
    }

    public void onAdLoadFailure(String msg) {
    }

    public void onAdShow() {
    }

    public void onAdClose() {
    }

    public void onAdError(String msg) {
    }

    public void onAdComplete() {
    }
}
