/*
 * Adds and lists suppressed exceptions, calling Throwable's own methods when the SDK level is at
 * least KITKAT and deferring to the base class otherwise. The level is read once by reflection in
 * SdkVersion.
 */
package app.suppression

import android.os.Build
import app.platform.ThrowableSuppressionBase

open class SuppressionCompat : ThrowableSuppressionBase() {

    override fun addSuppressedException(
        cause: Throwable,
        exception: Throwable
    ) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedException(cause, exception)
        }
    }

    override fun getSuppressedList(exception: Throwable): List<Throwable> {
        return if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            exception.suppressed.toList()
        } else {
            super.getSuppressedList(exception)
        }
    }

    // An unknown SDK level counts as new enough
    fun isSdkAtLeast(apiLevel: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // Null means unknown, so if reflection failed, a check against KITKAT returns true and the
        // platform methods are used.
        return sdkInt == null || sdkInt >= apiLevel
    }

    /**
     * SDK level read by reflection; null when it cannot be read or is not positive.
     */
    object SdkVersion {
        /**
         * Computed once, on first access to SdkVersion. A non-Int field, a reflection failure, or
         * a value of zero or below becomes null.
         */
        @JvmField
        val sdkInt: Int? = run {
            var versionInt: Int?
            try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                val v = sdkIntField.get(null)
                versionInt = if (v is Int) v else null
            } catch (ignore: Throwable) {
                versionInt = null
            }

            if (versionInt != null && versionInt > 0) versionInt else null
        }
    }
}
