/*
 * Exposes per-operation runtime statistics from an operation MBean as a read-only configuration:
 * twenty-two counter, timing and last-error attribute names are listed for reading, the write list
 * is empty, and no child MBean attribute is named. The base class does the actual reading through
 * the connection and object name passed to the constructor.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class WLOperationConfig extends AbstractConfig
{
	/* Operation statistics attribute names */
	public static final String DISPATCH_TIME_AVG = "DispatchTimeAverage";
	/**
	 * Each constant is used as-is as a JMX attribute name, so its spelling must match the
	 * attribute name the MBean exposes.
	 */
	public static final String INVOCATION_COUNT = "InvocationCount";
	public static final String EXECUTION_TIME_AVG = "ExecutionTimeAverage";
	public static final String RESPONSE_TIME_AVG = "ResponseTimeAverage";
	public static final String RESPONSE_COUNT = "ResponseCount";
	public static final String RESPONSE_ERROR_COUNT = "ResponseErrorCount";
	public static final String DISPATCH_TIME_TOTAL = "DispatchTimeTotal";
	public static final String EXECUTION_TIME_TOTAL = "ExecutionTimeTotal";
	public static final String RESPONSE_TIME_TOTAL = "ResponseTimeTotal"; 
	public static final String DISPATCH_TIME_HIGH = "DispatchTimeHigh";
	public static final String EXECUTION_TIME_HIGH = "ExecutionTimeHigh";
	public static final String RESPONSE_TIME_HIGH = "ResponseTimeHigh";
	public static final String DISPATCH_TIME_LOW = "DispatchTimeLow";
	public static final String EXECUTION_TIME_LOW = "ExecutionTimeLow";
	public static final String RESPONSE_TIME_LOW = "ResponseTimeLow";
	public static final String ERROR_COUNT = "ErrorCount";
	public static final String LAST_ERROR = "LastError";
	public static final String LAST_ERROR_TIME = "LastErrorTime";
	public static final String LAST_INVOCATION_TIME = "LastInvocationTime";
	public static final String LAST_RESPONSE_ERROR = "LastResponseError";
	public static final String LAST_RESPONSE_ERROR_TIME = "LastResponseErrorTime";
	public static final String LAST_RESPONSE_TIME = "LastResponseTime";
	
	
	/**
	 * Lists every statistic constant declared above, each once; a constant added above must also
	 * be added here before it is read.
	 */
	private final String[] m_readAttr = {DISPATCH_TIME_AVG, INVOCATION_COUNT, EXECUTION_TIME_AVG, RESPONSE_TIME_AVG,
			RESPONSE_COUNT, RESPONSE_ERROR_COUNT, DISPATCH_TIME_TOTAL, EXECUTION_TIME_TOTAL, RESPONSE_TIME_TOTAL,
			DISPATCH_TIME_HIGH, EXECUTION_TIME_HIGH, RESPONSE_TIME_HIGH, DISPATCH_TIME_LOW, EXECUTION_TIME_LOW,
			RESPONSE_TIME_LOW, ERROR_COUNT, LAST_ERROR, LAST_ERROR_TIME, LAST_INVOCATION_TIME, LAST_RESPONSE_ERROR, 
			LAST_RESPONSE_ERROR_TIME, LAST_RESPONSE_TIME};
	/**
	 * Empty rather than null, so the statistics are never written back, and a caller looping over
	 * the write list gets zero entries instead of a NullPointerException.
	 */
	private final String[] m_writeAttr = new String[]{};
		
	public WLOperationConfig(MBeanServerConnection connection, ObjectName objectName)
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
		// Operations are leaves: no attribute of this MBean leads to further child configuration
		// MBeans.
		return null;
	}
}
