/*
 * Describes where a messaging driver is deployed, both as separate server, cluster and driver
 * names and as one combined string of the form "server/driver:cluster". One constructor parses the
 * string into the parts and the other builds the string from the parts. Both set the email limit
 * the same way, while the setters change only their own field.
 */
package oracle.sysman.emai.model.sdp;

public class DriverDeploymentConfig {
	private static final String DEPLOYMENT_DELIMITER=":";
	
	private String driverType="";
	private String serverName="";
	private String clusterName="";
	private String defaultDriverName="";
	private String deploymentInfo="";
	
	// configuration number limits. -1: no limit; 1: only one can be configured; 2: configurations on more than one targets or more than one drivers allowed. 
	private int configsLimit=-1;
	
	public DriverDeploymentConfig() { }
	
	/**
	 * For example, "srv1/drv:clus1" gives serverName "srv1", defaultDriverName "drv" and
	 * clusterName "clus1", while "drv" alone sets only the driver name and leaves server and
	 * cluster empty. Neither argument may be null.
	 */
	public DriverDeploymentConfig(String driverType, String deployInfo) {
		this.driverType=driverType;
		this.deploymentInfo=deployInfo;
		
		String serverDriverName="";
		// deployInfo format in all scenarios: serverName/defaultDriverName:clusterName
		if(deployInfo.contains(DEPLOYMENT_DELIMITER)) {
			String[] strs=deployInfo.split(DEPLOYMENT_DELIMITER);
			clusterName=strs[1];
			serverDriverName=strs[0];
		} else {
			serverDriverName=deployInfo;
		}
		
		if(serverDriverName.contains("/")) {
			String[] strs=serverDriverName.split("/");
			serverName=strs[0];
			defaultDriverName=strs[1];
		} else {	
			defaultDriverName=serverDriverName;
		}
		
		// Only email drivers get a limit: 1 with no cluster and 2 with one, while other types keep
		// -1.
		if(driverType.equals("email")) {
			configsLimit="".equals(SDPUtil.deNull(clusterName)) ? 1 : 2;
		}
	}
	
	public DriverDeploymentConfig(String driverType, String serverName, String clusterName, String driverName) {
		this.driverType=driverType;
		this.serverName=serverName;
		this.clusterName=clusterName;
		this.defaultDriverName=driverName;
		
		// Builds the format the other constructor parses. For example, server "s", driver "d" and
		// cluster "c" give "s/d:c", and with no server or cluster the result is just "d".
		StringBuffer info=new StringBuffer();
		if(!"".equals(SDPUtil.deNull(serverName))) {
			info.append(serverName);
			info.append("/");
			info.append(driverName);
		} else {
			info.append(driverName);
		}
		if(!"".equals(SDPUtil.deNull(clusterName))) {
			info.append(DEPLOYMENT_DELIMITER);
			info.append(clusterName);
		}
		deploymentInfo=info.toString();
		
		if(driverType.equals("email")) {
			configsLimit="".equals(SDPUtil.deNull(clusterName)) ? 1 : 2;
		}
	}
	
	public void setDriverType(String driverType) {
		this.driverType=driverType;
	}
	
	public String getDriverType() {
		return driverType;
	}
	
	public void setServerName(String serverName) {
		this.serverName=serverName;
	}
	
	public String getServerName() {
		return serverName;
	}
	
	public void setClusterName(String clusterName) {
		this.clusterName=clusterName;
	}
	
	public String getClusterName() {
		return clusterName;
	}
	
	public void setDefaultDriverName(String driverName) {
		this.defaultDriverName=driverName;
	}
	
	public String getDefaultDriverName() {
		return defaultDriverName;
	}
	
	public void setDeploymentInfo(String deploymentInfo) {
		this.deploymentInfo=deploymentInfo;
	}
	
	public String getDeploymentInfo() {
		return deploymentInfo;
	}
	
	public void setConfigsLimit(int configsLimit) {
		this.configsLimit=configsLimit;
	}
	
	public int getConfigsLimit() {
		return configsLimit;
	}
}
