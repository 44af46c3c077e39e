/*
 * Represents one row of the WTC local access points table, and repeats in one bean fields also
 * found in WTCServerConfigLAPGeneralBean, WTCServerConfigLAPConnectionsBean and
 * WTCServerConfigLAPSecurityBean: identity and network address, connection settings, security, and
 * encryption bounds. Values are stored without checks and read as null or zero until set.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigLocalAPSTableBean extends ConsoleValueObject {
   
    private String accessPoint;
    private String accessPointId;
    /**
     * The field is nWAddr with accessors getNWAddr and setNWAddr, whereas
     * WTCServerConfigLAPGeneralBean uses nwAddr; under JavaBeans naming, getNWAddr yields the
     * property NWAddr while getNwAddr yields nwAddr, so the property names differ between the two
     * classes.
     */
    private String nWAddr;
    private String connectionPolicy;
    private String connPrincipalName;
    /**
     * retryInterval, maxRetries and blockTime are long and cmpLimit is int, the same types as in
     * WTCServerConfigLAPConnectionsBean, so values copy between the two without narrowing.
     */
    private long retryInterval;
    private long maxRetries;
    private long blockTime;
    private String interoperate;
    private int cmpLimit;
    private String security;
    private String minEncryptBits;
    private String maxEncryptBits;

	public String getAccessPoint() {
		return accessPoint;
	}

	public void setAccessPoint(String value) {
		this.accessPoint = value;
	}

	public String getAccessPointId() {
		return accessPointId;
	}

	public void setAccessPointId(String value) {
		this.accessPointId = value;
	}

	public String getNWAddr() {
		return nWAddr;
	}

	public void setNWAddr(String value) {
		this.nWAddr = value;
	}

	public String getConnectionPolicy() {
		return connectionPolicy;
	}

	public void setConnectionPolicy(String value) {
		this.connectionPolicy = value;
	}

	public String getConnPrincipalName() {
		return connPrincipalName;
	}

	public void setConnPrincipalName(String value) {
		this.connPrincipalName = value;
	}

	public long getRetryInterval() {
		return retryInterval;
	}

	public void setRetryInterval(long value) {
		this.retryInterval = value;
	}

	public long getMaxRetries() {
		return maxRetries;
	}

	public void setMaxRetries(long value) {
		this.maxRetries = value;
	}

	public long getBlockTime() {
		return blockTime;
	}

	public void setBlockTime(long value) {
		this.blockTime = value;
	}

	public String getInteroperate() {
		return interoperate;
	}

	public void setInteroperate(String value) {
		this.interoperate = value;
	}

	public int getCmpLimit() {
		return cmpLimit;
	}

	public void setCmpLimit(int value) {
		this.cmpLimit = value;
	}

	public String getSecurity() {

		return security;
	}

	public void setSecurity(String value) {
		this.security = value;
	}

	public String getMinEncryptBits() {
		return minEncryptBits;
	}

	public void setMinEncryptBits(String value) {
		this.minEncryptBits = value;
	}

	public String getMaxEncryptBits() {
		return maxEncryptBits;
	}

	public void setMaxEncryptBits(String value) {
		this.maxEncryptBits = value;
	}
}
