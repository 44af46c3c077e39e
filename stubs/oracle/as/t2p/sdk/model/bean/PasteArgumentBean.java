// Stand-in for oracle.as.t2p.sdk.model.bean: the arguments of a configuration paste; returns what was set on it.
package oracle.as.t2p.sdk.model.bean;

public class PasteArgumentBean {

    private String domainHostname;
    private int domainPort;
    private String domainAdminUsername;
    private String domainPassword;
    private String archiveLocation;

    public String getDomainHostname() {
        return domainHostname;
    }

    public void setDomainHostname(String domainHostname) {
        this.domainHostname = domainHostname;
    }

    public int getDomainPort() {
        return domainPort;
    }

    public void setDomainPort(int domainPort) {
        this.domainPort = domainPort;
    }

    public String getDomainAdminUsername() {
        return domainAdminUsername;
    }

    public void setDomainAdminUsername(String domainAdminUsername) {
        this.domainAdminUsername = domainAdminUsername;
    }

    public String getDomainPassword() {
        return domainPassword;
    }

    public void setDomainPassword(String domainPassword) {
        this.domainPassword = domainPassword;
    }

    public String getArchiveLocation() {
        return archiveLocation;
    }

    public void setArchiveLocation(String archiveLocation) {
        this.archiveLocation = archiveLocation;
    }
}
