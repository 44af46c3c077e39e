/*
 * Describes a web application component MBean as read-only: five naming and module attributes are
 * read, none are written, and WseeClientRuntimes is named as the attribute leading to child client
 * runtime MBeans.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class WebAppComponentConfig extends AbstractConfig
{
	public static String  NAME = "Name";
	public static String  COMPONENT_NAME = "ComponentName";;
	public static String  CONTEXT_ROOT = "ContextRoot";
	public static String  MODULE_ID = "ModuleId";
	public static String  MODULE_URI = "ModuleURI";
	public static String  JEE_CLIENT_RUNTIME_OBJECTNAME = "WseeClientRuntimes";

	private final String[] m_readAttrs = {NAME, COMPONENT_NAME, CONTEXT_ROOT, MODULE_ID, MODULE_URI};
	/**
	 * Empty, so nothing is ever written back for this component.
	 */
	private final String[] m_writeAttrs = new String[]{};
	private final String CHILD_CONFIG_MBEAN_ATTR_NAME = JEE_CLIENT_RUNTIME_OBJECTNAME;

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

	public WebAppComponentConfig(MBeanServerConnection connection, ObjectName objectName)
	{
		super(connection, objectName);
	}
}
