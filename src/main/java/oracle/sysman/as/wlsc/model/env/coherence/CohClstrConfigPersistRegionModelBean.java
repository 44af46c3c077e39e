/*
 * Reads a Coherence cluster's default persistence mode and its active, snapshot and trash
 * directories into a CoherenceConfigPersistenceBean for editing, and writes the four values back
 * in update. CoherenceUtils.getCoherencePersistenceParamsBean, given the JMX handle's display
 * name, supplies the MBean wrapper for both reading and saving. initializeData runs the parent
 * setup, then builds the mode-to-label map, then loads the bean; the getter can also load it
 * lazily. update copies the held bean's values onto a freshly looked-up wrapper and queues a
 * restart confirmation. Any failure is logged and rethrown as an EMSystemException.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigPersistenceBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class CohClstrConfigPersistRegionModelBean extends BaseTxModelBean
{
  private static final Logger              LOG                              = Logger.getLogger(CohClstrConfigPersistRegionModelBean.class);
  public static final String               BEAN_NAME                        = "pageFlowScope.as_wlsc_CohClstrConfigPersistRegionModelBean";
  /**
   * Loaded by initializeData or the lazy getter and read by update, which dereferences it, so a
   * load must have succeeded before a save.
   */
  private CoherenceConfigPersistenceBean   coherenceConfigPersistenceBean;
  /**
   * Set only in initializeLabels, so its getter returns null until initializeData has run.
   */
  private Map<String, String>              persistenceModes;
  /**
   * These two strings are the keys of persistenceModes; the localized labels for them are its
   * values.
   */
  public static final String               ONDEMAND                         = "on-demand";
  public static final String               ACTIVE                           = "active";
  
  /**
   * Both time strings are only held and returned here; nothing else in this class touches them.
   */
  private String changeCenterLastRefreshedTime;
  private String refreshTime;

  public void setChangeCenterLastRefreshedTime(String val)
  {
    this.changeCenterLastRefreshedTime = val;
  }

  public String getChangeCenterLastRefreshedTime()
  {
    return this.changeCenterLastRefreshedTime;
  }

  public void setRefreshTime(String val)
  {
    this.refreshTime = val;
  }

  public String getRefreshTime()
  {
    return this.refreshTime;
  }


  /**
   * Initialize labels/persistenceModes
   */
  private void initializeLabels()
  {

    // A LinkedHashMap keeps insertion order, so iterating it yields on-demand first and active
    // second; each call replaces the whole map with a new one.
    this.persistenceModes = new LinkedHashMap<String, String>();
    this.persistenceModes.put(ONDEMAND,
                              MessageUtils
                                          .getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.configcoherenceclusterpersistence.persistencemode.ondemand"));
    this.persistenceModes.put(ACTIVE,
                              MessageUtils
                                          .getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.configcoherenceclusterpersistence.persistencemode.active"));
  }

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      // Labels are built before the fetch, so the map is in place even when the fetch below
      // throws.
      initializeLabels();
      this.coherenceConfigPersistenceBean = fetchCoherenceClusterConfigPersistenceBean();
    }
    catch (Exception e)
    {
      // Includes the missing-handle IllegalArgumentException; every failure reaches the caller as
      // an EMSystemException with the data-fetch keys.
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetch"),
                                  new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetchmsg"), e);
    }
  }

  /**
   * @return the persistenceModes
   */
  public Map<String, String> getPersistenceModes()
  {
    return this.persistenceModes;
  }

  /**
   * @return the coherenceConfigPersistenceBean
   */
  public CoherenceConfigPersistenceBean getCoherenceConfigPersistenceBean()
  {
    // Loads only while the field is null; after a successful load the same bean is returned on
    // every call, holding the user's edits until update reads them.
    if (this.coherenceConfigPersistenceBean == null)
    {
      try
      {
        this.coherenceConfigPersistenceBean = fetchCoherenceClusterConfigPersistenceBean();
      }
      catch (Exception e)
      {
        LOG.severe(e.getMessage(), e);
        throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetch"),
                                    new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetchmsg"), e);
      }
    }

    return this.coherenceConfigPersistenceBean;
  }

  /**
   * @return the coherenceConfigPersistenceBean
   */
  private CoherenceConfigPersistenceBean fetchCoherenceClusterConfigPersistenceBean()
                                                                                     throws Exception
  {
    final JMXHandle handle = (JMXHandle) this.getJMXHandle();
    if (handle == null)
    {
      throw new IllegalArgumentException(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
    }

    // This local shadows the field of the same name; the method only returns it, and its two
    // callers do the assignment to the field.
    CoherenceConfigPersistenceBean coherenceConfigPersistenceBean = null;
    if (handle != null)  {
      WLSModelContext wlsModelContext = this.getWLSModelContext();
      // check the persistence scheme
      WLSMBeanWrapper coherencePersistenceParamsBean = CoherenceUtils.getCoherencePersistenceParamsBean(wlsModelContext, handle.getDisplayName());

      // A bean is created whenever a handle exists, even if the lookup finds nothing, so a
      // successful fetch does not return null and the lazy getter does not retry; unset properties
      // keep their defaults.
      coherenceConfigPersistenceBean = new CoherenceConfigPersistenceBean();
      if (coherencePersistenceParamsBean != null) {
        // The four attribute names read here match the four that update writes back.
        coherenceConfigPersistenceBean.setPersistenceMode(coherencePersistenceParamsBean.getAttributeString("DefaultPersistenceMode"));
        coherenceConfigPersistenceBean.setActiveDirectory(coherencePersistenceParamsBean.getAttributeString("ActiveDirectory"));
        coherenceConfigPersistenceBean.setSnapshotDirectory(coherencePersistenceParamsBean.getAttributeString("SnapshotDirectory"));
        coherenceConfigPersistenceBean.setTrashDirectory(coherencePersistenceParamsBean.getAttributeString("TrashDirectory"));
      }
    }

    return coherenceConfigPersistenceBean;
  }

  /**
   * Returns the scoping object type for the action filter
   */
  public String getScopingObjectType()
  {
    // Same fixed string as the logging and well-known address region beans: two type names joined
    // by a vertical bar.
    return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
  }

  @Override
  protected void update(final Object context)
  {
    try
    {

      final JMXHandle handle = (JMXHandle) this.getJMXHandle();
      if (handle == null)
      {
        throw new IllegalArgumentException(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
      }

      if (LOG.isFineEnabled())
      {
        LOG.fine("Entered  cluster name" + handle.getDisplayName());
      }

      WLSModelContext modelContext = getWLSModelContext();
      // check the persistence scheme
      WLSMBeanWrapper coherencePersistenceParamsBean = CoherenceUtils.getCoherencePersistenceParamsBean(modelContext, handle.getDisplayName());
      // If no wrapper is found, nothing is written and no restart message is queued, and the
      // method returns normally.
      if (coherencePersistenceParamsBean != null) {
        // The restart confirmation below is queued only after all four setAttribute calls return
        // without an exception.
        coherencePersistenceParamsBean.setAttribute("DefaultPersistenceMode", this.coherenceConfigPersistenceBean.getPersistenceMode());
        coherencePersistenceParamsBean.setAttribute("ActiveDirectory", this.coherenceConfigPersistenceBean.getActiveDirectory());
        coherencePersistenceParamsBean.setAttribute("SnapshotDirectory", this.coherenceConfigPersistenceBean.getSnapshotDirectory());
        coherencePersistenceParamsBean.setAttribute("TrashDirectory", this.coherenceConfigPersistenceBean.getTrashDirectory());

        // add message that server needs to be restarted
        this.addMessage(ConsoleMessage.CONFIRMATION,
                        this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "console.serverrestartrequired"));
      }
    }
    catch (Exception e)
    {
      // Uses the errorsaving keys, unlike the errordatafetch keys of the load paths.
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errorsaving"),
                                  new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errorsavingmsg"), e);
    }
  }
}
