package oracle.sysman.emInternalSDK.fmw.general.model;

import java.util.List;

/**
 * Interface for the shared data bean, used to hold the most requested servlet data
 *   used for more than one of the Most Requested region models for the current target.
 */
public interface MostRequestedSharedDataInterface
{
  /**
   * Set the list of most requested servlets.
   * @param servlets The list of most requested servlets.
   */
  public void setMostRequestedServlets(List<MostRequestedRegionInfoServlet> servlets);

  /**
   * Get the list of most requested servlets (the cached data).
   * @return The list of most requested servlets (the cached data).
   */
  public List<MostRequestedRegionInfoServlet> getMostRequestedServlets();
  
  /**
   * Set the tab help topic ID to use for the currently selected composite tab.
   * @param helpTopicID The tab help topic ID.
   */
  public void setTabHelpTopicID(String helpTopicID);
  
  /**
   * Get the tab help topic ID to use for the currently selected composite tab.
   * @return The tab help topic ID.
   */
  public String getTabHelpTopicID();

  /** Whether the servlets were set since the view last read them. */
  public boolean isServletsUpdated();
}
