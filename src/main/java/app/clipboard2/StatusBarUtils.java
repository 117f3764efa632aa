/*
 * Styles an activity's status bar. It lets content draw under the bar, sets the bar colour,
 * switches dark status-bar icons on or off, and can insert a coloured placeholder view the height
 * of the bar. applyStatusBarColorView first makes the bar transparent, then adds or reuses the
 * placeholder, found by STATUS_BAR_TAG, so that the colour fills the strip where the content now
 * extends. The flag-setting methods keep only the light-status-bar bit of the existing flags, so a
 * mode set by setLightStatusBarMode survives them, while other flags are replaced.
 */
package app.clipboard2;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 状态栏相关的统一工具类
 */
public final class StatusBarUtils {

    /*
     * 防止被实例化
     */
    public StatusBarUtils() {
        // The constructor is public but always throws, so the class is used only through its
        // static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 状态栏默认的TAG
     */
    public static final String STATUS_BAR_TAG = "TAG_STATUS_BAR";

    /**
     * 添加系统状态栏占位View
     *
     * @param activity   需要添加的Activity
     * @param color      需要设定的颜色
     * @param decorViews 是否在decorViews上面添加状态栏占位view
     * @return 返回新创建的View
     */
    public static View addStatusBarView(AppCompatActivity activity, int color, boolean decorViews) {

        ViewGroup targetViews;

        if (decorViews) {
            targetViews = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            targetViews = activity.findViewById(android.R.id.content);
        }

        // 检测是否已经添加了StatusBarView
        View statusBarView = targetViews.findViewWithTag(STATUS_BAR_TAG);

        // Reusing the tagged view keeps one placeholder per container across repeated calls. A
        // GONE placeholder is shown again and recoloured.
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(color);
        } else {
            statusBarView = createStatusBarView(activity, color);
            // addView adds the new view as the last child, so it draws over the children added
            // before it.
            targetViews.addView(statusBarView);
        }

        return statusBarView;
    }

    /**
     * 创建一个系统状态栏高度的View
     *
     * @param activity 创建View的Activity
     * @param color    需要设置的颜色
     * @return 返回创建的View
     */
    public static View createStatusBarView(AppCompatActivity activity, int color) {
        final View statusBarView = new View(activity);
        // The width matches the parent and the height comes from getStatusBarHeight, so the view
        // covers the bar area.
        final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        statusBarView.setLayoutParams(lp);
        statusBarView.setBackgroundColor(color);
        // The tag lets addStatusBarView find this view again rather than adding a second one.
        statusBarView.setTag(STATUS_BAR_TAG);
        return statusBarView;
    }

    /**
     * 获取系统状态栏的高度
     *
     * @return 返回系统状态栏的高度
     */
    public static int getStatusBarHeight() {
        final Resources res = Resources.getSystem();

        // Reads the framework's status_bar_height dimen through the system Resources, so no
        // Context is needed.
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 设置的Activity
     * @param color    需要设置的颜色
     */
    public static void setStatusBarColor(AppCompatActivity activity, int color) {
        Window window = activity.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for window.setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            //获取原来的 flags
            int oldVisibility = decorView.getSystemUiVisibility();
            //只保留原来 flags 中背景的亮暗
            oldVisibility = oldVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            //重新给 flags 赋值
            decorView.setSystemUiVisibility(oldVisibility | option);
        } else {
            //5.0 版本确实没有 LIGHT_STATUS_BAR 这个属性，所以没办法 22 版本以下，默认状态栏文字为白色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(color);
    }

    /**
     * 为指定的Activity中的View添加系统状态栏样式化
     *
     * @param activity 需要设置的Activity
     * @param color    需要设定的系统状态栏颜色
     */
    public static View applyStatusBarColor(@NonNull AppCompatActivity activity, @ColorInt int color) {
        return applyStatusBarColorView(activity, color, false);
    }

    /**
     * 在状态栏设置时允许设置成给引用自DecorView的系统状态栏进行样式化
     *
     * @param activity   需要设置系统状态栏样式的Activity
     * @param color      需要设置的取色器
     * @param decorViews 是否设置为引用DecorView
     */
    public static View applyStatusBarColorView(@NonNull AppCompatActivity activity, @ColorInt int color, boolean decorViews) {
        // The order matters: the bar is made transparent and the content extended under it first,
        // then the placeholder fills that strip with color.
        setTranslucentStatusBar(activity);
        return addStatusBarView(activity, color, decorViews);
    }

    /**
     * 设置系统状态栏为沉浸式
     *
     * @param activity 设置的Activity
     */
    public static void setTranslucentStatusBar(AppCompatActivity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            //获取原来的 flags
            int oldVisibility = decorView.getSystemUiVisibility();
            //只保留原来 flags 中背景的亮暗
            oldVisibility = oldVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            //重新给 flags 赋值
            decorView.setSystemUiVisibility(oldVisibility | option);
            // On API 23 and above the bar is fully transparent, so whatever lies beneath it shows
            // unchanged.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //5.0 版本确实没有 LIGHT_STATUS_BAR 这个属性，所以没办法 22 版本以下，默认状态栏文字为白色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Below API 23, a fixed translucent dark colour is used instead of full transparency.
            window.setStatusBarColor(Color.parseColor("#33000000"));
        }
    }

    /**
     * 设置状态栏字体为黑色 -- 适用于白色背景
     *
     * @param window 需要设置的窗口
     */
    public static void setLightStatusBarMode(@NonNull Window window, boolean bDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View decorView = window.getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                // When bDark is true, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set, which gives dark
                // icons on a light bar. When it is false, the flag is cleared. All other flags are
                // kept.
                if (bDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        } else {
            //5.0 版本确实没有 LIGHT_STATUS_BAR 这个属性，所以没办法 22 版本以下，默认状态栏文字为白色
        }
    }

    /**
     * 设置状态栏字体为黑色 -- 适用于白色背景
     * -- 默认支持沉浸式
     *
     * @param activity 设置的activity
     * @param bDark    true 暗色 false 白色
     */
    public static void setLightStatusBar(@NonNull AppCompatActivity activity, boolean bDark) {
        // Passes the activity's window to setLightStatusBarMode.
        setLightStatusBarMode(activity.getWindow(), bDark);
    }
}
