/*
 * Describes one end point: a service id, a service type, a Connection and a map from policy name
 * to Policy. ComponentsModel builds one for each service or client it reads and attaches it to
 * that entry.
 */
package oracle.sysman.emas.model.ccw;

import java.util.HashMap;

public class EndPoint {

	private String 						m_serviceId;			
	private String  					m_serviceType;
	private Connection 					m_connection;
	private HashMap<String, Policy> 	m_policies;		
	
	/**
	 * A new end point starts with empty strings, a default Connection and an empty policy map. The
	 * setters store whatever they are given, and ComponentsModel may set a null service id.
	 */
	public EndPoint() {
		
		m_serviceId = "";
		m_serviceType = "";		
		m_connection = new Connection();
		m_policies = new HashMap<String, Policy>();		
	}
	
	
	public void setServiceId(String serviceId) {
		this.m_serviceId = serviceId;
	}
	public String getServiceId() {
		return m_serviceId;
	}

	public void setServiceType(String serviceType) {
		this.m_serviceType = serviceType;
	}
	public String getServiceType() {
		return m_serviceType;
	}

	public void setConnection(Connection connection) {
		this.m_connection = connection;
	}
	public Connection getConnection() {
		return m_connection;
	}

	public void setPolicies(HashMap<String, Policy> policies) {
		this.m_policies = policies;
	}
	public HashMap<String, Policy> getPolicies() {
		return m_policies;
	}
	
	
}
