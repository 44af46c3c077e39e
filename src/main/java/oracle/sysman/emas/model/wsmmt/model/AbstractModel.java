/*
 * Rebuilds a tree of WSMMT nodes on demand and indexes it for fast lookup. initializeData skips
 * calls that come within getBlockInterval of the last one. Otherwise it clears the previous index
 * and parameters and lets the subclass build its tree through concreteInitializeData. It then
 * walks getRoot() with an AccessMapBuilder to fill the id-to-node and name-to-id tables, and
 * finally refreshes the permission flag. getNodes and cleanUpMap read those tables, so they
 * reflect only the last build that reached initAccessMap. Failures other than EMSystemException
 * are logged and rethrown wrapped in one.
 */
package oracle.sysman.emas.model.wsmmt.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.sysman.emas.rsc.wsmmt.WsmmtLogMsg;
import oracle.sysman.emas.rsc.wsmmt.WsmmtMsg;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.model.IPolicy;

/**
 * Represents the base class for WSMMT models.
 */
public abstract class AbstractModel extends EMASObject {

	/**
	 * Name-to-id table taken whole from the AccessMapBuilder on each initAccessMap, replacing the
	 * previous table rather than merging into it.
	 */
	private Hashtable<String, String> m_lookUpTbl = new Hashtable<String, String>();
	/**
	 * Id-to-node table; getNodes filters it and cleanUpMap empties it, so it is empty between a
	 * cleanup and the next successful initAccessMap.
	 */
	private Hashtable<String, WSMMTNode> m_wsMap = new Hashtable<String, WSMMTNode>();
	/**
	 * Values stored through setParam last only until the next cleanUpMap, which runs on every
	 * initializeData that passes the interval check and on reset.
	 */
	private Hashtable<String, Object> m_param = new Hashtable<String, Object>();
	
	private boolean m_configPermission = false;
	/**
	 * Written in the finally block, so failed runs and skipped calls also restart the wait window.
	 */
	private long m_lastFinishTime = 0;

	/**
	 * Stays weblogic in repository mode, because initializeData queries the connection only
	 * outside that mode.
	 */
	private WsmUtil.MBeanServerType m_mbeanServerType = WsmUtil.MBeanServerType.weblogic;

	public abstract WSMMTNode getRoot();
	public abstract void concreteInitializeData() throws Exception;
	public abstract void concreteReset();
	
	/***
	 * Returns the interval between two continous initializeData calls.
	 * By default, the interval is 2 seconds.
	 */
	public long getBlockInterval() {
		// Milliseconds, compared against a System.currentTimeMillis difference.
		return 2000;
	}

	public void initializeData() {
		// Runs before the interval check, so the server type is refreshed even on calls that skip
		// the rebuild.
		if(!WsmUtil.isRepositoryMode()) {
		    m_mbeanServerType = WsmUtil.getMbeanServerType(this.getMasConn());
		}
		try {
			// Example: last finish at t=10000 and a call at t=11500 gives 1500 < 2000, so it
			// returns early; the finally still sets m_lastFinishTime to 11500, so calls spaced
			// under 2 s apart keep deferring the rebuild.
			if(System.currentTimeMillis() - m_lastFinishTime < getBlockInterval())
				return;

			// Order matters: old nodes are cleared first, initAccessMap needs the root built by
			// concreteInitializeData, and permission is checked last.
			cleanUpMap();
			concreteInitializeData();
			initAccessMap();
			initPermission();
		} catch(EMSystemException emas) {
			throw emas;
		}  catch(Throwable e) {
			LocalizedMessage message = null;
			getLogger().severe(this.getClass().getName(), e);
			
			message =
					new LocalizedMessage(WsmmtMsg.class.getName(),
										 "FAIL_TO_INITIALIZE_WSMMT");
			throw new EMSystemException(MessageType.ERROR,
										message, message,
										e);
		} finally {
			m_lastFinishTime = System.currentTimeMillis();
		}
	}
	
	public Logger getLogger() {
		return Logger.getLogger(this.getClass().getPackage().getName(), WsmmtLogMsg.class.getName());
	}

	/***
	 * Initialize access map for quick access to the node objects.
	 */
	public void initAccessMap() {
		AccessMapBuilder visitor = new AccessMapBuilder();
		if(this.getRoot() == null)
			return;
		this.getRoot().accept(visitor);
		m_wsMap = visitor.getWSHashMap();
		m_lookUpTbl = visitor.getLookUpTbl();
	}
	
	/**
	 * Reading this property triggers initializeData and always yields a single space; the matching
	 * setter ignores its argument.
	 */
	public String getInitializeModel()  {
		initializeData();
	    return " ";
	}
	    
	public void setInitializeModel(String nop) {
	}
	
	public void cleanUpMap() {
		Set<String> s = null;
		WSMMTNode node = null;
		
		if(m_wsMap.size()!= 0) {
			//Remove children to avoid holding references
			s = m_wsMap.keySet();
			Iterator it = s.iterator();
			while(it.hasNext()) {
				node = m_wsMap.get(it.next());
				node.clearChildren();
			}
			m_wsMap.clear();
		}
		
		m_param.clear();

		if (m_lookUpTbl.size() != 0) {
			m_lookUpTbl.clear();
		}		
	}
	
	/**
	 * Collects nodes whose getType equals type and sorts them by name with String.compareTo;
	 * yields an empty list when nothing matches or no index exists.
	 */
	public ArrayList<WSMMTNode> getNodes(String type){
		Comparator comparator = new Comparator(){
			public int compare(Object obj1, Object obj2) {
				return ((WSMMTNode) obj1).getName().compareTo(((WSMMTNode) obj2).getName());
			}	
		};
		
		WSMMTNode node = null;
		ArrayList<WSMMTNode> list = new ArrayList<WSMMTNode>();
		Iterator<WSMMTNode> it = m_wsMap.values().iterator();
		while(it.hasNext()) {
			node = it.next();
			if(node.getType().equals(type))
				list.add(node);
		}
				
		Collections.sort(list, comparator);
		
		return list;
	}
	
	/**
	 * Clears the index and parameters and drops the permission flag before the superclass reset;
	 * m_lastFinishTime is left as is, so the wait interval still applies afterwards.
	 */
	public void reset() {
		cleanUpMap();

		m_configPermission = false;
		
		if(m_param.size()!=0)
			m_param.clear();
		
		super.reset();
	}
	
	/**
	 * A null argument is ignored and the previous target name is kept; setTargetType behaves the
	 * same way.
	 */
	public void setTargetName(String targetName) {
		if(targetName != null)
			super.setTargetName(targetName);
	}
	
	public void setTargetType(String targetType) {
		if(targetType!=null)
			super.setTargetType(targetType);
	}
	
	/***
	 * Give the URL encoded target-type for putting in an href tag
	 */
	public String getUrlEncodedTargetType()
	{
		return URLUtil.encode(super.getTargetType());
	}

    /***
	 * Give the URL encoded target-name for putting in an href tag
	 */
	public String getUrlEncodedTargetName()
	{
		return URLUtil.encode(super.getTargetName());
	}

	public void setParam(String key, Object value) {
		m_param.put(key, value);
	}
	
	public Object getParam(String key) {
		return m_param.get(key);
	}

	/***
	 * Return true if the current user has Admin or ApplicationAdmin permissions on the target.
	 */
	public boolean hasPermission() {
		return m_configPermission;
	}

	public void initPermission() {
		// Set to false before the check, so an exception from the role lookup leaves the flag
		// false rather than stale.
		m_configPermission = false;
		try {
			 m_configPermission = WLSCheckRoleUtil.checkTargetRole( getTargetName(), getTargetType(), new String[] { "Admin", "ApplicationAdmin" });
		} catch (Exception e) {
			Util.getLogger().severe("Failed to get permission.", e);
		}
	}
	
	public WsmUtil.MBeanServerType getMbeanServerType() {
		return m_mbeanServerType;
	}
	
	public String getSubjectConfigTargetName(){
		return Util.getSubjectConfigTargetName(getTargetName(), getTargetType());
	}	
		
	public String getSubjectConfigTargetType(){
		return Util.getSubjectConfigTargetType(getTargetName(), getTargetType());	
	}
	
	/**
	 * Gives the same result as getSubjectConfigTargetName.
	 */
	public String getJ2eeAppDomainTargetName() {		
		return Util.getSubjectConfigTargetName(getTargetName(), getTargetType());	
	}			
	
    /***
     * Retrieves a policy object by its name.
     */
    public IPolicy getIPolicyByName(String policyName)
    {
        // Stays null when the lookup throws; the error is logged with a message from the
        // client-locale bundle.
        IPolicy ip = null;
        
        try
        {
            ip = GpaUtil.getPolicyFromName(this.getMasConn(), policyName);
        }
        catch(Exception exp)
        {
            ResourceBundle rb = ResourceBundle.getBundle(WsmMsg.class.getName(), NLSUtil.getClientLocale());
            Util.getLogger(this).severe(rb.getString("PMR_POLICY_NOT_FOUND"), exp);
        }
        
        return ip;
    }
	
	public boolean getIsOwsmServiceReady() {
		// Computed on every call; nothing is cached.
		return Util.isOwsmServiceReady(this.getMasConn(), this.getTargetName(), this.getTargetType());
	}
}
