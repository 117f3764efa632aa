/*
 * Only page-load listeners are kept; the setters for video, page and button listeners have empty
 * bodies and drop what they are given, so those listeners are never called here, whereas the real
 * SDK's page calls them as its content plays.
 */
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's KsContentPage (the SDK is not served): a page of Kuaishou
 * content shown as a fragment. Here the page has no content: its fragment is empty and, once
 * shown, tells the page-load listeners that loading failed. No video or page event follows.
 */
public class KsContentPage {

    private static final String NOT_AVAILABLE = "Kuaishou content SDK is not available";

    private final List<OnPageLoadListener> pageLoadListeners = new ArrayList<>();
    private EmptyFragment fragment;

    KsContentPage() {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public void setPageListener(PageListener listener) {
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        if (listener != null) {
            pageLoadListeners.add(listener);
        }
    }

    public void setEcBtnClickListener(KsEcBtnClickListener listener) {
    }

    public void setVideoBtnClickListener(KsVideoBtnClickListener listener) {
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new EmptyFragment();
            fragment.page = this;
        }
        return fragment;
    }

    void reportLoadError() {
        for (OnPageLoadListener listener : new ArrayList<>(pageLoadListeners)) {
            listener.onLoadError(this, NOT_AVAILABLE);
        }
    }

    /** The fragment of a page with no content. */
    public static class EmptyFragment extends Fragment {
        KsContentPage page;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onStart() {
            super.onStart();
            if (page != null) {
                page.reportLoadError();
            }
        }
    }

    public static class ContentItem {
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int pageCount);

        void onLoadFinish(KsContentPage page, int pageCount);

        void onLoadError(KsContentPage page, String errorMsg);
    }

    public interface KsEcBtnClickListener {
        void onOpenKwaiBtnClick();

        void onGoShoppingBtnClick(String liveId);

        void onCurrentGoodCardClick(String liveId);
    }

    public interface KsVideoBtnClickListener {
        void onCommentsClick(int contentType);

        void onClickLikeBtn(int contentType, boolean like);

        void onAvatarClick(int contentType);
    }
}
