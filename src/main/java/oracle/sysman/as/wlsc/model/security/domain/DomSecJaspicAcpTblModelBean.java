/*
 * Builds the rows of the domain's JASPIC auth config provider table. It first routes the model
 * context's domain runtime connection through a new BulkMBeanServerConnection. It then walks
 * domain, SecurityConfiguration, JASPIC and AuthConfigProviders, and turns each provider MBean
 * into a JaspicAcpTableBean with its fetched properties, a JMX handle built from its object name,
 * and a localized type label. Elapsed time is logged, and a bulk-connection profile report is
 * logged too when profiling is on.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicAcpTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomSecJaspicAcpTblModelBean extends BaseTableTxModelBean
{
  private static final Logger LOG = Logger.getLogger(DomSecJaspicAcpTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_DomSecJaspicAcpTblModelBean";

  /**
   * Off by default. Only when it is true does initializeTableData log the bulk connection's
   * profile report at the end.
   */
  private boolean _bulkConnProfiling = false;
  public DomSecJaspicAcpTblModelBean()
  {
    super();
  }

  /**
   * Initialize the WLS and Custom ACP table data
   * @return list of ConsoleValueObjects representing Jaspic acps
   * @throws Exception
   */ 
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.INFO)) LOG.info("_initializeTableData start.");

  //Create a BulkMBeanServerConnection over the MAS connection
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(this.getMasConn());
    WLSModelContext context = this.getWLSModelContext();
    // The bulk connection is installed on the shared context before any lookup, so every MBean
    // read below goes through it.
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

    // Measured from the start of the method, so this figure covers only creating and installing
    // the bulk connection.
    if (LOG.isLoggable(Level.INFO)) LOG.info("Bulk prefetch took: " + (System.currentTimeMillis() - start));

    ///Fetch the data
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(context);

    if (handle == null) {
      throw new  IllegalArgumentException("Handle is null");
    }

    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(context, handle);
    WLSMBeanWrapper secConfMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
    WLSMBeanWrapper jaspicMBean = secConfMBean.getAttributeMBean("JASPIC");
    WLSMBeanWrapper[] authConfigProviders = jaspicMBean.getAttributeMBeanArray("AuthConfigProviders");
    // Both type labels are resolved once, before the loop, and reused for every row.
    String typeWlsAcp = BaseTableTxModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.jaspic.acp.table.Type.WLSAuthConfigProvider");
    String typeCustomAcp = BaseTableTxModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.jaspic.acp.table.Type.CustomAuthConfigProvider");

    List<ConsoleValueObject> tableBeans = new ArrayList<ConsoleValueObject>();

    for(WLSMBeanWrapper acpMBean: authConfigProviders)
    {
      JaspicAcpTableBean row = new JaspicAcpTableBean();
      JMXMBeanUtils.fetchProperties(context, row, acpMBean);
      JMXHandle jh = new JMXHandle(acpMBean.getObjectName());
      row.setHandle(jh);
      // Stays empty, and both type flags keep the bean's defaults, for a provider that matches
      // neither MBean interface.
      String type = "";
      // The WLS check runs first, so it decides the type if both checks would match. Each branch
      // sets the two flags as opposites, so exactly one of them is true.
      if(acpMBean.isInstanceOf("weblogic.management.configuration.WLSAuthConfigProviderMBean")) {
        type = typeWlsAcp;
        row.setWlsAcpType(true);
        row.setCustAcpType(false);
      }
      else if(acpMBean.isInstanceOf("weblogic.management.configuration.CustomAuthConfigProviderMBean"))
      {  type = typeCustomAcp;
         row.setWlsAcpType(false);
         row.setCustAcpType(true);
      }
      row.setType(type);
      tableBeans.add(row);
    }
    long end = System.currentTimeMillis();
    LOG.info("Fetching the HealthStateTree table took: " + (end - start));
    if (_bulkConnProfiling && LOG.isLoggable(Level.INFO)) {
    	// The cast holds because the context's connection was set to a BulkMBeanServerConnection
    	// at the start of this method.
    	String report = ((BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
        LOG.info(report);
    }
    // Rows keep the order of the AuthConfigProviders array, and an empty array gives an empty
    // list.
    return tableBeans;
  }

}
