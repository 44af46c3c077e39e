/*
 * Loads the logging settings of one Coherence cluster (the Enabled flag, logger name and message
 * format) into a CoherenceConfigLoggingBean for the page to edit, and writes them back in update.
 * The cluster's parameter wrapper comes from CoherenceUtils.getCoherenceLoggingParamsBean, given
 * the JMX handle's display name, both when reading and when saving. initializeData fetches eagerly
 * and the getter fetches lazily, and both store into the one field that update later reads. Every
 * failure is logged and rethrown as an EMSystemException, with data-fetch message keys on load and
 * saving keys on update.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigLoggingBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class CohClstrConfigLoggingRegionModelBean extends BaseTxModelBean
{
  private static final Logger                            LOG                               = Logger.getLogger(CohClstrConfigLoggingRegionModelBean.class);
  public static final String                             BEAN_NAME                         = "pageFlowScope.as_wlsc_CohClstrConfigLoggingRegionModelBean";
  /**
   * Shared between the loaders and update, which dereferences it, so a load must have succeeded
   * before a save. Once a fetch succeeds it is not null, because the fetch either throws or stores
   * a new bean.
   */
  private CoherenceConfigLoggingBean                     coherenceConfigLoggingBean;

  /**
   * Both time strings are only stored and returned here; no other method in this class sets or
   * reads them.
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

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      this.coherenceConfigLoggingBean = fetchCoherenceClusterConfigLoggingBean();
    }
    catch (Exception e)
    {
      // The missing-handle IllegalArgumentException and any lookup error all end up here, so
      // callers of initializeData only see an EMSystemException carrying the data-fetch message
      // keys.
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetch"),
                                  new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetchmsg"), e);
    }
  }

  /**
   * @return the coherenceConfigLoggingBean
   */
  public CoherenceConfigLoggingBean getCoherenceConfigLoggingBean()
  {
    // Fetches only while the field is still null, for example when initializeData has not run.
    // Later calls return the same cached bean, so edits made on it are kept until update reads
    // them.
    if (this.coherenceConfigLoggingBean == null)
    {
      try
      {
        this.coherenceConfigLoggingBean = fetchCoherenceClusterConfigLoggingBean();
      }
      catch (Exception e)
      {
        LOG.severe(e.getMessage(), e);
        throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetch"),
                                    new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errordatafetchmsg"), e);
      }
    }

    return this.coherenceConfigLoggingBean;
  }

  /**
   * @return the coherenceConfigLoggingBean
   */
  private CoherenceConfigLoggingBean fetchCoherenceClusterConfigLoggingBean()
                                                                             throws Exception
  {
    final JMXHandle handle = (JMXHandle) this.getJMXHandle();
    if (handle == null)
    {
      // A missing handle is reported as an IllegalArgumentException with a localized text, which
      // both callers wrap in an EMSystemException.
      throw new IllegalArgumentException(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
    }

    if (handle != null)  {
      WLSModelContext wlsModelContext = this.getWLSModelContext();
      // look up the logging parameters of the cluster
      WLSMBeanWrapper coherenceLoggingParamsBean = CoherenceUtils.getCoherenceLoggingParamsBean(wlsModelContext, handle.getDisplayName());

      // The field is assigned here, once the bean is filled, as well as returned. A bean is created
      // even when the lookup finds nothing, so the lazy getter never refetches, and its properties
      // then stay at their defaults.
      CoherenceConfigLoggingBean loggingBean = new CoherenceConfigLoggingBean();
      if (coherenceLoggingParamsBean != null)
      {
        // The three attribute names read here are the same three that update writes back, so each
        // value loaded in this step is the one saved later.
        loggingBean.setEnabled(coherenceLoggingParamsBean.getAttributeBoolean("Enabled"));
        loggingBean
          .setLoggerName(coherenceLoggingParamsBean.getAttributeString("LoggerName"));
        loggingBean
          .setMessageFormat(coherenceLoggingParamsBean.getAttributeString("MessageFormat"));
      }
      this.coherenceConfigLoggingBean = loggingBean;
    }

    return this.coherenceConfigLoggingBean;
  }

  /**
   * Returns the scoping object type for the action filter
   */
  public String getScopingObjectType()
  {
    // Fixed string of two type names joined by a vertical bar; the persistence and well-known
    // address region beans return the identical value.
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
      // look up the logging parameters of the cluster
      WLSMBeanWrapper coherenceLoggingParamsBean = CoherenceUtils.getCoherenceLoggingParamsBean(modelContext, handle.getDisplayName());
      // With no wrapper found, nothing is written and no restart message is added, and update
      // still returns without an error.
      if (coherenceLoggingParamsBean != null)
      {
        // Copies the three held values onto the wrapper; the restart confirmation below is queued
        // only if all three calls return without throwing, otherwise the catch runs instead.
        coherenceLoggingParamsBean.setAttribute("Enabled", this.coherenceConfigLoggingBean.isEnabled());
        coherenceLoggingParamsBean.setAttribute("LoggerName", this.coherenceConfigLoggingBean
          .getLoggerName());
        coherenceLoggingParamsBean.setAttribute("MessageFormat", this.coherenceConfigLoggingBean
          .getMessageFormat());

        // add message that server needs to be restarted
        this.addMessage(ConsoleMessage.CONFIRMATION,
                        this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "console.serverrestartrequired"));
      }
    }
    catch (Exception e)
    {
      // Save failures use the errorsaving keys, which sets them apart from the errordatafetch keys
      // used when loading.
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errorsaving"),
                                  new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg", "coherence.addstandalone.errorsavingmsg"), e);
    }
  }
}
