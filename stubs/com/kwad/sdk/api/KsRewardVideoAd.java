package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Stand-in for the Kuaishou ad SDK's KsRewardVideoAd (the SDK is not served). No such ad is ever
 * loaded here; the type is what the app's listeners name.
 */
public interface KsRewardVideoAd {

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
