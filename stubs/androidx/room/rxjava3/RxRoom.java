// Stand-in for androidx.room:room-rxjava3 (not served here): the one member the app calls.
package androidx.room.rxjava3;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class RxRoom {

    /** A Single that runs the query when subscribed and emits its result (an error when it throws or gives null). */
    @NonNull
    public static <T> Single<T> createSingle(@NonNull final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
