package oracle.sysman.emas.model.diagagent;

/**
 * A place holder class for EM Agent node host name and OS
 *   
 */
public class EmAgentNode
{
    /**
     * The constructor and setters store whatever they are given, including null.
     */
    private String hostName;
    private String OS;
    
    public EmAgentNode(String host, String OS)
    {
        hostName = host;
        this.OS = OS;
    }
    
    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }
    
    public String getHostName()
    {
        return hostName;
    }
    
    public void setOS(String OS)
    {
        this.OS = OS;
    }
    
    public String getOS()
    {
        return OS;
    }
}
