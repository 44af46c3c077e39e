package oracle.sysman.as.coherence.ui.cluster;

import oracle.sysman.as.coherence.ui.common.CoherenceBaseViewBean;

/**
 * This class is the view bean for the Coherence Cluster Monitoring page.
 */
public class ClusterMonitoringViewBean extends CoherenceBaseViewBean
{

}
