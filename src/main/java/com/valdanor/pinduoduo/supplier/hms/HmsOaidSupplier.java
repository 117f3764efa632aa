/*
 * Reads the device's OAID on a worker thread by one of two routes chosen in loadOaid: a direct
 * helper call, or binding to an open-device-id service and querying it over its AIDL interface.
 * Both routes store the id in the oaid field, pass it to setOaid only when no callback was given,
 * mark the supplier loaded even on failure, and then run the callback if there is one. getOAID
 * returns the stored value; the other identifiers return null.
 */
package com.valdanor.pinduoduo.supplier.hms;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valdanor.pinduoduo.oaid.proxy.AppBuildInfo;
import com.valdanor.pinduoduo.oaid.proxy.DeprecatedAb;
import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.oaid.proxy.ThreadPool;
import com.valdanor.pinduoduo.supplier.BaseOaidSupplier;
import com.valdanor.pinduoduo.supplier.OaidSupplier;

import hms.oaid.aidl.service.OpenDeviceIdService;

import oaid.OaidHelper;

public class HmsOaidSupplier extends BaseOaidSupplier implements OaidSupplier {
    @Nullable
    public final Callback2 callback;

    public interface Callback2 {
        void onCallback();
    }

    public HmsOaidSupplier(@Nullable Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Static bridge that lets the anonymous ServiceConnection hand the binder to the outer
     * instance.
     */
    public static void dispatchBinder(HmsOaidSupplier supplier, IBinder binder) {
        supplier.handleBinder(binder);
    }

    @Override
    public void loadOaid(final Context context) {
        // The direct route runs in debug builds or when the "ab_hw_oaid_new_method_5150" switch is
        // on, which defaults to true. The service binding runs only when both are false.
        boolean isFlowControl = DeprecatedAb.instance().isFlowControl("ab_hw_oaid_new_method_5150", true);
        if (AppBuildInfo.instance().isDEBUG() || isFlowControl) {
            ThreadPool.instance().computeTask("hw_oaid", () -> fetchOaid(context));
        } else {
            bindHmsService(context);
        }
    }

    @Override
    public String getOAID() {
        return this.oaid;
    }

    @Override
    public String getUDID() {
        return null;
    }

    @Override
    public String getVaid() {
        return null;
    }

    @Override
    public String getAaid() {
        return null;
    }

    private void fetchOaid(Context context) {
        fetchOaidDirect(context);
    }

    public final void bindHmsService(Context context) {
        // The package is set on the intent, so only that package's service can answer the bind. If
        // binding throws, the error is only logged and loaded stays unchanged.
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        try {
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    Logger.i("Identifier", "hms channel service disconnected");
                }

                @Override
                public void onServiceConnected(ComponentName componentName, final IBinder iBinder) {
                    Logger.i("Identifier", "hms channel service connected");
                    // The AIDL call is a synchronous IPC, so it runs on the thread pool rather
                    // than on the main thread that delivers onServiceConnected.
                    ThreadPool.instance().computeTask("hw_oaid", () -> deliverBinder(iBinder));
                }

                private void deliverBinder(IBinder iBinder) {
                    HmsOaidSupplier.dispatchBinder(HmsOaidSupplier.this, iBinder);
                    try {
                        // The connection serves a single read and is unbound right after, so a
                        // later disconnect is only logged.
                        context.unbindService(this);
                    } catch (Throwable th) {
                        Logger.e("Identifier", th);
                    }
                }
            }, 1);
        } catch (Throwable th) {
            Logger.e("Identifier", th);
        }
    }

    public final void handleBinder(IBinder iBinder) {
        try {
            OpenDeviceIdService asInterface = OpenDeviceIdService.Stub.asInterface(iBinder);
            String oaid = asInterface.getOaid();
            // Stored before the callback check, so getOAID returns the id on both paths.
            this.oaid = oaid;
            Logger.i("Identifier", "oaid is: %s", oaid);
            if (this.callback == null) {
                setOaid(oaid);
            }
        } catch (Throwable th) {
            Logger.e("Identifier", th.getMessage());
        }
        // Set outside the try, so loaded means the attempt finished, not that an id was found. If
        // the query threw, oaid keeps its previous value.
        this.loaded = true;
        Callback2 callback2 = this.callback;
        if (callback2 != null) {
            callback2.onCallback();
        }
    }

    public final void fetchOaidDirect(Context context) {
        try {
            String oaid = OaidHelper.getHelper(context).getOaid();
            this.oaid = oaid;
            Logger.i("Identifier", "oaid is: %s", oaid);
            if (this.callback == null) {
                setOaid(oaid);
            }
        } catch (Throwable th) {
            Logger.e("Identifier", th);
        }
        this.loaded = true;
        Callback2 callback2 = this.callback;
        if (callback2 != null) {
            callback2.onCallback();
        }
    }
}
