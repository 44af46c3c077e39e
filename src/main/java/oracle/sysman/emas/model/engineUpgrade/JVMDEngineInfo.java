/*
 * Adds mutable state to the Ad4jManagerInfo values of one engine: credential and selection
 * choices, remote, new-server, deployment and deletion flags, a connected agent count and a
 * manager name. The constructor passes its first nine arguments to the superclass and sets the
 * added state to its starting values. The remaining methods only read or replace single fields.
 */
package oracle.sysman.emas.model.engineUpgrade;

import oracle.sysman.emas.model.cammmgr.Ad4jManagerInfo;

public class JVMDEngineInfo extends Ad4jManagerInfo
{
    public JVMDEngineInfo(String managerIdAd4j, String managerIpAd4j, String portAd4j, String sslportAd4j,
            String versionAd4j, String statusAd4j, String serverAd4j, String availabilityAd4j, String targetNameAd4j,
            String managerName)
    {
        super(managerIdAd4j, managerIpAd4j, portAd4j, sslportAd4j, versionAd4j, statusAd4j, serverAd4j,
                availabilityAd4j, targetNameAd4j);
        // These assignments run after the field initializers below, so they take effect:
        // m_credentialSet starts as "no" rather than null, and managerName takes the argument.
        m_credentialSet = "no";
        m_isNewServer = false;
        m_isRemote = false;
        m_alreadyDeployedApp = false;
        m_connectedAgentCnt = "0";
        this.managerName = managerName;
    }
    
    /**
     * m_selected starts true and m_credential starts empty because the constructor leaves them at
     * their initializer values.
     */
    String m_credentialSet = null;
    String m_credential = "";
    boolean m_selected = true;
    boolean m_isRemote;
    boolean m_isNewServer;
    String m_connectedAgentCnt = "0";
    boolean m_alreadyDeployedApp = false;
    boolean m_engineToBeDeleted = false;
    
    String  managerName        = null;
    
    public void setIsRemote(boolean isRemote)
    {
        m_isRemote = isRemote;
    }
    
    public boolean isIsRemote()
    {
        return m_isRemote;
    }
    
    public void setIsNewServer(boolean m_isNewServer)
    {
        this.m_isNewServer = m_isNewServer;
    }
    
    public boolean isIsNewServer()
    {
        return m_isNewServer;
    }
    
    public void setCredentialSet(String m_credentialSet)
    {
        this.m_credentialSet = m_credentialSet;
    }
    
    public String getCredentialSet()
    {
        return m_credentialSet;
    }
    
    public void setSelected(boolean m_selected)
    {
        this.m_selected = m_selected;
    }
    
    public boolean isSelected()
    {
        return m_selected;
    }
    
    public void setConnectedAgentCnt(String m_connectedAgentCnt)
    {
        // A null count is ignored, so the previous value, "0" by default, stays in place.
        if (m_connectedAgentCnt != null)
            this.m_connectedAgentCnt = m_connectedAgentCnt;
    }
    
    public String getConnectedAgentCnt()
    {
        return m_connectedAgentCnt;
    }
    
    public void setAlreadyDeployedApp(boolean m_alreadyDeployedApp)
    {
        this.m_alreadyDeployedApp = m_alreadyDeployedApp;
    }
    
    public boolean isAlreadyDeployedApp()
    {
        return m_alreadyDeployedApp;
    }
    
    public void setEngineToBeDeleted(boolean m_engineToBeDeleted)
    {
        this.m_engineToBeDeleted = m_engineToBeDeleted;
    }
    
    public boolean isEngineToBeDeleted()
    {
        return m_engineToBeDeleted;
    }
    
    public void setCredential(String m_credential)
    {
        this.m_credential = m_credential;
    }
    
    public String getCredential()
    {
        return m_credential;
    }
    
    public void setManagerName(String managerName)
    {
        this.managerName = managerName;
    }
    
    public String getManagerName()
    {
        return managerName;
    }
}
