package com.kwad.sdk.api;

import android.content.Context;

/**
 * Stand-in for the Kuaishou ad SDK's entry point KsAdSDK (the SDK is not served). init succeeds,
 * so the app goes on to load ads; the load manager then loads none and says so through each
 * listener's onError, and a live page comes back empty.
 */
public class KsAdSDK {

    private static final int ERROR_NO_AD = -1;
    private static final String NOT_AVAILABLE = "Kuaishou ad SDK is not available";

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            listener.onError(ERROR_NO_AD, NOT_AVAILABLE);
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            listener.onError(ERROR_NO_AD, NOT_AVAILABLE);
        }

        @Override
        public void loadDrawAd(KsScene scene, DrawAdListener listener) {
            listener.onError(ERROR_NO_AD, NOT_AVAILABLE);
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            listener.onError(ERROR_NO_AD, NOT_AVAILABLE);
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            listener.onError(ERROR_NO_AD, NOT_AVAILABLE);
        }

        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            listener.onError(ERROR_NO_AD, NOT_AVAILABLE);
        }

        @Override
        public KsContentPage loadLivePage(KsScene scene) {
            return new KsContentPage();
        }
    };

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
