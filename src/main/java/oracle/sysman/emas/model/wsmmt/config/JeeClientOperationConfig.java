/*
 * Names the attributes to read from the MBean of one client port operation, using the connection
 * and object name passed to AbstractConfig. The three accessors return fixed arrays: eight read
 * attributes, no writable ones, and no child attribute.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Read-only runtime statistics of one operation of a client port.
 */
public class JeeClientOperationConfig extends AbstractConfig
{
	public static final String NAME = "Name";
	public static final String INVOCATION_COUNT = "InvocationCount";
	public static final String ERROR_COUNT = "ErrorCount";
	public static final String RESPONSE_COUNT = "ResponseCount";
	public static final String RESPONSE_ERROR_COUNT = "ResponseErrorCount";
	public static final String DISPATCH_TIME_TOTAL = "DispatchTimeTotal";
	public static final String EXECUTION_TIME_TOTAL = "ExecutionTimeTotal";
	public static final String RESPONSE_TIME_TOTAL = "ResponseTimeTotal";

	/**
	 * Same order as the constants above. Each call returns this same array instance, so a caller
	 * that changes an element changes what later calls on this object return.
	 */
	private final String[] m_readAttr = {NAME, INVOCATION_COUNT, ERROR_COUNT, RESPONSE_COUNT, RESPONSE_ERROR_COUNT, DISPATCH_TIME_TOTAL, EXECUTION_TIME_TOTAL, RESPONSE_TIME_TOTAL};
	private final String[] m_writeAttr = {};

	public JeeClientOperationConfig(MBeanServerConnection connection, ObjectName objectName)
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

	/**
	 * Null here means this MBean names no attribute that holds child config MBeans.
	 */
	public String getChildConfigMBeanAttrName()
	{
		return null;
	}
}
