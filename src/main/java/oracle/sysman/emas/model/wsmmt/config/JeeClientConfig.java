package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Runtime attributes of a Java EE web service client: its name, id and its client port MBean.
 */
public class JeeClientConfig extends AbstractConfig
{
	public static final String NAME = "Name";
	public static final String CLIENT_ID = "ClientID";
	public static final String PORT = "Port";

	private final String[] m_readAttr = {NAME, CLIENT_ID, PORT};
	private final String[] m_writeAttr = {};

	public JeeClientConfig(MBeanServerConnection connection, ObjectName objectName)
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
		return null;
	}
}
