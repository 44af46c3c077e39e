/*
 * Wraps JMX calls for the change center in three areas. It builds ObjectNames for edit session
 * configuration managers and the bulk-operations MBean. It reads attributes from many MBeans in
 * one call, falling back to one getAttributes call per MBean when the bulk call fails. It also
 * decides whether the logged-in user holds one of the requested WebLogic roles. That check looks
 * first in a request-scoped map, then in a session-scoped map, and only then asks each
 * authentication provider MBean in turn. A new answer is written to both maps under one attribute
 * name, and a final helper formats the performance log lines.
 */
package oracle.sysman.emas.sdk.changemgmt.internal;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;

public class MBeanUtil
{
	private static LoggerWrapper s_log = LoggerWrapper
			.getLogger(MBeanUtil.class);
	
	/**
	 * Name and operation of the bulk MBean. getBulkAttributes invokes its getAttributes operation
	 * and falls back to per-MBean reads when the invocation throws.
	 */
	public static final String BULK_MBEAN_NAME = "oracle.as.util:type=BulkOperations";
	public static final String BULK_MBEAN_OPER_NAME_GETATTRIBUTES = "getAttributes";
	public static final String BULK_MBEAN_OPER_NAME_INVOKE = "invoke";
	public static final String CUURRENT_USER_UNKNOWN="Unknown";
	
	/**
	 * Each XXX placeholder is replaced by the same name. The partition pattern has two of them, so
	 * DomainPartitionRuntime and Name always receive equal values.
	 */
	private static String EDIT_SESSION_MANAGER_DOMAIN_MBEAN_PATTERN = "com.bea:Type=EditSessionConfigurationManager,Name=XXX";
	private static String EDIT_SESSION_MANAGER_PARTITION_MBEAN_PATTERN = "com.bea:Type=EditSessionConfigurationManager,DomainPartitionRuntime=XXX,Name=XXX";
	private static String EDIT_SESSION_MANAGER_MBEAN_ATTR_NAME = "EditSessionConfigurationManager";
	
	/**
	 * String.replace substitutes every occurrence of XXX. For example, name "p1" with isPartition
	 * true yields
	 * "com.bea:Type=EditSessionConfigurationManager,DomainPartitionRuntime=p1,Name=p1". A name
	 * containing characters illegal in ObjectName values makes the constructor throw.
	 */
	public static ObjectName getEditSessionManagerMBean(String name,boolean isPartition)
			throws Exception
	{
		String mbeanName =  null;
		if(!isPartition) {
			mbeanName = EDIT_SESSION_MANAGER_DOMAIN_MBEAN_PATTERN.replace("XXX",
					name);
		}else {
			mbeanName = EDIT_SESSION_MANAGER_PARTITION_MBEAN_PATTERN.replace("XXX", name);
		}
				
		return new ObjectName(mbeanName);
	}

	public static ObjectName getBulkMBeanName()
			throws Exception
	{
		return new ObjectName(BULK_MBEAN_NAME);
	}

	/**
	 * Per-MBean fallback for the bulk read. It returns one map per resolved MBean with key
	 * "Result:ObjectName", plus either "Result:ReturnValue" holding an AttributeList or
	 * "Result:Exception" holding the failure. One MBean failing is therefore recorded in its entry
	 * instead of aborting the rest. Input that is null or not an ObjectName or exact ObjectName[]
	 * yields an empty array.
	 */
	@SuppressWarnings("cast")
	private static Map[] _getAttributesNoBulkMBean(MBeanServerConnection conn,
			Object namePattern, String[] attributes)
			throws Exception
	{
		List<Map<String, Object>> reList = new ArrayList<Map<String, Object>>();

		Set<ObjectName> mbeans = null;
		// A single ObjectName, pattern or not, goes through queryNames, so only names registered
		// on the connection are returned.
		if (namePattern != null && namePattern instanceof ObjectName)
		{
			mbeans = conn.queryNames((ObjectName) namePattern, null);
		}
		else if (namePattern == null
				|| !namePattern.getClass().isArray()
				|| namePattern.getClass().getComponentType() != ObjectName.class)
		{
			// neither an ObjectName nor an ObjectName array
			return new Map[0];
		}
		else
		{
			mbeans = new HashSet<ObjectName>();
			for (int i = 0; i < Array.getLength(namePattern); i++)
			{
				ObjectName mbeanNamePatternEntry = (ObjectName) Array.get(
						namePattern, i);
				if (mbeanNamePatternEntry == null)
					continue;

				// In the array form, plain names are added without checking that they are
				// registered, so an unknown name shows up later as a Result:Exception entry.
				// Patterns are expanded through queryNames.
				if (!mbeanNamePatternEntry.isPattern())
				{
					mbeans.add(mbeanNamePatternEntry);
				}
				else
				{
					Set<ObjectName> beans = conn.queryNames(
							mbeanNamePatternEntry, null);
					if (beans != null)
						mbeans.addAll(beans);
				}
			}
		}

		// mbeans is a set, so a name listed twice or matched by two patterns is read only once.
		// The order of the returned maps follows the set's iteration order.
		for (ObjectName mbean : mbeans)
		{
			Map<String, Object> entry = new HashMap<String, Object>();
			entry.put("Result:ObjectName", mbean);
			try
			{

				AttributeList attrs = conn.getAttributes(mbean, attributes);
				// An AttributeList is stored even when the connection returns null, so a
				// successful entry always carries a non-null value.
				attrs = attrs == null ? new AttributeList() : attrs;
				entry.put("Result:ReturnValue", attrs);
			}
			catch (Exception e)
			{
				entry.put("Result:Exception", e);
			}

			reList.add(entry);
		}

		return reList.toArray(new Map[0]);
	}

	/**
	 * The invocation signature names ObjectName and String[] so the bulk operation receives one
	 * name, which may be a pattern. Any exception goes to the fallback, including a bad cast of
	 * the result to Map[], and the fallback's own exceptions propagate. Only
	 * InstanceNotFoundException is logged, at info level.
	 */
	public static Map<String, Object>[] getBulkAttributes(
			MBeanServerConnection conn, ObjectName namePattern,
			String[] attributes)
			throws Exception
	{
		try
		{

			ObjectName bulkMbean = MBeanUtil.getBulkMBeanName();

			Map[] results = (Map[]) conn.invoke(bulkMbean,
					BULK_MBEAN_OPER_NAME_GETATTRIBUTES, new Object[]
					{ namePattern, attributes }, new String[]
					{ ObjectName.class.getName(), String[].class.getName() });

			return results;
		}
		catch (InstanceNotFoundException ex)
		{
			if (s_log.isInfoEnabled())
				s_log.info("Bulk Operation mbean is not available.", ex);

			return _getAttributesNoBulkMBean(conn, namePattern, attributes);
		}catch (Exception ex){
			return _getAttributesNoBulkMBean(conn, namePattern, attributes);
		}

		
	}

	/**
	 * Same as the single-name form, but the signature declares ObjectName[] so the bulk operation
	 * receives a list of names.
	 */
	public static Map<String, Object>[] getBulkAttributes(
			MBeanServerConnection conn, ObjectName[] mbeans,
			String[] attributes)
			throws Exception
	{
		try
		{

			ObjectName bulkMbean = MBeanUtil.getBulkMBeanName();
			Map[] results = (Map[]) conn.invoke(bulkMbean,
					BULK_MBEAN_OPER_NAME_GETATTRIBUTES, new Object[]
					{ mbeans, attributes }, new String[]
					{ ObjectName[].class.getName(),
							String[].class.getName() });

			return results;
		}
		catch (InstanceNotFoundException ex)
		{
			if (s_log.isInfoEnabled())
				s_log.info("Bulk Operation mbean is not available.", ex);
			return _getAttributesNoBulkMBean(conn, mbeans, attributes);
		}catch (Exception ex){
			ex.printStackTrace();
			return _getAttributesNoBulkMBean(conn, mbeans, attributes);
		}
		
	}
	
	
	//role's mapping: key=wls role key, value=simple role name 
	private static final String[][] _ROLE_MAPPING_TABLE  = {{"Administrators","Admin"},
		{"Deployers","Deployer"},{"Operators","Operator"},{"Monitors","Monitor"}};
	
	/**
	 * Used as the attribute name in both scopes. On the request it holds a map keyed by roleNames
	 * alone. On the session it holds a map keyed by user, target name, target type and roleNames.
	 */
	private static final String _KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205 = "_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205";
	
	private static final String _SECURITY_REALM_MBEAN_ATTR_NAME_AUTH_PROVIDERS="AuthenticationProviders";
	private static final String _AUTH_PROVIDER_MBEAN_OPER_NAME_INMEMBER="isMember";

	/**
	 * Return if current user has roles define in param roleNames
	 * @param roleNames role names, separated by "," if more than 1.
	 * possible value = Admin,Operator,Deployer,Monitor
	 * @return true if the current user is a member of one of the roles
	 */
	public static boolean checkTargetRole(MBeanServerConnection conn,String roleNames)
	{
		// Returns false without caching when roleNames is null, the user is null or "Unknown", or
		// any exception escapes the outer try. Cached answers are returned before any MBean is
		// contacted.
		Boolean result = null;
		try
		{
			if(roleNames == null)
				return false;
			//query request and session cache.
			HttpServletRequest request = ChangeCenterViewUtil.getHttpRequest();
			// The request cache is keyed only by roleNames, so within one request a repeated check
			// for the same role text skips building the user and target key.
			result =  _getTargetRoleChildFromRequestCache(request, roleNames);
			if(result!= null){
				if(s_log.isDebugEnabled())
					s_log.debug("WLS_ROLE_CHECK: got from request cache : "+roleNames+" ="+result);				
				return result.booleanValue();
			}	
			String currentUser =ConfigurationSessionManagerImpl.getCurrentLoginUser();
			if(currentUser==null || MBeanUtil.CUURRENT_USER_UNKNOWN.equals(currentUser)){
				return false;
			}
			String[] targetNameAndType = MBeanUtil.getTargetNameAndType();
			// For example, user "weblogic" on target "srv1" of type "t" checking "Admin" gives the
			// key "weblogic_srv1_t_Admin". If no page context exists, both target parts are null
			// and appear as the text null in the key.
			String sessionKey = currentUser + "_"+targetNameAndType[0]+"_"+targetNameAndType[1]+"_"+roleNames;
			
			result = _getTargetRoleChildFromSessionCache(request, sessionKey, roleNames);
			
			if(result!= null){
				if(s_log.isDebugEnabled())
					s_log.debug("WLS_ROLE_CHECK: got from session cache : "+sessionKey+" ="+result);
				return result.booleanValue();
			}			
			
			
			// result starts false and only ever turns true. allProvidersFailed stays false when
			// the realm reports no providers array, so that case is cached as false.
			result = Boolean.FALSE;
			boolean allProvidersFailed = false;
			
			//query MBean and calculate the result.
			ObjectName realmMBean = _getDefaultRealm(conn);
			
			ObjectName[] providers = (ObjectName[]) conn.getAttribute(realmMBean, _SECURITY_REALM_MBEAN_ATTR_NAME_AUTH_PROVIDERS);
			if(providers!=null){
				List<String> rolesList = new ArrayList<String>();
				// Each comma-separated simple name is mapped to its WebLogic group through
				// _ROLE_MAPPING_TABLE. No trimming is done: "Admin,Monitor" becomes Administrators
				// and Monitors, while "Admin, Monitor" keeps only Administrators. Unmatched names
				// are dropped, and if none match, every provider loop finishes at once and false
				// is cached.
				String[] roles = roleNames.split(",");
				for(int i=0;i<roles.length;i++){
					for(int j=0;j<_ROLE_MAPPING_TABLE.length;j++){
						if(_ROLE_MAPPING_TABLE[j][1].equals(roles[i])){
							rolesList.add(_ROLE_MAPPING_TABLE[j][0]);
							break;
						}
					}
				}
				roles = rolesList.toArray(new String[0]);
				// Starts true only when there is at least one provider. It is cleared as soon as
				// one provider answers every role query without throwing.
				allProvidersFailed = providers.length > 0;
				for(int i=0;i<providers.length;i++){
					try{
						for(int j=0;j<roles.length;j++){
							// The third argument passes Boolean.TRUE to isMember. The first true
							// answer ends both loops, so later roles and providers are not
							// queried.
							Boolean isMember = (Boolean) conn.invoke(providers[i], _AUTH_PROVIDER_MBEAN_OPER_NAME_INMEMBER,
									new Object[]{roles[j],currentUser,Boolean.TRUE},new String[]{String.class.getName(),String.class.getName(),Boolean.class.getName()});
							if(isMember!=null && isMember.booleanValue()){
								result = Boolean.TRUE;
								break;
							}
						}
						// Reached only when every isMember call on this provider returned. A
						// provider that throws leaves the flag unchanged, and the loop moves on to
						// the next provider.
						allProvidersFailed = false;
						if(result.booleanValue())
							break;
						
					}catch(Exception e){
						if(s_log.isDebugEnabled())
							s_log.debug(e.getMessage(),e);
					}					
				}				
			}
			if(allProvidersFailed)
				s_log.warn("WLS_ROLE_CHECK: every authentication provider failed for "+sessionKey+"; the result is not cached");
			if(s_log.isDebugEnabled())
				s_log.debug("WLS_ROLE_CHECK: new result, adding to cache  : "+sessionKey+" ="+result);		
			// False is cached only when a provider answered, so a false answer is reused for this
			// session key for the rest of the session.
			if(!allProvidersFailed)
				_setTargetRoleChildToCache(sessionKey, roleNames, result);		
			return result.booleanValue();
		}
		catch (Exception e)
		{
			s_log.warn("Error occurs while checkTargetRole.",e);
			return false;
		}		
	}
	
	
	/**
	 * Returns DefaultRealm from the first SecurityConfiguration MBean whose name carries a
	 * Location key. The set order decides which one comes first when several qualify. Returns null
	 * when none has a Location.
	 */
	private static ObjectName _getDefaultRealm(MBeanServerConnection conn) throws Exception
	{
		Set<ObjectName> securityConfigMBeans = conn.queryNames(new ObjectName("com.bea:Type=SecurityConfiguration,*"), null);
		if(securityConfigMBeans!=null)
		{
			for(ObjectName securityConfigMBean: securityConfigMBeans)
			{
				String location=securityConfigMBean.getKeyProperty("Location");
				if(location == null)
				{
					continue;
				}
				else
				{
					return (ObjectName)conn.getAttribute(securityConfigMBean, "DefaultRealm");
				}
			}
		}
		return null;
	}
	
	
	/**
	 * On a session hit the answer is also copied into the request map under roleNames. Later
	 * checks in the same request then stop at the request cache. Any failure is logged and treated
	 * as a cache miss.
	 */
	private static Boolean  _getTargetRoleChildFromSessionCache(HttpServletRequest request,String sessionKey,String roleNames){

		
		try
		{
			if(request == null)
				return null;			
			Boolean result = null;
			HttpSession session = request.getSession();			
			if(session == null)
				return null;			
			Map<String,Boolean> sessionRoleCheckResultMap = (Map<String,Boolean>)session.getAttribute(_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205);
			if(sessionRoleCheckResultMap == null)
				return null;			
			result = sessionRoleCheckResultMap.get(sessionKey);
			if(result == null)
				return null;			
			//make reqMap always refect the best result
			Map<String,Boolean> reqRoleCheckResultMap = (Map<String,Boolean>)request.getAttribute(_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205);
			if(reqRoleCheckResultMap == null){
				reqRoleCheckResultMap = new HashMap<String,Boolean>();
				request.setAttribute(_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205, reqRoleCheckResultMap);
			}
			reqRoleCheckResultMap.put(roleNames, result);
			return result.booleanValue();
		}
		catch (Exception e)
		{
			s_log.warn("Unexpected exception received while calling getTargetRoleChildFromCache",e);
			return null;
		}
	}

	/**
	 * Returns null rather than false on a miss, so the caller can tell an absent entry from a
	 * cached negative answer.
	 */
	private static Boolean _getTargetRoleChildFromRequestCache(HttpServletRequest request,String roleNames){		
		try
		{
			if(request == null)
				return null;			
			Boolean result = null;
			Map<String,Boolean> roleCheckResultMap = (Map<String,Boolean>)request.getAttribute(_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205);
			if(roleCheckResultMap == null)
				return null;			
			result = roleCheckResultMap.get(roleNames);
			if(result == null)
				return null;
			return result.booleanValue();
		}
		catch (Exception e)
		{
			s_log.warn("Unexpected exception received while calling getTargetRoleChildFromCache",e);
			return null;
		}		
	}
	
	/**
	 * Writes the request map first and the session map second, so the request map is filled even
	 * when no session is available. The session map is a ConcurrentHashMap, which rejects null
	 * values; the null check on result above keeps that put valid.
	 */
	private static void _setTargetRoleChildToCache(String sessionKey,String roleNames,Boolean result){
		try{
			HttpServletRequest request = ChangeCenterViewUtil.getHttpRequest();
			if(!(request!=null && result!=null))
				return;			
			
			//make sure same request result reflect the best of the session result. 
			Map<String,Boolean> reqRoleCheckResultMap = (Map<String,Boolean>)request.getAttribute(_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205);
			if(reqRoleCheckResultMap == null){
				reqRoleCheckResultMap = new HashMap<String,Boolean>();
				request.setAttribute(_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205, reqRoleCheckResultMap);
			}
			reqRoleCheckResultMap.put(roleNames, result);			
			
			HttpSession session = request.getSession();			
			if(session == null)
				return ;
			Map<String,Boolean> sessionRoleCheckResultMap = (Map<String,Boolean>)session.getAttribute(_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205);
			if(sessionRoleCheckResultMap == null){
				sessionRoleCheckResultMap = new ConcurrentHashMap<String,Boolean>();
				session.setAttribute(_KEY_WLS_DOMAIN_ROLE_CHECK_RESULT_MAP_131205, sessionRoleCheckResultMap);
			}
			sessionRoleCheckResultMap.put(sessionKey, result);			
		}
		catch (Exception e)
		{
			s_log.warn("Unexpected exception received while calling getTargetRoleChildFromCache",e);
			
		}		
	}

	/**
	 * Always returns a two-element array whose elements are the page context's name and type. Both
	 * stay null when there is no context or the lookup throws.
	 */
	public static String[] getTargetNameAndType()
	{
		String[] result = new String[2];			
		try{
			EMContext emContext = EMContext.getCurrentEMContext();
			if(emContext ==  null){
				return result;
			}
			ContextObject contextObject = emContext.getPageContext();
			if(contextObject == null)
				return result;
			result[0]=contextObject.getName();
			result[1]=contextObject.getType();
		}
		catch (Exception e)
		{
			s_log.warn("Unexpected exception received while calling getTargetNameAndType",e);			
		}		
		return result;			
	}	
	
	
	private static final String PSR_LOG_PREFIX = "ChangeCenter PSR #### ";
	public static String getPSRLogMessage(String msg){
		return PSR_LOG_PREFIX + msg;
	}
	
	/**
	 * The prefix is added only when info logging is enabled, so no message string is built
	 * otherwise.
	 */
	public static void logPSR(String msg){
		if(s_log.isInfoEnabled()){		
			s_log.info(MBeanUtil.getPSRLogMessage(msg));	
		}
	}

}
