package oracle.sysman.emas.model.testClients.jms.data;

import java.io.Serializable;
import java.util.ArrayList;

import javax.management.ObjectName;

/**
 * Class: JMSDestinationInfo
 * Class responsible to handle the specific elements of the JMS Destination.
 */

public class JMSDestinationInfo implements Serializable 
{
//  ------------------------------ Data Members ---------------------------------------

    /** Ugid for serialization */ 
    private static final long serialVersionUID = 1L;
    
    /** Destination Type....e.g. 'Topic' or 'Queue' */ 
    private String destType;
	
	/** The SubType of Destination... e.g. 'Native' or 'Foreign' */ 
	private String destSubType ;
	
	/** The Name of the Destination  */ 
	private String destName ;
	
	/** The Name of the Destination as configured in JNDI  */ 
	private String destLogicalName ;
	
	/** The Mbean for the Destination Runtime instances  */
	private ObjectName destRunTimeMBean ;
	
	private String resourceName ;
	
	/** The UserName to be used in Database connections */ 
	private String userName ;
	
	/** The Password to be used in Database connections */ 
	private String passWord ;
	
	/** Datasource used for connections */ 
	private String dataSource ;
	
	/** The JdbcUrl */ 
	private String JdbcUrl;
	
	/** Non-Persistent or Persistent */ 
	private String mode ;
	
	/** For JMS Topic: List of DurableSubscription available */ 
	private ArrayList<DurableSubscriber> durSub ;
	
	/** For JMS Topic: selDurSub is used to preserve the selected Durable Subscriber information. */ 
	private ArrayList<DurableSubscriber> selDurSub ;
	
//  ------------------------------ Methods -------------------------------------

	/**
	 * @param destType the destType to set
	 */
	public void setDestType(String destType) {
		// JMSDestinationsRegionModel compares this with QUEUE using equals. Any other value is
		// treated as a topic, and null makes initializeData fail.
		this.destType = destType;
	}
	/**
	 * @return the destType
	 */
	public String getDestType() {
		return destType;
	}
	/**
	 * @param destSubType the destSubType to set
	 */
	public void setDestSubType(String destSubType) {
		// Compared with NATIVE in the same way. Any value other than "NATIVE" counts as foreign,
		// and null makes initializeData fail.
		this.destSubType = destSubType;
	}
	/**
	 * @return the destSubType
	 */
	public String getDestSubType() {
		return destSubType;
	}
	/**
	 * @param destName the destName to set
	 */
	public void setDestName(String destName) {
		this.destName = destName;
	}
	/**
	 * @return the destName
	 */
	public String getDestName() {
		return destName;
	}
	
	/**
	 * @param destLogicalName the destLogicalName to set
	 */
	public void setDestLogicalName(String destLogicalName) {
		this.destLogicalName = destLogicalName;
	}
	/**
	 * @return the destLogicalName
	 */
	public String getDestLogicalName() {
		return destLogicalName;
	}
	
	/**
	 * @param destRunTimeMBean the destRunTimeMBean to set
	 */
	public void setDestRunTimeMBean(ObjectName destRunTimeMBean) {
		this.destRunTimeMBean = destRunTimeMBean;
	}
	/**
	 * @return the destRunTimeMBean
	 */
	public ObjectName getDestRunTimeMBean() {
		return destRunTimeMBean;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param passWord the passWord to set
	 */
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
	/**
	 * @return the passWord
	 */
	public String getPassWord() {
		return passWord;
	}
	/**
	 * @param dataSource the dataSource to set
	 */
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	/**
	 * @return the dataSource
	 */
	public String getDataSource() {
		return dataSource;
	}
	
	/**
	 * @param mode the mode to set
	 */
	public void setMode(String mode) {
		// initializeData overwrites this with the region model's mode, even when that mode is
		// null.
		this.mode = mode;
	}
	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}
	
	/**
	 * @param JdbcUrl the JdbcUrl to set
	 */
	public void setJdbcUrl(String JdbcUrl) {
		this.JdbcUrl = JdbcUrl;
	}
	/**
	 * @return the JDBC Url
	 */
	public String getJdbcUrl() {
		return JdbcUrl;
	}
	
	/**
	 * @param resourceName the resourceName to set
	 */
	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	/**
	 * @return the resourceName
	 */
	public String getResourceName() {
		return resourceName;
	}
	/**
	 * @param durSub the details of the Durable Subscribers to set
	 */
	public void setDurSub(ArrayList<DurableSubscriber> durSub) {
		// The list is stored as given, not copied, so later changes by the caller show through
		// getDurSub. Serializing this object also serializes every DurableSubscriber in the list,
		// so that class must be serializable.
		this.durSub = durSub;
	}
	/**
	 * @return The details of the durable subscription available
	 */
	public ArrayList<DurableSubscriber> getDurSub() {
		return durSub;
	}
	/**
	 * @param selDurSub The Selected Durable Subscriber
	 */
	public void setSelDurSub(ArrayList<DurableSubscriber> selDurSub) {
		// Stored by reference. _prepareDestDSLovModel reads it: null means no subscriber is
		// selected, and the model keeps its previous subscriber list.
		this.selDurSub = selDurSub;
	}
	/**
	 * @return The selected Durable Subscriber
	 */
	public ArrayList<DurableSubscriber> getSelDurSub() {
		return selDurSub;
	}
}
