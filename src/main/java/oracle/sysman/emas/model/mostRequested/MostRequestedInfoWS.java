/*
 * Holds the request metrics of one web service port: its service, port, module and optional
 * application names come from a positional array, and its counters and time totals come from
 * setters. Each average divides a time total by the invocation count. getCammTip builds a
 * localized tooltip from the service name.
 */
package oracle.sysman.emas.model.mostRequested;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.as.AppServerMsg;

public class MostRequestedInfoWS extends MostRequestedInfo {
    private String m_strPortName;

    private String m_strModule;

    private String m_strModuleType;

    private long m_invocationCount = 0;

    private long m_responseCount = 0;

    private long m_responseErrorCount = 0;

    private long m_responseTimeTotal = 0;

    private long m_executionTimeTotal = 0;

    private long m_dispatchTimeTotal = 0;

    /**
     * Looked up once per instance, using the client locale at construction time; getCammTip reads
     * its CAMM_LINK_TIP pattern from it.
     */
    private ResourceBundle m_asBundle = ResourceBundle.getBundle(AppServerMsg.class.getName(),
                                                NLSUtil.getClientLocale());

    public MostRequestedInfoWS() {
        super();
    }

    /**
     * Sets the service name, port name and module from the name-value array;
     * the application name is set only when the array contains it.
     */
    @Override
    public void setNameStrings(String[] strings) {
        // Precondition: the array needs at least three elements (indices 0 to 2), or an
        // ArrayIndexOutOfBoundsException is thrown; the application name at index 3 is optional.
        setName(strings[s_namePosition]);
        m_strPortName = strings[s_portPosition];
        m_strModule = strings[s_modPosition];
        // With a three-element array the application name keeps its earlier value, which may be
        // the one from the superclass.
        if (strings.length > s_appPosition) {
            setAppName(strings[s_appPosition]);
        }
    }

    public void setPortName(String strPortName) {
        m_strPortName = strPortName;
    }

    public void setModule(String strValue) {
        m_strModule = strValue;
    }

    public String getModule() {
        return m_strModule;
    }

    public void setModuleType(String strValue) {
        m_strModuleType = strValue;
    }

    public String getModuleType() {
        return m_strModuleType;
    }

    public String getPortName() {
        return m_strPortName;
    }

    public void setInvocationCount(long count) {
        m_invocationCount = count;
    }

    public void setResponseCount(long count) {
        m_responseCount = count;
    }

    public void setResponseErrorCount(long count) {
        m_responseErrorCount = count;
    }

    public void setResponseTimeTotal(long count) {
        m_responseTimeTotal = count;
    }

    public void setExecutionTimeTotal(long count) {
        m_executionTimeTotal = count;
    }

    public void setDispatchTimeTotal(long count) {
        m_dispatchTimeTotal = count;
    }

    public long getInvocationCount() {
        return m_invocationCount;
    }

    public long getResponseCount() {
        return m_responseCount;
    }

    public long getResponseErrorCount() {
        return m_responseErrorCount;
    }

    public long getResponseTimeTotal() {
        return m_responseTimeTotal;
    }

    /**
     * The average is per invocation, not per response: a total of 500 over 4 invocations gives
     * 125.0. Zero invocations returns 0, because a double division by zero would give Infinity or
     * NaN.
     */
    public double getResponseTimeAvg() {
        if (m_invocationCount == 0) {
            return 0;
        } else {
            return (double) m_responseTimeTotal / m_invocationCount;
        }
    }

    public long getExecutionTimeTotal() {
        return m_executionTimeTotal;
    }

    /**
     * Same rule as getResponseTimeAvg: zero invocations yields 0, otherwise the total divided by
     * the invocation count.
     */
    public double getExecutionTimeAvg() {
        if (m_invocationCount == 0) {
            return 0;
        } else {
            return (double) m_executionTimeTotal / m_invocationCount;
        }
    }

    public long getDispatchTimeTotal() {
        return m_dispatchTimeTotal;
    }

    /**
     * Same rule as getResponseTimeAvg, applied to the dispatch time total.
     */
    public double getDispatchTimeAvg() {
        if (m_invocationCount == 0) {
            return 0;
        } else {
            return (double) m_dispatchTimeTotal / m_invocationCount;
        }
    }

    public String getCammTip() {
        // The service name from getName() is passed to the pattern as argument 0.
        // ResourceBundle.getString throws MissingResourceException if the key is absent.
        return MessageFormat.format(m_asBundle.getString("CAMM_LINK_TIP"), getName());
    }


    //Positions in the name-value array passed to setNameStrings.

    private static final int s_namePosition = 0;
    /**
     * Indices used by setNameStrings: name 0, port 1, module 2, application 3.
     */
    private static final int s_portPosition = 1;
    private static final int s_modPosition = 2;
    private static final int s_appPosition = 3;
}
