package oracle.sysman.as.wlsc.model.deployment.ejb;

import oracle.sysman.as.wlsc.model.deployment.AppCoherenceClusterMntrTblModelBean;

/**
 * The data-grid cluster table of an EJB component's monitoring page: the grid cluster runtimes of
 * the servers the component's application runs on.
 */
public class EJBCompCohClstrMntrTblModelBean extends AppCoherenceClusterMntrTblModelBean
{
    private static final long serialVersionUID = 1L;
}
