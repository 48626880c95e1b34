package com.qtt.gcenter.sdk.interfaces;

/**
 * Stand-in for the GCenter SDK, which no registry serves: how a small-amount withdraw ends.
 */
public interface IWithDrawStateListener {
    void onFail();

    void onComplete();
}
