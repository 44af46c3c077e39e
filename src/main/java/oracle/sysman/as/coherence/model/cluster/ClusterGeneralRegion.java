/*
 * Builds the name/value pairs shown in a cluster target's general region. getNVBeans looks the
 * target up through TargetManager, reads three of its properties, and labels each one with a
 * string from the CoherenceMsg bundle in the caller's locale. getDataSource names the data source
 * the region reports.
 */
package oracle.sysman.as.coherence.model.cluster;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.as.coherence.model.rsc.CoherenceMsg;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionIntegratorBase;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Class to populate the home page general region.
 * 
 *
 */
public class ClusterGeneralRegion extends GeneralRegionIntegratorBase
{
  //~ Static Fields ------------------------------------------------------------------------------------------------------
  private static final LoggerWrapper m_log = new LoggerWrapper(ClusterGeneralRegion.class);

  /**
   * Always returns the fixed name "emas"; it does not depend on the target.
   */
  public String getDataSource()
  {
    return "emas";
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.core.generalRegion.GeneralRegionIntegratorBase#getNVBeans(java.sql.Connection, java.lang.String, java.lang.String, java.util.Locale)
   */
  public List<NameValuePairBean> getNVBeans(final Connection connection, final String targetName, final String targetType, final Locale locale)
  {
    final List<NameValuePairBean> extraInfo = new ArrayList<NameValuePairBean>();
    final ResourceBundle bundle = ResourceBundle.getBundle(CoherenceMsg.class.getName(), locale);

    try
    {
      final TargetInstance target = TargetManager.getInstance().getTargetInstance(targetName, targetType);
      // A new bean is created for each pair because the list keeps references; reusing one
      // instance would make every entry the same object.
      NameValuePairBean nameVal = new NameValuePairBean();

      // cluster name
      nameVal.setName(bundle.getString("NAME"));
      // Pairs are added in a fixed order: cluster name, extended MBean, MBean server host.
      nameVal.setValue(target.getProperty("CohClusterName"));
      extraInfo.add(nameVal);

      // extended mbean
      nameVal = new NameValuePairBean();
      nameVal.setName(bundle.getString("EXTEND_MBEAN"));
      nameVal.setValue(target.getProperty("hasExtendedMbeanName"));
      extraInfo.add(nameVal);

      // mbean server host
      nameVal = new NameValuePairBean();
      nameVal.setName(bundle.getString("MBEAN_SERVER_HOST"));
      nameVal.setValue(target.getProperty("MachineName"));
      extraInfo.add(nameVal);
    }
    catch (final TargetException te)
    {
      // Pairs added before the failure stay in the list; a failure in the target lookup itself
      // yields an empty list.
      m_log.error("Error in fetching target details for cluster target : " + targetName, te);
    }

    return extraInfo;
  }
}
