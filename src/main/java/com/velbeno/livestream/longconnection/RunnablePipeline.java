/*
 * Runs posted tasks one at a time inside a single job submitted to a shared executor, alongside
 * tasks scheduled for an absolute elapsedRealtime. Callers post or schedule work, call start once,
 * and later call stop. The loop polls the immediate queue, sleeping 10 ms when it is empty, and
 * after each poll runs every delayed task whose time has come. Status moves from IDLE to WAIT on
 * start, to RUNNING once the loop begins, and back to IDLE when it ends.
 */
package com.velbeno.livestream.longconnection;

import android.os.SystemClock;

import com.kuaishou.common.kwai.KwaiExecutors;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

public class RunnablePipeline {
  /**
   * Static, so every pipeline submits its loop to the same executor.
   */
  static ExecutorService executor = KwaiExecutors.getExecutor();
  final Queue<Runnable> tasks = new LinkedBlockingQueue<>();
  final Queue<DelayedTask> delayedTasks = new LinkedBlockingQueue<>();
  /**
   * Never cleared once set, so a stopped pipeline can't be started again.
   */
  volatile boolean stopped;
  volatile Status status = Status.IDLE;
  // Runs queued tasks and due delayed tasks until stopped; an interrupt ends the loop without resetting the status.
  Runnable loop = new Runnable() {
    public void run() {
      if(RunnablePipeline.this.status == Status.WAIT) {
        RunnablePipeline.this.status = Status.RUNNING;
      }

      while(RunnablePipeline.this.status == Status.RUNNING && !RunnablePipeline.this.stopped) {
        Runnable task = RunnablePipeline.this.tasks.poll();
        if(task == null) {
          try {
            Thread.sleep(10L);
          } catch (InterruptedException e) {
            e.printStackTrace();
            return;
          }
        } else {
          try {
            task.run();
          } catch (RuntimeException e) {
            e.printStackTrace();
          }
        }

        // Checked once per pass, after the immediate task or the 10 ms sleep, so a due task can
        // run late by that much; postDelayed(r, 500) at time 1000 runs on the first pass at or
        // after 1500. The lock is shared with postAtTime and remove.
        synchronized(RunnablePipeline.this.delayedTasks) {
          Iterator<DelayedTask> iterator = RunnablePipeline.this.delayedTasks.iterator();

          while(iterator.hasNext()) {
            DelayedTask delayedTask = iterator.next();
            if(SystemClock.elapsedRealtime() >= delayedTask.runAt) {
              iterator.remove();
              try {
                delayedTask.run();
              } catch (RuntimeException e) {
                e.printStackTrace();
              }
            }
          }
        }
      }

      RunnablePipeline.this.status = Status.IDLE;
    }
  };

  public RunnablePipeline() {
  }

  public Status getStatus() {
    return this.status;
  }

  public void post(Runnable runnable) {
    this.tasks.add(runnable);
  }

  public void postDelayed(Runnable runnable, long ms) {
    this.postAtTime(runnable, SystemClock.elapsedRealtime() + ms);
  }

  /**
   * Throws if already started or stopped; tasks posted before this call wait in the queues and run
   * once the loop begins.
   */
  public Future start() {
    if(!this.stopped && this.status == Status.IDLE) {
      this.status = Status.WAIT;
      return executor.submit(this.loop);
    } else {
      throw new IllegalStateException("Should not start a RunnablePipeline twice");
    }
  }

  public void remove(Runnable runnable) {
    this.tasks.remove(runnable);
    synchronized(this.delayedTasks) {
      Iterator<DelayedTask> iterator = this.delayedTasks.iterator();

      while(iterator.hasNext()) {
        DelayedTask delayedTask = iterator.next();
        // Compares the wrapped runnable by identity and drops only the first matching delayed
        // entry.
        if(runnable == delayedTask.task) {
          iterator.remove();
          break;
        }
      }

    }
  }

  /**
   * runAt is an absolute elapsedRealtime value, not a delay.
   */
  public void postAtTime(Runnable runnable, long runAt) {
    synchronized(this.delayedTasks) {
      this.delayedTasks.add(new DelayedTask(runnable, runAt));
    }
  }

  public void stop() {
    this.stopped = true;
  }

  public static enum Status {
    IDLE,
    WAIT,
    RUNNING;

    private Status() {
    }
  }

  static class DelayedTask implements Runnable {
    long runAt;
    Runnable task;

    DelayedTask(Runnable task, long runAt) {
      this.runAt = runAt;
      this.task = task;
    }

    public void run() {
      this.task.run();
    }
  }
}
