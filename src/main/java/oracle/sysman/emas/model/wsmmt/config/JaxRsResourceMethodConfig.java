/*
 * Reads one JAX-RS resource method MBean's attributes, such as its HTTP method, path, return type
 * and timing counts, into a name-to-value map through the base class. Nothing is writable, and the
 * child lookup returns an empty array.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class JaxRsResourceMethodConfig  extends AbstractConfig {
	public static String NAME = "MethodName";
	public static String AVG_EXEC_TIME_MS="ExecutionTimeAverage";
	public static String INVOCATION_COUNT="InvocationCount";
	public static String TOTAL_EXE_TIME="ExecutionTimeTotal";
	public static String HTTP_METHOD="HttpMethod";
	public static String REQUEST_STATS="RequestStatistics";
	public static String METHOD_STATS="MethodStatistics";
	public static String PRODUCING_MEDIA_TYPES="ProducingMediaTypes";
	public static String RETURN_TYPE="ReturnType";
	public static String PATH="Path";

    /**
     * The listing order does not matter to callers, since the map the base class builds is keyed
     * by attribute name; NAME here is "MethodName".
     */
    private final String[] m_readAttrs = {
    		NAME,AVG_EXEC_TIME_MS, INVOCATION_COUNT, PRODUCING_MEDIA_TYPES,RETURN_TYPE,TOTAL_EXE_TIME,HTTP_METHOD,REQUEST_STATS,METHOD_STATS,PATH	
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

	public JaxRsResourceMethodConfig(MBeanServerConnection connection, ObjectName obj) {
		super(connection, obj);
		
	}

	
}
