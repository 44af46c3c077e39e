/*
 * Reads WebLogic server addressing details from discovered target instances, cuts or joins
 * slash-separated target names, copies chosen parts of one target instance onto another, and picks
 * a name out of a JMX ObjectName. Every method is static and keeps no state, and each returns null
 * or does nothing when a required input is null. The two server methods only answer for targets of
 * type weblogic_j2eeserver, and getWLServerListenAddress relies on getWLServerSecurePortEnabled to
 * choose between the plain and the SSL address property.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

import java.util.Enumeration;
import java.util.Vector;

import javax.management.ObjectName;

import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * @class
 * @brief Common Utility Class to get the server details
 * @description Utility Class to get the server details
 *              thread safe 
 **/
public class WLTargetsUtil {

	// Returns true if the SSL listen port is enabled 
	// for the server
	public static boolean getWLServerSecurePortEnabled(TargetInstance pInstance)
	{
		boolean retu = false;
		
		if(pInstance == null) {
			return retu;
		}
		
		String lType = pInstance.getType();
		// The literal comes first, so a null type simply fails the match and the method returns
		// false instead of throwing.
		if(!"weblogic_j2eeserver".equals(lType)) {
			return retu;
		}
			
		String lIsSecure = pInstance.getProperty("SSLListenPortEnabled");
		// The match ignores case, so "TRUE" or "True" count as enabled; a missing property or any
		// other text leaves the result false.
		if( lIsSecure != null && lIsSecure.equalsIgnoreCase("true"))
		{
			retu = true;
		}
		return retu;
	}
	
	// gets the listen address of the server
	// null if is not the server type
	public static String getWLServerListenAddress(TargetInstance pInstance)
	{
		String retu = null;
		
		if(pInstance == null) {
			return retu;
		}
		
		String lType = pInstance.getType();
		if(!"weblogic_j2eeserver".equals(lType)) {
			return retu;
		}
			
		String lIsSecure = pInstance.getProperty("SSLListenPortEnabled");
		// Reuses the SSL check, so an instance whose SSLListenPortEnabled is true reports
		// SSLListenAddress and every other one reports ListenAddress; either property may be
		// absent, which gives null.
		if(!getWLServerSecurePortEnabled(pInstance))
		{
			retu = pInstance.getProperty("ListenAddress");
		} else {
			retu = pInstance.getProperty("SSLListenAddress");
		}
		
		return retu;
	}
	
	public static String getTargetNameWithOutFarmprefix(String pTargetName, String pPrefix, boolean pIsPrefixWith_)
	{
        String retu = null;
        
        if(JUtil.isNullOrEmpty(pTargetName) 
        		|| JUtil.isNullOrEmpty(pPrefix))
        {
                return retu;
        }
        
        // Only the length of the built prefix is used, and the name is cut by that many
        // characters, so the caller must pass a name that starts with it. Name "/farm1_server",
        // prefix "farm1" and pIsPrefixWith_ false build "/farm1_", length 7, giving "server"; a
        // name shorter than the prefix makes substring throw.
        String lPrefix = "/" + pPrefix;
        
        if(!pIsPrefixWith_) {
        	
        	lPrefix = lPrefix + "_";
        }
        
        int lStartIndex = lPrefix.length();
        
        retu = pTargetName.substring(lStartIndex);
        return retu;
	}
	
	public static String creatName(String pParentName, String pSuffix)
	{
        String retu = null;
        if( JUtil.isNullOrEmpty(pParentName) 
        		|| JUtil.isNullOrEmpty(pParentName))
        {
                return retu;
        }
        
        if(JUtil.isNullOrEmpty(pSuffix)
        		|| JUtil.isNullOrEmpty(pSuffix))
        {
                return retu;
        }
        
        // Joins with one slash, so parent "/farm1" and suffix "server" give "/farm1/server"; a
        // null or empty part gives null instead.
        return pParentName + "/" + pSuffix;
	}
	
	public static void copyTargetInfo(TargetInstance pSrcT, TargetInstance pDest, 
										boolean pShallCopyProp, 
										boolean pShallCopyAssocTargetInstance,
										boolean pShallCopyMembers,
										boolean pCopyMembership)
		throws Exception
	{
		if(pSrcT == null || pDest == null)
		{
			return;
		}
		
		TargetInstance lSrcClone = (TargetInstance)pSrcT.clone();
		// Each flag turns on one block on its own; the elements returned by the source's getters
		// are passed to the destination's add methods one at a time, in source order.
		if(pShallCopyProp)
		{
			TargetProperties lProps = pSrcT.getProperties();

			if(lProps != null)
			{
				Enumeration lEprops = lProps.elements();
				while (lEprops.hasMoreElements())
				{
					TargetProperty lProp= (TargetProperty) lEprops.nextElement();
					pDest.addProperty(lProp);
				}
			}
		}

		if(pShallCopyAssocTargetInstance)
		{
			Vector lVect = pSrcT.getAssocTargetInstances();
			// The loop runs only when JUtil.isNullOrEmpty is false for the vector; members and
			// memberships use the same guard.
			if(!JUtil.isNullOrEmpty(lVect))
			{
				for (Object lObj : lVect)
				{
					AssocTargetInstance lObj1 = (AssocTargetInstance)lObj;
					pDest.addAssocTargetInstance(lObj1);
				}
			}
		}
		
		if(pShallCopyMembers)
		{
			Vector lVect = pSrcT.getMembers();
			if(!JUtil.isNullOrEmpty(lVect))
			{
				for (Object lObj : lVect)
				{
					Member lObj1 = (Member)lObj;
					pDest.addMember(lObj1);
				}
			}
		}
		
		if(pCopyMembership)
		{
			Vector lVect = pSrcT.getMemberships();
			if(!JUtil.isNullOrEmpty(lVect))
			{
				for (Object lObj : lVect)
				{
					CompositeTarget lObj1 = (CompositeTarget)lObj;
					pDest.addMembership(lObj1);
				}
			}
		}
	}
	
	
	  public static String getName(ObjectName objectName) {
		    if(objectName == null)
		      return null;
		    // Keys are tried in a fixed order, Name, name, componentname, instancename, and the
		    // first one present wins; for "d:name=a,instancename=b" the result is "a", and with
		    // none of these keys it is null.
		    if(objectName.getKeyProperty("Name") != null)
		      return objectName.getKeyProperty("Name");
		    if(objectName.getKeyProperty("name") != null)
		      return objectName.getKeyProperty("name");
		    if(objectName.getKeyProperty("componentname") != null)
		      return objectName.getKeyProperty("componentname");
		    if(objectName.getKeyProperty("instancename") != null)
		      return objectName.getKeyProperty("instancename");
		    return null;
		  }
	
}
