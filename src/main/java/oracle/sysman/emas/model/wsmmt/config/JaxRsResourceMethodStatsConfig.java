/*
 * Reads the windowed request statistics of one JAX-RS resource method MBean: average, maximum and
 * minimum time, request count and request rate, each over 1 second, 15 seconds, 1 minute, 15
 * minutes, 1 hour and in total. The base class fetches all thirty names in one getAttributes call
 * and returns them keyed by name. There are no writable attributes and no children.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class JaxRsResourceMethodStatsConfig  extends AbstractConfig {
	/**
	 * Each metric group below follows the same suffix pattern (Last1s, Last15s, Last1m, Last15m,
	 * Last1h, Total), so adding a window means adding one constant per group and listing it in the
	 * read array.
	 */
	public static String AVGTIMELAST15M = "AvgTimeLast15m";
	public static String AVGTIMELAST15S = "AvgTimeLast15s";
	public static String AVGTIMELAST1H = "AvgTimeLast1h";
	public static String AVGTIMELAST1M = "AvgTimeLast1m";
	public static String AVGTIMELAST1S = "AvgTimeLast1s";
	public static String AVGTIMETOTAL = "AvgTimeTotal";
	
	public static String MAXTIMELAST15M = "MaxTimeLast15m";
	public static String MAXTIMELAST15S = "MaxTimeLast15s";
	public static String MAXTIMELAST1H = "MaxTimeLast1h";
	public static String MAXTIMELAST1M = "MaxTimeLast1m";
	public static String MAXTIMELAST1S = "MaxTimeLast1s";
	public static String MAXTIMETOTAL = "MaxTimeTotal";
	
	public static String MINTIMELAST15M = "MinTimeLast15m";
	public static String MINTIMELAST15S = "MinTimeLast15s";
	public static String MINTIMELAST1H = "MinTimeLast1h";
	public static String MINTIMELAST1M = "MinTimeLast1m";
	public static String MINTIMELAST1S = "MinTimeLast1s";
	public static String MINTIMETOTAL = "MinTimeTotal";
	
	public static String REQUESTCOUNTLAST15M = "RequestCountLast15m";
	public static String REQUESTCOUNTLAST15S = "RequestCountLast15s";
	public static String REQUESTCOUNTLAST1H = "RequestCountLast1h";
	public static String REQUESTCOUNTLAST1M = "RequestCountLast1m";
	public static String REQUESTCOUNTLAST1S = "RequestCountLast1s";
	public static String REQUESTCOUNTTOTAL = "RequestCountTotal";
	
	public static String REQUESTRATELAST15M = "RequestRateLast15m";
	public static String REQUESTRATELAST15S = "RequestRateLast15s";
	public static String REQUESTRATELAST1H = "RequestRateLast1h";
	public static String REQUESTRATELAST1M = "RequestRateLast1m";
	public static String REQUESTRATELAST1S = "RequestRateLast1s";
	public static String REQUESTRATETOTAL = "RequestRateTotal";

    /**
     * The array is built from the static fields when each instance is constructed, so reassigning
     * one of those public non-final fields affects only configs created afterwards. Order within a
     * row is irrelevant because results are keyed by name.
     */
    private final String[] m_readAttrs = {
    		AVGTIMELAST15M,AVGTIMELAST15S, AVGTIMELAST1M, AVGTIMELAST1H,AVGTIMELAST1S,AVGTIMETOTAL,
    		MAXTIMELAST15M,MAXTIMELAST15S, MAXTIMELAST1H, MAXTIMELAST1M,MAXTIMELAST1S,MAXTIMETOTAL,
    		MINTIMELAST15M,MINTIMELAST15S, MINTIMELAST1H, MINTIMELAST1M,MINTIMELAST1S,MINTIMETOTAL,
    		REQUESTCOUNTLAST15M,REQUESTCOUNTLAST15S, REQUESTCOUNTLAST1H, REQUESTCOUNTLAST1M,REQUESTCOUNTLAST1S,REQUESTCOUNTTOTAL,
    		REQUESTRATELAST15M,REQUESTRATELAST15S, REQUESTRATELAST1H, REQUESTRATELAST1M,REQUESTRATELAST1S,REQUESTRATETOTAL,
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

	public JaxRsResourceMethodStatsConfig(MBeanServerConnection connection, ObjectName obj) {
		super(connection, obj);
		
	}

	
}
