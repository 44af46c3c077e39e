/*
 * Runs as a long-lived daemon work item. While enabled, it waits one enquiry interval, sends an
 * enquire_link request through the network connection, and disconnects when the reply is missing
 * or not ESME_ROK. release clears the volatile flag and notifies the wait lock, so a sleeping loop
 * exits at once instead of at the end of its interval.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import commonj.work.Work;

import oracle.sdpinternal.messaging.driver.smpp.resources.SmppDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.Logger;

import weblogic.connector.extensions.LongRunning;

/**
 * If enabled, periodically sends enquire_link pdus to a bound SMSC
 */
@LongRunning
final class LinkEnquirer
implements Work
{
private final static Logger<SmppDriverLogMessages> sLogger = LogFactory.getLogger(LinkEnquirer.class);

private final Object mWaitSem;
private final NetworkConnection mNetCon;
private final long mEnquireInterval;
private final String mLogPrefix;

private volatile boolean mEnabled;

public LinkEnquirer(NetworkConnection netCon, long enquireInterval, String logPrefix)
{
	mWaitSem = new Object();
	mEnabled = true;
	mNetCon = netCon;
	mEnquireInterval = enquireInterval;
	mLogPrefix = logPrefix;
}

public void run()
{
	sLogger.finer(mLogPrefix + "link enquirer thread started");
	while (mEnabled) {
		try {
			SMPPTimer timer = new SMPPTimer();
			timer.setRelativeTimeout(mEnquireInterval);
			synchronized (mWaitSem) {
				long wt = timer.waitTime();
				// The flag is checked while holding the lock, and release notifies under the same
				// lock, so a release cannot fall between the check and the wait and be missed.
				// Interrupted or early wakeups just wait out the remaining time.
				while (mEnabled && wt > 0L) {
					try {
						mWaitSem.wait(wt);
					}
					catch (InterruptedException e) {
						// ignored; the remaining wait time is rechecked
					}
					wt = timer.waitTime();
				}
			}
			if (!mEnabled)
				break;
			//send enquiry (enquire_link)
			SMPPMessage req = new SMPPMessage(SMPPConstants.ENQUIRE_LINK, SMPPConstants.CommandStatus.ESME_ROK.code());
			sLogger.finer(mLogPrefix + "LinkEnq sends msg=" + req);
			SMPPMessage resp = mNetCon.sendRequest(req);
			sLogger.finer(mLogPrefix + "LinkEnq received resp=" + resp);
			if (resp == null || resp.getStatus() != SMPPConstants.CommandStatus.ESME_ROK.code()) {
				//log
				sLogger.finer(mLogPrefix + "LinkEnq received unexpected resp => disconnect()");
				//disconnect
				mNetCon.disconnect();
			}
		}
		catch (Exception e) {
			// Any failure is logged and the loop goes on to the next interval, so one bad exchange
			// does not end enquiries.
			sLogger.log(SmppDriverLogMessages.SDP_26150_WARNING, e);
		}
	}
	sLogger.finer(mLogPrefix + "link enquirer thread exited");
}

public void release()
{
	sLogger.finer(mLogPrefix + "LinkEnquirer.release()");
	mEnabled = false;
	synchronized(mWaitSem) {
		mWaitSem.notify();
	}
}
public boolean isDaemon()
{
        return true;
}
}
