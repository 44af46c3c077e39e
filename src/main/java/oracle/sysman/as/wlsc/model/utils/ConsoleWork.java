package oracle.sysman.as.wlsc.model.utils;

import commonj.work.Work;

/**
 * Base for console work items. It records a class loader so the worker thread can run with it, and
 * a completion flag that subclasses set.
 */
public abstract class ConsoleWork implements Work {

	protected ClassLoader classLoader = null;

	protected boolean workCompleted = false;

	/**
	 * Similar to Constructor, should be called in sub-class constructors
	 */
	protected void init() {
		// Captures the loader of the thread calling init, normally the constructing thread, to
		// apply later on the worker thread.
		classLoader = Thread.currentThread().getContextClassLoader();
	}

	/**
	 * Similar to Constructor, should be called in sub-class constructors
	 */
	protected void init(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	/**
	 * @return classLoader of the work
	 */
	public ClassLoader getClassLoader() {
		return classLoader;
	}

	/**
	 * @return whether the work is completed
	 */
	public boolean isWorkCompleted() {
		return workCompleted;
	}

	/**
	 * @return true: Async process which will not be timed out.
	 *         false: Sync process.
	 */
	public boolean isDaemon() {
		return false;
	}

	/**
	 * Release kept objects or status.
	 */
	public void release() {

	}

	/**
	 * Set classloader if it is used for this thread.
	 */
	protected void setThreadContext() {
		// Call at the start of run, after init. Otherwise the thread gets a null context loader.
		Thread.currentThread().setContextClassLoader(getClassLoader());
	}

	protected void workCompleted() {
		workCompleted = true;
	}

}
