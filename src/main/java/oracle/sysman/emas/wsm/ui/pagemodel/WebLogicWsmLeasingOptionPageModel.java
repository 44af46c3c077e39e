/*
 * Holds the leasing-option page state: the leasing table name, the list of existing multi data
 * sources, and the one chosen from it. A resetting initialize fetches that list through a
 * JDBCDataSourceHelper built on the JMX connection held by the credentials page model, so that
 * connection has to be set first. It then sets the table to "ACTIVE" and picks the first data
 * source as the default. Every initialize ends by clearing this page's reinitialize flag on the
 * train bean.
 */
package oracle.sysman.emas.wsm.ui.pagemodel;

import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.util.JDBCDataSourceHelper;

public class WebLogicWsmLeasingOptionPageModel extends EMObject
{
  private String                   existingDataSourceName;
  private String                   leasingTable;

  private List<String>             existingDsList    = null;

  private static final Logger      logger            = Logger.getLogger(WebLogicWsmLeasingOptionPageModel.class);

  /**
   * Always takes the resetting path.
   */
  public void initializeData()
  {

    initializeData(true);
  }
  
  /**
   * With reset true, the data-source list is fetched again, the leasing table goes back to
   * "ACTIVE" and the first data source is chosen. With reset false, all three keep their earlier
   * values.
   */
  public void initializeData(boolean reset) {
    if (reset) {
      fetchExistingDsList();
      leasingTable = "ACTIVE";
      setLeasingOption();
    }
    setResetFlag();
  }

  private void setLeasingOption()
  {
    // With a null or empty list, existingDataSourceName keeps its earlier value, which is null on
    // the first visit.
    if ((existingDsList != null) && (existingDsList.size() != 0))
    {
      existingDataSourceName = existingDsList.get(0);
      logger.info("The domain has a multi DS. Setting ds name to: " + existingDataSourceName, new Object[] {});
    }
  }

  private void fetchExistingDsList()
  {
    WebLogicWsmCredentialsPageModel credentialsPageModel = (WebLogicWsmCredentialsPageModel) FmwProvCommonUIUtil.getEMObject(
        "wls_wsm_credentials_pagemodel", true);
    JDBCDataSourceHelper dsHelper = new JDBCDataSourceHelper(credentialsPageModel.getJmxConnection());
    // The list is replaced on every reset, and any earlier list is dropped.
    existingDsList = dsHelper.fetchMultiDataSources(false);
  }

  private void setResetFlag() {
    WebLogicWsmTrainPageModelBean trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil.getEMObject(
        "trainBean", true);
    // Marks "wls-wsm-leasingoption" as initialized so the train does not reset the page again.
    trainBean.setReinitializeValue("wls-wsm-leasingoption", false);
  }

  public void setLeasingTable(String leasingTable)
  {
    this.leasingTable = leasingTable;
  }

  public String getLeasingTable()
  {
    return leasingTable;
  }

  public List<String> getExistingDsList()
  {
    return existingDsList;
  }

  public void setExistingDataSourceName(String existingDataSourceName)
  {
    this.existingDataSourceName = existingDataSourceName;
  }

  public String getExistingDataSourceName()
  {
    return existingDataSourceName;
  }

}
