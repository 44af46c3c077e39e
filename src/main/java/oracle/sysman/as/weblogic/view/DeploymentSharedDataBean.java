package oracle.sysman.as.weblogic.view;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.fmwregions.pojo.DeploymentSummarySharedDataInterface;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedSharedDataInterface;

/*
 * DeploymentSharedDataBean holds servlet and metric data pushed in from outside, so that
 * the view can use that data once it has been updated instead of retrieving it again.
 */
public class DeploymentSharedDataBean implements DeploymentSummarySharedDataInterface, MostRequestedSharedDataInterface {

    /**
     * Each flag turns true on the first matching set call, even with a null value, and nothing
     * here resets it. Readers use the flags to choose this data over a fresh fetch.
     */
    private boolean m_servletsUpdated = false; // whether or not the servlet data in the bean is current
    private boolean m_metricsUpdated = false;  // whether or not the app monitoring metrics in the bean are current

    private Double m_reqProcTime;
    private Double m_reqPerMin;
    private List<MostRequestedRegionInfoServlet> m_mostReqServlets;
    private String m_tabHelpTopicID;

    // hook to update view bean with help topic
    private MostRequestedTileUpdater m_viewBean;

    /*
     *  Constructor for DeploymentSharedData
     */
    public DeploymentSharedDataBean(MostRequestedTileUpdater view) {
        // The view is notified of every non-null help topic, so it must not be null once one is
        // set.
        m_viewBean = view;
    }

    // data set
    public void setMostRequestedServlets(List<MostRequestedRegionInfoServlet> most_req_servlet) {
        m_mostReqServlets = most_req_servlet;
        m_servletsUpdated = true;
    }
    
    // data get
    public List<MostRequestedRegionInfoServlet> getMostRequestedServlets() {
        // A missing list is replaced by a stored empty one, so callers never get null.
        if (null == m_mostReqServlets) {
            m_mostReqServlets = new ArrayList<MostRequestedRegionInfoServlet> ( );
        }
        return m_mostReqServlets;
    }

    public boolean isServletsUpdated() { return m_servletsUpdated; } 

    public boolean isMetricsUpdated() { return m_metricsUpdated; }
    
    // data set
    public void setRequestProccessingTime(Double req_proc_time) {
        m_reqProcTime = req_proc_time;
        // Either metric setter marks both metrics as current, so the other may still read as null.
        m_metricsUpdated = true;
    }
    
    // data get
    public Double getRequestProcessingTime() {
        return m_reqProcTime;
    }
        
    // data set
    public void setRequestsPerMinute(Double req_per_min) {
        m_reqPerMin = req_per_min;
        m_metricsUpdated = true;
    }
    
    // data get
    public Double getRequestsPerMinute() {
        return m_reqPerMin;
    }

    @Override
    public void setTabHelpTopicID(String helpTopicID) 
    {
        m_tabHelpTopicID = helpTopicID;
        // A null topic is stored but not forwarded to the view.
        if( null != m_tabHelpTopicID )
        {
            m_viewBean.updateMostRequestedHelpTopic( m_tabHelpTopicID );
        }
    }

    public String getTabHelpTopicID() 
    {
        return m_tabHelpTopicID;
    }
}
