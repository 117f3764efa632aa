package app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

import app.appconfig.UserSession;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.app.AppGuideActivity;
import com.rendalia.nok.ui.home.activity.MainActivity;
import com.rendalia.nok.ui.login.activity.LoginActivity;
import com.rendalia.nok.ui.login.activity.PhoneInputActivity;

/**
 * Drives the app as a user does, in a test run by {@link AppRunner}: launches the launcher, starts
 * every activity the app starts (and destroys those it finishes) and runs the services it starts, waits for the app's background
 * work, finds views by their text or id, and shows what a screen holds. Every action waits until
 * the main looper and the network are quiet enough for its condition. With -Dyb.show=true each
 * screen's visible text is printed when it is left and at the end of the test.
 */
public final class AppHarness {

    /** How long a wait lasts before the test fails. */
    public static final long TIMEOUT_MS = 20_000;

    /** How far the app's clock may move in one run of what is due on the main looper. */
    private static final long IDLE_LIMIT_MS = 10_000;

    static Backend backend;
    static AppHarness current;
    /** The clock at the end of the test before in this JVM. */
    static long clockAtEnd;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<IntentForResult> requests = new ArrayList<>();
    private final List<Intent> started = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts;
    private String shown = "";
    private final List<Object> answered = new ArrayList<>();

    private AppHarness() {
    }

    /** The backend replacement of this test (a fresh store). */
    public static Backend backend() {
        return backend;
    }

    /** Starts the launcher activity as the home screen does and returns once it is shown. */
    public static AppHarness launch() {
        // The clock of a device that has been on a while: Robolectric's starts at 100 ms, below
        // the 500 ms that the app's debounced buttons want since 0 before they take a first tap.
        // It goes on from where the test before left it, as the app's frame and animation state
        // (kept per thread) does; a clock set back holds the frames until it catches up.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, clockAtEnd - SystemClock.uptimeMillis()) + 60_000));
        AppHarness h = new AppHarness();
        current = h;
        Intent intent = h.app.getPackageManager().getLaunchIntentForPackage(h.app.getPackageName());
        h.start(intent, null);
        h.settle();
        return h;
    }

    /** A first launch to the main screen ({@link #startToFreeBuyGuide}), its 0元购 guide closed by its ✕ as a user does. */
    public static AppHarness startToMain() {
        return startToFreeBuyGuide().closeFreeBuyGuide();
    }

    /** Closes the 0元购 guide by its ✕ once the app's dialog queue shows it. */
    public AppHarness closeFreeBuyGuide() {
        waitFor("the 0元购 guide", () -> freeBuyGuide() != null);
        click(R.id.iv_close);
        // it shrinks away first; the app's dialog queue lets the next one show once it is gone
        return waitFor("the 0元购 guide gone", () -> freeBuyGuide() == null);
    }

    /** The 0元购 guide over the main screen: a visitor's, or the one a new user meets once logged in. */
    private Fragment freeBuyGuide() {
        FragmentManager fm = ((FragmentActivity) activity()).getSupportFragmentManager();
        Fragment guide = fm.findFragmentByTag("home_free_guide_dialog");
        return guide != null ? guide : fm.findFragmentByTag("home_free_guide_logon_dialog");
    }

    /** A first launch: the consent dialog (同意), the guide (its notification request allowed), the main screen with the 0元购 guide over it. */
    public static AppHarness startToFreeBuyGuide() {
        AppHarness h = launch();
        h.click("同意");
        h.activity(AppGuideActivity.class);
        h.permissions(true);
        h.click("下一步");
        h.click("下一步");
        h.click("进入示例商城");
        h.activity(MainActivity.class);
        return h;
    }

    /**
     * Opens the 我的 tab of a logged-in user not checked in today: the server's daily check-in reminder comes
     * over it, and the user closes it (its ✕) before using the page.
     */
    public AppHarness meTab() {
        click("我的");
        find("不再提醒");
        return click(R.id.ivClose);
    }

    /** The activity on top, or null when none is left. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Waits until the activity on top is of this class and returns it. */
    public <T extends Activity> T activity(Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(activity()));
        return type.cast(activity());
    }

    /** Every intent the app started (activities, including those of other apps), in order. */
    public List<Intent> started() {
        return started;
    }

    /** Runs what is due on the main looper, starts what the app started, ends what it finished. */
    public AppHarness settle() {
        for (int round = 0; round < 50; round++) {
            idle();
            for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
                startService(i);
            }
            // Robolectric hands out the latest start first; what the app started first opens first.
            List<Intent> next = new ArrayList<>();
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                next.add(0, i);
            }
            if (!next.isEmpty()) {
                next.forEach(i -> start(i, top()));
                continue;
            }
            ActivityController<? extends Activity> top = top();
            if (top != null && top.get().isFinishing()) {
                finishTop();
                continue;
            }
            break;
        }
        // What drawing a frame does for a pager, which Robolectric leaves out: a pager turning moves on.
        windows().forEach(AppHarness::computeScroll);
        return this;
    }

    private static void computeScroll(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScroll(group.getChildAt(i));
            }
        }
    }

    /** Waits (letting time pass on the main looper and on the app's threads) until the condition holds. */
    public AppHarness waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return this;
            }
            if (System.currentTimeMillis() > end) {
                fail("waited " + TIMEOUT_MS + " ms for " + what + "; the screen holds:\n" + screen());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        }
    }

    /**
     * Runs what is due on the main looper, as ShadowLooper.idle() does, until the app's clock has
     * moved IDLE_LIMIT_MS. Robolectric's frames move the clock as they run, so an endless animation
     * (the 0元购 guide's goods carousel) would otherwise keep one idle() going for hours of app time.
     */
    private static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + IDLE_LIMIT_MS;
        while (!looper.isIdle() && SystemClock.uptimeMillis() < end) {
            looper.runOneTask();
        }
    }

    /** Lets the app work for the given time (e.g. to see that something does not happen). */
    public AppHarness pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(millis + " ms", () -> System.currentTimeMillis() >= end);
        return this;
    }

    /**
     * The test's end: lets the answers still on their way come in (until the main looper has had nothing
     * new for 300 ms). Posted later, one would lay out this test's windows while Robolectric sets up the
     * next test, which has no application yet.
     */
    void drain() {
        long end = System.currentTimeMillis() + TIMEOUT_MS / 4;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 300 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                settle();
                quiet = System.currentTimeMillis();
            }
        }
    }

    /** Waits until a visible view shows this text (or content description) and returns it. */
    public View find(String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\"", () -> (found[0] = lookUp(text)) != null);
        return found[0];
    }

    /** Waits until a visible view with this id is shown and returns it. */
    public <T extends View> T find(int id) {
        View[] found = new View[1];
        waitFor("view " + name(id), () -> (found[0] = lookUp(id)) != null);
        @SuppressWarnings("unchecked") T view = (T) found[0];
        return view;
    }

    /** Whether a visible view shows this text now. */
    public boolean has(String text) {
        settle();
        return lookUp(text) != null;
    }

    /** Taps the view that shows this text (or the nearest parent that takes the tap). */
    public AppHarness click(String text) {
        return tap(find(text), text);
    }

    /** Taps the view with this id. */
    public AppHarness click(int id) {
        return tap(find(id));
    }

    /** Taps the view that shows this text inside the view with this id (one grid's add cell of several). */
    public AppHarness click(int within, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" in " + name(within), () -> lookUp(within) != null && (found[0] = lookUp(lookUp(within), text, true)) != null);
        return tap(found[0]);
    }

    /** Types into the text field with this id (its text is replaced). */
    public AppHarness type(int id, String text) {
        EditText field = find(id);
        field.requestFocus();
        field.setText(text);
        return settle();
    }

    /** Taps the text field that shows this word (its hint in brackets while empty) and types into it. */
    public AppHarness type(String word, String text) {
        EditText field = (EditText) find(word);
        tap(field);
        field.requestFocus();
        field.setText(text);
        return settle();
    }

    /** Presses the Back key on the activity on top. */
    public AppHarness back() {
        Activity top = activity();
        assertTrue("no activity to go back from", top != null);
        top.onBackPressed();
        return settle();
    }

    /**
     * Answers the app's pending permission request as the system dialog does: 允许 (true) or 不允许.
     * A platform fragment asks through a started intent, the rest through Activity.requestPermissions.
     */
    public AppHarness permissions(boolean grant) {
        Object[] request = new Object[1];
        waitFor("a permission request", () -> (request[0] = pendingPermissions()) != null);
        answered.add(request[0]);
        String[] names = request[0] instanceof Intent
                ? ((Intent) request[0]).getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
                : ((PermissionsRequest) request[0]).requestedPermissions;
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        if (request[0] instanceof Intent) {
            shadowOf(activity()).receiveResult((Intent) request[0], Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        } else {
            activity().onRequestPermissionsResult(((PermissionsRequest) request[0]).requestCode, names, results);
        }
        return settle();
    }

    private Object pendingPermissions() {
        for (Intent intent : started) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && !answered.contains(intent)) {
                return intent;
            }
        }
        PermissionsRequest request = activity() == null ? null : shadowOf(activity()).getLastRequestedPermission();
        return request == null || answered.contains(request) ? null : request;
    }

    /**
     * Logs in through the app's own path: the login page that the app opened (or that
     * UserSession.requireLogin opens), 手机号登录, the number, 获取验证码 and the privacy dialog's 同意,
     * the SMS code the backend replacement sent, 下一步. Returns once the login page closed.
     */
    public AppHarness login(String mobile) {
        if (!(activity() instanceof LoginActivity) && !(activity() instanceof PhoneInputActivity)) {
            UserSession.INSTANCE.requireLogin();
            settle();
        }
        if (activity() instanceof LoginActivity) {
            click(R.id.tvPhoneLogin);
        }
        activity(PhoneInputActivity.class);
        type(R.id.etPhoneInput, mobile);
        // A code from an earlier login of this test class is not the one this request sends.
        String earlier = backend.smsCode(mobile);
        click(R.id.tvGetCode);
        click("同意");
        String[] code = new String[1];
        waitFor("the SMS code for " + mobile, () -> (code[0] = backend.smsCode(mobile)) != null && !code[0].equals(earlier));
        type(R.id.etCode, code[0]);
        click(R.id.btNext);
        waitFor("the login page to close", () -> UserSession.isLoggedIn()
                && !(activity() instanceof PhoneInputActivity) && !(activity() instanceof LoginActivity));
        return this;
    }

    /** The visible text of the activity on top, window by window (dialogs and popups last). */
    public String screen() {
        Activity top = activity();
        StringBuilder out = new StringBuilder("=== " + (top == null ? "(no activity)" : top.getClass().getSimpleName()) + " ===\n");
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                out.append("--- window ---\n");
            }
            dump(roots.get(i), out);
        }
        return out.toString();
    }

    /** Prints the screen when -Dyb.show is set and it changed since it was last printed. */
    public AppHarness show() {
        if (Boolean.getBoolean("yb.show")) {
            String now = screen();
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
            }
        }
        return this;
    }

    // ---- activities ----

    private ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private void start(Intent intent, ActivityController<? extends Activity> from) {
        started.add(intent);
        Class<? extends Activity> type = resolve(intent);
        if (type == null) {
            return; // another app's screen (browser, market, ...)
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && clearTop(type, intent)) {
            return;
        }
        IntentForResult request = null;
        if (from != null) {
            IntentForResult r = shadowOf(from.get()).peekNextStartedActivityForResult();
            if (r != null && r.intent.filterEquals(intent)) {
                request = shadowOf(from.get()).getNextStartedActivityForResult();
            }
            if (!from.get().isFinishing()) {
                show();
                from.pause();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requests.add(request);
        controller.setup();
        if (from != null) {
            if (from.get().isFinishing()) {
                remove(from);
            } else {
                from.stop();
            }
        }
    }

    /** Runs a service of the app that the app started, as the system does: created once, then each start handed to it. */
    private void startService(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
            return; // another app's service, or one the manifest does not declare
        }
        ServiceController<? extends Service> service = services.get(info.serviceInfo.name);
        if (service == null) {
            Class<? extends Service> type = ReflectionHelpers.loadClass(app.getClassLoader(), info.serviceInfo.name).asSubclass(Service.class);
            service = Robolectric.buildService(type, intent).create();
            services.put(info.serviceInfo.name, service);
        }
        service.withIntent(intent).startCommand(0, ++serviceStarts);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP to an activity below the top ends those above it, and that activity
     * (or the top one itself) takes the intent in onNewIntent; false when there is none (it starts as usual).
     */
    private boolean clearTop(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> target = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass() == type) {
                target = c;
            }
        }
        if (target == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
            return false;
        }
        show();
        if (target == top()) {
            // already on top: it takes the intent itself
            target.pause().newIntent(intent).resume();
            return true;
        }
        top().pause();
        while (top() != target) {
            remove(top());
        }
        target.newIntent(intent).restart().resume();
        return true;
    }

    private void finishTop() {
        ActivityController<? extends Activity> top = top();
        IntentForResult request = requests.get(requests.size() - 1);
        top.pause();
        remove(top);
        ActivityController<? extends Activity> below = top();
        if (below != null) {
            if (request != null) {
                shadowOf(below.get()).receiveResult(request.intent, shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
            }
            below.restart().resume();
        }
    }

    private void remove(ActivityController<? extends Activity> controller) {
        int i = stack.indexOf(controller);
        stack.remove(i);
        requests.remove(i);
        controller.stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> resolve(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name != null && !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            return null;
        }
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                return null;
            }
            name = info.activityInfo.name;
        }
        try {
            return (Class<? extends Activity>) Class.forName(name, false, app.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app starts " + name + ", which is not built", e);
        }
    }

    // ---- views ----

    /** The windows of the activity on top: its own first, then dialogs and popups as they opened. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = activity();
        if (top == null) {
            return roots;
        }
        View decor = top.getWindow().getDecorView();
        if (decor.isShown()) {
            roots.add(decor);
        }
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root != decor && root.isShown() && activityOf(root.getContext()) == top) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private View lookUp(String text) {
        List<View> roots = windows();
        for (boolean exact : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = lookUp(roots.get(i), text, exact);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The visible view inside this one that shows this text (exactly, or containing it). */
    public static View lookUp(View view, String text, boolean exact) {
        if (!visible(view)) {
            return null;
        }
        String shown = label(view);
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = lookUp(group.getChildAt(i), text, exact);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private View lookUp(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = lookUp(roots.get(i), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The first visible view with this id; rows of a list share ids, and some are hidden. */
    private static View lookUp(View view, int id) {
        if (!visible(view)) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = lookUp(group.getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Shown, and not beside the screen (another page of a pager). Below the screen counts as
     * visible: the user scrolls to it. A view laid out to no size shows nothing.
     */
    private static boolean visible(View view) {
        if (!view.isShown() || view.isLaidOut() && view.getWidth() == 0 && view.getHeight() == 0) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] < view.getResources().getDisplayMetrics().widthPixels && at[0] + Math.max(view.getWidth(), 1) > 0;
    }

    /** The text a user reads on a view: its text (a field's hint in brackets while empty), or its description. */
    private static String label(View view) {
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (t.getText().length() > 0) {
                return t.getText().toString();
            }
            if (t.getHint() != null && t.getHint().length() > 0) {
                return "[" + t.getHint() + "]";
            }
        }
        CharSequence description = view.getContentDescription();
        return description == null || description.length() == 0 ? null : description.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (!visible(view)) {
            return;
        }
        String shown = label(view);
        if (shown != null) {
            out.append(shown.replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    private AppHarness tap(View view) {
        return tap(view, null);
    }

    private AppHarness tap(View view, String text) {
        show();
        // A user's half second before a tap: the app's debounced buttons take no second tap sooner.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        idle();
        // a list still ending its refresh lays its rows out again: the user waits for the row, up to 2 s
        for (long end = System.currentTimeMillis() + 2000; ; settle()) {
            if (text != null && (!view.isAttachedToWindow() || !onWindow(view))) {
                view = find(text); // a list refreshed in that half second: the text now stands on another row
            }
            // The user scrolls the control into view; a finger finds it only where it shows, with a word or a picture.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
            if (text == null || onWindow(view) || System.currentTimeMillis() >= end) {
                break;
            }
        }
        String where = name(view.getId()) + " (" + view.getClass().getSimpleName() + ") on "
                + (activity() == null ? "no activity" : activity().getClass().getSimpleName());
        assertTrue(where + " does not show on the window; the screen holds:\n" + screen(), onWindow(view));
        assertTrue(where + " shows no word or picture; the screen holds:\n" + screen(), showsSomething(view) || coversSomething(view));
        View over = windowOver(view);
        assertTrue(where + " lies under another window (" + (over == null ? "" : over.getClass().getSimpleName())
                + "), which takes the finger; the screen holds:\n" + screen(), over == null);
        View target = view;
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target != null && target.hasOnClickListeners() ? target : view).performClick();
        return settle();
    }

    /** Some part of the view stands inside its window (and every parent that clips it). */
    private static boolean onWindow(View view) {
        Rect part = new Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(part)
                && !part.isEmpty();
    }

    /** The window of the app, opened after the view's own, that lies over the middle of the view's visible part. */
    private View windowOver(View view) {
        Rect part = new Rect();
        view.getGlobalVisibleRect(part);
        int[] at = new int[2];
        view.getRootView().getLocationOnScreen(at);
        int x = at[0] + part.centerX();
        int y = at[1] + part.centerY();
        List<View> roots = windows();
        for (int i = roots.indexOf(view.getRootView()) + 1; i > 0 && i < roots.size(); i++) {
            View root = roots.get(i);
            root.getLocationOnScreen(at);
            boolean touchable = !(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
            if (touchable && new Rect(at[0], at[1], at[0] + root.getWidth(), at[1] + root.getHeight()).contains(x, y)) {
                return root;
            }
        }
        return null;
    }

    /** A tap layer laid over a card: a view beside it, under it, shows a word or a picture. */
    private static boolean coversSomething(View view) {
        if (!(view.getParent() instanceof ViewGroup) || !onWindow(view)) {
            return false;
        }
        Rect layer = new Rect();
        view.getGlobalVisibleRect(layer);
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.indexOfChild(view); i++) {
            View under = parent.getChildAt(i);
            Rect part = new Rect();
            if (onWindow(under) && under.getGlobalVisibleRect(part) && Rect.intersects(layer, part)
                    && showsSomething(under)) {
                return true;
            }
        }
        return false;
    }

    /** The view, or a view inside it that shows on the window, shows a word or a picture. */
    private static boolean showsSomething(View view) {
        if (!onWindow(view)) {
            return false;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (t.getText().length() > 0 || (t.getHint() != null && t.getHint().length() > 0)) {
                return true;
            }
            for (Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        // A switch draws its thumb and track; a check box or radio its button; a checked text its mark.
        if (view instanceof CompoundButton && (((CompoundButton) view).getButtonDrawable() != null
                        || !(view instanceof CheckBox || view instanceof RadioButton))
                || view instanceof CheckedTextView && ((CheckedTextView) view).getCheckMarkDrawable() != null
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        // A view that draws itself (a switch, a chart, a web page) shows what it draws.
        return !(view instanceof TextView || view instanceof ImageView) && view.getClass() != View.class;
    }

    private String name(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
