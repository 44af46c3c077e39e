/*
 * Lists a web service's configuration attributes, three of them writable. Names
 * WebServicePortConfigs as the attribute that leads to its port configuration MBeans.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Configuration of a web service: data binding, test page, WSDL and metadata exchange settings; its ports are the child MBeans.
 */
public class WebServiceConfig extends AbstractConfig
{
	public static final String DATA_BINDING = "DataBinding";
	public static final String EXPOSE_TESTPAGE = "ExposeTestpage";
	public static final String EXPOSE_WSDL = "ExposeWSDL";
	public static final String METADATA_EXCHANGE = "MetadataExchange";
	/**
	 * The child attribute is WebServicePortConfigs here, while WLWebServiceConfig uses Ports.
	 */
	public static final String PORTS = "WebServicePortConfigs";

	private final String[] m_readAttr = {DATA_BINDING, EXPOSE_TESTPAGE, EXPOSE_WSDL, METADATA_EXCHANGE};
	/**
	 * DataBinding is read but is not in this list, so it is shown but not offered for update. The
	 * other three read attributes are also writable.
	 */
	private final String[] m_writeAttr = {EXPOSE_TESTPAGE, EXPOSE_WSDL, METADATA_EXCHANGE};

	public WebServiceConfig(MBeanServerConnection connection, ObjectName objectName)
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
