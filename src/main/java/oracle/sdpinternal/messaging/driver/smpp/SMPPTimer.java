package oracle.sdpinternal.messaging.driver.smpp;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A single deadline in epoch milliseconds. It starts at the creation time, so a new timer counts
 * as expired after the first millisecond.
 */
public class SMPPTimer {
	private AtomicLong timeout = new AtomicLong(System.currentTimeMillis());
	
	
	/** @return the amount of time to wait before the timeout is reached. This is a first 
	 * approximation, the timers purpose is to identify that a certain time span has expired */
	public long waitTime() {
		return waitTime(System.currentTimeMillis());
	}
	
	private long waitTime(long now) {
		// Negative once the deadline has passed.
		return timeout.get() - now;
	}

	/** @return whether or not the timout has been reached. */
	public boolean isExpired() {
		return isExpired(System.currentTimeMillis());
	}

	private boolean isExpired(long now) {
		// The comparison is strict: at exactly the deadline the timer is not yet expired.
		return now > timeout.get();
	}

	/** Sets the timer to timout after {@code duration} milliseconds 
	 * @param duration which must not be negative */
	public void setRelativeTimeout(long duration) {
		timeout.set(System.currentTimeMillis() + duration);
	}
	
	/** Sets the timer to timout at the time given
	 * @param timeInMillis the exact system time in milliseconds the timer is set to timout */
	public void setAbsoluteTimeout(long timeInMillis) {
		timeout.set(timeInMillis);		
	}
	
	/** Extends the existing timout. This call has no effect if the existing timeout is later than the
	 * given timeout.
	 * @param duration which must not be negative, relative to when the method was called */
	public void extendRelativeTimeout(long duration) {
		// Only ever moves the deadline later. Example: with 5000 ms left, extending by 2000
		// changes nothing.
		timeout.set(Math.max(System.currentTimeMillis() + duration, timeout.get()));
	}

	/** Extends the existing timout. This call has no effect if the existing timeout is later than the
	 * given timeout.
	 * @param timeInMillis the exact system time in milliseconds the timer is set to timout */
	public void extendAbsoluteTimeout(long timeInMillis) {
		timeout.set(Math.max(timeInMillis, timeout.get()));		
	}	
	
	/** @return whether or not all the given timers have timed out at this time */
	public static boolean allExpired(Collection<SMPPTimer> timers) {
		// An empty collection counts as all expired.
		boolean expired = true;
		long currentTime = System.currentTimeMillis();
		for (SMPPTimer timer : timers) {
			if (!timer.isExpired(currentTime)) {
				expired = false;
			}
		}
		return expired;
	}
	
	/** @return the amount of time to wait for ALL timers to expire */
	public static long waitTime(Collection<SMPPTimer> timers) {
		// Starting at 0 keeps the result non-negative. Example: 300 and -50 ms remaining give 300;
		// an empty collection gives 0.
		long waitTime = 0;
		long currentTime = System.currentTimeMillis();
		for (SMPPTimer timer : timers) {
			waitTime = Math.max(waitTime, timer.waitTime(currentTime));
		}
		return waitTime;
	}
}
