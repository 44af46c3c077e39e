/*
 * Holds the monitoring values for one JAX-RS application in a web module as plain get/set
 * properties. It extends MonitorJaxRsMonitoringInfoBean and overrides the machine-name accessors
 * to use its own field. Several facts are kept twice, as a raw value and as a display string: the
 * two count maps, the last error time and the last response code. No setter derives one form from
 * the other, so whoever fills the bean must set both forms to keep them consistent. Only
 * setErrorCount alters its input, by clamping negatives to zero; every other setter stores what it
 * is given, null included.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.webapp;

import java.util.HashMap;

public class MonitorJaxRsApplicationBean extends MonitorJaxRsMonitoringInfoBean {

    private String _className;
    private String _contextPath;
    private String _contextRoot;
    private long _errorCount;
    /**
     * Raw HashMap with no declared key or value types. The getter hands back this same map object,
     * so changes made through it are visible in the bean.
     */
    private HashMap _httpMethodCounts;
    /**
     * Stored independently of _httpMethodCounts and never recomputed when that map changes.
     */
    private String _httpMethodCountsAsString;
    private String _jaxRsApplicationContext;
    private String _lastErrorDetails;
    private String _lastErrorMapper;
    /**
     * Kept as the long it was set to; _lastErrorTimeAsDate is a separate value and is not derived
     * from this one.
     */
    private long _lastErrorTime;  
    private String _lastErrorTimeAsDate;
    private String _lastHttpMethod;
    /**
     * Holds 0 until a code is set, since this is an unset int field.
     */
    private int _lastResponseCode;
    private String _lastResponseCodeAsString;
    private String _machineName;
    private String _moduleUri;
    private String _rawApplicationName;
    /**
     * Like the HTTP method map, this is held by reference with no key or value types, and it has
     * its own separately maintained string form.
     */
    private HashMap _responseCodeCounts;
    private String _responseCodeCountsAsString;
    private long _rootResourceCount;
    private String _servletName;
    private String _servletPath;
    private String _sourceInfo;

    public MonitorJaxRsApplicationBean() {
    }

    public String getClassName() {
        return _className;
    }

    public void setClassName(String val) {
        _className = val;
    }

    public String getContextPath() {
        return _contextPath;
    }

    public void setContextPath(String val) {
        _contextPath = val;
    }

    public String getContextRoot() {
        return _contextRoot;
    }

    public void setContextRoot(String val) {
        _contextRoot = val;
    }

    public long getErrorCount() {
        return _errorCount;
    }

    public void setErrorCount(long val) {
        // Negative counts are clamped, so setErrorCount(-5) stores 0 while setErrorCount(12)
        // stores 12.
        _errorCount = Math.max(0, val);
    }

    public HashMap getHttpMethodCounts() {
        return _httpMethodCounts;
    }

    public void setHttpMethodCounts(HashMap val) {
        _httpMethodCounts = val;
    }

    public String getHttpMethodCountsAsString() {
        return _httpMethodCountsAsString;
    }

    public void setHttpMethodCountsAsString(String val) {
        _httpMethodCountsAsString = val;
    }

    public String getJaxRsApplicationContext() {
        return _jaxRsApplicationContext;
    }

    public void setJaxRsApplicationContext(String val) {
        _jaxRsApplicationContext = val;
    }

    public String getLastErrorDetails() {
        return _lastErrorDetails;
    }

    public void setLastErrorDetails(String val) {
        _lastErrorDetails = val;
    }

    public String getLastErrorMapper() {
        return _lastErrorMapper;
    }

    public void setLastErrorMapper(String val) {
        _lastErrorMapper = val;
    }

    public long getLastErrorTime() {
        return _lastErrorTime;
    }

    public void setLastErrorTime(long val) {
        _lastErrorTime = val;
    }

    public String getLastErrorTimeAsDate() {
        return _lastErrorTimeAsDate;
    }

    public void setLastErrorTimeAsDate(String val) {
        _lastErrorTimeAsDate = val;
    }

    public String getLastHttpMethod() {
        return _lastHttpMethod;
    }

    public void setLastHttpMethod(String val) {
        _lastHttpMethod = val;
    }

    public int getLastResponseCode() {
        return _lastResponseCode;
    }

    public void setLastResponseCode(int val) {
        _lastResponseCode = val;
    }

    public String getLastResponseCodeAsString() {
        return _lastResponseCodeAsString;
    }

    public void setLastResponseCodeAsString(String val) {
        _lastResponseCodeAsString = val;
    }

    /**
     * Reads this class's own _machineName field rather than going through the parent's accessor.
     */
    @Override
    public String getMachineName() {
        return _machineName;
    }

    @Override
    public void setMachineName(String val) {
        _machineName = val;
    }

    public String getModuleUri() {
        return _moduleUri;
    }

    public void setModuleUri(String val) {
        _moduleUri = val;
    }

    public String getRawApplicationName() {
        return _rawApplicationName;
    }

    public void setRawApplicationName(String val) {
        _rawApplicationName = val;
    }

    public HashMap getResponseCodeCounts() {
        return _responseCodeCounts;
    }

    public void setResponseCodeCounts(HashMap val) {
        _responseCodeCounts = val;
    }

    public String getResponseCodeCountsAsString() {
        return _responseCodeCountsAsString;
    }

    public void setResponseCodeCountsAsString(String val) {
        _responseCodeCountsAsString = val;
    }

    public long getRootResourceCount() {
        return _rootResourceCount;
    }

    /**
     * Unlike the error count, this value is stored unclamped, so a negative count is kept as
     * given.
     */
    public void setRootResourceCount(long val) {
        _rootResourceCount = val;
    }

    public String getServletName() {
        return _servletName;
    }

    public void setServletName(String val) {
        _servletName = val;
    }

    public String getServletPath() {
        return _servletPath;
    }

    public void setServletPath(String val) {
        _servletPath = val;
    }

    public String getSourceInfo() {
        return _sourceInfo;
    }

    public void setSourceInfo(String val) {
        _sourceInfo = val;
    }
}
