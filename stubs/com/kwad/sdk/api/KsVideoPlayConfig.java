package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig (the SDK is not served): how a loaded
 * video ad would be played.
 */
public class KsVideoPlayConfig {

    private KsVideoPlayConfig() {
    }

    public static class Builder {

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
