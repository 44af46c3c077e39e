/*
 * Carries a JMS topic's multicast address, time-to-live and port as plain properties, each stored
 * by its setter without checks.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * ConfigurationBean for JMS Topic Multicast.
 */
public class JMSTopicMulticastBean extends ConsoleValueObject {
	/**
	 * Null until set, and kept as a string without any parsing.
	 */
	private String multicastAddress;
	/**
	 * Both ints start at 0. The setters accept values outside any valid port or time-to-live
	 * range.
	 */
	private int multicastTimeToLive;
	private int multicastPort;
	
	public String getMulticastAddress(){
		return multicastAddress;
	}
	
	public void setMulticastAddress(String multicastAddress){
		this.multicastAddress = multicastAddress;
	}
	
	public int getMulticastTimeToLive(){
		return multicastTimeToLive;
	}
	
	public void setMulticastTimeToLive(int multicastTimeToLive){
		this.multicastTimeToLive = multicastTimeToLive;
	}
	
	public int getMulticastPort(){
		return multicastPort;
	}
	
	public void setMulticastPort(int multicastPort){
		this.multicastPort = multicastPort;
	}
	
}
