package sharemedia;

import com.rendalia.common.data.HtmlPosterBean;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;

/**
 * An image share: either a list of image URLs or an HTML poster that is rendered to an image
 * before sharing.
 */
public class UMYbImage extends BaseMediaObject {
    private ArrayList<String> imageList;
    private HtmlPosterBean htmlPosterBean;
    private boolean saveEnabled;

    public UMYbImage() {
        super();
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public HtmlPosterBean getHtmlPosterBean() {
        return htmlPosterBean;
    }

    public void setPoster(HtmlPosterBean htmlPosterBean) {
        this.htmlPosterBean = htmlPosterBean;
    }

    public boolean isSaveEnabled() {
        return saveEnabled;
    }

    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
    }
}
