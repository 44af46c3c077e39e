/*
 * Reads and updates audit repository settings for a target over a JMX connection. initializeData
 * must run first: it loads the message bundle, reads the server name and resolves the two MBean
 * names that the other methods call, so calling them earlier works against null fields. Loader
 * configuration is read and written as one composite attribute on the audit MBean and then
 * persisted, while service properties go through list, query and update operations on the config
 * MBean. getDatasourceDetails walks the JDBC system resource MBeans to describe data sources and
 * filters them through a validation operation on the audit MBean. Failures are wrapped in
 * AuditServiceException or EMSystemException with a localized message.
 */
package oracle.sysman.emas.model.audit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * This is the Audit Repository Model Class for the Audit Policy
 * Configuration Page.
 * 
 * 
 */
public class AuditRepositoryModel extends EMASObject {
	private static final LoggerWrapper s_log = LoggerWrapper
			.getLogger(AuditRepositoryModel.class);
	
	/**
	 * Server name read at initialization; in this class it is used only to resolve the audit MBean
	 * name.
	 */
	private String m_location = null;
	/**
	 * Target of the loader configuration attribute, the persist call and the data source
	 * validation call.
	 */
	private ObjectName m_auditMbean;
	/**
	 * Target of the list, query and update service property operations.
	 */
	private ObjectName m_opssConfigMbean;
	private ResourceBundle m_bundle;
	/**
	 * Same value as AuditConstants.REPOSITORY_MODEL_BEAN_NAME; keep the two in step.
	 */
	public static final String BEAN_NAME = "viewScope.emas_model_audit_AuditRepositoryModel";

	/* (non-Javadoc)
	 * @see oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject#initializeData()
	 */
	@Override
	public void initializeData() {
		super.initializeData();
		
		// Loaded before the try so that its own catch block can build the localized error message.
		m_bundle = ResourceBundle.getBundle(AuditConstants.BUNDLE, getLocale());
		
		try {
			// The server name from the domain service runtime MBean becomes m_location, which
			// selects the audit MBean instance for this target.
			m_location =
					(String) getMasConn().getAttribute(
						AuditUtil.getDomainServiceRuntimeMBean(), 
						AuditConstants.ATTR_SERVERNAME);
			
			m_opssConfigMbean = AuditUtil.getOPSSConfigMbean(getTargetName(), getTargetType());
			m_auditMbean = AuditUtil.getJPSAuditConfigMbean(m_location, getTargetName(), getTargetType()); 
			
		} catch (Exception e) {
			// Any failure here aborts initialization; fields already assigned keep their values
			// and the rest stay null.
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
				m_bundle.getString("MODEL_INITIALIZATION_ERROR_MSG")),
				new LocalizedMessage(AuditConstants.EMPTY_STRING), e);
		}
		
		s_log.debug("AuditRepositoryModel initialized");
	}
	
	public CompositeData[] getAuditPropertyMetadata() throws AuditServiceException {
		CompositeData[] properties=null;
		
		// The operation takes one String, the service name; the signature lists that parameter's
		// Java type name so the server can select the matching operation.
		Object[] params = {AuditConstants.AUDIT };
		String[] signature = {"java.lang.String"};
		
		try {
			properties = (CompositeData[]) JMXUtil.invokeOperation(getMasConn(), m_opssConfigMbean,
					AuditConstants.LISTSERVICEPROPERTYMETADATA, params, signature);
			
		} catch (Exception e) {	
			throw new AuditServiceException(
				new LocalizedMessage(m_bundle.getString(
					"LIST_SERVICE_PROPERTY_METADATA_ERROR_MSG")), e);
		}
		
		return properties;
	}
	
	public CompositeData getAuditLoaderConfiguration() throws AuditServiceException {
		CompositeData auditLoaderConfig = null;
		
		try {
			auditLoaderConfig = (CompositeData) 
					getMasConn().getAttribute(m_auditMbean,
							AuditConstants.ATTR_AUDITLOADERCONFIGURATION);
		} catch (Exception e) {
			throw new AuditServiceException(
				new LocalizedMessage(m_bundle.getString(
					"GET_AUDIT_LOADER_CONFIG_ERROR_MSG")), e);
		}
		
		return auditLoaderConfig;
	}
	
	public void setAuditLoaderConfiguration(CompositeType auditConfigCompositeType,
											String jndiName, String jdbcString, 
											Long interval, String timezone, String logDirectory,
											String password, String userName, String repositoryType)
											throws AuditServiceException {
		
		// The password arrives enciphered and is deciphered to a char array only when non-empty,
		// so a null or empty password leaves the password item null; a decipher failure raises
		// EMSystemException rather than AuditServiceException.
		char[] pass = null;
		try {
			if (password != null && password.length() > 0) {
				pass = AuditUtil.decipher(password).toCharArray();
			}
		} catch (Exception e) {
			LocalizedMessage msg = new LocalizedMessage(m_bundle.getString(
			"ERROR_DECIPHER_PASSWORD"));
			throw new EMSystemException(MessageType.ERROR, msg, msg);
		}
		
		try {
			// Names and values are matched by position, so interval pairs with interval, jndi with
			// jndiName, and so on; a new item must go at the same index in both arrays and into
			// the CompositeType, or construction throws and surfaces as AuditServiceException.
			CompositeDataSupport auditLoaderConfig = new CompositeDataSupport(
				auditConfigCompositeType,
				new String[] { AuditConstants.CDKEY_INTERVAL, 
					AuditConstants.CDKEY_JNDI,
					AuditConstants.CDKEY_JDBCSTRING,
					AuditConstants.CDKEY_USERNAME,
					AuditConstants.CDKEY_REPOSITORY,
					AuditConstants.CDKEY_TIMEZONE,
					AuditConstants.CDKEY_LOG_DIRECTORY,
					AuditConstants.CDKEY_PASSWORD},
				new Object[] { interval, 
					jndiName,
					jdbcString,
					userName,
					repositoryType,
					timezone,
					logDirectory,
					pass});
			
			// The attribute is set before persist is invoked so that persist stores the new
			// configuration; persist takes no arguments, hence the null params and signature.
			getMasConn().setAttribute(m_auditMbean, 
					new Attribute(AuditConstants.ATTR_AUDITLOADERCONFIGURATION, auditLoaderConfig));
					
			JMXUtil.invokeOperation(getMasConn(), m_auditMbean, AuditConstants.PERSIST, null, null);
			
		} catch (Exception e) {
			throw new AuditServiceException(
				new LocalizedMessage(m_bundle.getString(
					"SET_AUDIT_LOADER_CONFIG_ERROR_MSG")), e);
		}
	}


	public CompositeData[] getAuditServiceProperties() throws AuditServiceException {
		CompositeData[] properties = null;
		
		Object[] params = {AuditConstants.AUDIT };
		String[] signature = {"java.lang.String"};
		
		try {
			properties = (CompositeData[]) JMXUtil.invokeOperation(getMasConn(), 
					m_opssConfigMbean,AuditConstants.QUERYSERVICEPROPERTIES, params, signature);
			
		} catch (Exception e) {	
			throw new AuditServiceException(
				new LocalizedMessage(m_bundle.getString(
					"QUERY_SERVICE_PROPERTIES_ERROR_MSG")), e);
		}
		
		return properties;
	}
	
	public void setAuditServiceProperties(CompositeType auditConfigCompositeType,
			                             String jndiName, Long interval, String timezone,
			                             String logDirectory, String repositoryType)
			                             throws AuditServiceException {		
		try {	
			// Each of the five entries is a name/values composite whose values item is a
			// one-element String array, so the composite type passed in must describe exactly
			// those two items.
			CompositeData[] properties = new CompositeData[5];
			properties[0] = new CompositeDataSupport(
					auditConfigCompositeType, 
					new String[]{AuditConstants.NAME, AuditConstants.VALUES},
					new Object[]{AuditConstants.CDKEY_AUDIT_REPOTYPE, new String[] {repositoryType}});

			properties[1] = new CompositeDataSupport(
					auditConfigCompositeType, 
					new String[]{AuditConstants.NAME, AuditConstants.VALUES},
					new Object[]{AuditConstants.CDKEY_AUDIT_INTERVAL, new String[] {interval.toString()}});

			properties[2] = new CompositeDataSupport(
					auditConfigCompositeType, 
					new String[]{AuditConstants.NAME, AuditConstants.VALUES},
					new Object[]{AuditConstants.CDKEY_AUDIT_TIMEZONE, new String[] {timezone}});
			
			properties[3] = new CompositeDataSupport(
					auditConfigCompositeType, 
					new String[]{AuditConstants.NAME, AuditConstants.VALUES},
					new Object[]{AuditConstants.CDKEY_AUDIT_JNDI, new String[] {jndiName}});
			
			properties[4] = new CompositeDataSupport(
					auditConfigCompositeType, 
					new String[]{AuditConstants.NAME, AuditConstants.VALUES},
					new Object[]{AuditConstants.CDKEY_AUDIT_LOGDIR, new String[] {logDirectory}});
			
			Object[] params = {AuditConstants.AUDIT, properties};
			// The second signature entry is the JVM binary name of CompositeData[], which JMX
			// needs to match the array parameter.
			String[] signature = {"java.lang.String", "[Ljavax.management.openmbean.CompositeData;"};
			
			CompositeData[] props = (CompositeData[]) JMXUtil.invokeOperation(getMasConn(), m_opssConfigMbean,
					AuditConstants.UPDATESERVICEPROPERTIES, params, signature);
			
		} catch (Exception e) {
			throw new AuditServiceException(
					new LocalizedMessage(m_bundle.getString(
						"UPDATE_SERVICE_PROPERTIES_ERROR_MSG")), e);

		}	
	}
	
	public AuditDatasource getDatasourceConfig(String jndiName) {
		AuditDatasource dataSource =  null;
		
		// A null or empty name returns a blank AuditDatasource rather than listing every data
		// source; otherwise the first entry is returned, or null when no data source has that JNDI
		// name.
		if (AuditUtil.isNullOrEmpty(jndiName)) {
			return new AuditDatasource();
		}
		
		ArrayList<AuditDatasource> dsDetails = getDatasourceDetails(jndiName);
		if (!AuditUtil.isListEmpty(dsDetails)) {
			dataSource = dsDetails.get(0);
		}
			
		return dataSource;
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<AuditDatasource> getDatasourceDetails(String selectedJndi){
		ArrayList<AuditDatasource> dsDetailsList = new ArrayList<AuditDatasource>();
		ArrayList<AuditDatasource> validDsDetailsList = new ArrayList<AuditDatasource>();
		
		try {
			ArrayList<String> jndiNamesList = new ArrayList<String>();
			AuditDatasource dataSource = null;
			// Pattern query across all domains for JDBC system resource MBeans; a null query
			// expression adds no further filter.
			Set jdbcResources = getMasConn().
					queryNames(new ObjectName("*:Type=JDBCSystemResource,*"), null);

			if (jdbcResources != null) {
				Iterator itr = jdbcResources.iterator();
				
				while(itr.hasNext()) {
					ObjectName node = (ObjectName) itr.next();
					String dataSourceName = node.getKeyProperty(AuditConstants.ATTR_NAME);

					ObjectName jdbcResourceMBean = (ObjectName) getMasConn().
							getAttribute(node, AuditConstants.ATTR_JDBCRESOURCE);

					ObjectName jdbcDatasourceParamsMBean = (ObjectName) getMasConn().
							getAttribute(jdbcResourceMBean, AuditConstants.ATTR_JDBCDATASOURCEPARAMS);

					String datasourceList = (String) getMasConn().
							getAttribute(jdbcDatasourceParamsMBean, AuditConstants.ATTR_DATASOURCE_LIST);

					// A non-empty DataSourceList marks the resource as a multi data source; such
					// resources are listed even when their driver URL is empty.
					boolean isMultiDatasource = false;
					
					if(!AuditUtil.isNullOrEmpty(datasourceList)) {
						isMultiDatasource = true;
					}

					String[] jndiNames = (String[]) getMasConn().
							getAttribute(jdbcDatasourceParamsMBean, AuditConstants.ATTR_JNDINAMES);

					ObjectName jdbcDriverParamsMBean = (ObjectName) getMasConn().
							getAttribute(jdbcResourceMBean, AuditConstants.ATTR_JDBCDRIVERPARAMS);

					String url = (String) getMasConn().
							getAttribute(jdbcDriverParamsMBean, AuditConstants.ATTR_URL);

					ObjectName propertiesMbean = (ObjectName) getMasConn().
							getAttribute(jdbcDriverParamsMBean, AuditConstants.ATTR_PROPERTIES);

					ObjectName[] propertiesArrayMbean = (ObjectName[]) getMasConn().
							getAttribute(propertiesMbean, AuditConstants.ATTR_PROPERTIES);

					HashMap<Object,Object> propertiesMap = null;
					// A JNDI name is taken only when no name was selected or it equals the
					// selected one, when the resource is a multi data source or has a URL, and
					// when no earlier resource already produced it, so for a name repeated across
					// resources the first one wins.
					for (int i=0;i < jndiNames.length; i++) {
						if ((AuditUtil.isNullOrEmpty(selectedJndi) || 
							 jndiNames[i].equals(selectedJndi)) &&
							 (isMultiDatasource || !AuditUtil.isNullOrEmpty(url)) &&
							!jndiNamesList.contains(jndiNames[i] )) {

							Object attrName = AuditConstants.EMPTY_STRING;
							Object value =AuditConstants.EMPTY_STRING;
							StringBuffer properties = new StringBuffer();
							ArrayList<HashMap> list = new ArrayList<HashMap>();
							// Builds two views of the driver properties: a comma-separated string
							// of raw names and values, e.g. user=u1 and portNumber=1521 give
							// user=u1,portNumber=1521, and a list of key/value maps whose keys use
							// localized display names; no comma follows the last element.
							for (int j=0; j < propertiesArrayMbean.length; j++) {
								propertiesMap = new HashMap<Object, Object>();
								attrName = getAttribute(getMasConn(), propertiesArrayMbean[j], AuditConstants.ATTR_NAME);
								value = getAttribute(getMasConn(), propertiesArrayMbean[j], AuditConstants.ATTR_VALUE);

								String attributeName = getAttributeDisplayName((String) attrName);
								
								propertiesMap.put("key", attributeName);
								propertiesMap.put("value", value);
								
								properties.append(attrName);
								properties.append("=");
								properties.append(value);

								if (j != propertiesArrayMbean.length-1)
									properties.append(",");

								list.add(propertiesMap);
								
							}

							// With a non-empty selected name this branch is reached only on an
							// exact match and returns that single entry at once, skipping the
							// validation below; a null selection never matches here and an empty
							// one only for an empty JNDI name, so in those cases entries take the
							// else branch.
							if (jndiNames[i].equalsIgnoreCase(selectedJndi)) {
								dataSource = new AuditDatasource();
								dataSource.setJndiName(selectedJndi);
								dataSource.setUrl(url);
								dataSource.setDataSourceName(dataSourceName);
								if(isMultiDatasource) {
									dataSource.setMultiDatasource(true);
									dataSource.setMultiDatasourceStatus(m_bundle.getString("YES"));
								} else {
									dataSource.setMultiDatasource(false);
									dataSource.setMultiDatasourceStatus(m_bundle.getString("NO"));
								}
								dataSource.setMultiDatasourcesList(datasourceList == null ? "" : datasourceList);
								dataSource.setProperties(properties.toString());
								dataSource.setPropertiesList(list);

								dsDetailsList.clear();
								dsDetailsList.add(dataSource);

								return dsDetailsList;
							} else {
								dataSource = new AuditDatasource();
								dataSource.setJndiName(jndiNames[i]);
								dataSource.setUrl(url);
								dataSource.setDataSourceName(dataSourceName);
								if(isMultiDatasource) {
									dataSource.setMultiDatasource(true);
									dataSource.setMultiDatasourceStatus(m_bundle.getString("YES"));
								} else {
									dataSource.setMultiDatasource(false);
									dataSource.setMultiDatasourceStatus(m_bundle.getString("NO"));
								}
								dataSource.setMultiDatasourcesList(datasourceList == null ? "" : datasourceList);
								dataSource.setProperties(properties.toString());
								dataSource.setPropertiesList(list);
								dsDetailsList.add(dataSource);
								// Recorded so that the same JNDI name from a later resource is
								// skipped, and so that the name is sent for validation.
								jndiNamesList.add(jndiNames[i]);
							}
						}
					}               
				}
				
				// The collected names go to the validation operation as one String array; only
				// entries whose names come back are kept, and a null or empty reply yields an
				// empty list.
				String[] jndiNames = new String[jndiNamesList.size()];
				for (int i=0; i < jndiNamesList.size(); i++) {
					jndiNames[i] = jndiNamesList.get(i);
				}

				String[] validJndiNames = validateDatasources(jndiNames);

				ArrayList<String> validJndiNamesList = new ArrayList<String>();

				if (!AuditUtil.isArrayEmpty(validJndiNames)) {
					for (int i=0; i<validJndiNames.length; i++)
						validJndiNamesList.add(validJndiNames[i]);
				}

				for (AuditDatasource auditDS: dsDetailsList) {
					if (validJndiNamesList.contains(auditDS.getJndiName())) 
						validDsDetailsList.add(auditDS);
				}
			}

			// When the query returns null, the result is an empty list.
			return validDsDetailsList;
		} catch (Exception e) {
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
					m_bundle.getString("GET_AUDIT_LOADER_CONFIG_ERROR_MSG")), 
					new LocalizedMessage(AuditConstants.EMPTY_STRING), e);
		}
	}
	
	private String getAttributeDisplayName(String attrName) {

		// Matches five driver property names case-insensitively, e.g. PORTNUMBER maps to the PORT
		// label; any other name is returned unchanged.
		if (attrName.equalsIgnoreCase("user")) {
			attrName = m_bundle.getString("USER");
		} else if (attrName.equalsIgnoreCase("portNumber")) {
			attrName = m_bundle.getString("PORT");
		} else if (attrName.equalsIgnoreCase("SID")) {
			attrName = m_bundle.getString("SERVICE_NAME");
		} else if (attrName.equalsIgnoreCase("serverName")) {
			attrName = m_bundle.getString("SERVER_NAME");
		} else if (attrName.equalsIgnoreCase("DatabaseName")) {
			attrName = m_bundle.getString("DATABASE_NAME");
		}

		return attrName;
	}
	
	private String getAttribute(MBeanServerConnection connection, ObjectName mbean,String attribute) throws  AuditServiceException{
		String value =null;
		try {
			// A null attribute value stays null instead of becoming the text null.
			Object attrVal=connection.getAttribute(mbean, attribute);
			if(attrVal != null){
				value = attrVal.toString();
			}
		} catch (Exception e) {
			throw new AuditServiceException(
					new LocalizedMessage(m_bundle.getString(
							"GET_AUDIT_LOADER_CONFIG_ERROR_MSG")), e);
		}
		return value;
	}
	
	private String[] validateDatasources(String[] jndiNames) {
		// The String array is wrapped as the single element of params so that invoke receives it
		// as one argument; the signature names String[] in JVM form.
		Object[] params = {jndiNames};
		String[] signature = {"[Ljava.lang.String;"};
		String[] validJndiNames =  null;
		
		try {
		 validJndiNames = (String[]) JMXUtil.invokeOperation(getMasConn(), m_auditMbean,
				 AuditConstants.VALIDATEAUDITDATASOURCES, params, signature);
		} catch (Exception e) {
			// When called from getDatasourceDetails, this exception is caught again there and
			// rewrapped with the loader configuration error message.
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
					m_bundle.getString("VALIDATE_DATASOURCE_ERROR_MSG")), 
					new LocalizedMessage(AuditConstants.EMPTY_STRING), e);
		}
		
		return validJndiNames;
	}
}
