package com.dalrevex.sdk.api.params;

import java.io.Serializable;

/**
 * Stand-in for the union SDK's JumpCustomUrlConfig (not served): the link and deep link to open.
 */
public final class JumpCustomUrlConfig implements Serializable {

    public String url;
    public String deeplinkUrl;
}
