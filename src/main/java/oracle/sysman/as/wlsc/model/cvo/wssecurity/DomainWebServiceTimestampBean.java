/*
 * Carries web service timestamp settings for the console: a boolean clockSynchronized, two long
 * values clockSkew and maxProcessingDelay, and an int validityPeriod. Values are stored exactly as
 * given with no range checks, so negatives pass through, and unset fields read as false or zero.
 */
package oracle.sysman.as.wlsc.model.cvo.wssecurity;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainWebServiceTimestampBean extends ConsoleValueObject {
    private boolean clockSynchronized;
    private long clockSkew;
    private long maxProcessingDelay;
    private int validityPeriod;
    
    public boolean isClockSynchronized() {
       return clockSynchronized;
    }
       
    public void setClockSynchronized(boolean value) {
        clockSynchronized  = value;
    }
    public long getClockSkew() {
       return clockSkew;
    }
       
    public void setClockSkew(long value) {
        clockSkew  = value;
    }
    
    public long getMaxProcessingDelay() {
    	return maxProcessingDelay;
    }
    public void setMaxProcessingDelay(long value) {
    	maxProcessingDelay = value;
    }
    
	public int getValidityPeriod() {
		return validityPeriod;
	}   
	public void setValidityPeriod(int validityPeriod) {
		this.validityPeriod = validityPeriod;
	}
    
}
