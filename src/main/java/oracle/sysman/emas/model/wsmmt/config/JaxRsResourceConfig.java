/*
 * Reads one JAX-RS resource MBean's attributes, including its class name, path and timing counts,
 * as a name-to-value map through the base class. It has no writable attributes and no children.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class JaxRsResourceConfig  extends AbstractConfig {
	/**
	 * The resource is identified by its class name, so NAME here maps to "ClassName" rather than
	 * "Name".
	 */
	public static String NAME = "ClassName";
	public static String AVG_EXEC_TIME_MS="ExecutionTimeAverage";
	public static String INVOCATION_COUNT="InvocationCount";
	public static String TOTAL_EXE_TIME="ExecutionTimeTotal";
	public static String RESOURCE_TYPE="ResourceType";
	public static String PATH="Path";
	public static String REQUEST_STATS="RequestStatistics";
	

    private final String[] m_readAttrs = {
    		NAME,AVG_EXEC_TIME_MS, INVOCATION_COUNT, TOTAL_EXE_TIME,RESOURCE_TYPE,PATH,REQUEST_STATS	
	};
	
    private final String[] m_writeAttrs = {
	};
    
	@Override
	public String[] getReadAttrsName() {
		return m_readAttrs;
	}

	@Override
	public String[] getWriteAttrsName() {
		return m_writeAttrs;
	}

	@Override
	public String getChildConfigMBeanAttrName() {
		return null;
	}

	public JaxRsResourceConfig(MBeanServerConnection connection, ObjectName obj) {
		super(connection, obj);
		
	}

	
}
