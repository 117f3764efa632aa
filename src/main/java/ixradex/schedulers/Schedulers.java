package ixradex.schedulers;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.internal.schedulers.a_2;
import io.reactivex.rxjava3.internal.schedulers.e_2;
import io.reactivex.rxjava3.internal.schedulers.f_2;
import io.reactivex.rxjava3.internal.schedulers.i_2;
import io.reactivex.rxjava3.internal.schedulers.j_2;
import plugins.RxHelper;

import java.util.concurrent.Executor;

/**
 * Static access point for the shared schedulers.
 */
public final class Schedulers {

	/**
	 * Four of these fields pass through RxHelper when the class loads. The trampoline scheduler
	 * does not.
	 */
	@NonNull
	public static final Scheduler singleScheduler = RxHelper.initSingleScheduler(new SingleSupplier());

	@NonNull
	public static final Scheduler computationScheduler = RxHelper.initComputationScheduler(new ComputationSupplier());

	@NonNull
	public static final Scheduler ioScheduler = RxHelper.initIoScheduler(new IoSupplier());

	@NonNull
	public static final Scheduler trampolineScheduler = j_2.l();

	@NonNull
	public static final Scheduler newThreadScheduler = RxHelper.initNewThreadScheduler(new NewThreadSupplier());

	/**
	 * Always throws, so the class is used only through its static members.
	 */
	public Schedulers() {
		throw new IllegalStateException("No instances!");
	}

	/**
	 * Passes the stored scheduler through RxHelper on every call instead of returning the field.
	 * io, newThread and single do the same, while trampoline returns its field directly.
	 */
	@NonNull
	public static Scheduler computation() {
		return RxHelper.onComputationScheduler(computationScheduler);
	}

	/**
	 * The worker is neither interruptible nor fair. The two variants below expose those flags.
	 */
	@NonNull
	public static Scheduler fromExecutor(@NonNull Executor executor) {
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
		return RxHelper.onIoScheduler(ioScheduler);
	}

	@NonNull
	public static Scheduler newThread() {
		return RxHelper.onNewThreadScheduler(newThreadScheduler);
	}

	/**
	 * Acts on whatever the accessors return, not the stored fields, in the same order as start,
	 * then on h.
	 */
	public static void shutdown() {
		computation().i();
		io().i();
		newThread().i();
		single().i();
		trampoline().i();
		io.reactivex.rxjava3.internal.schedulers.h.d();
	}

	@NonNull
	public static Scheduler single() {
		return RxHelper.onSingleScheduler(singleScheduler);
	}

	public static void start() {
		computation().j();
		io().j();
		newThread().j();
		single().j();
		trampoline().j();
		io.reactivex.rxjava3.internal.schedulers.h.e();
	}

	@NonNull
	public static Scheduler trampoline() {
		return trampolineScheduler;
	}

	public static final class ComputationSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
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

	/**
	 * A holder class is initialized only when first accessed, that is, when its supplier's get()
	 * runs, so each scheduler is built then rather than when Schedulers loads.
	 */
	public static final class ComputationHolder {
		public static final Scheduler scheduler = new a_2();
	}

	public static final class IoHolder {
		public static final Scheduler scheduler = new e_2();
	}

	public static final class NewThreadHolder {
		public static final Scheduler scheduler = new f_2();
	}

	public static final class SingleHolder {
		public static final Scheduler scheduler = new i_2();
	}
}
