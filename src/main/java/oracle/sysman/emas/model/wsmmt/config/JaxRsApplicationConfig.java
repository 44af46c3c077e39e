/*
 * Reads statistics and descriptive attributes of one JAX-RS application MBean through the base
 * class's getReadAttributeMap, keyed by the names below. Writes change nothing here because the
 * write list is empty, and getChildConfigMBean returns an empty array because the child attribute
 * name is null.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class JaxRsApplicationConfig  extends AbstractConfig {
	public static String NAME = "Name";
	public static String AVG_EXEC_TIME_MS="ExecutionTimeAverage";
	public static String INVOCATION_COUNT="InvocationCount";
	public static String ERROR_COUNT="ErrorCount";
	public static String WADLURI="WadlUrl";
	public static String PROPERTIES="Properties";
	public static String REGISTERED_CLASSES="RegisteredClasses";
	public static String ALL_REGISTERED_CLASSES="AllRegisteredClasses";
	public static String APPLICATION_CLASS="ApplicationClass";
    /**
     * Attributes the server cannot supply are absent from the returned map, as are attributes
     * whose value is null.
     */
    private final String[] m_readAttrs = {
    		NAME,AVG_EXEC_TIME_MS, INVOCATION_COUNT, ERROR_COUNT,WADLURI,PROPERTIES,REGISTERED_CLASSES,ALL_REGISTERED_CLASSES,APPLICATION_CLASS	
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

	public JaxRsApplicationConfig(MBeanServerConnection connection, ObjectName obj) {
		super(connection, obj);
		
	}

	
}
