package com.kepler.jd.sdk.bean;

/**
 * Stand-in for JD Kepler's KeplerAttachParameter (the SDK is not served): extra parameters a JD
 * page is opened with. The app passes none.
 */
public class KeplerAttachParameter {
}
