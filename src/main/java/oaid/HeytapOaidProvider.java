/*
 * Obtains an OAID by binding to a system OpenID service and querying it over AIDL. init stores the
 * context and starts the bind. Once connected, a pool task hashes the app's first signing
 * certificate, calls getId with the package name, that hex digest and the "OUID" type, stores the
 * answer, sets done and then unbinds. The VAID, AAID and UDID getters always return null.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;

import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.oaid.proxy.ThreadPool;
import com.valdanor.pinduoduo.supplier.BaseOaidSupplier;

import openid.service.aidl.IOpenIdService;

import java.security.MessageDigest;

public class HeytapOaidProvider extends BaseOaidSupplier {
	public Context context;

	@Override
	public void init(Context ctx) {
		this.context = ctx;
		bindOpenIdService(ctx);
	}

	public final void fetchOaid(IBinder iBinder) {
		try {
			String pkgName = context.getPackageName();

			// 先获取包名签名的sha1的hex字符串后，获取oaid
			String hexSha256 = getSignatureHash(context);
			IOpenIdService iOpenID = IOpenIdService.Stub.asInterface(iBinder);
			// If this call or the digest step throws, setOAID is skipped and the exception is
			// logged, yet done is still set below.
			oaid = iOpenID.getId(pkgName, hexSha256, "OUID");

			Logger.i("Identifier", "oaid is: %s", oaid);
			setOAID(oaid);
		} catch (Exception exception) {
			Logger.e("Identifier", exception);
		}
		// Reached after success and failure alike, so done signals that the query finished, not
		// that an id was found.
		done = true;
	}

	public final void bindOpenIdService(Context ctx) {
		Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
		intent.setComponent(new ComponentName("com.heytap.openid",
				"com.heytap.openid.IdentifyService"));
		try {
			ctx.bindService(intent, new ServiceConnection() {
				@Override
				public void onServiceConnected(ComponentName name, IBinder service) {
					Logger.i("Identifier", "one-plus openid service connected");
					// Android delivers onServiceConnected on the main thread, so the blocking
					// binder query is handed to the pool.
					ThreadPool.instance().computeTask("op_oaid", () -> onBinderReady(service));
				}

				@Override
				public void onServiceDisconnected(ComponentName name) {
					Logger.i("Identifier", "one-plus openid service disconnected");
				}

				private void onBinderReady(IBinder iBinder) {
					HeytapOaidProvider.this.fetchOaid(iBinder);
					try {
						// Unbinds after a single query; passing this works because it is the same
						// connection object given to bindService.
						ctx.unbindService(this);
					} catch (Exception e) {
						Logger.e("Identifier", e);
					}
				}
			}, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			Logger.e("Identifier", e);
		}
	}

	@Override
	public String getOAID() {
		return oaid;
	}

	@Override
	public String getVAID() {
		return null;
	}

	@Override
	public String getAAID() {
		return null;
	}

	@Override
	public String getUDID() {
		return null;
	}

	/**
	 * 获取签名的 SHA1 值
	 *
	 * @return 签名 SHA1 的 hex 字符串，获取失败时为 null
	 */
	public final String getSignatureHash(Context context) {
		String pkgName = context.getPackageName();
		Signature[] signatures = null;
		try {
			// 获取当前包名的签名信息
			PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(pkgName,
					PackageManager.GET_SIGNATURES);
			signatures = pkgInfo.signatures;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when the package lookup failed or reported no signatures; fetchOaid then passes
		// null as the digest.
		if (signatures == null || signatures.length <= 0) {
			return null;
		}
		// 这里固定去下标为小标为0的签名
		byte[] cert = signatures[0].toByteArray();
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("SHA1");
			if (md == null) {
				return null;
			}

			byte[] digest = md.digest(cert);
			StringBuilder hexString = new StringBuilder();
			for (byte v : digest) {
				// OR-ing 0x100 forces three hex digits so substring(1, 3) keeps a zero-padded
				// pair: byte 0x0A gives "10a" then "0a", and byte -1 masks to 0xFF, giving "1ff"
				// then "ff".
				String hex = Integer.toHexString(0xFF & v | 0x100);
				hexString.append(hex.substring(1, 3));
			}
			return hexString.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
