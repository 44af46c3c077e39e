/*
 * Reads two statistics, the total request count and the 15-minute request rate, from one JAX-RS
 * resource MBean through the base class. Nothing is writable and there are no children.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class JaxRsResourceStatsConfig  extends AbstractConfig {
	public static String REQUESTCOUNTTOTAL = "RequestCountTotal";
	public static String REQUESTRATELAST15M = "RequestRateLast15m";

    /**
     * A missing or null attribute leaves its key out of the returned map.
     */
    private final String[] m_readAttrs = {
    		REQUESTCOUNTTOTAL,REQUESTRATELAST15M,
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

	public JaxRsResourceStatsConfig(MBeanServerConnection connection, ObjectName obj) {
		super(connection, obj);
		
	}

	
}
