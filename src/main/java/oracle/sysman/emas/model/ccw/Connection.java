/*
 * Holds the connection details of a service or client end point: default, cluster, plain-port and
 * SSL URLs, a transport type and a set of properties. A new instance starts with empty URLs, the
 * T3 type and empty properties. ComponentsModel fills it from the CIE connection data and picks
 * the type from the URLs. getPropertyEntries turns the properties into rows for display.
 */
package oracle.sysman.emas.model.ccw;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Set;

public class Connection {

	/**
	 * ComponentsModel picks T3Connection when a URL contains "t3" and JaxWSConnection otherwise.
	 */
	public static enum Type {
		T3Connection,
		JaxWSConnection		
	}
	
	public void setClusterURL(String m_clusterURL) {
		this.m_clusterURL = m_clusterURL;
	}

	public String getClusterURL() {
		return m_clusterURL;
	}

	private String 		m_defaultURL;
	private String 		m_clusterURL;
	private String 		m_plainURL; // URL using plain port
	private String 		m_sslURL;  // SSL URL
	private Type 		m_type;		//t3 or http	
	private Properties	m_properties;
	
	
	/**
	 * The defaults avoid null fields on a fresh instance, but the setters accept null.
	 */
	public Connection() {
		m_defaultURL = "";
		m_plainURL = "";	
		m_sslURL = "";
		m_clusterURL = "";
		m_type = Type.T3Connection;
		m_properties = new Properties();
	}

	public void setDefaultURL(String defaultURL) {
		this.m_defaultURL = defaultURL;
	}
	
	public String getDefaultURL() {
		return m_defaultURL;
	}
	
	public void setPlainURL(String plainURL) {
		this.m_plainURL = plainURL;
	}
	
	public String getPlainURL() {
		return m_plainURL;
	}
	
	public void setSSLURL(String sslURL) {
		this.m_sslURL = sslURL;
	}

	
	
	public String getSSLURL() {
		return m_sslURL;
	}
	
	public void setType(Type type) {
		this.m_type = type;
	}
	
	public Type getType() {
		return m_type;
	}
	
	public void setProperties(Properties properties) {
		this.m_properties = properties;
	}
	
	public Properties getProperties() {
		return m_properties;
	}
	
	/**
	 * Builds a new list on each call from stringPropertyNames, so only entries whose key and value
	 * are both strings appear, defaults included, in no set order. m_properties must not be null
	 * here, which is why ComponentsModel passes an empty Properties in place of a null one.
	 */
	public ArrayList<PropertyEntry> getPropertyEntries() {
		
		ArrayList<PropertyEntry> propEntries = new ArrayList<PropertyEntry>();
		Set<String> keySet = m_properties.stringPropertyNames();
		for(String key : keySet) {
			PropertyEntry propEntry = new PropertyEntry();
			propEntry.setProperty(key);
			propEntry.setValue(m_properties.getProperty(key));
			propEntries.add(propEntry);
		}
		
		return propEntries;
	}
	
}
