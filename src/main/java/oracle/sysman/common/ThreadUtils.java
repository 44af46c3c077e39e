package oracle.sysman.common;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

import oracle.sysman.common.services.logging.Logger;
import oracle.sysman.common.services.logging.LoggingService;

/**
 * Thread management helper functions, e.g. dump trace, check for dead locks, replacement for Thread.sleep() that is
 * immune to spurious wake-ups.
 */
public class ThreadUtils {

  /**
   * A replacement of Thread.sleep(). May protect from spurious wake-ups.
   * @param ms Number of milliseconds to sleep.
   * @param attemptLimit Number of attempts to protect from spurious wake-ups. The value 1 stands for a call to Thread.sleep(ms), e.g. without
   * any protection.
   * @throws InterruptedException
   */
  public static void sleep(long ms, int attemptLimit) throws InterruptedException {
    if (attemptLimit < 1) {
      throw new IllegalArgumentException("attemptLimit < 1");
    }
    if (ms < 0) {
      throw new IllegalArgumentException("ms < 0");
    }
    // ms == 0 returns at once, without sleeping or counting an attempt.
    if (ms > 0) {
      int attempts = 0;
      InterruptedException ix = null;
      // The deadline is fixed once, and each sleep covers only the remaining time, so early
      // wake-ups never stretch the total.
      long now = System.currentTimeMillis(), wakeUp = now + ms;
      while (now < wakeUp) {
        // Every Thread.sleep counts as an attempt, interrupted or not. Once the limit is reached
        // before the deadline, the last InterruptedException is thrown, or a new one if the sleeps
        // only returned early.
        if (attempts >= attemptLimit) {
          if (ix == null) {
            ix = new InterruptedException(String.format("%d spurious wake-ups", attempts));
          }
          throw ix;
        }
        try {
          ++attempts;
          Thread.sleep(wakeUp - now);
        } catch (InterruptedException x) {
          ix = x;
        } finally {
          // The clock is re-read whether the sleep ended normally or was interrupted.
          now = System.currentTimeMillis();
        }
      }
    }
  }

  /**
   * A replacement of Thread.sleep(). Protects from spurious wake-ups.
   * @param ms Number of milliseconds to sleep.
   */
  public static void sleep(long ms) {
    // Never throws InterruptedException. Interrupts are absorbed, and the thread's interrupt
    // status is cleared when Thread.sleep throws.
    if (ms < 0) {
      throw new IllegalArgumentException("ms < 0");
    }
    if (ms > 0) {
      long now = System.currentTimeMillis(), wakeUp = now + ms;
      while (now < wakeUp) {
        try {
          Thread.sleep(wakeUp - now);
        } catch (InterruptedException x) {
          //Keep sleeping until the wake-up time
        } finally {
          now = System.currentTimeMillis();
        }
      }
    }
  }

  /**
   * Detect deadlocks and if any were detected, dump the thread trace in the current logger.
   * 
   * @return true if deadlocks were detected (and the deadlock has been dumped to the log). If false is returned, no
   *         deadlock is detected.
   */
  public static boolean checkForDeadLock() {
    ThreadMXBean theBean = getManagementBean();
    long[] ids;
    // findDeadlockedThreads also covers ownable synchronizers; the monitor-only variant is the
    // fallback when that is unsupported.
    if (theBean.isSynchronizerUsageSupported()) {
      ids = theBean.findDeadlockedThreads();
    } else {
      ids = theBean.findMonitorDeadlockedThreads();
    }
    // The bean returns null, not an empty array, when no thread is deadlocked.
    if (ids == null) {
      return false;
    }

    StringWriter writer = new StringWriter();
    writer.append("\nDead Lock detected!!\nParticipating threads:");

    // getThreadInfo(long[]) returns no stack frames, so this part lists the participants' titles.
    // The full dump below supplies the stacks.
    ThreadInfo[] infos = theBean.getThreadInfo(ids);
    dumpThreadInfoAsText(infos, writer);

    //A deadlock was detected. Any thread can be involved, so log the full thread info as well
    ThreadInfo[] fullThreadInfos = getAllThreadInfos();
    dumpThreadInfoAsText(fullThreadInfos, writer);

    getLogger().severe(writer.toString());

    return true;
  }

  public static ThreadInfo[] getAllThreadInfos() {
    ThreadMXBean theBean = getManagementBean();
    try {
      // Monitors and synchronizers are requested only when supported, since asking for an
      // unsupported one throws.
      return theBean.dumpAllThreads(theBean.isObjectMonitorUsageSupported(),
          theBean.isSynchronizerUsageSupported());
    } catch (Exception e) {
      getLogger().warn("Can't obtain ThreadInfo for all threads", e);
    }
    // null on failure; dumpThreadInfoAsText accepts null and writes nothing.
    return null;
  }

  public static void fullThreadDump() {
    StringWriter writer = new StringWriter();
    dumpThreadInfoAsText(getAllThreadInfos(), writer);
    getLogger().info(writer.toString());
  }

  /**
   * Dump the specified threads to the given writer
   * @param infos Thread information to dump
   */
  public static void dumpThreadInfoAsText(ThreadInfo[] infos, Writer writer) {
    dumpThreadInfoAsText(infos, writer, "\n");
  }

  public static void dumpThreadInfoAsText(ThreadInfo[] infos, Writer writer, String newLine) {
    if (infos == null) {
      return;
    }
    try {
      writer.append("Thread Info Dump:" + newLine);
      writer.append("=================" + newLine);
      ThreadMXBean theBean = getManagementBean();
      for (ThreadInfo info : infos) {
        dumpThreadInfo(info, writer, newLine, theBean);
      }

      writer.append("=================" + newLine);
    } catch (Exception e) {
      getLogger().fine("Error while dumping thread info", e);
    }

  }

  /**
   * Returns a {@link ThreadMXBean} object suitable for the current JVM implementation. 
   * 
   * @return the ThreadMXBean object
   */
  public static ThreadMXBean getManagementBean() {
    return ManagementFactory.getThreadMXBean();
  }

  protected static void dumpThreadInfo(ThreadInfo info, Writer writer, String newLine, ThreadMXBean theBean)
      throws IOException {

    //--- Thread title ---
    writer.append('"').append(info.getThreadName()).append('"');
    writer.append(" tid=" + info.getThreadId() + " ");
    writer.append(info.getThreadState().toString());
    if (info.isSuspended()) {
      writer.append(" (suspended)");
    }
    if (info.isInNative()) {
      writer.append(" (in native)");
    }
    writer.append(newLine);

    //--- Stack Trace for this thread ---
    StackTraceElement[] stackElements = info.getStackTrace();
    MonitorInfo[] monitors = info.getLockedMonitors();

    for (int i = 0; i < stackElements.length; i++) {
      writer.append("  " + stackElements[i].toString() + newLine);

      // The wait description is printed once, right under the top frame.
      if ((i == 0) && (info.getLockInfo() != null)) {
        writeWaitDesc(info, writer, newLine, theBean);
      }

      for (int j = 0; j < monitors.length; j++) {
        MonitorInfo theLock = monitors[j];
        // A monitor is printed under the frame at which it was locked. The break prints at most
        // one lock per frame.
        if (theLock.getLockedStackDepth() == i) {
          writer.append("  - locked " + getLockDesc(theLock) + newLine);

          break;
        }
      }
    }

    //--- Locked Synchronizers ---
    LockInfo[] locks = info.getLockedSynchronizers();
    if (locks.length > 0) {
      writer.append("Locked Synchronizers:" + newLine);

      for (LockInfo lock : locks) {
        writer.append("  - lock " + getLockDesc(lock) + newLine);
      }
    }

    //--- Thread monitoring information ---
    if (theBean.isThreadContentionMonitoringSupported()) {
      // These counters are -1 when contention monitoring is disabled; the > 0 checks skip that
      // case as well as zero.
      if (info.getWaitedTime() > 0) {
        writer.append("  > Accumulated wait time (msec): " + info.getWaitedTime() + " (" + info.getWaitedCount()
            + " times)" + newLine);
      }

      if (info.getBlockedTime() > 0) {
        writer.append("  > Accumulated blocked time (msec): " + info.getBlockedTime() + " (" + info.getBlockedCount()
            + " times)" + newLine);
      }
    }

    writer.append(newLine); //Introduce white space
  }

  private static void writeWaitDesc(ThreadInfo info, Writer writer, String newLine, ThreadMXBean theBean)
      throws IOException {
    Thread.State ts = info.getThreadState();
    switch (ts) {
    case BLOCKED:
      writer.append("  - blocked on ");
      break;

    case WAITING:
      writer.append("  - waiting on ");
      break;

    case TIMED_WAITING:
      writer.append("  - time waiting on ");
      break;

    // Other states add no prefix, but the lock description is still written.
    default:
    }

    writer.append(getLockDesc(info.getLockInfo()));

    long blockId = info.getLockOwnerId();
    // A negative owner id means no thread owns the lock.
    if (blockId >= 0) {
      ThreadInfo bInfo = theBean.getThreadInfo(blockId);
      // The owner may have exited since the snapshot, in which case only its id is printed.
      if (bInfo != null) {
        writer.append(", which is owned by \"" + bInfo.getThreadName() + "\" (tid=" + bInfo.getThreadId() + ")");
      } else {
        writer.append(", which is owned by thread " + blockId);
      }
    }
    writer.append(newLine);
  }

  private static volatile Logger logger;

  /**
   * Created on first use and then reused.
   */
  private static Logger getLogger() {
    if (logger == null) {
      synchronized (ThreadUtils.class) {
        if (logger == null) {
          logger = LoggingService.getLogger(ThreadUtils.class);
        }
      }
    }
    return logger;
  }

  private static String getLockDesc(LockInfo theLock) {
    // Example: identity hash 255 gives "<0xff> (a java.lang.Object)".
    return "<0x" + Integer.toHexString(theLock.getIdentityHashCode()) + "> (a " + theLock.getClassName() + ")";
  }
}
