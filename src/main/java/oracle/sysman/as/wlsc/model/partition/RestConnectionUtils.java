/*
 * Works out once, in the constructor, the REST URL for lifecycle calls: a URL set in the
 * configuration property wins and marks the connection remote, otherwise the domain's lifecycle
 * endpoint from PartitionUtils is used and remote stays false. The setters can replace either
 * value afterwards.
 */
package oracle.sysman.as.wlsc.model.partition;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.emSDK.conf.ConfigManager;

public class RestConnectionUtils
{
    private String       m_restUrl     = null;
    private boolean      m_remote      = false;
    private WLSModelContext m_modelContext;
    
    public RestConnectionUtils(WLSModelContext modelContext)
    {
        m_modelContext = modelContext;
        initialize();
    }

    public String getRestUrl()
    {
        return m_restUrl;
    }
    
    public void setRestUrl(String restUrl)
    {
        m_restUrl = restUrl;
    }
    
    public void setRemote(boolean remote)
    {
        m_remote = remote;
    }
    
    public boolean isRemote()
    {
        return m_remote;
    }
    
    private void initialize()
    {
        m_restUrl = getUrlProperty();
        if (m_restUrl != null)
        {
            m_remote = true;
        }
        else
        {
            m_restUrl = PartitionUtils.getRestEndpointUrl(m_modelContext);
        }
    }
    
    private String getUrlProperty()
    {
        final String REST_URL = "oracle.sysman.wlsc.ui.resturl";
        // A null property value makes initialize fall back to the domain's lifecycle endpoint.
        String hostPort = ConfigManager.getInstance().getProperty(REST_URL);
        return hostPort;
    }
}
