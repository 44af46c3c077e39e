/*
 * Holds deployed, active and activeConnections as primitives on a ConsoleValueObject, each read
 * and written by one accessor pair.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerTableBean extends ConsoleValueObject
{
	private boolean deployed; 
	// WTC Runtime information: 
	private boolean active;
	/**
	 * Starts at 0 while both booleans start false, so a bean that is never populated reads as not
	 * deployed, inactive and with zero connections.
	 */
	private int activeConnections;

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public int getActiveConnections()
	{
		return activeConnections;
	}

	public void setActiveConnections(int activeConnections)
	{
		this.activeConnections = activeConnections;
	}

	public boolean isDeployed()
	{
		return deployed;
	}

	public void setDeployed(boolean deployed)
	{
		this.deployed = deployed;
	}
}
