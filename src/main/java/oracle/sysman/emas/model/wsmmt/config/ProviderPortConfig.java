/*
 * Declares which attributes of a provider port MBean the shared configuration base reads and
 * writes: seven are read, only three of them are writable, and the port names no child
 * configuration MBean.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class ProviderPortConfig extends PortConfigViaPolicy
{
	public static String ENDPOINT_ADDR_URI = "EndpointAddressURI";
	public static String IMPLEMENTOR_CLASS= "ImplementationClass";
	public static String MAX_REQ_SIZE = "MaxRequestSize";
	public static String EXPOSE_TESTPAGE = "ExposeTestpage";
	public static String EXPOSE_WSDL = "ExposeWSDL";
	public static String POLICY_SUBJECT_RESOURCE_PATTERN = "PolicySubjectResourcePattern";
	
	/**
	 * TRANSPORTS is not declared in this class; it is reached through the supertype chain.
	 */
	private static final String[] READ_ATTRS = {ENDPOINT_ADDR_URI, IMPLEMENTOR_CLASS, MAX_REQ_SIZE, EXPOSE_TESTPAGE, EXPOSE_WSDL, POLICY_SUBJECT_RESOURCE_PATTERN, TRANSPORTS};
	/**
	 * EndpointAddressURI, ImplementationClass, PolicySubjectResourcePattern and Transport are read but never
	 * written.
	 */
	private static final String[] WRITE_ATTRS = {MAX_REQ_SIZE, EXPOSE_TESTPAGE, EXPOSE_WSDL};
	
	public ProviderPortConfig(MBeanServerConnection connection,ObjectName objectName)
	{
		super(connection, objectName);
	}

	public String[] getReadAttrsName()
	{
		return READ_ATTRS;
	}
	
	public String[] getWriteAttrsName()
	{
		return WRITE_ATTRS;
	}
	
	public String getChildConfigMBeanAttrName()
	{
		// Null here means no attribute of this MBean points at child configuration MBeans.
		return null;
	}
}
