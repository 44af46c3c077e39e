/*
 * Backs the logging region of a JMS destination page, exposing the JMSDestinationLoggingBean from
 * the inherited model and building header and property choice lists from it. doRevert and doSave
 * drive the model's transaction. A revert discards pending edits and reloads the page. A save
 * commits through _doSave and then shows the model's messages and a confirmation that carries the
 * change-center activation text. Both actions log and rethrow EMSystemException and
 * EMApplicationException, and wrap any other exception in an EMSystemException with a localized
 * summary; getHelpId picks a help topic from the JMX resource type of the current destination.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDestinationLoggingBean;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQLoggingRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * JMSQLoggingRegionViewBean
 * 
 * This class is used for loading data or saving data
 * 
 * 
 */
public class JMSQLoggingRegionViewBean extends BaseJMSResourceConfigRegionViewBean {

  private static final Logger LOG = Logger.getLogger(JMSQLoggingRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_queue_JMSQLoggingRegionViewBean";

  /**
   * Returns the model bean name
   * 
   * @return The model bean name
   */
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQLoggingRegionModelBean";
  }

  /**
   * Returns the destination logging bean instance from model beab
   * 
   * @return Instance of destination logging bean
   */
  public JMSDestinationLoggingBean getJMSDestinationLoggingBean() {
    // A null model or any exception gives null, and the exception is logged as severe.
    try {
      JMSQLoggingRegionModelBean model = (JMSQLoggingRegionModelBean) getModel();
      if (model == null)
        return null;
      else
        return model.getJMSDestinationLoggingBean();
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  /**
   * Returns the list of available headers.
   * 
   * @return List of available headers.
   */
  public List<SelectItem> getAvailableHeaders() {
    // Sorted by label; each option uses the label as both value and display text, so the
    // LabelValueBean values go unused and duplicate labels yield a single option.
    Map<String, SelectItem> entry = new TreeMap<String, SelectItem>();
    try {
      JMSQLoggingRegionModelBean model = (JMSQLoggingRegionModelBean) getModel();
      if (model == null)
        return new ArrayList<SelectItem>();
      else {
        List<LabelValueBean> list = model.getJMSDestinationLoggingBean().getAvailableHeaders();

        for (LabelValueBean item : list) {
          entry.put(item.getLabel(), new SelectItem(item.getLabel(), item.getLabel()));
        }
      }
    } catch (Exception e) {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "data.retrieve.error"), e);
      return new ArrayList<SelectItem>();
    }
    // Copies the sorted options into a new list; a failure above has already returned an empty
    // list instead.
    return new ArrayList<SelectItem>(entry.values());
  }

  /**
   * Returns the list of available properties.
   * 
   * @return List of available properties.
   */
  public List<SelectItem> getAvailableProperties() {
    Map<String, SelectItem> entry = new TreeMap<String, SelectItem>();
    try {
      JMSQLoggingRegionModelBean model = (JMSQLoggingRegionModelBean) getModel();
      if (model == null)
        return new ArrayList<SelectItem>();
      else {
        List<LabelValueBean> list = model.getJMSDestinationLoggingBean().getAvailableProperties();

        for (LabelValueBean item : list) {
          // Built the same way as the headers: the label serves as both value and display text,
          // options are sorted, and duplicate labels collapse into one.
          entry.put(item.getLabel(), new SelectItem(item.getLabel(), item.getLabel()));
        }
      }
    } catch (Exception e) {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "data.retrieve.error"), e);
      return new ArrayList<SelectItem>();
    }
    return new ArrayList<SelectItem>(entry.values());
  }

  /**
   * Reverts the changes on the page
   * 
   * @return Reloads the page.
   */
  public String doRevert() {
    BaseTxModelBean model = null;
    try {
      // Only the transactional base type is needed here, since revert is the one model call this
      // method makes.
      model = (BaseTxModelBean) super.getModel();

      // A null model becomes an IllegalArgumentException, which the generic catch below wraps as a
      // revert error.
      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }

      // Revert the change on model
      model.revert();

      // Relaod data in page
      initPage();
      // The reload runs after the revert so the page reads the restored values, and re-rendering
      // the root component then refreshes what is displayed.
      _renderPageRootUIComponent();

      // No navigation
      return (null);
    } catch (EMSystemException e) {
      LOG.warning("Exception ocurred when reverting the changes on the page.", e);
      // EM exceptions already carry localized messages, so they are rethrown unchanged after
      // logging.
      throw e;
    } catch (EMApplicationException e) {
      LOG.warning("Exception ocurred when reverting the changes on the page.", e);
      throw e;
    } catch (Exception e) {
      LOG.warning("Exception ocurred when reverting the changes on the page.", e);

      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "revertaction.error");
      String details = GeneralUtil.getMessage(e);

      // Any other exception, including the one raised for a null model, is wrapped with the
      // revertaction.error summary and the exception's own message as details.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
    }
  }

  /**
   * Saves the changes to MBean.
   * 
   * @return Redirects to null page.
   */
  public String doSave() {
    JMSQLoggingRegionModelBean model = null;
    try {
      model = (JMSQLoggingRegionModelBean) super.getModel();

      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }

      // Hack code to check if we are invoked from "Filesaver", if it is true,
      // return null directly.
      if (this.isAppConfigPage()) {
        // On the app-config page, when the FileSavlerDialogLaunched scope parameter is set, the
        // save is skipped entirely and no message is shown.
        if (model.getScopeParameter("FileSavlerDialogLaunched") != null) {
          return null;
        }
      }

      // Invoke model bean to do real save logic
      String confirmMessage = _doSave();

      // Display any warning messages before refreshing the window
      showMessages(model);
      // Messages are shown before they are cleared, so each warning appears once and does not
      // carry into the next save.
      model.clearMessages();

      //activation messages
      String activation = ChangeCenterViewUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
      // The activation text is appended after one space, so a confirmation A and an activation
      // text B give "A B".
      confirmMessage = confirmMessage + " " + activation;

      //Set confirmation message
      GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());

      // No navigation
      return (null);
    } catch (EMSystemException e) {
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      throw e;
    } catch (EMApplicationException e) {
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      throw e;
    } catch (Exception e) {
      LOG.warning("Exception ocurred when committing change to MBean.", e);

      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.error.msg.long");
      String details = GeneralUtil.getMessage(e);

      // Other failures, including a null model, surface as an EMSystemException with the
      // updateaction.error.msg.long summary and the exception's message as details.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
    }
  }

  /**
   * Returns the help id.
   * 
   * @return Returns help id
   */
  public String getHelpId() {
    // Queue and topic types each get their own topic and both uniform distributed types share one,
    // while any other type falls back to the generic queue topic without the trailing suffix.
    String resourceType = JMXJMSUtils.getJMSResourceType(getJMXHandle());
    if (resourceType.equals("weblogic.j2ee.descriptor.wl.QueueBean"))
      return "JMSjmsjmsqueueloggingconfigtitle-jms.";
    if (resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean"))
      return "JMSjmsjmstopicloggingconfigtitle-jms.";
    if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean"))
      return "JMSjmsuniformdestinationloggingconfigtitle-jms.uniform.";
    if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean"))
      return "JMSjmsuniformdestinationloggingconfigtitle-jms.uniform.";
    else
      return "JMSjmsjmsqueueloggingconfigtitle";
  }
}
