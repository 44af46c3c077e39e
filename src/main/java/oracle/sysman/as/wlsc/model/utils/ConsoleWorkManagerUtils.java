package oracle.sysman.as.wlsc.model.utils;

import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManagerFactory;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;

import weblogic.work.WorkManagerFactory;
import weblogic.work.commonj.CommonjWorkManagerImpl;

public class ConsoleWorkManagerUtils {

	private static String workManagerName = "fmwcWorkManager";

	private static WorkManager workManagerInstance = null;

	private static final Logger LOG = Logger
			.getLogger(ConsoleWorkManagerUtils.class);

	/**
	 * Set the name of the WorkManager to use
	 * 
	 * @param theWorkManagerName
	 */
	public static void init(String theWorkManagerName) {
		workManagerName = theWorkManagerName;
	}

	/**
	 * Used by the Lazy Loading grid filters to wait for a single thread.
	 * Defaults to three quarters of a second.
	 * 
	 * @return The thread wait time
	 */
	public static long getThreadWaitTimeWithLazyLoading() {
		return 750L;
	}

	/**
	 * @return The wait time in milliseconds for threads to complete
	 */
	public static long getThreadWaitTime() {
		try {
			ConfigurationSessionManager configMgr = ConfigurationSessionManagerFactory
					.getConfigurationSessionManager();
			EditSessionPreferences preferences = configMgr
					.getEditSessionPreferences();
			// The preference is taken as seconds and scaled to milliseconds, so a timeout of 120
			// gives 120000.
			return preferences.getOperationTimeout() * 1000;
		} catch (Exception e) {
			if (LOG.isFineEnabled())
				LOG.fine("Exception occurs while getting thread wait time from preferences. Use the default value instead.");
		}
		// default to 5 minutes
		return 5 * 60 * 1000;
	}

	/**
	 * @return the WorkManager for this server
	 */
	public static WorkManager getWorkManager() {
		// The commonj wrapper is built once and then reused. While the named manager cannot be
		// found, null is returned and the lookup is retried on the next call. A name set through
		// init after the first successful lookup does not change the cached instance.
		if (workManagerInstance == null) {
			weblogic.work.WorkManager workManager = WorkManagerFactory
					.getInstance().find(workManagerName);
			if (workManager != null) {
				workManagerInstance = new CommonjWorkManagerImpl(workManager);
			}
		}

		return workManagerInstance;
	}

	/**
	 * Schedule a job
	 * 
	 * @param runnable
	 */
	public static void schedule(Runnable runnable) {
		// This looks up the manager by name on every call and does not use the cached wrapper. If
		// no manager has that name, the runnable is never run.
		weblogic.work.WorkManager workManager = WorkManagerFactory.getInstance()
				.find(workManagerName);
		if (workManager != null) {
			workManager.schedule(runnable);
		}
	}

	/**
	 * 
	 * @param workList
	 * @return An array of the given {@link Runnable} given areas of work that
	 *         have completed successfully
	 */
	public static Runnable[] doWork(Runnable[] workList) {

		// A null or empty array is returned unchanged and nothing is scheduled.
		if (workList == null || workList.length < 1) {
			return workList;
		}

		boolean doSerially = false;
		// Setting the system property debugSerial to true runs every item in order on the calling
		// thread.
		if (Boolean.getBoolean("debugSerial"))
			doSerially = true;

		if (doSerially)
			return doWorkSerially(workList);
		else
			return doWorkConcurrently(workList);
	}

	public static Runnable[] doWork(Collection<? extends Runnable> workList) {
		return doWork(workList.toArray(new Runnable[0]));
	}

	private static Runnable[] doWorkSerially(Runnable[] workList) {
		Collection<Runnable> completed = new ArrayList<Runnable>();

		for (Runnable work : workList) {
			try {
				doLatency();
				work.run();
				completed.add(work);
			} catch (Exception e) {
				handleException(e);
			}
		}

		return completed.toArray(new Runnable[0]);
	}

	/**
	 * Each item is wrapped and scheduled, and all of them share a single wait of
	 * getThreadWaitTime(). If scheduling or waiting fails, only the items already scheduled are
	 * examined. An item is reported as completed only if its result can be read.
	 */
	private static Runnable[] doWorkConcurrently(Runnable[] workList) {

		Collection<WorkItem> workItems = new ArrayList<WorkItem>();
		try {
			for (Runnable work : workList) {
				workItems.add(getWorkManager().schedule(new WorkContainer(work)));
			}

			getWorkManager().waitForAll(workItems, getThreadWaitTime());
		} catch (Exception e) {
			handleException(e);
		}

		Collection<Runnable> completed = new ArrayList<Runnable>();

		for (WorkItem workItem : workItems) {
			try {
				// getResult hands back the scheduled Work, which is the WorkContainer built above.
				WorkContainer container = (WorkContainer) workItem
						.getResult();
				completed.add(container.getWork());
			} catch (Exception e) {
				handleException(e);
			}
		}

		return completed.toArray(new Runnable[0]);
	}

	/**
	 * init() runs on the scheduling thread when the container is built. setThreadContext() runs on
	 * the worker thread before the wrapped work starts.
	 */
	private static class WorkContainer extends ConsoleWork {

		Runnable work;

		WorkContainer(Runnable work) {
			init();
			this.work = work;
		}

		public void run() {
			try {
				setThreadContext();
				ConsoleWorkManagerUtils.doLatency();
				work.run();
			} catch (Exception e) {
				ConsoleWorkManagerUtils.handleException(e);
				throw new RuntimeException(e);
			}
		}

		private Runnable getWork() {
			return work;
		}
	}

	private static void doLatency() throws Exception {

		// The system property debugLatency adds a delay in milliseconds before each item runs.
		Long latency = Long.getLong("debugLatency");

		if (latency != null) {
			Thread.currentThread().sleep(latency);
		}
	}

	private static void handleException(Exception e) {
	}

	/**
	 * Get all the self-tuning mbeans given the parent. For a Domain mbean, this
	 * will return all the Domain and Partition self-tuning mbeans. For a
	 * partition, this will return the partition's self-tuning bean.
	 * 
	 * @param parentMBean
	 * @return
	 */

	public static List<WLSMBeanWrapper> getAllSelfTuningMBeans(
			WLSMBeanWrapper parentMBean) {
		// For a domain, the domain's own SelfTuning bean comes first, followed by one bean per
		// partition in partition order. Any other bean type gives an empty list. On an exception,
		// whatever was collected so far is returned.
		List<WLSMBeanWrapper> result = new ArrayList<WLSMBeanWrapper>();
		try {
			if (parentMBean
					.isInstanceOf("weblogic.management.configuration.DomainMBean")) {
				result.add(parentMBean
						.getAttributeMBean("SelfTuning"));
				WLSMBeanWrapper[] partitions = parentMBean
						.getAttributeMBeanArray("Partitions");
				for (int i = 0; i < partitions.length; i++) {
					result.add(partitions[i]
							.getAttributeMBean("SelfTuning"));
				}
			} else if (parentMBean
					.isInstanceOf("weblogic.management.configuration.PartitionMBean")) {
				result.add(parentMBean
						.getAttributeMBean("SelfTuning"));
			}

		} catch (Exception e) {
		}

		return result;
	}
}
