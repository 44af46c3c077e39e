package oracle.sysman.as.coherence.model.bo;

import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.service.ServiceQueryBean;
import oracle.sysman.as.coherence.model.service.ServiceSummaryBean;
import oracle.sysman.as.coherence.model.service.ServiceTopChartBean;

/**
 * This class provides the methods related to Coherence Service business objects.
 * It holds/returns available data from REPOSITORY data model objects.
 * 
 * 
 */
public interface IServiceBO extends ICoherenceBO{

    /**
     * Returns a summary for the service named in the query bean, with its nodes and caches.
     */
    public abstract ServiceSummaryBean getServiceSummaryBean(
            ServiceQueryBean serviceQueryBean);

    /**
     * Returns top chart data for the service, charted by cache or by node.
     */
    public abstract ServiceTopChartBean getServiceTopChartsBean(
            CoherenceHomeQueryBean coherenceHomeQueryBean);
    
    
}
