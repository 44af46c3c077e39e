/*
 * Supplies the rows for an XML entity cache table from the domain's configuration MBeans.
 * getCollection builds the list lazily on its first call. It puts a bulk-wrapped edit connection
 * on the shared context, asks it to prefetch the visible attributes of all XMLEntityCache MBeans,
 * then turns each cache into a config bean with a handle and fetched properties, sorted by name
 * when that column is visible. initializeData clears the list so the next getCollection rebuilds
 * it, and getWLSCHoppingLinkText builds localized text for a link to the matching WebLogic console
 * page.
 */
package oracle.sysman.as.wlsc.model.xmlregistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.xmlregistry.XMLEntityCacheConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.XMLEntityCacheMBean;

public class XMLEntityCacheTableModelBean extends BaseTableModelBean
{

  private static final Logger LOG =
    Logger.getLogger(XMLEntityCacheTableModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.xmlregistry.XmlRegistryMsg");
  public static final String VIEW_KEY_TABLE_MODEL =
    "view_key_XMLEntityCacheTableModelBean_table_model";
  public static final String BEAN_NAME =
    "viewScope.oracle_sysman_as_wlsc_model_xmlregistry_XMLEntityCacheTableModelBean";
  /**
   * Cached rows; null means not yet built, and getCollection then builds them.
   */
  private List<ConsoleValueObject> _result = null;

  /**
   * Class constructor.
   */
  public XMLEntityCacheTableModelBean()
  {
  }

  /**
   * Method to setup the XML Entity Cache table model.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      // A failure in the superclass reset is logged at SEVERE and swallowed, and then _result is
      // not cleared.
      super.initializeData();
      _result = null;
    }
    catch (Exception e)
    {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * 1. Prefetch data for table display.
   * 
   * @throws Exception
   */
  private void _prefetch() throws Exception
  {
    // Reads the connection that _initializeXMLEntityCacheTableData placed on the context, so it
    // must run after that step; a connection that is not a bulk wrapper gets no prefetch.
    MBeanServerConnection editConn =
      getWLSModelContext().getDomainEditMBeanServerConnection();

    // Prefetch all required common attributes.
    String[] attrXMLEntityCacheRuntime =
      new String[] { "Name", "CacheLocation", "CacheMemorySize",
                     "CacheDiskSize", "CacheTimeoutInterval", "MaxSize" };
    // Only attributes of visible columns are prefetched.
    attrXMLEntityCacheRuntime =
        getVisibleAttributesArray(attrXMLEntityCacheRuntime);
    if (editConn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkEditConn =
        (BulkMBeanServerConnection)editConn;
      bulkEditConn.prefetch(new ObjectName("com.bea:Type=XMLEntityCache,*"),
                            attrXMLEntityCacheRuntime);
    }
  }

  public void _initializeXMLEntityCacheTableData() throws Exception
  {

    WLSModelContext context = getWLSModelContext();

    // We need Config MBeans, hence creating appropriate connection for the same
    BulkMBeanServerConnection bulkEditConn =
      new BulkMBeanServerConnection(getEditMBeanConnection());
    // This must come before _prefetch, which takes the connection from the context.
    context.setDomainEditMBeanServerConnection(bulkEditConn);

    // 1. Prefetch all properties required for Table Display
    _prefetch();

    DomainMBean domainMBean =
      MBeanUtils.getDomainMBean(context);

    XMLEntityCacheMBean[] xmlEntityCacheMBeans =
      domainMBean.getXMLEntityCaches();

    _result =
        new ArrayList<ConsoleValueObject>(xmlEntityCacheMBeans.length);
    for (int i = 0; i < xmlEntityCacheMBeans.length; i++)
    {
      XMLEntityCacheMBean xmlEntityCacheMBean =
        xmlEntityCacheMBeans[i];
      XMLEntityCacheConfigBean
        tableBean = new XMLEntityCacheConfigBean();

      tableBean.setHandle(new JMXHandle(xmlEntityCacheMBean));
      // Properties are copied into the row bean by the inherited fetchProperties.
      fetchProperties(tableBean, xmlEntityCacheMBean);
      _result.add(tableBean);
    }

    if (isVisibleColumn("name"))
    {
      Collections.sort(_result,
                       ConsoleBeanComparator.getInstance(1, "name"));
    }
  }

  @Override
  public List<ConsoleValueObject> getCollection()
  {
    // The list is built only when it is null. On failure the error is logged and the result may
    // still be null (failure before the list is created) or partly filled (failure inside the
    // loop).
    if (_result == null)
      try
      {
        _initializeXMLEntityCacheTableData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating Task List from XMLEntityCacheTableModelBean.getCollection()-",
                    e);
      }
    return _result;
  }

  public String getWLSCHoppingLinkText() throws Exception
  {

    // The localized entity label and the console anchor fill the common link message.
    String entity =
      MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.globalMsg",
                                       "home.link.xmlentitycache");
    // The anchor for the "XMLEntityCacheTablePage" console page is resolved over the runtime
    // connection from the context.
    String anchor =
      ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                                       "XMLEntityCacheTablePage");

    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                            "link.to.wls.console", entity,
                                            anchor);
  }

}
