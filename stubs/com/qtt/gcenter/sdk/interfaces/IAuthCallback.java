package com.qtt.gcenter.sdk.interfaces;

import java.util.HashMap;

/**
 * Stand-in for the GCenter SDK, which no registry serves: the answer to a withdraw authorisation.
 */
public interface IAuthCallback {
    void success(int code, String name, HashMap<String, String> hashMap);

    void failure(int code, String msg);
}
