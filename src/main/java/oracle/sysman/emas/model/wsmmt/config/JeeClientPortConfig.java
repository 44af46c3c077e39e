/*
 * Lists the attributes read from one client port MBean. Names Operations as the attribute that
 * leads to its child MBeans. Nothing is writable, so the port is read-only through this class.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Runtime attributes of one client port of a Java EE web service client; its operations are the child MBeans.
 */
public class JeeClientPortConfig extends AbstractConfig
{
	public static final String PORT_NAME = "Name";
	public static final String TRANSPORT_PROCTOCOL_TYPE = "TransportProtocolType";
	public static final String POLICY_FAULTS = "PolicyFaults";
	public static final String TOTAL_FAULTS = "TotalFaults";
	public static final String TOTAL_SECURITY_FAULTS = "TotalSecurityFaults";
	public static final String WSEE_PORT_CONFIG_RUNTIME = "WseePortConfigurationRuntimeMBean";
	/**
	 * OPERATIONS is not among the read attributes. It is used only as the child attribute name
	 * returned below.
	 */
	public static final String OPERATIONS = "Operations";

	/**
	 * TOTAL_SECURITY_FAULTS holds the same string as WseePortPolicyConfig.TOTAL_FAULTS. Both
	 * classes read the same attribute name from their own MBean.
	 */
	private final String[] m_readAttr = {PORT_NAME, TRANSPORT_PROCTOCOL_TYPE, POLICY_FAULTS, TOTAL_FAULTS, TOTAL_SECURITY_FAULTS, WSEE_PORT_CONFIG_RUNTIME};
	private final String[] m_writeAttr = {};

	public JeeClientPortConfig(MBeanServerConnection connection, ObjectName objectName)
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
		// The only accessor in this class that returns a non-null child attribute name.
		return OPERATIONS;
	}
}
