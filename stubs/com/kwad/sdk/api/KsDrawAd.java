package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Kuaishou ad SDK's KsDrawAd (the SDK is not served). No such ad is ever loaded
 * here; the type is what the app's listeners name.
 */
public interface KsDrawAd {

    void setAdInteractionListener(AdInteractionListener listener);

    View getDrawView(Context context);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayError();

        void onVideoPlayPause();

        void onVideoPlayEnd();

        void onVideoPlayResume();
    }
}
