/*
 * Reads the device's OAID from a content provider and, when the provider has none yet, listens for
 * the open-ID change broadcast to query again. loadOaid and the receiver both go through
 * queryOaidFromProvider, which parses the first cursor row with parseCursor, stores a non-empty
 * value in oaid and passes it to setOaid. The receiver is registered at most once per supplier.
 * Only the OAID is supplied; the other getters return null.
 */
package com.valdanor.pinduoduo.supplier.meizu;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.valdanor.pinduoduo.oaid.proxy.AppBuildInfo;
import com.valdanor.pinduoduo.oaid.proxy.DeprecatedAb;
import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.supplier.BaseOaidSupplier;
import com.valdanor.pinduoduo.supplier.OaidSupplier;

import java.util.List;

public class MeizuOaidSupplier extends BaseOaidSupplier implements OaidSupplier {
    /**
     * Non-null once registration has been attempted. registerOpenIdReceiver returns early when it
     * is set, so a failed registration is not retried.
     */
    public BroadcastReceiver openIdReceiver;

    /**
     * Static entry that the inner receiver uses to rerun the query on the outer supplier.
     */
    public static void refreshOaid(MeizuOaidSupplier supplier, Context context) {
        supplier.queryOaidFromProvider(context);
    }

    @Override
    public String getAaid() {
        return null;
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
    public void loadOaid(final Context context) {
        queryOaidFromProvider(context);
    }

    public final OpenIdValue parseCursor(Cursor cursor) {
        // Starts with a null value and code 0, so a null, closed or empty cursor, or a missing
        // column, leaves those defaults. For example, a row without a "code" column keeps code 0,
        // which later counts as not 1000.
        OpenIdValue openIdValue = new OpenIdValue(null, 0);
        if (cursor == null) {
            Logger.i("Identifier", "parseValue fail, cursor is null.");
        } else if (cursor.isClosed()) {
            Logger.i("Identifier", "parseValue fail, cursor is closed.");
        } else if (!cursor.moveToFirst()) {
            Logger.i("Identifier", "parseValue fail, cursor is empty.");
        } else {
            // Only the first row is read. Each column is looked up on its own, so a missing one is
            // logged while the others are still parsed.
            int columnIndex = cursor.getColumnIndex("value");
            if (columnIndex < 0) {
                Logger.i("Identifier", "parseValue fail, index < 0.");
            } else {
                openIdValue.value = cursor.getString(columnIndex);
            }
            int columnIndex2 = cursor.getColumnIndex("code");
            if (columnIndex2 < 0) {
                Logger.i("Identifier", "parseCode fail, index < 0.");
            } else {
                openIdValue.code = cursor.getInt(columnIndex2);
            }
            int columnIndex3 = cursor.getColumnIndex("expired");
            if (columnIndex3 < 0) {
                Logger.i("Identifier", "parseExpired fail, index < 0.");
            } else {
                openIdValue.expired = cursor.getLong(columnIndex3);
            }
        }
        return openIdValue;
    }

    @SuppressLint("WrongConstant")
    public final void registerOpenIdReceiver(Context context) {
        if (this.openIdReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.meizu.flyme.openid.ACTION_OPEN_ID_CHANGE");
        this.openIdReceiver = new OpenIdReceiver();
        try {
            // On API 33 and above, the variant with a flags argument is used only when the
            // "ab_mezu_adapt_new_reciever_65100" switch is on, which defaults to false. The
            // permission argument limits which senders are accepted. Errors are logged, and
            // openIdReceiver stays set.
            if (Build.VERSION.SDK_INT >= 33 && DeprecatedAb.instance().isFlowControl("ab_mezu_adapt_new_reciever_65100", false)) {
                context.registerReceiver(this.openIdReceiver, intentFilter, "com.meizu.flyme.openid.permission.OPEN_ID_CHANGE", null, 2);
            } else {
                context.registerReceiver(this.openIdReceiver, intentFilter, "com.meizu.flyme.openid.permission.OPEN_ID_CHANGE", null);
            }
        } catch (Throwable th) {
            Logger.i("Identifier", "mezu register receiver fail: " + th);
        }
    }

    public final void queryOaidFromProvider(Context context) {
        Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
        // The id type is passed as a selection argument with a null selection. Try-with-resources
        // closes the cursor on every path.
        try (Cursor query = context.getContentResolver().query(parse, null, null, new String[]{"oaid"}, null)) {
            if (query != null) {
                OpenIdValue openIdValue = parseCursor(query);
                // A null or empty value goes to the else branch. The receiver is registered there
                // only when the code is not 1000 and the build is debug or
                // "ab_enable_meizu_oaid_receiver_5200" is on, which defaults to true.
                if (!TextUtils.isEmpty(openIdValue.value)) {
                    this.oaid = openIdValue.value;
                    Logger.i("Identifier", "oaid is: %s", this.oaid);
                    setOaid(this.oaid);
                    this.loaded = true;
                } else if (openIdValue.code != 1000 && (AppBuildInfo.instance().isDEBUG()
                        || DeprecatedAb.instance().isFlowControl("ab_enable_meizu_oaid_receiver_5200", true))) {
                    // No id yet: wait for the system's open id change broadcast
                    registerOpenIdReceiver(context);
                }
            }
        } catch (Throwable th) {
        }
        // Reached after every outcome, including an exception or a null cursor, so loaded marks a
        // finished attempt even when no id was found.
        this.loaded = true;
    }

    public class OpenIdReceiver extends BroadcastReceiver {
        public OpenIdReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) {
                return;
            }
            // Decides whether the broadcast concerns this app. Flag 0, or a missing flag, applies
            // to every app; 1 names a single package that must equal ours; 2 carries a list that
            // must contain ours, and a missing list counts as no; any other flag is ignored. For
            // example, flag 2 with a list that lacks this package returns without querying.
            int intExtra = intent.getIntExtra("openIdNotifyFlag", 0);
            Logger.d("Identifier", "shouldUpdateId, notifyFlag : " + intExtra);
            boolean z10 = true;
            if (intExtra == 1) {
                z10 = TextUtils.equals(intent.getStringExtra("openIdPackage"), context.getPackageName());
            } else if (intExtra == 2) {
                List<String> stringArrayListExtra = intent.getStringArrayListExtra("openIdPackageList");
                z10 = stringArrayListExtra != null ? stringArrayListExtra.contains(context.getPackageName()) : false;
            } else if (intExtra != 0) {
                z10 = false;
            }
            if (!z10) {
                return;
            }
            String stringExtra = intent.getStringExtra("openIdType");
            Logger.d("Identifier", "shouldUpdateId, openIdType : " + stringExtra);
            // Only a change of the "oaid" type triggers a new query; other types are logged and
            // dropped. The query runs on the receiver's thread, which is the main thread because
            // no handler was given at registration.
            if (TextUtils.equals("oaid", stringExtra)) {
                MeizuOaidSupplier.refreshOaid(MeizuOaidSupplier.this, context);
            }
        }
    }
}
