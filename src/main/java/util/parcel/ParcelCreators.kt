/*
 * Reads a Parcelable class's static CREATOR by reflection and throws IllegalArgumentException when
 * its value is null or not a Parcelable.Creator.
 */
package util.parcel

import android.os.Parcelable

inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    val field = T::class.java.getDeclaredField("CREATOR")
    val value = field.get(null) as? Parcelable.Creator<T>
    return value ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
}
