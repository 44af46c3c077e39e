/*
 * Lists the attributes read from a WebLogic web service MBean and names Ports as the attribute
 * that leads to its port MBeans. Nothing is writable.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Runtime attributes of a WebLogic web service; its ports are the child MBeans.
 */
public class WLWebServiceConfig extends AbstractConfig
{
	public static final String IMPLEMENTATION_TYPE = "ImplementationType";
	public static final String URI = "URI";
	public static final String SERVICE_NAME = "ServiceName";
	/**
	 * PORTS is left out of m_readAttr. It serves only as the child attribute name returned by
	 * getChildConfigMBeanAttrName.
	 */
	public static final String PORTS = "Ports";

	private final String[] m_readAttr = {IMPLEMENTATION_TYPE, URI, SERVICE_NAME};
	private final String[] m_writeAttr = {};

	public WLWebServiceConfig(MBeanServerConnection connection, ObjectName objectName)
	{
		super(connection, objectName);
	}

	public String[] getReadAttrsName()
	{
		return m_readAttr;
	}

	public String[] getWriteAttrsName()
	{
		return m_writeAttr;
	}

	public String getChildConfigMBeanAttrName()
	{
		return PORTS;
	}
}
