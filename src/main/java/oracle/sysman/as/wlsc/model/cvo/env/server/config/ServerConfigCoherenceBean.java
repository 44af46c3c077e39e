/*
 * Holds a server's Coherence settings as plain properties, with direct getters and setters and no
 * checks. The selected cluster name sits beside a separate list of SelectItem options.
 * canAssoWithCoherenceCluster starts true, while the other booleans start false.
 */
package oracle.sysman.as.wlsc.model.cvo.env.server.config;

import java.util.ArrayList;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ServerConfigCoherenceBean extends ConsoleValueObject
{
	private String unicastListenAddress;
	
	/**
	 * A primitive int, so an unset port reads 0. The setter does not reject values outside the
	 * valid port range.
	 */
	private int unicastListenPort;
	
	private boolean unicastPortAutoAdjust;

	private boolean localStorageEnabled;
	
	private boolean coherenceWebLocalStorageEnabled;
	
	private String siteName;
	
	private String rackName;
	
	/**
	 * A plain name. Nothing here checks it against the entries in availableCoherenceClusters.
	 */
	private String coherenceCluster;
	
	/**
	 * Initialized to true, unlike the other booleans here, so association reads as allowed until
	 * setCanAssoWithCoherenceCluster(false) is called.
	 */
	private boolean canAssoWithCoherenceCluster = true;
	
	/**
	 * Null until setAvailableCoherenceClusters is called. The getter returns the same ArrayList,
	 * so a caller that adds or removes items changes this bean's list.
	 */
	private ArrayList<SelectItem> availableCoherenceClusters ;
	
	private String roleName;

	public String getUnicastListenAddress() {
		return unicastListenAddress;
	}

	public void setUnicastListenAddress(String unicastListenAddress) {
		this.unicastListenAddress = unicastListenAddress;
	}

	public int getUnicastListenPort() {
		return unicastListenPort;
	}

	public void setUnicastListenPort(int unicastListenPort) {
		this.unicastListenPort = unicastListenPort;
	}

	public boolean isUnicastPortAutoAdjust() {
		return unicastPortAutoAdjust;
	}

	public void setUnicastPortAutoAdjust(boolean unicastPortAutoAdjust) {
		this.unicastPortAutoAdjust = unicastPortAutoAdjust;
	}

	public boolean isLocalStorageEnabled() {
		return localStorageEnabled;
	}

	public void setLocalStorageEnabled(boolean localStorageEnabled) {
		this.localStorageEnabled = localStorageEnabled;
	}

	public boolean isCoherenceWebLocalStorageEnabled() {
		return coherenceWebLocalStorageEnabled;
	}

	public void setCoherenceWebLocalStorageEnabled(
			boolean coherenceWebLocalStorageEnabled) {
		this.coherenceWebLocalStorageEnabled = coherenceWebLocalStorageEnabled;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getRackName() {
		return rackName;
	}

	public void setRackName(String rackName) {
		this.rackName = rackName;
	}

	public String getCoherenceCluster() {
		return coherenceCluster;
	}

	public void setCoherenceCluster(String coherenceCluster) {
		this.coherenceCluster = coherenceCluster;
	}

	/**
	 * May return null. Callers that iterate the result need to handle that case.
	 */
	public ArrayList<SelectItem> getAvailableCoherenceClusters() {
		return availableCoherenceClusters;
	}

	public void setAvailableCoherenceClusters(
			ArrayList<SelectItem> availableCoherenceClusters) {
		this.availableCoherenceClusters = availableCoherenceClusters;
	}

	public boolean isCanAssoWithCoherenceCluster() {
		return canAssoWithCoherenceCluster;
	}

	public void setCanAssoWithCoherenceCluster(boolean canAssoWithCoherenceCluster) {
		this.canAssoWithCoherenceCluster = canAssoWithCoherenceCluster;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

}
