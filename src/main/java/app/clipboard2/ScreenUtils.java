/*
 * Reads screen metrics from the application's resources and window manager: it converts dp to
 * pixels, and reports the usable and full display sizes and the status bar height.
 */
package app.clipboard2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import com.rendalia.common.YbBaseApplication;

public class ScreenUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        float scale = YbBaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. 10 dp at
        // density 2.75 is 27.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth() {
        return YbBaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return YbBaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * getRealSize reports the full physical display. The display metrics used by getScreenHeight
     * can leave out system decorations such as the navigation bar.
     */
    public static int getRealHeight() {
        WindowManager windowManager = (WindowManager) YbBaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getRealWidth() {
        WindowManager windowManager = (WindowManager) YbBaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }


    public static int getStatusBarHeight() {
        Resources resources = YbBaseApplication.getInstance().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // This value is returned only when the platform has no status_bar_height dimen.
        return 75;
    }
}
