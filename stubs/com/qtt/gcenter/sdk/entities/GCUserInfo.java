package com.qtt.gcenter.sdk.entities;

/**
 * Stand-in for the GCenter SDK, which no registry serves: the signed-in user.
 */
public class GCUserInfo {
    public String ticket;
    public String appId;
    public String platform;
    public boolean isGuest;
}
