/*
 * Holds one test point for display: a module name, a URL, a service name, a port, a test URL, an
 * icon name and whether testing is enabled, all set and read through plain accessors.
 */
package oracle.sysman.as.weblogic.uimodel;

public class TestPointInfo {
    private String m_moduleName;
    private String m_url;
    private String m_serviceName;
    private String m_port;
    private String m_testUrl;
    /**
     * Starts true, so a test point counts as enabled unless setTestEnabled(false) is called.
     */
    private boolean m_testEnabled = true;
    private String m_testIconName;

    TestPointInfo() {
    }

    public void setDisplayUrl(String rootCtx, String url) {
        String displayUrl = "";

        if (rootCtx.startsWith("/")) {
            displayUrl = url + rootCtx;
        } else {
            displayUrl = url + "/" + rootCtx;
        }

        m_url = displayUrl;
    }

    public void setModuleName(String moduleName) {
        m_moduleName = moduleName;
    }

    public String getModuleName() {
        return m_moduleName;
    }

    public void setUrl(String url) {
        m_url = url;
    }

    public String getUrl() {
        return m_url;
    }

    public String getServiceName() {
        return m_serviceName;
    }

    public String getPort() {
        return m_port;
    }

    public String getTestUrl() {
        return m_testUrl;
    }

    public String getTestIconName() {
        return m_testIconName;
    }

    public void setServiceName(String m_serviceName) {
        this.m_serviceName = m_serviceName;
    }

    public void setPort(String m_port) {
        this.m_port = m_port;
    }

    public void setTestUrl(String m_testUrl) {
        this.m_testUrl = m_testUrl;
    }

    public void setTestEnabled(boolean m_testEnabled) {
        this.m_testEnabled = m_testEnabled;
    }

    public boolean isTestEnabled() {
        return m_testEnabled;
    }

    public void setTestIconName(String testIconName) {
        this.m_testIconName = testIconName;
    }

}
