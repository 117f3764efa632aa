/*
 * Runs scheduled work on a virtual clock that moves only when a test calls advanceTimeBy,
 * advanceTimeTo or triggerActions. Workers put TimedRunnable entries into one shared priority
 * queue ordered by due time, then by a sequence number taken when scheduling. runDueActions drains
 * every entry due at or before a target time, setting the clock to each entry's time before
 * running it. Disposing a returned Disposable removes its entry, while disposing a worker leaves
 * its entries queued but skipped.
 */
package ixradex.schedulers;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TestScheduler extends Scheduler {

	public final Queue<TimedRunnable> queue = new PriorityBlockingQueue<>(11);

	public long sequence;

	public volatile long virtualTimeNanos;

	public TestScheduler() {
	}

	/**
	 * Starts the clock at an offset: (5, SECONDS) sets virtualTimeNanos to 5_000_000_000.
	 */
	public TestScheduler(long delayTime, TimeUnit unit) {
		virtualTimeNanos = unit.toNanos(delayTime);
	}

	@NonNull
	@Override
	public Worker createWorker() {
		return new TestWorker();
	}

	@Override
	public long now(@NonNull TimeUnit unit) {
		return unit.convert(virtualTimeNanos, TimeUnit.NANOSECONDS);
	}

	public void advanceTimeBy(long delayTime, TimeUnit unit) {
		// Relative target: at clock 1_000 ns, advancing by 2 microseconds targets 3_000 ns.
		advanceTimeTo(virtualTimeNanos + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
	}

	public void advanceTimeTo(long time, TimeUnit unit) {
		runDueActions(unit.toNanos(time));
	}

	public void triggerActions() {
		runDueActions(virtualTimeNanos);
	}

	public final void runDueActions(long targetTimeInNanoseconds) {
		for (; ; ) {
			TimedRunnable current = queue.peek();
			if (current == null) {
				break;
			}

			long time = current.timeNanos;
			if (time > targetTimeInNanoseconds) {
				break;
			}
			// Entries from schedule(Runnable) carry time 0, so they sort first and run at the
			// current clock instead of rewinding it to 0.
			if (time == 0) {
				time = virtualTimeNanos;
			}
			virtualTimeNanos = time;

			// Removed before running, so an action that reschedules itself gets a new entry, which
			// this same loop runs if it is already due.
			queue.remove(current);
			if (!current.worker.disposed) {
				current.action.run();
			}
		}
		// Lands on the target even after the queue empties, so an earlier target passed to
		// advanceTimeTo moves the clock backward.
		virtualTimeNanos = targetTimeInNanoseconds;
	}

	public final class TestWorker extends Worker {

		public volatile boolean disposed;

		@Override
		public long now(@NonNull TimeUnit unit) {
			return TestScheduler.this.now(unit);
		}

		@NonNull
		@Override
		public Disposable schedule(@NonNull Runnable run) {
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			TimedRunnable timedAction = new TimedRunnable(this, 0L, run, sequence++);
			queue.add(timedAction);

			return Disposable.fromRunnable(new RemoveOnDispose(timedAction));
		}

		@NonNull
		@Override
		public Disposable schedule(@NonNull Runnable run, long delayTime, @NonNull TimeUnit unit) {
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			// Absolute due time: at clock 1_000 ns, a 500 ns delay makes the entry due at 1_500.
			TimedRunnable timedAction = new TimedRunnable(this, virtualTimeNanos + unit.toNanos(delayTime), run, sequence++);
			queue.add(timedAction);

			return Disposable.fromRunnable(new RemoveOnDispose(timedAction));

		}

		@Override
		public void dispose() {
			// Queued entries stay in the queue; runDueActions removes them when reached and skips
			// their actions because of this flag.
			disposed = true;
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}

		public final class RemoveOnDispose implements Runnable {
			public final TimedRunnable timedAction;

			public RemoveOnDispose(TimedRunnable timedAction) {
				this.timedAction = timedAction;
			}

			@Override
			public void run() {
				queue.remove(timedAction);
			}
		}
	}

	public static final class TimedRunnable implements Comparable<TimedRunnable> {

		public final long timeNanos;

		public final Runnable action;

		public final TestWorker worker;

		public final long sequenceNumber;

		public TimedRunnable(TestWorker worker, long time, Runnable run, long sequenceNumber) {
			timeNanos = time;
			action = run;
			this.worker = worker;
			this.sequenceNumber = sequenceNumber;
		}

		@Override
		public int compareTo(TimedRunnable o) {
			long thisTime = timeNanos;
			long otherTime = o.timeNanos;
			return thisTime == otherTime ? Long.compare(sequenceNumber, o.sequenceNumber) : Long.compare(thisTime, otherTime);
		}

		@Override
		public String toString() {
			return String.format("TimedRunnable(time = %d, run = %s)", timeNanos, action.toString());
		}
	}
}
