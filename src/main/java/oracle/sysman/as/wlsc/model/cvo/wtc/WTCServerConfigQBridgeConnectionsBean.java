/*
 * Holds QBridge connection settings with field defaults: timeout starts at 60, retries at 0 and
 * retryDelay at 10, and each keeps that value until its setter replaces it with any int, negatives
 * included.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigQBridgeConnectionsBean extends ConsoleValueObject {
	
	private int timeout = 60;
	private int retries = 0;
	private int retryDelay = 10;
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout(int value) {
		this.timeout = value;
	}
	public int getRetries() {
		return retries;
	}
	public void setRetries(int value) {
		this.retries = value;
	}
	public int getRetryDelay() {
		return retryDelay;
	}
	public void setRetryDelay(int value) {
		this.retryDelay = value;
	}

}
