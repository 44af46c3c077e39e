/*
 * Backs a page that shows and edits a SAF agent's general settings. getSAFAgentConfigGeneralBean
 * lazily copies the agent MBean's properties into a value bean, sets the store name ("(none)" when
 * unset) and builds store options from stores compatible with the agent's target. update writes
 * the bean back, resolving a chosen store name to a store MBean by trying file, then JDBC, then
 * (domain scope only) replicated stores. The option getters build SelectItem lists once, sorted by
 * label; getPersistentStores and update read the cached bean directly, so it must have been
 * fetched through getSAFAgentConfigGeneralBean first.
 */
package oracle.sysman.as.wlsc.model.jms.safagent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class
    JMSSAFAgentConfigGeneralRegionModelBean
  extends
    BaseRegionTxModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSSAFAgentConfigGeneralRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_JMSSAFAgentConfigGeneralRegionModelBean";
  /**
   * Cached value bean shared by the display getters and update; null until the first fetch.
   */
  private SAFAgentConfigGeneralBean _sAFAgentConfigGeneralBean;

  public
    JMSSAFAgentConfigGeneralRegionModelBean()
  {
    super();
  }

  /**
   * Returns the SAFAgentConfigGeneralBean for the current JMX handle, fetching it on first use.
   * @return an instance of SAFAgentConfigGeneralBean for the handle
   * @throws Exception if an error occurs while fetching the SAFAgentConfigGeneralBean
   */

  public SAFAgentConfigGeneralBean
      getSAFAgentConfigGeneralBean()
      throws Exception
  {
    if (_sAFAgentConfigGeneralBean == null) {
      _fetchSAFAgentConfigGeneralBean();
    }
    return _sAFAgentConfigGeneralBean;
  }

  /**
   * Loads the agent MBean for the current handle, copies its properties into a new value bean,
   * then fills the store name and store options that plain property copying does not set.
   */
  private void
      _fetchSAFAgentConfigGeneralBean()
      throws Exception
  {
    WLSMBeanWrapper sAFAgentMBean = null;
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    if (handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled()) {
      LOG.fine("JMSSAFAgentConfigGeneralRegionModelBean._fetchSAFAgentConfigGeneralBean() called for handle " +
               handle);
    }
    sAFAgentMBean = JMXMBeanUtils.getMBean(context, handle);
    _sAFAgentConfigGeneralBean = new SAFAgentConfigGeneralBean();
    _sAFAgentConfigGeneralBean.setHandle(handle);
    JMXMBeanUtils.fetchProperties(context, _sAFAgentConfigGeneralBean, sAFAgentMBean);

    //
    //  Populate the store name and the store name options.
    //
    String noneValue = "(none)";
    String noneMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.defaultstore.type");
    WLSMBeanWrapper store = sAFAgentMBean.getAttributeMBean("Store");
    if (store != null) {
      _sAFAgentConfigGeneralBean.setPersistentStoreName(store.getName());
    }
    else {
      _sAFAgentConfigGeneralBean.setPersistentStoreName(noneValue);
    }

    ArrayList<LabelValueBean> options = new ArrayList<LabelValueBean>();
    WLSMBeanWrapper scopeMBean = sAFAgentMBean.getAttributeMBean("Parent");
    // The "none" choice is offered only when the agent belongs to the domain, not to another
    // parent scope.
    if (scopeMBean.isTypeOf("Domain")) {
      options.add(new LabelValueBean(noneMsg, noneValue));
    }
    // Each compatible store is offered with its name as both label and value, so the selected
    // value can be looked up by name in update.
    Collection stores = getCompatibleStores(sAFAgentMBean);
    for (Iterator it = stores.iterator(); it.hasNext(); ) {
      String storeName = ((WLSMBeanWrapper) it.next()).getName();
      options.add(new LabelValueBean(storeName, storeName));
    }
    _sAFAgentConfigGeneralBean.setPersistentStoreOptions(options);
  }

  /**
   * Any failure is rethrown as an EMSystemException carrying the original message and cause.
   */
  @Override
  public void
      update(Object context)
      throws Exception
  {
    try {
      updateSAFImportedDestinationConfigBean();
      return;
    }
    catch (Exception e) {

      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating JMS SAF Agent."), //$NON-NLS-1$
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

  private void
      updateSAFImportedDestinationConfigBean()
      throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    if (handle == null) {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled()) {
      LOG.fine("JMSSAFAgentConfigGeneralRegionModelBean.updateSAFImportedDestinationConfigBean() called for handle " +
               handle);
    }
    WLSMBeanWrapper sAFAgentMBean = JMXMBeanUtils.getMBean(context, handle);
    WLSMBeanWrapper scopeMBean = sAFAgentMBean.getAttributeMBean("Parent");

    // The name is trimmed first, so a name of only spaces counts as blank and clears the store.
    String persistentStoreName = _sAFAgentConfigGeneralBean.getPersistentStoreName();
    if (persistentStoreName != null) {
      persistentStoreName = persistentStoreName.trim();
    }
    if (persistentStoreName != null && persistentStoreName.length() > 0 &&
        !"(none)".equals(persistentStoreName)) {
      WLSMBeanWrapper oldStoreMBean = sAFAgentMBean.getAttributeMBean("Store");
      // A lookup happens only when the chosen name differs from the current store's Name, so an
      // unchanged selection leaves the Store attribute untouched.
      if (oldStoreMBean == null ||
          !persistentStoreName.equals(oldStoreMBean.getAttribute("Name"))) {
        // Lookups run in order file store, JDBC store, then replicated store for a domain parent;
        // the first non-null result wins, and if none is found the Store attribute keeps its old
        // value.
        WLSMBeanWrapper storeMBean =
            scopeMBean.invokeOperationMBean("lookupFileStore", persistentStoreName);
        if (storeMBean == null) {
          storeMBean =
              scopeMBean.invokeOperationMBean("lookupJDBCStore", persistentStoreName);
        }
        if (storeMBean == null && scopeMBean.isTypeOf("Domain")) {
          storeMBean =
              scopeMBean.invokeOperationMBean("lookupReplicatedStore", persistentStoreName);
        }
        if (storeMBean != null) {
          sAFAgentMBean.setAttribute("Store", storeMBean);
        }
      }
    }
    else {
      sAFAgentMBean.setAttribute("Store", null);
    }
    // The other properties are written after the store; the store is handled separately above
    // because the bean carries it only as a name.
    JMXMBeanUtils.updateProperties(context, sAFAgentMBean, _sAFAgentConfigGeneralBean);
  }

  /**
   * Returns compatible stores for this safAgent.
   * The stores returned are either of the following:
   * <ul>
   *  <li>not assigned to any server</li>
   *  <li>assigned to the same target server as this SAF agent.</li>
   * </ul>
   * @param safAgent safagent for which compatible stores are to be obtained.
   * @return the compatible stores
   * @exception Exception cannot obtain configuration information.
   */
  private Collection
      getCompatibleStores(WLSMBeanWrapper safAgent)
      throws Exception
  {
    // Empty result returned for targeting the page cannot match to a single server.
    Collection stores = new ArrayList();

    WLSMBeanWrapper[] targets = safAgent.getTargets();
    //safAgent has multiple targets, so this is not a valid target for safAgent
    if (targets.length > 1) {
      return stores;
    }

    //if safAgent's target is not a server or mt, then this is not a valid target.
    if (targets.length == 1) {
      // A single target must be a server or a migratable target; any other target type gets no
      // stores.
      if (!(targets[0].isInstanceOf("weblogic.management.configuration.ServerMBean") ||
            targets[0].isInstanceOf("weblogic.management.configuration.MigratableTargetMBean"))) {
        return stores;
      }
    }

    WLSMBeanWrapper mBean = safAgent.getAttributeMBean("Parent");
    // The helper returns a list whose entries 0, 1 and 2 are the file, JDBC and replicated store
    // arrays of the parent scope.
    ArrayList result = JMXJMSUtils.getPersistentStores(mBean);
    WLSMBeanWrapper[] fileStores = (WLSMBeanWrapper[])result.get(0);
    WLSMBeanWrapper[] jdbcStores = (WLSMBeanWrapper[])result.get(1);
    WLSMBeanWrapper[] replicatedStores = (WLSMBeanWrapper[])result.get(2);
    ArrayList allStores = new ArrayList();
    allStores.addAll(Arrays.asList(fileStores));
    allStores.addAll(Arrays.asList(jdbcStores));
    // Replicated stores are considered only for a domain-scoped agent, matching the lookup order
    // used in update.
    if (mBean.isTypeOf("Domain")) {
      allStores.addAll(Arrays.asList(replicatedStores));
    }

    // An untargeted agent may use any store of its parent scope.
    if (targets.length == 0) {
      //no targets , add all stores
      return allStores;
    }
    String serverName = targets[0].getName();

    //Loop through all stores and add any valid ones.
    for (Iterator it = allStores.iterator(); it.hasNext(); ) {
      WLSMBeanWrapper store = (WLSMBeanWrapper)it.next();
      WLSMBeanWrapper[] storeTargets = store.getTargets();
      // A store with no targets is always kept; otherwise only its first target's name is
      // compared. Example: agent targeted to ms1 keeps an untargeted store and a store targeted to
      // ms1, and drops a store targeted to ms2.
      if (storeTargets.length == 0) {
        //consider it to be compatible
        stores.add(store);
      }
      else if (serverName.equals(storeTargets[0].getName())) {
        //agent and store have the same target, so include this store in stores
        stores.add(store);
      }


    }
    return stores;

  }

  /**
   * Built once from the cached bean's store options and reused for the bean's lifetime.
   */
  private List<SelectItem> _persistentStores = null;

  public List<SelectItem>
      getPersistentStores()
  {
    if (_persistentStores == null) {
      // The TreeMap sorts choices by label; two options with the same label collapse into one,
      // keeping the later value.
      Map<String, String> entry = new TreeMap<String, String>();
      for (LabelValueBean bean: _sAFAgentConfigGeneralBean.getPersistentStoreOptions()) {
        entry.put(bean.getLabel(), bean.getValue());
      }
      // keySet and values of the same TreeMap iterate in the same key order, so labels and values
      // line up index by index.
      String[] labelarray = entry.keySet().toArray(new String[0]);
      Object[] valuearray = entry.values().toArray();
      _persistentStores = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    return _persistentStores;
  }


  private List<SelectItem> _serviceTypes = null;

  public List<SelectItem>
      getServiceTypes()
  {
    // Built once per bean instance; labels are localized at first call, and their sort order
    // follows the localized text.
    if (_serviceTypes == null) {
      _serviceTypes = new ArrayList<SelectItem>();

      Map<String, String> entry = new TreeMap<String, String>();
      // The values are the fixed strings stored in the agent's configuration; only the labels
      // change with locale.
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.safagent.safagentconfiggeneral.servicetype.sendingonly.label"),
                "Sending-only");

      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.safagent.safagentconfiggeneral.servicetype.receivingonly.label"),
                "Receiving-only");
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.safagent.safagentconfiggeneral.servicetype.both.label"),
                "Both");
      String[] labelarray = entry.keySet().toArray(new String[0]);
      Object[] valuearray = entry.values().toArray();
      _serviceTypes = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    return _serviceTypes;
  }


  private List<SelectItem> _messageCompressionOptions = null;

  public List<SelectItem>
      getMessageCompressionOptions()
  {
    // Built once per bean instance, like the service types, with localized labels mapped to fixed
    // compression values.
    if (_messageCompressionOptions == null) {
      _messageCompressionOptions = new ArrayList<SelectItem>();

      Map<String, String> entry = new TreeMap<String, String>();
      // Each value is the fixed compression setting stored in the agent's configuration, while the
      // list order follows the localized labels.
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.safagent.safagentconfiggeneral.messagecompressionoptions.gzipdefaultcompression.label"),
                "GZIP_DEFAULT_COMPRESSION");

      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.safagent.safagentconfiggeneral.messagecompressionoptions.gzipbestcompression.label"),
                "GZIP_BEST_COMPRESSION");
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.safagent.safagentconfiggeneral.messagecompressionoptions.gzipbestspeed.label"),
                "GZIP_BEST_SPEED");
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.safagent.safagentconfiggeneral.messagecompressionoptions.lzf.label"),
                "LZF");
      String[] labelarray = entry.keySet().toArray(new String[0]);
      Object[] valuearray = entry.values().toArray();
      _messageCompressionOptions = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    return _messageCompressionOptions;
  }

}
