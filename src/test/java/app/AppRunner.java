package app;

import android.os.SystemClock;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import app.appconfig.UserSession;
import app.appinfo.AppInfoCache;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.utils.DoubleUtils;
import com.rendalia.common.YbBaseApplication;
import com.rendalia.nok.ui.home.view.HomeFreeGuideDialog;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/**
 * Runs a test as the app runs on a device: a fresh backend replacement (seeded store) on the port
 * that yb.api.base names, the Application from the manifest, then the androidx.startup initializers
 * as InitializationProvider starts them. Robolectric keeps a class's static fields from one test to
 * the next, so the few that a new process would not have are cleared first.
 */
public class AppRunner extends RobolectricTestRunner {

    static {
        // Read once per process by RetrofitManager and OssUploader: one port for the whole run.
        if (System.getProperty("yb.api.base") == null) {
            System.setProperty("yb.api.base", "http://127.0.0.1:" + freePort());
        }
        // The search page's suggestions (an outside server) come from the same replacement.
        System.setProperty("yb.suggest.base", System.getProperty("yb.suggest.base", System.getProperty("yb.api.base")));
    }

    /**
     * A free port below the system's ephemeral range where it can: the other forks' outgoing
     * connections take their local ports from that range, and one took a port picked there before
     * this process's backend bound it.
     */
    private static int freePort() {
        int low = 0;
        try {
            low = Integer.parseInt(new String(Files.readAllBytes(Paths.get("/proc/sys/net/ipv4/ip_local_port_range"))).trim().split("\\s+")[0]);
        } catch (IOException | RuntimeException e) {
            // not Linux: any free port
        }
        Random random = new Random();
        for (int i = 0; low > 11000 && i < 100; i++) {
            int port = 10000 + random.nextInt(low - 10000);
            try (ServerSocket socket = new ServerSocket(port)) {
                return port;
            } catch (IOException e) {
                // taken: another
            }
        }
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /** Runs in the sandbox after Robolectric created the Application, before the test. */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            androidRetrofit();
            startBackend();
            freshProcess();
            Robolectric.setupContentProvider(InitializationProvider.class, "com.rendalia.nok.androidx-startup");
        }

        @Override
        public void afterTest(Method method) {
            if (AppHarness.current != null) {
                AppHarness.current.show();
                AppHarness.current.drain();
            }
            AppHarness.current = null;
            AppHarness.clockAtEnd = SystemClock.uptimeMillis();
            super.afterTest(method);
        }
    }

    /**
     * A test class runs in a JVM of its own (surefire reuseForks=false); a second test in it finds the
     * static state of the first. These are the fields of that state that the start reads.
     */
    private static void freshProcess() {
        YbBaseApplication.instance = (YbBaseApplication) RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(
                ReflectionHelpers.loadClass(ARouter.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"),
                "hasInit", false);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(MMKV.class, "INSTANCES").clear();
        ReflectionHelpers.setStaticField(MMKV.class, "sContext", null);
        ReflectionHelpers.setField(AppInfoCache.INSTANCE, "complianceAccepted", false);
        UserSession.INSTANCE.setCurrentUser(null);
        // The photo picker's double-tap guard, against a clock that starts anew in each test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // The home's 0元购 guide shows once a process.
        HomeFreeGuideDialog.Companion.setShowed(false);
    }

    /**
     * Retrofit answers on the main thread when it finds itself on Android, which it tells by
     * java.vm.name "Dalvik"; a JVM gives another name, and the answers would come on OkHttp's threads.
     */
    private static void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Lifecycle.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** A fresh store for every test; the server of the test before (any sandbox's) is stopped. */
    private static void startBackend() {
        Object before = System.getProperties().get("yb.api.backend.stop");
        if (before instanceof Runnable) {
            ((Runnable) before).run();
        }
        String base = System.getProperty("yb.api.base");
        Backend backend = Backend.start(Integer.parseInt(base.substring(base.lastIndexOf(':') + 1)));
        System.getProperties().put("yb.api.backend.stop", (Runnable) backend::stop);
        AppHarness.backend = backend;
    }
}
