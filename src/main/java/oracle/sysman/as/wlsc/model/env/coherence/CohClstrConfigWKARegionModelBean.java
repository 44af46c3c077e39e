/*
 * Builds the rows of a table listing a Coherence cluster's well-known addresses: each member MBean
 * of the cluster's well-known address bean becomes a CoherenceConfigWKABean with its name, a JMX
 * handle built from its object name, and its ListenAddress. The rows are cached in one list that
 * initializeData fills, getCollection fills lazily and resetData clears, so the next read fetches
 * again. For deletion it supplies its table base class with an operation name and the parent
 * wrapper, found by the same display-name lookup as the rows.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigWKABean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class CohClstrConfigWKARegionModelBean extends BaseResourceTableTxModelBean
{
  private static final Logger              LOG               = Logger.getLogger(CohClstrConfigWKARegionModelBean.class);
  public static final String               BEAN_NAME         = "pageFlowScope.as_wlsc_CohClstrConfigWKARegionModelBean";
  /**
   * Null means not yet fetched or cleared by resetData; a fetched list is not null, though it may
   * be empty.
   */
  private List<ConsoleValueObject>           result            = null;
  /**
   * Attribute of the well-known address bean that holds the array of per-address MBean wrappers.
   */
  private static final String COHERENCE_WELLKNOWN_ADDRESS = "CoherenceClusterWellKnownAddresses";

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      this.result = fetchCoherenceCacheWKAData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetch"),
                                  new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetchmsg"), e);
    }
  }

  /**
   * @return the well-known address rows of the cluster
   */
  private List<ConsoleValueObject> fetchCoherenceCacheWKAData() throws Exception
  {
    final JMXHandle handle = (JMXHandle) this.getJMXHandle();
    if (handle == null)
    {
      throw new IllegalArgumentException(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
    }

    // Starts empty and stays empty when the lookup or the attribute array is null, so callers get
    // an empty table rather than null.
    List<ConsoleValueObject> cacheWKAData = new ArrayList<ConsoleValueObject>();
    if (handle != null)  {
      WLSModelContext wlsModelContext = this.getWLSModelContext();
      // look up the well-known addresses of the cluster
      WLSMBeanWrapper wellKnownAddressesBean = CoherenceUtils.getWKAAddressBean(wlsModelContext, handle.getDisplayName());

      if(wellKnownAddressesBean != null)
      {
        WLSMBeanWrapper[] wellKnownAddressMBeans = wellKnownAddressesBean.getAttributeMBeanArray(CohClstrConfigWKARegionModelBean.COHERENCE_WELLKNOWN_ADDRESS);

        if (wellKnownAddressMBeans != null) {
          for(WLSMBeanWrapper wkaAddressBean : wellKnownAddressMBeans) {

            CoherenceConfigWKABean tableBean = new CoherenceConfigWKABean();
            String name = wkaAddressBean.getName();

            tableBean.setName(name);
            // Each row carries its own handle, built from that MBean's object name rather than
            // from the cluster's handle.
            tableBean.setHandle(new JMXHandle(wkaAddressBean.getObjectName()));
            tableBean.setListenAddress(wkaAddressBean.getAttributeString("ListenAddress"));
            cacheWKAData.add(tableBean);
          }
        }
      }
    }

    return cacheWKAData;
  }

  /**
   * Returns the scoping object type for the action filter
   */
  public String getScopingObjectType()
  {
    return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
  }

  @Override
  public List<ConsoleValueObject> getCollection()
                                                  throws Exception
  {
    // Repeated calls reuse the cached list until resetData sets it back to null.
    if(this.result == null) {
      this.result = this.fetchCoherenceCacheWKAData();
    }
    return this.result;
  }

  @Override
  protected String getDeleteOperationName()
  {
    return "destroyCoherenceClusterWellKnownAddress";
  }

  @Override
  protected WLSMBeanWrapper getParentMBeanForDeleteOperation()
                                                              throws Exception
  {
    // Unlike the row fetch, a missing handle yields null here instead of an exception.
    final JMXHandle handle = (JMXHandle) this.getJMXHandle();
    if (handle != null) {
      WLSModelContext wlsModelContext = this.getWLSModelContext();
      return CoherenceUtils.getWKAAddressBean(wlsModelContext, handle.getDisplayName());
    }
    return null;
  }

  public void resetData()
  {
    this.result = null;
  }
  
  
  @Override
  protected List<ConsoleValueObject> initializeTableData()
                                                            throws Exception
  {
    // Delegates to getCollection, so table initialization shares the cached list instead of
    // fetching a second time.
    return this.getCollection();
  }
}
