package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * Discovers WebLogic and farm targets over one MBean server connection and applies property
 * overrides published by EMIntegrationTargetProperties MBeans.
 */
public class WeblogicTargetDiscovery {
	private static final Logger m_log = LoggerFactory.getLogger(WeblogicTargetDiscovery.class);
	private MBeanServerConnection connection=null;

	private     String farmName            ="";

	Map<String, TargetProperties> m_overridingProps = new HashMap<String, TargetProperties>(); 
	ArrayList<String> _jrfEnabledItems = new ArrayList<String>();

	private Map<String, TargetInstance >  m_DomainAppMap = new Hashtable< String, TargetInstance >();

	private static Map<String, Map<String , Boolean> > s_mapPropsAddByDisco;

	//----------------------------   EM_WLS_DOMAIN

	public static Map<String, Boolean> getPropsAddByDisco_weblogic_domain() {
		Map<String, Boolean> retu = new HashMap<String, Boolean>();
		retu.put("farmPrefix"     , Boolean.TRUE) ;
		retu.put("MachineName"    , Boolean.TRUE) ;
		retu.put("version"        , Boolean.TRUE) ;

		retu.put("isJRFApplicable"        , Boolean.TRUE) ;

		retu.put("monMode"        , Boolean.TRUE) ;
		retu.put("ObjectName"      , Boolean.TRUE) ;
		retu.put("Port"           , Boolean.TRUE) ;
		retu.put("externalParam"     , Boolean.TRUE) ;
		retu.put("Protocol"       , Boolean.TRUE) ;

		retu.put("serviceURL"     , Boolean.TRUE) ;
		retu.put("DOMAIN_HOME" , Boolean.TRUE) ;
		retu.put("WebLogicHome"  , Boolean.TRUE) ;
		retu.put("WeblogicPassword"  , Boolean.TRUE) ;
		retu.put("WeblogicUserName"  , Boolean.TRUE) ;

		retu.put("DiscoverAppVersions"  , Boolean.TRUE) ;
		retu.put("DiscoverDownServers"  , Boolean.TRUE) ;
		retu.put("UseHostNameInServiceURL"  , Boolean.TRUE) ;
		retu.put("EnableRefreshJob"  , Boolean.TRUE) ;
		return retu;
	}

	//----------------------------   EM_FARM

	public static Map<String, Boolean> getPropsAddByDisco_oracle_ias_farm() {
		// The farm table is the domain table plus isLocal and isSecure. Each call builds a new
		// map, so these two keys never reach the domain table.
		Map<String, Boolean>  retu = getPropsAddByDisco_weblogic_domain();
		retu.put("isLocal"        , Boolean.TRUE) ;
		retu.put("isSecure"        , Boolean.TRUE) ;
		return retu;
	}
	
	//----------------------------   CustomSystemComponentTargets

	public static Map<String, Boolean> getPropsAddByDisco_CustomSystemComponentTargets() {
		Map<String, Boolean> retu = new HashMap<String, Boolean>();

		retu.put("AgentMonitored"        , Boolean.TRUE) ;
		retu.put("Version"       , Boolean.TRUE) ;
		retu.put("CanonicalPath"       , Boolean.TRUE) ;
		retu.put("farmName"        , Boolean.TRUE) ;
		retu.put("farmType"        , Boolean.TRUE) ;
		retu.put("MachineName"       , Boolean.TRUE) ;
		retu.put("monMode"        , Boolean.TRUE) ;
		retu.put("ObjectName"    , Boolean.TRUE) ;
		retu.put("OracleHome"      , Boolean.TRUE) ;
		retu.put("OracleInstance"      , Boolean.TRUE) ;
		retu.put("Port"       , Boolean.TRUE) ;
		retu.put("Protocol"         , Boolean.TRUE) ;
		retu.put("ServerNames"          , Boolean.TRUE) ;
		retu.put("serviceURL"       , Boolean.TRUE) ;
		retu.put("compVersion"       , Boolean.TRUE) ;
			
		retu.put("WeblogicPassword"   , Boolean.TRUE) ;
		retu.put("WeblogicUserName"     , Boolean.TRUE) ;
		return retu;
	}

	/**
	 * Returns true only when the table for the target's type lists the property as TRUE. A null
	 * target, a null name, an unknown type or an unlisted property all give false.
	 */
	public static boolean  shallUpdateProp(TargetInstance pInst, String pPropertyName ) {
		boolean retu = false;
		if ( pInst == null || pPropertyName == null ) {
			return retu;
		}
		String lTargetType = pInst.getType();
		// The tables are built once, on the first call, and are shared by every instance after
		// that.
		if ( s_mapPropsAddByDisco == null ) {
			s_mapPropsAddByDisco = new HashMap< String, Map<String, Boolean > >();

			Map<String, Boolean > lPMapWLS = getPropsAddByDiscoFor_weblogic_j2eeserver();
			s_mapPropsAddByDisco.put("weblogic_j2eeserver", lPMapWLS);

			Map<String, Boolean > lPMapJ2ee = getPropsAddByDisco_j2ee_application();
			s_mapPropsAddByDisco.put("j2ee_application", lPMapJ2ee);

			Map<String, Boolean > lPMapJ2eeCustom = getPropsAddByDisco_j2ee_applicationCustomTargets();
			s_mapPropsAddByDisco.put("EMDomain", lPMapJ2eeCustom);

			Map<String, Boolean > lPMapJ2eeCluster = getPropsAddByDisco_j2ee_application_cluster();
			s_mapPropsAddByDisco.put("j2ee_application_cluster", lPMapJ2eeCluster);

			Map<String, Boolean > lPMapWLCluster = getPropsAddByDisco_weblogic_cluster();
			s_mapPropsAddByDisco.put("weblogic_cluster", lPMapWLCluster);

			Map<String, Boolean > lPMapWLDomain = getPropsAddByDisco_weblogic_domain();
			s_mapPropsAddByDisco.put("weblogic_domain", lPMapWLDomain);

			Map<String, Boolean > lPMapWLFarm = getPropsAddByDisco_oracle_ias_farm();
			s_mapPropsAddByDisco.put("oracle_ias_farm", lPMapWLFarm);
			
			Map<String, Boolean > lPMapCustomSysComp = getPropsAddByDisco_CustomSystemComponentTargets();
			s_mapPropsAddByDisco.put("SystemComponent", lPMapCustomSysComp);
		}// End of if ( s_mapPropsAddByDisco == null ) {

		Map<String, Boolean > lPropSMap = s_mapPropsAddByDisco.get(lTargetType) ;
		// If the type has no table, the ObjectName domain is tried instead. For example,
		// "EMDomain:Type=X,Name=Y" uses the table registered under EMDomain.
		if ( lPropSMap == null ) {
			// fall back to the domain of the target's ObjectName
			String lObjectNameStr = pInst.getProperty("ObjectName");
			try {
				if ( lObjectNameStr != null ) {
					ObjectName lON = new ObjectName( lObjectNameStr);
					String lDomain = lON.getDomain();
					if (lDomain != null ) {
						lPropSMap = s_mapPropsAddByDisco.get(lDomain) ;
					}
				}
			}catch(Throwable th ) {
				m_log.info("Error in ObjectName="+lObjectNameStr, th);
			}
		}

		if ( lPropSMap != null ) {
			Boolean lCheck = lPropSMap.get(pPropertyName) ;
			if ( lCheck != null ) {
				retu = lCheck ;
			}
		}
		return retu;
	}

	private PlugInTargetsProvider m_pluginTargetsProvider =null;
	/**
	 * If construction fails, the failure is only logged and the previous provider stays in place.
	 */
	public void setPluginTargetsProviders(String pArg ) {
		try {
			m_pluginTargetsProvider = new PlugInTargetsProvider(pArg,true);
		}catch(Throwable th ) {
			m_log.info("Fail to init plugin provider", th);
		}
	}


	private Map m_systemPropsMap;

	/**
	 * Without a provider, no plugin targets are added.
	 */
	private void addPluginTargets(List<TargetInstance> pList, Date pLastQueryTime) {
		if ( m_pluginTargetsProvider != null ) {
			m_pluginTargetsProvider.addPluginTargetsOld(pList, connection, farmName, 
					"oracle_ias_farm", pLastQueryTime);
		}
	}

	/**
	 * Derives serviceURL from the server runtime's AdministrationURL. OnHost and HostName are
	 * written before the URL is parsed, so they stay set even if a later step throws.
	 */
	private void  setServerServiceURLWithServerRuntime(TargetInstance target, TargetProperties prop, 
			TargetProperty lOnHost, String serverName) throws Exception 
	{
		if (target == null) {
			return ;
		}
		String lMthdNm = "setServerServiceURL";

		_debugLogMthdIn(lMthdNm+ " Type="+target.getType()+" Name="+target.getName() );

		String lHost = null;
		if ( lOnHost != null) {
			lHost = lOnHost.getValue();
		}

		if ( JUtil.isNullOrEmpty(lHost) ) {
			_debugLogMthdIn(lMthdNm +" lHost is not specified, returning");
			return ;
		}

		String lPort = null;
		String lProtocl= "t3";

		if (lOnHost!=null)
		{
			lHost = lOnHost.getValue();

			_debugLog("Setting Host to = " + lHost);

			this.setOnHost(target, prop, lHost);

			prop.setValue("HostName", lHost);		
		 
			TargetProperty  lAdminURLProp=getServerRuntimeProperty(serverName,"AdministrationURL");
			String lAdminURL = lAdminURLProp.getValue();

			URI lUri = new URI (lAdminURL);
			_debugLog("lAdminURL = " + lAdminURL);
			_debugLog("URI = " + lUri);

			String lHostFromURI  = lUri.getHost();
			_debugLog("Host from URI = " + lHostFromURI);
			// a wildcard listen address is replaced by the host the server runs on
			if ( lHostFromURI != null ) {
				// A wildcard listen address cannot be dialled, so it is replaced with the host the
				// server runs on.
				if ("0.0.0.0".equals(lHostFromURI) 
						|| "0:0:0:0:0:0:0:0".equals(lHostFromURI)
						|| "::".equals(lHostFromURI) )  {
					lHostFromURI = lOnHost.getValue();
				}
			}
			lHostFromURI = getListenAdressPropValue(null, lHostFromURI, true);
			_debugLog("Host after getListenAdressPropValue = " + lHostFromURI);

			lHostFromURI = WLConnection.getMachineForJMXServiceURL(lHostFromURI, isDebugSystemOut() );
			_debugLog("Host after IPV6Check = " + lHostFromURI);

			// URI.getPort gives -1 when the URL has no port, and String.valueOf turns a missing
			// scheme into "null".
			lPort = String.valueOf( lUri.getPort() );
			lProtocl= String.valueOf(lUri.getScheme() );


			_debugLog("Port = " + lPort);
			_debugLog("Protocl = " + lProtocl);

			// The "admin" scheme is mapped to t3s before the JMX service URL is built.
			if ( "admin".equalsIgnoreCase(lProtocl) ) {
				lProtocl = "t3s";
				_debugLog("Protocl is admin. making it t3s");
			}

			WLConnection lCon = new WLConnection(lProtocl, 
					WLConnection.getMachineForJMXServiceURL(lHostFromURI, isDebugSystemOut()) , lPort,null,null); 

			String lServiceUrl = lCon.getServiceURLRunTime();

			_debugLog("ServiceUrl = " + lServiceUrl);
			prop.setValue("serviceURL", lServiceUrl );
			_debugLogMthdOut(lMthdNm);
		} 
	}

	// Collects the keys of the targets of the JRF startup class.
	private ArrayList<String> getServersJRFEnabledInfoOld() throws Exception
	{
		String lMthdNm = "getServersJRFEnabledInfoOld";
		_debugLogMthdIn(lMthdNm);
		String name;
		Object obj;
		// This query is to get information about the servers that are JRF enabled.

		ObjectName query = new ObjectName("com.bea:Name=JRF Startup Class,Type=StartupClass");
		String[] attrs = { "Targets" };
		AttributeList attrList = getAttributes(connection, query,attrs  );
		int attrlen = (attrList == null) ? 0 : attrList.size();
		for (int j = 0; j < attrlen; j++)
		{
			Attribute att = (Attribute) attrList.get(j);
			name = att.getName();
			obj = att.getValue();

			if (name != null)
				if ((obj != null) && ("Targets".equals(name)))
				{

					ObjectName[] lTargets = (ObjectName[]) (ObjectName[]) obj;

					if (lTargets != null) {
						int lSize = lTargets.length;
						for (int ii=0; ii< lSize; ii++ ) {
							_debugLog("lTargets" , lTargets[ii] );
							String lName=lTargets[ii].getKeyProperty("Name");
							String lType=lTargets[ii].getKeyProperty("Type");
							// Each key comes from the Name and Type key properties of one startup
							// class target.
							String lKey = createKey(lName, lType);
							_jrfEnabledItems.add(lKey);
						}
					}
				}
		}
		// _jrfEnabledItems retains the keys of the JRF enabled targets.
		_debugLogMthdOut(lMthdNm);
		return _jrfEnabledItems;
	}


	/**
	 * Fills m_overridingProps, keyed by ObjectName string. Every ObjectName listed by an MBean
	 * gets that MBean's EMInstanceProperties.
	 */
	private void loadPropsFromEMIntgTargetPropsMBeans() throws Exception{

		ObjectName  query = new ObjectName("EMDomain:Type=EMIntegrationTargetProperties,*");
		Set<ObjectName> targetPropsMBeans =  queryNames(connection,query,null);
		for(Iterator iter = targetPropsMBeans.iterator(); iter.hasNext(); ){
			ObjectName obj = (ObjectName)iter.next();

			obj.getKeyProperty("EMTargetType");

			_debugLog("Object Name of EMIntegrationTargetProperties mbean - " + obj.toString());

			String[] attrs = {"ObjectNames", "EMInstanceProperties"};
			AttributeList attrList = getAttributes(connection, obj,attrs);

			int attrlen = (attrList == null) ? 0 : attrList.size();
			//iterate over all the attributes for the MBean obj
			ObjectName[] objNames = null;
			Object emInstanceProps = null;
			TargetProperties props = new TargetProperties();
			for (int j = 0; (attrList != null) && (j < attrlen); j++)
			{
				String name;
				Object value;
				Attribute att = (Attribute) attrList.get(j);
				name = att.getName();
				value = att.getValue();
				
				if(("ObjectNames").equals(name))	{
					objNames = (ObjectName[]) (ObjectName[]) value;
				}else if(("EMInstanceProperties").equals(name)) {
					emInstanceProps = value;
					setEMProperties(emInstanceProps, props);
				}

			}

	
			// The properties are applied after the attribute loop, so the order of ObjectNames and
			// EMInstanceProperties in the list does not matter.
			if (objNames != null) {
				for(ObjectName o : objNames){
					TargetProperties existingProps = m_overridingProps.get(o.toString());
					if (existingProps == null) {
						existingProps = new TargetProperties();
						m_overridingProps.put(o.toString(), existingProps);
					}

					Enumeration newProps = props.elements();
					while (newProps.hasMoreElements())
					{
						TargetProperty prop = (TargetProperty) newProps.nextElement();
						// When several MBeans name the same object, a property set by a later
						// MBean replaces the earlier value. The order follows the set returned by
						// the query.
						existingProps.setValue(prop.getName(), prop.getValue());
					}
				}
			}
		}
	}

	/**
	 * Overrides match only when the target's ObjectName string equals a stored key exactly.
	 * Matching values replace the target's own values of the same name.
	 */
	private void updatePropsFromEMIntgTargetPropsMBeans(TargetInstance target){
		TargetProperties props = target.getProperties();
		if (props == null)  {
			return ;
		}
		String lObjectName = props.getValue("ObjectName");
		if (lObjectName != null) {

			TargetProperties overridingProps = m_overridingProps.get(lObjectName);

			if (overridingProps != null) {
				Enumeration newProps = overridingProps.elements();
				while (newProps.hasMoreElements())
				{
					TargetProperty prop = (TargetProperty) newProps.nextElement();
					props.setProperty(prop);
				}
				target.setProperties(props);
			}
		} 
	}

	/**
	 * Copies isJRFApplicable from the domain, and isEMApp, isOracleInternal and childType from the
	 * members, onto each domain application.
	 */
	private void  updateProperties_domainApp(TargetInstance pDomainInst) {
		String lMthdNm = "updateProperties";
		_debugLogMthdIn(lMthdNm);

		if  (  (m_DomainAppMap == null) || m_DomainAppMap.isEmpty() ) {
			_debugLog("No Domain apps found. Returnig", 10);
			return ;
		}

		String lIsDOmainJrfAppl = pDomainInst.getProperty("isJRFApplicable");

		Set<String> lKeys = m_DomainAppMap.keySet();

		Boolean lISJRFApplicable = Boolean.TRUE;

		// If the domain has no isJRFApplicable, the applications keep whatever value they already
		// have.
		if ( lIsDOmainJrfAppl != null ) {
			lISJRFApplicable = parseBoolean (lIsDOmainJrfAppl) ;
		} else {
			lISJRFApplicable = null;
			_debugLogMthdIn("Will Skip null property provided by domain propertyisJRFApplicable");
		}

		for (String lKey : lKeys ) {
			TargetInstance lInst = m_DomainAppMap.get(lKey);

			Boolean lISEmApp = null;
			Boolean lISInternalApp = null;
			String lChildType= null;

			// take isEMApp and isOracleInternal from the members that carry them
			_debugLogMthdIn("Target = "+ toStringTnTy( lInst)  );

			lInst.getName();

			TargetProperties lTPS =    lInst.getProperties();
			Vector lMemberVect=lInst.getMembers();
			// An application without a member vector gets no properties here, not even
			// isJRFApplicable.
			if ( lMemberVect == null ) {
				continue; 
			} 
			int lMemSize = lMemberVect.size();
			for (int ii=0;ii<lMemSize; ii++ ) {
				Member lMember = (Member) ( lMemberVect.get(ii));
				if ( lMember == null ) {
					// A null member clears the flags gathered so far, so only members after it can
					// set them again.
					lISEmApp = null;
					lISInternalApp = null;

					_debugLog("No members. Following properties will not be set isEMApp,isOracleInternal",30);

					continue;
				}

				String lTN = lMember.getName(); 
				String lTy = lMember.getType();

				_debugLogMthdIn("Member = " + lTy +","+lTN  );

				TargetInstance lMemInst = getTarget(lTN, lTy);

				if ( lMemInst == null ) {
					// The same reset applies when a member cannot be resolved to a target.
					lISEmApp = null;
					lISInternalApp = null;

					_debugLog( "Warning! Not found target instance for member . "+ 
							lTy+","+lTN + " Following properties will not be set "+
							"isEMApp"+",isOracleInternal"
							,30);
					continue;
				} 

				// childType is the first member's type. It is replaced only when it is
				// j2ee_application and another type turns up. For example, members
				// j2ee_application, X, Y give X.
				if ( lChildType == null ) {
					lChildType = lTy;
				}
				else if  (  !(lChildType.equals(lTy))  ) {
					_debugLog( "Warning! A different member found . "+ (lTy+","+lTN) 
							+ " Existing child type = "+lChildType, 30);
					if( lChildType.equals("j2ee_application") ) {
						lChildType = lTy; // any other member type wins over j2ee_application
					}
				}

				String lISEmAppCI = lMemInst.getProperty("isEMApp")  ;
				String lISOrclIntCI = lMemInst.getProperty("isOracleInternal")  ;

				_debugLog("Member . "+ (lTy+","+lTN) 
						+ " Property "+ "isEMApp" + "=" + (lISEmAppCI),30);

				_debugLog("Member . "+ (lTy+","+lTN) 
						+ " Property "+ "isOracleInternal" + "=" + (lISOrclIntCI),30);
				
				// When several members carry the flag, the last one wins.
				if ( lISEmAppCI != null ) {
					Boolean lVal =  parseBoolean( lISEmAppCI );
					if (lVal != null ) {
						lISEmApp = lVal;
					}
				}

				if (  lISOrclIntCI != null  ) {
					Boolean lVal =  parseBoolean (lISOrclIntCI);
					if (lVal != null ) {
						lISInternalApp = lVal;
					}
				}

			}// End of for loop

			if ( lISEmApp == null ) {
				 _debugLog( "Members have null/false value . Following properties will not be set "+
						 "isEMApp",30);
			}
		
			if ( lISInternalApp == null ) {
				 _debugLog( "Member have null/false value . Following properties will not be set "+
						 "isOracleInternal",30);
			}

			if ( lISJRFApplicable != null ) {
				TargetProperty lTP = new TargetProperty("isJRFApplicable", String.valueOf(lISJRFApplicable));
				lTPS.setProperty(lTP);
			}

			if ( lISInternalApp  != null ) {
				TargetProperty lTP = new TargetProperty("isOracleInternal", String.valueOf(lISInternalApp ));
				lTPS.setProperty(lTP);
			}

			if ( lISEmApp != null ) {
				TargetProperty lTP = new TargetProperty("isEMApp", String.valueOf(lISEmApp ));
				lTPS.setProperty(lTP);
			}
			if ( lChildType != null ) {
				TargetProperty lTP = new TargetProperty("childType", String.valueOf(lChildType ));
				lTPS.setProperty(lTP);
			}
		}//End of for lKeys

		_debugLogMthdOut(lMthdNm);
	}

	/**
	 * Boolean.parseBoolean gives false for null and for any text other than "true" in any case. A
	 * value like "yes" therefore counts as false, not as unset.
	 */
	private Boolean parseBoolean (String pValue) {
		Boolean retu  = null;
		try {
			retu = Boolean.parseBoolean ( pValue );
		}catch(Throwable th ) {
			_debugLog("Failed to parse boolean " + pValue ,50, th) ;
		}
		return retu;
	}

	/**
	 * Null or empty gives false. "12" gives true. "1.5" and "99999999999", which overflows int,
	 * give false.
	 */
	private boolean isValidInteger(String pValue) {
		boolean retu = true;
		if ( pValue == null || pValue.isEmpty() ) {
			retu = false;
		}
		else
		{
			try {
				Integer.parseInt(pValue);
			}catch(Throwable th  ){
				retu = false;
			}
		}

		return retu;
	}

	/**
	 * RuntimeObjectName is added twice, and the set keeps only one copy.
	 */
	public static Set<String> getJ2ee_application_properties() {
		Set<String> retu  = new HashSet< String >();
		retu.add("RuntimeObjectName");
		retu.add("ObjectName");
		retu.add("RuntimeObjectName");

		retu.add("serverType");
		retu.add("VersionCategory");
		retu.add("ServerNames");
		retu.add("OnHost");
		retu.add("MiddlewareHome");
		retu.add("DOMAIN_HOME");
		retu.add("AppType");
		retu.add("StagingDirectoryName");
		retu.add("appName");
		retu.add("appVersion");
		retu.add("planVersion");
		retu.add("RuntimeObjectNameNoLoc");
		retu.add("ApplicationRuntimeName");
		retu.add("version");
		retu.add("simpleAppName");

		retu.add("isJRFEnabled");
		retu.add("monMode");
		return retu;
	}
}
