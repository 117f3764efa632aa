// Stand-in for BigImageViewPager's OnDownloadClickListener (cc.shinichi.library, not served here): what
// the viewer's download button and a long press on a picture do.
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public abstract class OnDownloadClickListener {

    /** The download button was tapped on the picture at position. */
    public abstract void onClick(Activity activity, View view, int position);

    /** True when onClick does the saving itself; otherwise the viewer saves the picture. */
    public abstract boolean isInterceptDownload();

    /** A long press on the picture at position; true when handled. */
    public boolean onLongClick(Activity activity, View view, int position) {
        return false;
    }
}
