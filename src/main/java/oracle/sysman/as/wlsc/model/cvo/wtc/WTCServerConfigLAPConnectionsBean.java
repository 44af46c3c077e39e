/*
 * Holds the connection settings of a WTC local access point for the console: a connection policy
 * and principal name, retry interval, maximum retries and block time as longs, an interoperate
 * string, and the int values cmpLimit, keepAliveWait and keepAlive. Setters store values without
 * validation, so any range rules are applied elsewhere.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigLAPConnectionsBean extends ConsoleValueObject {

    private String connectionPolicy;
    private String connPrincipalName;
    /**
     * Kept as long, like maxRetries and blockTime, while cmpLimit and the keep-alive fields are
     * int; a value above Integer.MAX_VALUE fits here but would not fit in those int fields.
     */
    private long retryInterval;
    private long maxRetries;
    private long blockTime;
    private String interoperate;
    private int cmpLimit;
    /**
     * keepAliveWait and keepAlive are set to 0 explicitly, which matches the default Java gives an
     * int field, so an unset bean reads 0 for both.
     */
    private int keepAliveWait=0;
    private int keepAlive=0;

    public int getKeepAlive() {
		return keepAlive;
	}
	public void setKeepAlive(int value) {
		this.keepAlive = value;
	}


	public int getKeepAliveWait() {
		return keepAliveWait;
	}
	public void setKeepAliveWait(int value) {
		this.keepAliveWait = value;
	}


	public String getConnectionPolicy() {
       return connectionPolicy;
    }
       
    public void setConnectionPolicy(String value) {
        connectionPolicy  = value;
    }
              
    public String getConnPrincipalName() {
       return connPrincipalName;
    }
       
    public void setConnPrincipalName(String value) {
        connPrincipalName  = value;
    }
              
    public long getRetryInterval() {
       return retryInterval;
    }
       
    public void setRetryInterval(long value) {
        retryInterval  = value;
    }
              
    public long getMaxRetries() {
       return maxRetries;
    }
       
    public void setMaxRetries(long value) {
        maxRetries  = value;
    }
              
    public long getBlockTime() {
       return blockTime;
    }
       
    public void setBlockTime(long value) {
        blockTime  = value;
    }
              
    public String getInteroperate() {
       return interoperate;
    }
       
    public void setInteroperate(String value) {
        interoperate  = value;
    }
              
    public int getCmpLimit() {
       return cmpLimit;
    }
       
    public void setCmpLimit(int value) {
        cmpLimit  = value;
    }
}
