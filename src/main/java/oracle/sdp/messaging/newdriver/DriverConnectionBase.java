package oracle.sdp.messaging.newdriver;

import commonj.timers.Timer;
import commonj.timers.TimerListener;
import commonj.timers.TimerManager;
import commonj.work.Work;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkListener;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.driver.DriverConfigPropertyNames;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.LogFactory;
import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.sdp.messaging.newdriver.listener.StatusListener;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 *
 * Base for Driver connections.
 * Implements logic common for all drivers.
 *
 */
@SuppressWarnings("unused")
public class DriverConnectionBase implements StatusListener, WorkListener, TimerListener {
    private final static Logger<DriverFrameworkLogMessages> sLogger = LogFactory.getLogger(DriverConnectionBase.class);

    private final SubDriver mSubDriver;
    private final MessagingConfig.DriverConfig mDriverConfig;
    private final Set<DeliveryType> mDeliveryTypes;

    private final SubDriver.JmsSenderPool mJmsSenderPool;
    protected DriverDmsUtil mDriverDmsUtil;

    /**
     * Works scheduled through {@link #schedule}, keyed by their {@link WorkItem}.
     * Each work gets an increasing sequence number from {@link #mScheduledWorksSeqNr};
     * {@link #releaseScheduledWorks} releases them in reverse order of that number.
     */
    private final HashMap<WorkItem, DriverConnectionWork> mScheduledWorks = new HashMap<WorkItem, DriverConnectionWork>();
    private final Set<Thread> mTimerThreads = new HashSet<Thread>();

    private volatile WorkManager mWorkManager;
    private volatile TimerManager mTimerManager;

    private static final String sTimerThreadNamePrefix = "UMS timer: ";
    private int mScheduledWorksSeqNr = 0;

    public DriverConnectionBase(SubDriver subDriver, final MessagingConfig.DriverConfig driverConfig, DeliveryType... deliveryTypes) {
        mSubDriver = subDriver;
        mDriverConfig = driverConfig;
        // The delivery types are copied into a set, so duplicates collapse and an empty argument
        // list matches no address.
        mDeliveryTypes = new HashSet(Arrays.asList(deliveryTypes));

        mJmsSenderPool = mSubDriver.getJmsSenderPool();
        mDriverDmsUtil = mSubDriver.getDriverDmsUtil();
        mWorkManager = mSubDriver.getWorkManager();
        mTimerManager = mSubDriver.getTimerManager();
    }

    public void stop() {
        sLogger.finer("Stop called.");
        // Stop the timer manager first to prevent new timer threads.
        stopTimerManager();
        // Works are released before the timer threads are interrupted and before waiting. Protocol
        // resources are stopped last, once the works are gone or the wait was interrupted.
        releaseScheduledWorks();
        synchronized (mTimerThreads) {
            for (Thread timerThread : mTimerThreads) {
                // We send an interrupt to the timer threads and hope the work completes.
                timerThread.interrupt();
            }
        }
        waitForScheduledWorksToStop();
        stopProtocolResources();
    }

    /** Hook, sub classes should stop additional resources. */
    public void stopProtocolResources() {
    }

    /** Hook, sub classes start their protocol resources (connect, begin polling). */
    public void start() throws WorkException, DriverException {
    }

    /** Hook, sub classes check that their protocol resources can be reached with the configuration. */
    protected void testProtocolResources() throws DriverException {
    }

    public SubDriver getSubDriver() {
        return mSubDriver;
    }

    public MessagingConfig.DriverConfig getDriverConfig() {
        return mDriverConfig;
    }

    public SubDriver.JmsSenderPool getmJmsSenderPool() {
        return mJmsSenderPool;
    }

    @Override
	public void onStatus(Status status) {
        // A single status is wrapped in a one-element list because enqueueStatuses takes a list.
        List l = new ArrayList();
        l.add(status);
        getSubDriver().enqueueStatuses(l);
    }

    /**
     * Return the configured default sender address, normalized, but only if its delivery type is one of
     * the delivery types of this connection.
     *
     * @return configured address value or null
     */

    public String getDefaultSenderAddress() {
        String defaultSenderAddress = getProperty(DriverConfigPropertyNames.DefaultSenderAddress);
        if (! StringUtil.isEmpty(defaultSenderAddress)) {
            Address address = MessagingFactory.createAddress(defaultSenderAddress);
            String normalizedAddr = address.getNormalizedValue();
            if (! StringUtil.isEmpty(normalizedAddr)) {
                // The address is returned only if its delivery type is one of this connection's
                // types. Otherwise, or when the property or its normalized value is empty, null is
                // returned.
                for (DeliveryType type : mDeliveryTypes) {
                    if (address.getDeliveryType() == type) {
                        return normalizedAddr;
                    }
                }
            }
        }
        return null;
    }

    /**
     *
     * Test the access to the credential store for the given password alias.
     *
     * If retrieving of the password from the configured alias (store) fails a {@link DriverException}
     * is thrown.
     */
    protected static void retrievePasswordTest(String user, String passwordAlias)
            throws DriverException {
        try {
            // The password is retrieved only to prove the alias can be read, and it is wiped right
            // away.
            SecurityUtil.wipeoutPassword(
                    SecurityUtil.retrievePasswordAsChars(passwordAlias));
        } catch (MessagingException e) {
            sLogger.log(DriverFrameworkLogMessages.SDP_26038_ERROR, e, user);
            throw new DriverException(
                    "Failed to retrieve credential from credential store for user=" +
                            user, e);
        }
    }

    public void logAndThrowInvalidProperty(String propName, String val) {
        sLogger.log(DriverFrameworkLogMessages.SDP_26018_WARNING, propName, val);
        throw new IllegalArgumentException("Invalid " + propName + " value:" + val);
    }

    public String getProperty(String propName) {
        return mDriverConfig.getPropertyValue(propName);
    }

    public String getPasswordProperty(String propName) {
        String alias = getProperty(propName);
        String val = null;
        try {
            val = SecurityUtil.retrievePassword(alias);
        } catch (MessagingException e) {
            logAndThrowInvalidProperty(propName, val);
        }
        return val;
    }

    public String getProperty(String propName, String defaultVal) {
        return mDriverConfig.getPropertyValue(propName, defaultVal);
    }

    public String getProperty(DriverConfigPropertyNames propName) {
        return mDriverConfig.getPropertyValue(propName.toString());
    }

    public int getPropertyAsInt(String propName, int defaultVal) {
        return mDriverConfig.getPropertyValueAsInt(propName, defaultVal);
    }

    public byte getPropertyAsByte(String propName, byte defaultVal) {
        return mDriverConfig.getPropertyValueAsByte(propName, defaultVal);
    }

    public boolean getPropertyAsBoolean(String propName, boolean defaultVal) {
        return mDriverConfig.getPropertyValueAsBoolean(propName, defaultVal);
    }

    public List<String> getPropertyValueAsStringList(String propName, List<String> defaultVal) {
        return mDriverConfig.getPropertyValueAsStringList(propName, defaultVal);
    }

    public Address getPropertyAsAddress(String propName) {
        String addressStr = mDriverConfig.getPropertyValue(propName);
        // An absent property gives null instead of an address.
        if (addressStr != null) {
            return MessagingFactory.createAddress(addressStr);
        }
        return null;
    }

    @SuppressWarnings({"SameParameterValue"})
    protected void scheduleTimer() {
        // A delay of 0 makes the timer fire as soon as the timer manager can run it.
        scheduleTimer(0);
    }

    @SuppressWarnings({"SameParameterValue"})
    private void scheduleTimer(long delay) {
        // A negative delay means no timer. With the default getTimerDelay of -1, a timer started
        // by scheduleTimer() fires once and is not rescheduled.
        if (! mTimerManager.isStopping() && delay >= 0) {
            try {
                mTimerManager.schedule(this, delay);
            } catch (IllegalStateException ise) {
                // The timer manager may have been stopped meanwhile; only rethrow if it is not stopping.
                if (!mTimerManager.isStopping()) {
                    throw ise;
                }
            }
        }
    }


    public void schedule(Work work) throws WorkException {
        // Each scheduled work gets the next sequence number, so later works carry larger numbers
        // and releaseScheduledWorks releases the newest first.
        DriverConnectionWork drvWork = new DriverConnectionWork(work, mScheduledWorksSeqNr++);
        synchronized (mScheduledWorks) {
            // Scheduling and putting happen under the same lock that workCompleted and
            // workRejected take. A work that finishes at once cannot be removed before its entry
            // is put, so no finished work stays in the map.
            WorkItem wi = mWorkManager.schedule(drvWork, this);
            mScheduledWorks.put(wi, drvWork);
        }
    }

    protected void releaseScheduledWorks() {
        synchronized (mScheduledWorks) {
            sLogger.finer("Release " + mScheduledWorks.size() + " Works.");
            final Collection<DriverConnectionWork> workList = mScheduledWorks.values();
            // The map's values view is copied into a list so it can be sorted by sequence number.
            final ArrayList<DriverConnectionWork> helpList = new ArrayList<DriverConnectionWork>(workList);
            Collections.sort(helpList);
            for (DriverConnectionWork work : helpList) {
                work.release();
            }
        }
    }

    /**
     * Wait for the outstanding work to complete. Gives up when interrupted.
     */
    protected void waitForScheduledWorksToStop() {
        synchronized (mScheduledWorks) {
            while (!mScheduledWorks.isEmpty()) {
                try {
                    sLogger.finer("Waiting for " + mScheduledWorks.size() + " Works to finish");
                    // The 2 second timeout makes the loop recheck emptiness even without a notify.
                    // workCompleted and workRejected call notifyAll after each removal.
                    mScheduledWorks.wait(2000);
                } catch (InterruptedException e) {
                    // nothing we can do
                    sLogger.finer("Got interrupt while waiting for " + mScheduledWorks.size() + " Works to finish");
                    // On interrupt the wait gives up, and stop() goes on with works possibly still
                    // in the map.
                    return;
                }
            }
            sLogger.finer("All scheduled works stopped.");
        }
    }

    public void workAccepted(WorkEvent workEvent) {
    }

    @Override
	public void workCompleted(WorkEvent workEvent) {
        synchronized (mScheduledWorks) {
            // Removal uses the WorkItem returned by schedule, which is the map's key.
            mScheduledWorks.remove(workEvent.getWorkItem());
            mScheduledWorks.notifyAll();
        }
    }

    @Override
	public void workRejected(WorkEvent workEvent) {
        synchronized (mScheduledWorks) {
            mScheduledWorks.remove(workEvent.getWorkItem());
            mScheduledWorks.notifyAll();
        }
    }

    public void workStarted(WorkEvent workEvent) {
    }

    /* Implementing the TimerListener interface will cause a timer expired callback.
     */
    @Override
	public void timerExpired(Timer timer) {
        final Thread thread = Thread.currentThread();
        // Checking isStopping and registering the thread under the timer manager's lock pairs with
        // stopTimerManager. A callback therefore either registers before stop() stops the manager,
        // so the interrupt loop reaches it, or sees the manager stopping and returns without
        // running.
        synchronized (mTimerManager) {
            if (mTimerManager.isStopping()) {
                return;
            }
            addTimerThread(thread);
        }
    	final String tName = thread.getName();
    	// The prefix marks the thread as a timer thread only for this callback. The finally block
    	// restores the old name, since the thread comes from the timer manager.
    	thread.setName(sTimerThreadNamePrefix + tName);
        try {
            try {
                timerExpired();
            } catch (Exception e) {
                sLogger.log(DriverFrameworkLogMessages.SDP_26000_WARNING, e);
                // carry on
            }
            // The timer is rescheduled even when timerExpired() threw, because that exception is
            // only logged.
            scheduleTimer(getTimerDelay());
        } finally {
        	thread.setName(tName);
            removeTimerThread(thread);
        }
    }

    /** Timer delay interval in milliseconds. Return a negative number means no timer. */
    protected long getTimerDelay() {
        return -1;
    }

    /**
     * Has to be implemented by sub classes which schedule a timer.
     */
    protected void timerExpired() {
        // This default runs only if a timer is scheduled without an override. The exception is
        // caught and logged by timerExpired(Timer).
        throw new RuntimeException("Timer scheduled but timerExpired not implemented.");
    }

    /** Add timer thread */
    void addTimerThread(Thread timerThread) {
        synchronized (mTimerThreads) {
            mTimerThreads.add(timerThread);
        }
    }

    /** Remove timer thread */
    void removeTimerThread(Thread timerThread) {
        synchronized (mTimerThreads) {
            mTimerThreads.remove(timerThread);
        }
    }

    /** The {@link DriverConnectionWork} object wraps the {@link Work} object
     * to set the thread name and call the {@link Work#run} method.
     * Comparable is implemented to achieve a consistent (reverse) stop order. */
    private class DriverConnectionWork implements Work , Comparable<DriverConnectionWork>
    {
        private Work mWork;
        private String mThreadName;
        private int mSeqNr;

        public DriverConnectionWork(Work work, int seqNr) {
            mWork = work;
            final String simpleName = work.getClass().getSimpleName();
            // For a work class named Poller, the thread name is "UMS Poller [type/name]", using
            // the driver config's type and name.
            mThreadName = "UMS " + simpleName + " [" + getDriverConfig().getType() + "/" + getDriverConfig().getName() + "]";
            mSeqNr = seqNr;
        }

        @Override
        public void run() {
            final Thread thread = Thread.currentThread();
            final String oldName = thread.getName();
            // The thread gets a name built from the work class, driver type and driver name while
            // the work runs. The old name is restored afterwards.
            thread.setName(mThreadName);
            try {
                mWork.run();
            } finally {
                thread.setName(oldName);
            }
        }

        @Override
        public void release() {
            mWork.release();
        }

        @Override
        public boolean isDaemon() {
            return mWork.isDaemon();
        }

        /** Order is reverse! */
        @Override
        public int compareTo(DriverConnectionWork other) {
            // This is the reverse of natural order. For sequence numbers 3 and 1, comparing 3 with
            // 1 gives 1 - 3 = -2, so the work numbered 3 sorts first.
            return other.mSeqNr - this.mSeqNr;
        }
    }

    /** Stops the timer manager, logging any failure. */
    void  stopTimerManager() {
        try {
            synchronized (mTimerManager) {
                // This locks the same monitor as timerExpired(Timer), so stopping cannot overlap a
                // callback's stop check and thread registration.
                mTimerManager.stop();
            }
        } catch (Exception e) {
            sLogger.log(DriverFrameworkLogMessages.SDP_26000_WARNING, e);
        }
   }
}
