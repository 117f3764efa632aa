package com.fm.openinstall;

/**
 * Stand-in for OpenInstall's SharePlatform (the SDK is not served): where a share went, for the
 * share report.
 */
public enum SharePlatform {
    Sina,
    QQ,
    WechatSession,
    WechatTimeline,
    Other
}
