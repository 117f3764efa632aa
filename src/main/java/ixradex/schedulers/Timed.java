/*
 * Immutable holder pairing a non-null value with a time stamp and the TimeUnit it is measured in.
 */
package ixradex.schedulers;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Timed<T> {

	public final T value;

	public final long time;

	public final TimeUnit unit;

	public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
		super();
		this.value = Objects.requireNonNull(value, "value is null");
		this.time = time;
		this.unit = Objects.requireNonNull(unit, "unit is null");
	}

	public long getTime() {
		return time;
	}

	/**
	 * Truncates like TimeUnit.convert: a time of 1500 in MILLISECONDS converts to 1 in SECONDS.
	 */
	public long convertTime(@NonNull TimeUnit unit) {
		return unit.convert(time, this.unit);
	}

	@NonNull
	public TimeUnit getUnit() {
		return unit;
	}

	@NonNull
	public T getValue() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Timed) {
			Timed<?> other = (Timed<?>) obj;
			// Units must match as well, so time 1 in SECONDS is not equal to time 1000 in
			// MILLISECONDS.
			return Objects.equals(value, other.value) && time == other.time
					&& Objects.equals(unit, other.unit);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = value.hashCode();
		// Folds the 64-bit time into an int; equal times give equal hashes, keeping hashCode
		// consistent with equals.
		h = h * 31 + (int) (time ^ (time >>> 31));
		h = h * 31 + unit.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
	}


}
