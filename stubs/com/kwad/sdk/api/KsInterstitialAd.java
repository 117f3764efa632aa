package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Stand-in for the Kuaishou ad SDK's KsInterstitialAd (the SDK is not served). No such ad is ever
 * loaded here; the type is what the app's listeners name.
 */
public interface KsInterstitialAd {

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayError(int code, int extra);

        void onSkippedAd();

        void onAdClosed();

        void onVideoPlayEnd();

        void onPageDismiss();
    }
}
