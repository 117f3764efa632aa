/*
 * Gives the process shared RxJava schedulers for computation, io, new-thread, single and
 * trampoline work, plus factories that wrap a caller's Executor in a fresh ExecutorScheduler on
 * every call. Each supplier hands the plugin init hook a scheduler held in its own nested holder
 * class, so that scheduler is built no earlier than the first get call. The accessors return the
 * plugin-hooked result, and start and shutdown walk those results in one fixed order before acting
 * on the shared pool factory.
 */
package ixradex.schedulers;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Executor;

public final class Schedulers {

	/**
	 * Four of these fields pass through RxJavaPlugins when the class loads. The trampoline scheduler
	 * does not.
	 */
	@NonNull
	public static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleSupplier());

	@NonNull
	public static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

	@NonNull
	public static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoSupplier());

	@NonNull
	public static final Scheduler trampolineScheduler = TrampolineScheduler.instance();

	@NonNull
	public static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());

	/**
	 * Public, yet every call throws, so the class serves only through its static members.
	 */
	public Schedulers() {
		throw new IllegalStateException("No instances!");
	}

	/**
	 * Passes the stored scheduler through RxJavaPlugins on every call instead of returning the field.
	 * io, newThread and single do the same, while trampoline returns its field directly.
	 */
	@NonNull
	public static Scheduler computation() {
		return RxJavaPlugins.onComputationScheduler(computationScheduler);
	}

	@NonNull
	public static Scheduler fromExecutor(@NonNull Executor executor) {
		// Equivalent to fromExecutorFair(executor, false, false); nothing is cached, so two calls
		// with the same executor give two distinct schedulers.
		return new ExecutorScheduler(executor, false, false);
	}

	@NonNull
	public static Scheduler fromExecutorInterruptible(@NonNull Executor executor, boolean interruptibleWorker) {
		return new ExecutorScheduler(executor, interruptibleWorker, false);
	}

	@NonNull
	public static Scheduler fromExecutorFair(@NonNull Executor executor, boolean interruptibleWorker, boolean fair) {
		return new ExecutorScheduler(executor, interruptibleWorker, fair);
	}

	@NonNull
	public static Scheduler io() {
		return RxJavaPlugins.onIoScheduler(ioScheduler);
	}

	@NonNull
	public static Scheduler newThread() {
		return RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
	}

	/**
	 * Acts on whatever the accessors return, not the stored fields, in the same order as start,
	 * then on SchedulerPoolFactory.
	 */
	public static void shutdown() {
		computation().shutdown();
		io().shutdown();
		newThread().shutdown();
		single().shutdown();
		trampoline().shutdown();
		io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory.shutdown();
	}

	@NonNull
	public static Scheduler single() {
		return RxJavaPlugins.onSingleScheduler(singleScheduler);
	}

	/**
	 * Calls start on what each accessor returns, so a scheduler swapped in through an
	 * RxJavaPlugins handler is started instead of the stored field, then starts
	 * SchedulerPoolFactory.
	 */
	public static void start() {
		computation().start();
		io().start();
		newThread().start();
		single().start();
		trampoline().start();
		io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory.start();
	}

	@NonNull
	public static Scheduler trampoline() {
		return trampolineScheduler;
	}

	public static final class ComputationSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
			// First access to ComputationHolder.scheduler runs that class's static initializer,
			// which constructs the ComputationScheduler; every later get returns that same
			// instance.
			return ComputationHolder.scheduler;
		}
	}

	public static final class IoSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
			return IoHolder.scheduler;
		}
	}

	public static final class NewThreadSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
			return NewThreadHolder.scheduler;
		}
	}

	public static final class SingleSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
			return SingleHolder.scheduler;
		}
	}

	public static final class ComputationHolder {
		/**
		 * Keeping the instance in a separate class lets JVM class initialization make creation
		 * lazy and happen once even if several threads call get at the same time; the other three
		 * holders follow this pattern.
		 */
		public static final Scheduler scheduler = new ComputationScheduler();
	}

	public static final class IoHolder {
		public static final Scheduler scheduler = new IoScheduler();
	}

	public static final class NewThreadHolder {
		public static final Scheduler scheduler = new NewThreadScheduler();
	}

	public static final class SingleHolder {
		public static final Scheduler scheduler = new SingleScheduler();
	}
}
