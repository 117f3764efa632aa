package app.platform

/**
 * Suppressed exceptions where Throwable.addSuppressed may be missing: both calls go through
 * reflection and do nothing when the method is absent.
 */
open class ThrowableSuppressionBase {

    open fun addSuppressedException(cause: Throwable, exception: Throwable) {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception)
        } catch (ignore: Throwable) {
        }
    }

    open fun getSuppressedList(exception: Throwable): List<Throwable> {
        return try {
            @Suppress("UNCHECKED_CAST")
            (Throwable::class.java.getMethod("getSuppressed").invoke(exception) as? Array<Throwable>)?.toList()
                ?: emptyList()
        } catch (ignore: Throwable) {
            emptyList()
        }
    }
}
