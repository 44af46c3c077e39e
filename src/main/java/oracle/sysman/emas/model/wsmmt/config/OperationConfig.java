/*
 * Lists the four attributes read from one web service operation's MBean. It offers none for
 * writing and names no child MBeans.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Configuration of one web service operation.
 */
public class OperationConfig extends AbstractConfig
{
	public static final String SOAP_ACTION = "SOAPAction";
	public static final String OUTPUT_ENCODING = "OutputEncoding";
	public static final String INPUT_ENCODING = "InputEncoding";
	public static final String ONE_WAY = "OneWay";

	private final String[] m_readAttr = {SOAP_ACTION, OUTPUT_ENCODING, INPUT_ENCODING, ONE_WAY};
	/**
	 * The empty array means no attribute of an operation is offered for update through this class.
	 */
	private final String[] m_writeAttr = {};

	public OperationConfig(MBeanServerConnection connection, ObjectName objectName)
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
		// Null: an operation has no child config MBeans named here.
		return null;
	}
}
