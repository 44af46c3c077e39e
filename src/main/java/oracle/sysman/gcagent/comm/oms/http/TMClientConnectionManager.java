package oracle.sysman.gcagent.comm.oms.http;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import oracle.sysman.emSDK.agent.logging.Loggable;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.common.GeneralUtils;
import oracle.sysman.gcagent.common.Holder;
import oracle.sysman.gcagent.common.comm.SeedGenerator;

/** Tracks checked-out TMClientConnection-s, repossesses connections that become overdue and regularly dumps the
 * checked-out connections to the trace log.
 *
 */
public class TMClientConnectionManager
{

  ////////////////////////
  // singleton accessor //
  ////////////////////////

  public static TMClientConnectionManager getInstance()
  {
    return s_instance;
  }

  /////////////////////////
  // checkin and checkout //
  /////////////////////////

  /** Records the connection as checked out and schedules its repossession task.
   *
   * @param cxn The connection to be checked out.
   * @return True if the <code>cxn</code> was actually checked out, false if it was already checked out.
   * @exception IllegalArgumentException If <code>cxn</code> is null.
   */
  public boolean checkOut(TMClientConnection cxn)
  {
    if (cxn == null)
    {
      throw new IllegalArgumentException("cxn == null");
    }
    boolean canCheckOut = false;
    synchronized(m_borrowed)
    {
      if (!m_borrowed.containsKey(cxn))
      {
        if (s_log.isTraceEnabled())
        {
          s_log.trace("checking out connection to agent at " + cxn.getAgentId());
        }
        canCheckOut = true;
        // The record captures the calling thread, its stack and the time, and creates the first
        // repossession task.
        CheckOutRecord checkOut = new CheckOutRecord(cxn);
        m_borrowed.put(cxn, checkOut);
        long magnitude;
        TimeUnit units;
        // The duration is read under the same monitor setOverdueDuration() takes, so magnitude and
        // units are seen as a matching pair.
        synchronized (m_overdueTimer)
        {
          magnitude = m_overdueMagnitude;
          units = m_overdueUnits;
        }
        // With the default of 3 minutes, the task fires 180000 ms after check-out unless renewed
        // first.
        schedule(checkOut.m_repoTask, units.toMillis(magnitude));
      }
      else
      {
        s_log.info("unable to check out connection to agent at " + cxn.getAgentId()
                   + ": connection already checked out");
      }
    }
    return canCheckOut;
  }

  /** Removes the check-out record of the connection and cancels its repossession task. Logs if the connection was
   * not checked out.
   *
   * @param cxn The connection to be checked in.
   * @exception IllegalArgumentException If <code>cxn</code> is null.
   */
  public void checkIn(TMClientConnection cxn)
  {
    if (cxn == null)
    {
      throw new IllegalArgumentException("cxn == null");
    }
    CheckOutRecord checkOut;
    synchronized(m_borrowed)
    {
      // Removal happens under the lock; the cancel below does not need it.
      checkOut = m_borrowed.remove(cxn);
    }
    if (checkOut == null)
    {
      s_log.info("unable to check in connection to agent at " + cxn.getAgentId());
    }
    else
    {
      if (s_log.isTraceEnabled())
      {
        s_log.trace("checking in connection to agent at " + cxn.getAgentId());
      }
      synchronized (checkOut)
      {
        if (checkOut.m_repoTask != null)
        {
          // cancel() only prevents future runs; a repossession run already in progress still
          // completes.
          checkOut.m_repoTask.cancel();
          checkOut.m_repoTask = null;
        }
      }
    }
  }

  //////////////////
  // start-stop //
  //////////////////

  /** Renews the repossession task to reflect the start of an operation using this checked-out connection.
   *
   * @param cxn The connection being used.
   * @throws IllegalArgumentException If <code>cxn</code> is <code>null</code>.
   */
  public void startUsing(TMClientConnection cxn)
  {
    renew(cxn, true);
  }

  /** Renews the repossession task to reflect the end of an operation using this checked-out connection.
   *
   * @param cxn The connection no longer being used.
   * @throws IllegalArgumentException If <code>cxn</code> is <code>null</code>.
   */
  public void stopUsing(TMClientConnection cxn)
  {
    renew(cxn, false);
  }

  ////////////////////////
  // TimeTask subclass //
  ////////////////////////

  /** Severs a connection that has become overdue, or reschedules itself while threads are still using it. The
   * connection is only weakly referenced so that an unused connection can be garbage-collected.
   *
   */
  public class RepossessTask extends TimerTask
  {

    ///////////
    // run() //
    ///////////

    @Override
    public void run()
    {
      try
      {
        // The finally makes the reschedule-or-release decision even when logging a reclaimed
        // reference throws.
        try
        {
          logReclaimedReferences();
        }
        finally
        {
          // reschedule while the connection is alive and in use, release otherwise
          boolean inUse;
          synchronized (m_checkOut)
          {
            inUse = m_checkOut.m_threadsUsing > 0;
          }
          if (inUse && (m_cxn.get() != null))
          {
            // A connection that is alive and still counted as in use gets a fresh task for another
            // full overdue period.
            reschedule();
          }
          else
          {
            release();
          }
        }
      }
      catch(Throwable t)
      {
        // A throwable escaping run() would kill the Timer thread, and every other task on that
        // timer would stop running.
        s_log.warn("unexpected throwable caught; supressing to keep the timer healthy" , t);
      }
    }

    ////////////////////////
    // RepossessTask() //
    ////////////////////////

    RepossessTask(TMClientConnection cxn, CheckOutRecord checkOut)
    {
      m_cxn = new WeakReference<>(cxn);
      m_checkOut = checkOut;
    }

    RepossessTask(RepossessTask repoTask)
    {
      // The copy shares the check-out record so the thread count lives in one place. If the
      // connection is already collected, the copy holds a cleared reference and releases on its
      // next run.
      m_cxn = new WeakReference<>(repoTask.m_cxn.get());
      m_checkOut = repoTask.m_checkOut;
    }

    /////////////////////////////////////////
    // release() and reschedule() helpers //
    /////////////////////////////////////////

    private void release()
    {
      TMClientConnection cxn = m_cxn.get();
      if (cxn == null)
      {
        // A collected connection with a positive count means a startUsing() was never matched by a
        // stopUsing(); that case is only logged.
        if (m_checkOut.m_threadsUsing > 0)
        {
          s_log.info(String.format("%d thread(s) references on GC-ed connection resource", m_checkOut.m_threadsUsing));
          s_log.info(m_checkOut.toString());
        }
      }
      else
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("*** releasing connection resource ***");
          s_log.debug(m_checkOut.toString());
        }
        // release() severs the connection but does not remove its record from m_borrowed; only
        // checkIn() or collection of the key does.
        cxn.sever();
      }
      // Clearing lets the connection be collected even while the Timer still holds this task.
      m_cxn.clear();
    }

    /** Schedules a copy of this repossession task for the current overdue duration. The copy shares the
     * <code>CheckOutRecord</code> <code>m_checkOut</code>.
     *
     */
    private void reschedule()
    {
      long magnitude;
      TimeUnit units;
      synchronized (m_overdueTimer)
      {
        magnitude = m_overdueMagnitude;
        units = m_overdueUnits;
      }
      synchronized (m_checkOut)
      {
        // only the current task of a still checked-out connection is replaced by its copy
        if (m_checkOut.m_repoTask == this)
        {
          m_checkOut.m_repoTask = new RepossessTask(this);
          schedule(m_checkOut.m_repoTask, units.toMillis(magnitude));
        }
      }
    }

    /////////////
    // members //
    /////////////

    /** Weak so that the connection can be garbage-collected once it is no longer used.
     *
     */
    private final WeakReference<TMClientConnection> m_cxn;

    /** The check-out record of the connection, holding the count of threads using it.
     *
     */
    private final CheckOutRecord m_checkOut;

  }

  ////////////////////////
  // checkout tracking //
  ////////////////////////

  /** Book-keeping for a checked-out connection.
   *
   */
  public static class CheckOutRecord
  {
    @Override
    public String toString()
    {
      StringBuffer value = new StringBuffer("{Connection-to: ").append(m_agentId);
      value.append("\n Thread-name: ").append(m_threadName);
      value.append("\n Call-stack: ");
      int callDepth = 0;
      for (StackTraceElement ste : m_callStack) // don't use whole stack when printing
      {
        // Indexes 0 to 3 fail the test, so the printed stack starts at the fifth frame, past the
        // stack-capturing and check-out calls.
        if (callDepth++ > 3)
        {
          value.append("\n -> ").append(ste);
        }
      }
      value.append("\n Check-out-time: ").append(MessageFormat.format("{0,date,yyyy-MM-dd HH:mm:ss.SSS}"
                                                                    , new Date(m_checkOutTime)));
      // A count above one is printed as a number; 0 and 1 print as Currently-in-use false or true.
      if (m_threadsUsing > 1)
      {
        value.append("\n Threads-currently-using: ").append(m_threadsUsing);
      }
      else
      {
        value.append("\n Currently-in-use: " + Boolean.toString((m_threadsUsing == 1)));
      }
      return value.append('}').toString();
    }
    /** Target of the connection, for logging.
     *
     */
    private String m_agentId;
    /** Name of the thread that checked the connection out.
     *
     */
    private String m_threadName;
    /** Call stack at check-out, to show which operation kept the connection.
     *
     */
    private StackTraceElement[] m_callStack;
    /** Time of the check-out (ms).
     *
     */
    private long m_checkOutTime;
    /** Count of threads currently using the connection, maintained by <code>startUsing()</code> and
     * <code>stopUsing()</code>. The connection is not repossessed while the count is positive.
     *
     */
    private short m_threadsUsing;
    /** The currently scheduled repossession task, or null once checked in.
     *
     */
    private RepossessTask m_repoTask;

    CheckOutRecord(TMClientConnection cxn)
    {
      m_agentId = cxn.getAgentId();
      m_threadName = Thread.currentThread().getName();
      m_callStack = Thread.currentThread().getStackTrace();
      m_checkOutTime = System.currentTimeMillis();
      // Uses s_instance as the enclosing instance, so records can only be created once the
      // singleton is initialised.
      this.m_repoTask = s_instance.new RepossessTask(cxn, this);
    }

  }

  //////////////////////////////
  // expiration configuration //
  //////////////////////////////

  /** Sets the duration after which a connection that has not been renewed is repossessed.
   *
   * @param magnitude The size count for the duration before expiration.
   * @param units The units for the <code>magnitude</code>.
   * @exception IllegalArgumentException If <code>units</code> is null or <code>magnitude</code> is not positive.
   */
  public void setOverdueDuration(long magnitude, TimeUnit units)
  {
    if (units == null)
    {
      throw new IllegalArgumentException("units == null");
    }
    // The new duration applies to tasks scheduled afterwards; tasks already scheduled keep their
    // delay.
    if (magnitude <= 0)
    {
      throw new IllegalArgumentException("magnitude <= 0L");
    }
    synchronized (m_overdueTimer)
    {
      m_overdueMagnitude = magnitude;
      m_overdueUnits = units;
    }
  }

  ////////////////////////////////////////////////
  // present self to reference queue processing //
  ////////////////////////////////////////////////

  public ReferenceQueue<TMClientTerminus> getLoggableReferences()
  {
    return m_loggableReferences;
  }

  ///////////////////
  // local host name accessor //
  ///////////////////

  public String getLocalHostName()
  {
    return m_localHostName;
  }

  ///////////////////
  // SeedGenerator accessor //
  ///////////////////

  /** @return The seed-generator, or <code>null</code> if none has been set.
   *
   */
  public SeedGenerator getSeedGenerator()
  {
    return m_seedGenerator;
  }

  /** Seed-generator must not be <code>null</code>.
   *
   * @param seedGenerator The new active seed-generator.
   * @exception IllegalArgumentException If <code>seedGenerator</code> is <code>null</code>.
   */
  public void setSeedGenerator(SeedGenerator seedGenerator)
  {
    GeneralUtils.checkNullArg(seedGenerator, "seedGenerator == null");
    m_seedGenerator = seedGenerator;
  }

  @Override
  public String toString()
  {
    StringBuilder content = new StringBuilder("All checked-out connections:");
    List<CheckOutRecord> checkOuts = new LinkedList<>();
    synchronized(m_borrowed)
    {
      checkOuts.addAll(m_borrowed.values());
    }
    for (CheckOutRecord checkOut : checkOuts) // outside synch (so that we don't lock up everything while printing)
    {
      content.append('\n').append(checkOut.toString());
    }
    return content.toString();
  }

  /////////////
  // members //
  /////////////

  /** Check-out records, keyed weakly by connection so that unused connections can be garbage-collected.
   *
   */
  private final Map<TMClientConnection, CheckOutRecord> m_borrowed = new WeakHashMap<>(50);

  /** Magnitude of the duration after which a connection that has not been renewed is repossessed.
   *
   */
  private long m_overdueMagnitude = 3L;

  /** Units of the duration after which a connection that has not been renewed is repossessed.
   *
   */
  private TimeUnit m_overdueUnits = TimeUnit.MINUTES;

  /** Timer for the repossession tasks and the regular dump; replaced by a new timer when scheduling fails. Its
   * monitor also guards the overdue duration.
   *
   */
  private final Holder<Timer> m_overdueTimer = new Holder<>(new Timer(true));

  /** Queue of reclaimed terminus references, logged when the repossession tasks run.
   *
   */
  private final ReferenceQueue<TMClientTerminus> m_loggableReferences = new ReferenceQueue<>();

  /** Canonical name of the local host, sent in the X-Client-Host request header. Null if it could not be resolved.
   *
   */
  private final String m_localHostName;

  /** The seed-generator set by the application.
   *
   */
  private SeedGenerator m_seedGenerator;

  /////////////////////////////
  // singletons and friend //
  /////////////////////////////

  private static final long _REGULAR_DUMP_INTERVAL_MAGNITUDE = 30L;
  private static final TimeUnit _REGULAR_DUMP_INTERVAL_UNITS = TimeUnit.MINUTES;

  /** Created eagerly; its constructor starts the regular dump.
   *
   */
  private static final TMClientConnectionManager s_instance = new TMClientConnectionManager();

  /** Private for the singleton.
   *
   */
  private TMClientConnectionManager()
  {
    // Runs during class initialisation. The first dump is scheduled with delay 0, then repeats
    // every 30 minutes (1800000 ms), and it writes only when trace is enabled.
    scheduleMonitoring(m_overdueTimer.get());
    String localHostName = null;
    try
    {
      // Resolved once. On UnknownHostException the name stays null and sendRequest() omits the
      // X-Client-Host header.
      localHostName = InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (UnknownHostException x)
    {
      // the host name stays null
    }
    finally
    {
      m_localHostName = localHostName;
    }
  }

  /** Schedules the regular dump on an initial timer or on a replacement for a broken timer.
   *
   * @param timer The timer instance from which to schedule the monitoring task.
   */
  private void scheduleMonitoring(Timer timer)
  {
    timer.schedule(new TimerTask()
    {
      @Override
      public void run()
      {
        try
        {
          if (s_log.isTraceEnabled())
          {
            s_log.trace(
              MessageFormat.format("Regular dump (every {0,number,integer} {1}) of TMClientConnectionManager..."
                                 , _REGULAR_DUMP_INTERVAL_MAGNITUDE
                                 , _REGULAR_DUMP_INTERVAL_UNITS.toString().toLowerCase()));
            s_log.trace(TMClientConnectionManager.this.toString());
          }
        }
        catch(Throwable t)
        {
          // As in RepossessTask.run(), the throwable is suppressed so the shared timer thread
          // survives.
          s_log.warn("unexpected throwable caught; supressing to keep the timer healthy" , t);
        }
      }
    }
    , 0L
    , _REGULAR_DUMP_INTERVAL_UNITS.toMillis(_REGULAR_DUMP_INTERVAL_MAGNITUDE));
  }

  /** Schedules the task on the overdue timer, replacing the timer if scheduling fails.
   *
   * @param task The task to be scheduled.
   * @param delayMs The delay before the task begins (ms).
   */
  private void schedule(TimerTask task, long delayMs)
  {
    Timer existingTimer = null;
    try
    {
      existingTimer = m_overdueTimer.get();
      // Timer.schedule() throws IllegalStateException once the timer is cancelled or its thread
      // has died. The catch then replaces the timer with a new daemon timer that gets its own
      // regular dump.
      existingTimer.schedule(task, delayMs);
    }
    catch(Throwable t) // timer is probably hosed
    {
      s_log.warn("recycling the timer", t);
      if (existingTimer != null)
      {
        try
        {
          existingTimer.cancel();
        }
        catch (Throwable t2)
        {
          s_log.debug("problem cancelling broken timer", t2);
        }
      }
      Timer newTimer = new Timer(true);
      scheduleMonitoring(newTimer);
      // The replacement is installed and used under the holder's monitor, so later schedule()
      // calls pick up the new timer.
      synchronized (m_overdueTimer)
      {
        m_overdueTimer.set(newTimer);
        newTimer.schedule(task, delayMs);
      }
    }
  }

  /** Updates the repossession task to reflect the activity which takes place upon this checked-out connection
   * by canceling the current task and scheduling a new one.
   *
   * @param cxn The connection being renewed.
   * @param startingVsStopping If the call originated from a starting call (<code>true</code>) or a stopping call
   * (<code>false</code>)
   * @throws IllegalArgumentException If <code>cxn</code> is <code>null</code>.
   * @return True if the renewal succeeded, false otherwise.
   */
  private boolean renew(TMClientConnection cxn, boolean startingVsStopping)
  {
    if (cxn == null)
    {
      throw new IllegalArgumentException("cxn == null");
    }
    boolean canRenew = false;
    CheckOutRecord checkOut;
    synchronized(m_borrowed)
    {
      checkOut = m_borrowed.get(cxn);
    }
    if (checkOut == null)
    {
      s_log.info("unable to renew connection to agent at " + cxn.getAgentId() + ": connection not checked out");
    }
    else synchronized (checkOut)
    {
      assert (checkOut.m_threadsUsing >= 0);
      assert (startingVsStopping || (checkOut.m_threadsUsing > 0)) : checkOut;
      // the thread count is updated under the check-out record's monitor
      if (startingVsStopping)
      {
        // Incrementing before the cancel and decrementing after it keeps the count positive across
        // the cancel. A task firing in between therefore reschedules instead of severing.
        checkOut.m_threadsUsing++;
      }
      // cancel() returns false if the task already ran or was cancelled. That is only logged, and
      // a fresh task is scheduled regardless.
      if (checkOut.m_repoTask == null || !checkOut.m_repoTask.cancel())
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("repo task was already cancelled for checkout:\n" + checkOut.toString());
        }
      }
      if (!startingVsStopping)
      {
        checkOut.m_threadsUsing--;
      }
      canRenew = true;
      // read the overdue duration under the timer's monitor
      long magnitude;
      TimeUnit units;
      synchronized (m_overdueTimer)
      {
        magnitude = m_overdueMagnitude;
        units = m_overdueUnits;
        // A cancelled TimerTask cannot be scheduled again, so a copy sharing the same record
        // replaces it.
        checkOut.m_repoTask = new RepossessTask(checkOut.m_repoTask);
      }
      if (s_log.isTraceEnabled())
      {
        s_log.trace(
          MessageFormat.format("renewing connection to agent at {0} for {1,number,integer} {2}"
                             , cxn.getAgentId(), magnitude, units));
      }
      // With the default of 3 minutes, each start or stop pushes repossession to 180000 ms from
      // now.
      schedule(checkOut.m_repoTask, units.toMillis(magnitude));
    }
    return canRenew;
  }

  /** Logs every reclaimed terminus reference that is <code>Loggable</code>.
   *
   */
  private void logReclaimedReferences()
  {
    Reference<? extends TMClientTerminus> terminusRef;
    // poll() does not block, so only references already enqueued are drained. Those that are not
    // Loggable are discarded.
    while ((terminusRef = m_loggableReferences.poll()) != null)
    {
      if (terminusRef instanceof Loggable)
      {
        try
        {
          ((Loggable)terminusRef).logTo(s_log);
        }
        catch(Throwable t)
        {
          // A failure on one reference is logged so the rest of the queue is still drained.
          s_log.error("unable to process (log) reclaimed terminus reference", t);
        }
      }
    }
  }

  private static final Logger s_log = LoggerFactory.getLogger(TMClientConnectionManager.class);

} // class TMClientConnectionManager
