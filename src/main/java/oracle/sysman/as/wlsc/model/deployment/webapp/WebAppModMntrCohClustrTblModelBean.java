package oracle.sysman.as.wlsc.model.deployment.webapp;

import oracle.sysman.as.wlsc.model.deployment.AppCoherenceClusterMntrTblModelBean;

/**
 * The data-grid cluster table of a web module's monitoring page: the grid cluster runtimes of the
 * servers the module's application runs on.
 */
public class WebAppModMntrCohClustrTblModelBean extends AppCoherenceClusterMntrTblModelBean
{
    private static final long serialVersionUID = 1L;
}
