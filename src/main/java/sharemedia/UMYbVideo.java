package sharemedia;

import com.umeng.socialize.media.UMVideo;

/**
 * A video share: the share-SDK video page plus the playable video URL, used to save or send the
 * file itself.
 */
public class UMYbVideo extends UMVideo {
    private String videoUrl;
    private boolean saveEnabled;

    public UMYbVideo(String url) {
        super(url);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isSaveEnabled() {
        return saveEnabled;
    }

    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
    }
}
