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

public class PartitionSharedDataBean implements 
          MostRequestedSharedDataInterface
{
  public PartitionSharedDataBean(MostRequestedTileUpdater view)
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
    // Once called, the flag stays true for the life of the bean, even if the list passed is null.
    // Readers then take the list from here rather than fetching it.
    m_servletsUpdated = true;
  }

  /**
   * {@inheritDoc}
   */  
  @Override
  public List<MostRequestedRegionInfoServlet> getMostRequestedServlets()
  {
    // A null list is replaced by an empty one that is kept. Callers never get null, and they see
    // the same list on later calls.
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
    // The ID is stored even when null, but the tile is updated only for a non-null ID. Clearing it
    // leaves the tile's last help topic in place.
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
   * Stays false until setMostRequestedServlets is first called. Nothing in this class sets it
   * back.
   */
  private boolean                               m_servletsUpdated = false;
  private String                                m_tabHelpTopicID;
  
  //Reference to page backing bean to refresh help topic
  private MostRequestedTileUpdater               m_viewBean;
}
