package oracle.sysman.as.weblogic.view;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedSharedDataInterface;

/**
 * Bean class that is used for various shared properties across the 
 * different tiles. Also refreshes Most Requested Servlets and JSPs tile
 * help topic ID. 
 * 
 */

public class ServerSharedDataBean implements 
          MostRequestedSharedDataInterface
{    
  public ServerSharedDataBean(MostRequestedTileUpdater view)
  {
    m_viewBean = view;
  }
  
  /**
   * {@inheritDoc}
   */  
  @Override
  public void setMostRequestedServlets
    (List<MostRequestedRegionInfoServlet> most_req_servlet)
  {
    m_mostReqServlets = most_req_servlet;
    // Set even when the list is null. After this, readers use this bean's list instead of fetching
    // their own.
    m_servletsUpdated = true;
  }

  /**
   * {@inheritDoc}
   */  
  @Override
  public List<MostRequestedRegionInfoServlet> getMostRequestedServlets()
  {
    // Lazily swaps null for a kept empty list, so the getter never returns null and repeated calls
    // return the same list.
    if(null == m_mostReqServlets)
      m_mostReqServlets = new ArrayList<MostRequestedRegionInfoServlet>();
    
    return m_mostReqServlets;
  }

  /**
   * {@inheritDoc}
   */  
  @Override
  public boolean isServletsUpdated()
  {
    return m_servletsUpdated;
  }

  /**
   * {@inheritDoc}
   */  
  @Override
  public void setTabHelpTopicID(String helpTopicID)
  {
    // A null ID is stored but not forwarded. The tile keeps whatever help topic it had before.
    m_tabHelpTopicID = helpTopicID;
    
    //Refresh the Help Topic ID in the tab model
    if(null != m_tabHelpTopicID)
      m_viewBean.updateMostRequestedHelpTopic(m_tabHelpTopicID);
  }
  
  /**
   * {@inheritDoc}
   */  
  @Override
  public String getTabHelpTopicID(){return m_tabHelpTopicID;}
  
  //Private members
  private List<MostRequestedRegionInfoServlet>   m_mostReqServlets;
  /**
   * Only setMostRequestedServlets turns this on. It is never reset here.
   */
  private boolean                               m_servletsUpdated = false;
  private String                                m_tabHelpTopicID;
  
  //Reference to page backing bean to refresh help topic
  private MostRequestedTileUpdater               m_viewBean;  
}
