/*
 * Describes a port MBean that reads its name and transport type, writes nothing, and names
 * Operations as the attribute leading to child MBeans. Beyond that it reaches the policy subject
 * manager runtime MBean over the same connection: the port's PolicySubjectResourcePattern
 * attribute is read live and passed as the single String argument to manager operations that
 * return policy references or whether attachment is allowed. getWLPolicyReferences turns every
 * failure into a RuntimeException, while getIsOwsmAttachable and getSubjectResourcePtn log the
 * failure and return false or null.
 */
package oracle.sysman.emas.model.wsmmt.config;

import java.io.IOException;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.openmbean.TabularData;

import oracle.sysman.emas.model.policyAttachment.PolicyAttachmentUtil;
import oracle.sysman.emas.model.wsmmt.model.attachment.CustomConfig;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class WLPortConfig extends PortConfig implements CustomConfig
{
	public static String PORT_NAME = "PortName";
	public static String TRANSPORT_PROTOCOL = "TransportProtocolType";
	public static String OPERATIONS_OBJECTNAME = "Operations";
	/**
	 * The trailing wildcard makes this a query pattern that matches any manager MBean with this
	 * Type, whatever its other key properties.
	 */
	private static final String WSEE_POLICY_SUBJECT_MGR_RUNTIME_MBEAN_NAME = "com.bea:Type=WseePolicySubjectManagerRuntime,*";

	private final String[] m_readAttrs = {PORT_NAME, TRANSPORT_PROTOCOL};
	private final String[] m_writeAttrs = new String[]{};
	private final String CHILD_CONFIG_MBEAN_ATTR_NAME = OPERATIONS_OBJECTNAME;

	public String[] getReadAttrsName()
	{
		return m_readAttrs;
	}

	public String[] getWriteAttrsName()
	{
		return m_writeAttrs;
	}

	public String getChildConfigMBeanAttrName()
	{
		return CHILD_CONFIG_MBEAN_ATTR_NAME;
	}

	public WLPortConfig(MBeanServerConnection connection,ObjectName objectName)
	{
		super(connection, objectName);
	}
	
	public ObjectName getWseePolicySubjectMgrObjectName() throws Exception{
		ObjectName result = null;
		ObjectName oName = null;
		
		      try {
		          //get the weblogic SubjectManager mbean
		          oName = new ObjectName(WSEE_POLICY_SUBJECT_MGR_RUNTIME_MBEAN_NAME);
		      } catch (MalformedObjectNameException e) {
		                throw new RuntimeException("Wsee Policy subject manager Mbean is not available", e);
		      }
		      
			try{
				Set queryResult =getMBeanServerConnection().queryMBeans(oName, null);
				// Uses the first instance the query returns; an empty result makes next() throw
				// NoSuchElementException out of this method.
				ObjectInstance objInst = (ObjectInstance) queryResult.iterator().next();
				result = objInst.getObjectName();
				return result;
			} catch(IOException e) {
				// Only I/O failures of the connection are wrapped here.
				throw new RuntimeException("Policy Subject Manager MBean is not available", e);
			}
	}
	

	public TabularData getWLPolicyReferences(){
		  String policySubject = null;
		  TabularData policyRefs = null;
		  try{
			  // The pattern is fetched from the live MBean on each call rather than from the read
			  // map, so it reflects the port's current subject.
			  policySubject = (String) getMBeanServerConnection().getAttribute(getMbeanObjectName(),"PolicySubjectResourcePattern");
		  }
		  catch(Exception e){
			  throw new RuntimeException("Failed to access policy subject", e);
		  }
		  
		  try{
			  // The signature array names java.lang.String so the server can resolve the operation
			  // that takes the pattern as its one argument.
			  policyRefs  = (TabularData) getMBeanServerConnection().invoke(getWseePolicySubjectMgrObjectName(),"getPolicyReferenceInfos", 
					  new Object[]{policySubject}, new String[] { String.class.getName() });
			  return policyRefs;
		  }catch(Exception e){
			  throw new RuntimeException("Unable to access PolicyReferences", e);
		  }
	}
	
	/* Returns false instead of throwing when the subject manager, the policy subject
	 * or the isOWSMAttachable call is not available.
	 */
	public boolean getIsOwsmAttachable(){
		ObjectName polSubjectMgr = null;
		Boolean result = null;
		String policySubject = null;
		
		/* get the WseePolicySubjectManagerMbean */
		try {
			// Unlike getWseePolicySubjectMgrObjectName above, the manager is located through
			// PolicyAttachmentUtil, and a failure here means false rather than an exception.
			polSubjectMgr = PolicyAttachmentUtil.getWseePolicySubjectMgrObjectName(super.getMBeanServerConnection());
		} catch(Exception e) {
			Util.getLogger().severe("WseePolicySubjectManagerMbean not found in target J2EE runtime", e);
			return false;
		}
		/* get the subject resource pattern */
		try {
			policySubject = (String) super.getMBeanServerConnection().getAttribute(super.getMbeanObjectName(), "PolicySubjectResourcePattern");
		} catch(Exception e) {
			Util.getLogger().severe("Failed to access policy subject for port mbean: " + super.getMbeanObjectName().toString(), e);
			return false;
		}
		
		try {
			result= (Boolean) super.getMBeanServerConnection().invoke(
					polSubjectMgr,
	        		 	       "isOWSMAttachable",
	        		 	       new Object[] {policySubject},
	        		 	       new String[] { String.class.getName() });
		} catch(Exception e) {
			// Any invoke failure, including the operation being absent on the server, is logged at
			// info level and read as not attachable.
			Util.getLogger().info ("Attachment operation is not allowed.",  new Object[]{e});
			return false;
		}

		return result;
	}
	
	
	/**
	 * Returns the port's subject pattern only after the subject manager MBean has been found; if
	 * either lookup fails it logs at severe level and returns null.
	 */
	public String getSubjectResourcePtn() {
		ObjectName polSubjectMgr = null;
		Boolean result = null;
		String policySubject = null;

		/* get the WseePolicySubjectManagerMbean */
		try {
			polSubjectMgr = PolicyAttachmentUtil
			.getWseePolicySubjectMgrObjectName(super
					.getMBeanServerConnection());
		} catch (Exception e) {
			Util.getLogger().severe(
					"WseePolicySubjectManagerMbean not found in target J2EE runtime",
					e);
			return null;
		}
		/* get the subject resource pattern */
		try {
			policySubject = (String) super.getMBeanServerConnection()
					.getAttribute(super.getMbeanObjectName(),
					"PolicySubjectResourcePattern");
		} catch (Exception e) {
			Util.getLogger().severe(
					"Failed to access policy subject for port mbean: "
					+ super.getMbeanObjectName().toString(), e);
			return null;
		}

		return policySubject; 
	}
}
