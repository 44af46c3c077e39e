package oracle.sysman.as.wlsc.model.control.server;

import oracle.sysman.as.wlsc.model.env.server.ServerTableRegionModelBean;

/**
 * Model of the servers' control page (start, stop, suspend, resume... of the domain's or the
 * cluster's servers): the server table and its control tasks, with the page's help topic for its
 * scope.
 */
public class ServerTableModelBean extends ServerTableRegionModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_control_server_ServerTableModelBean";

    /** @return the help topic of the servers' control page of a cluster, else of a domain */
    public String getHelpTopicId()
    {
        return isClusterScope() ? "Corecoreclusterservercontroltitle" : "Corecoredomainservercontroltitle";
    }
}
