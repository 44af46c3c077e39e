/*
 * Backing bean for the advanced settings region of a JMS topic page. It reads and edits the
 * topic's advanced configuration through a page-flow model bean fetched with getModel(). The
 * choice-list getters pair localized labels with fixed stored values, and the dynamic lists come
 * from that configuration. Save and revert delegate to the model and report the outcome.
 * Unexpected failures are wrapped into EMSystemException, while EM exceptions pass through
 * unchanged.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicAdvConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.topic.JMSTopicAdvConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSTopicAdvConfigRegionViewBean extends BaseJMSResourceConfigRegionViewBean
{
    private static final Logger LOG = Logger.getLogger(JMSTopicAdvConfigRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_topic_JMSTopicAdvConfigRegionViewBean";

    /**
     * Overrides the base hook with the page-flow-scope expression that names this region's model
     * bean.
     */
    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicAdvConfigRegionModelBean";
    }

    /**
     * Returns the topic's advanced configuration held by the model, or null when there is no
     * model. Any failure while casting or reading is logged as severe and also yields null, so
     * page bindings see an empty value rather than an exception.
     */
    public JMSTopicAdvConfigBean getJMSTopicAdvConfigBean()
    {
        try {
            JMSTopicAdvConfigRegionModelBean model = (JMSTopicAdvConfigRegionModelBean) getModel();
            if (model == null) {
                return null;
            }
            return model.getJMSTopicAdvConfigBean();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }
    
   
    /**
     * Builds a two-entry choice list of localized labels mapped to the stored values "Restricted"
     * and "Unrestricted". The TreeMap sorts entries by label text, so display order follows the
     * localized strings. keySet() and values() iterate in the same key order, which keeps the
     * label and value arrays aligned index by index.
     */
    public List<SelectItem> getAttachSender()
    {
        Map<String, String> entry = new TreeMap<String, String>();
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.connection.jmsconnectionfactoryconfigclientparams.clientidpolicy.restricted.label"), "Restricted");
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.connection.jmsconnectionfactoryconfigclientparams.clientidpolicy.unrestricted.label"), "Unrestricted");
        List<SelectItem> selectItems = null;
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        selectItems = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
        return selectItems;
    }

    /**
     * Sender-attachment choices map three localized labels onto the stored values "never",
     * "supports" and "always". If two labels resolved to the same text, the later put would
     * replace the earlier one and that option would drop out of the list.
     */
    public List<SelectItem> getAttachSenders()
    {
        Map<String, String> entry = new TreeMap<String, String>();
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.noattachsender.label"), "never");
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.supports.label"), "supports");
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.authenticatedprincipals.label"), "always");
        List<SelectItem> selectItems = null;
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        selectItems = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
        return selectItems;
    }
    
    /**
     * SAF export policy choices map to the stored values "All" and "None", sorted by label as in
     * the other fixed lists.
     */
    public List<SelectItem> getSafExportPolicies()
    {
        Map<String, String> entry = new TreeMap<String, String>();
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.safexportpolicy.all.label"), "All");
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.safexportpolicy.none.label"), "None");
        List<SelectItem> selectItems = null;
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        selectItems = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
        return selectItems;
    }    
    
    
    /**
     * Performance preference choices carry Integer values rather than strings: 0, 25, 50, 75 and
     * 100, from strongly preferring latency to strongly preferring throughput. The TreeMap orders
     * them alphabetically by label, not by numeric value, so the list does not necessarily run
     * from 0 to 100.
     */
    public List<SelectItem> getMessagingPerformancePreferences()
    {
        Map<String, Integer> entry = new TreeMap<String, Integer>();
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.messagingperformancepreference.stronglypreferlatencyoverthroughput.label"), Integer.valueOf("0"));
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.messagingperformancepreference.preferlatencyoverthroughput.label"), Integer.valueOf("25"));
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.messagingperformancepreference.optimizeforboth.label"), Integer.valueOf("50"));
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.messagingperformancepreference.preferthroughputoverlatency.label"), Integer.valueOf("75"));
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.messagingperformancepreference.stronglypreferthroughputoverlatency.label"), Integer.valueOf("100"));
        List<SelectItem> selectItems = null;
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        selectItems = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
        return selectItems;
    }
    
    
    /**
     * Unit-of-work handling choices map to the stored values "PassThrough" and
     * "SingleMessageDelivery".
     */
    public List<SelectItem> getUnitOfWorkHandlingPolicies()
    {
        Map<String, String> entry = new TreeMap<String, String>();
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.unitofworkhandlingpolicy.passthrough.label"), "PassThrough");
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
        "jms.destinations.jmstopicconfiggeneral.unitofworkhandlingpolicy.singlemessagedelivery.label"), "SingleMessageDelivery");
        List<SelectItem> selectItems = null;
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        selectItems = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
        return selectItems;
    }
    
    
    /**
     * Lists the destination keys the configuration offers, each using its label as both the item
     * label and the item value. Keying the TreeMap by label sorts the items and collapses
     * duplicate labels into one entry.
     */
    public List<SelectItem> getAvailableDestinationKeys()
    {
        Map<String, SelectItem> entry = new TreeMap<String, SelectItem>();
        try {
            JMSTopicAdvConfigRegionModelBean model = (JMSTopicAdvConfigRegionModelBean) getModel();
            // A missing model gives an empty list rather than null, so list components can still
            // iterate it.
            if (model == null) {
                return new ArrayList<SelectItem>();
            }            
            List<LabelValueBean> list = model.getJMSTopicAdvConfigBean().getAvailableDestinationKeys();
            for (LabelValueBean item : list) {
                entry.put(item.getLabel(), new SelectItem(item.getLabel(), item.getLabel()));
            }
        } catch (Exception e) {
            LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "data.retrieve.error"), e);
            return new ArrayList<SelectItem>();
        }
        return new ArrayList<SelectItem>(entry.values());
    }

   
   
   /**
    * Discards pending edits: the model reverts first, then the page state is rebuilt from the
    * reverted model and the root component is re-rendered. The order matters because initPage()
    * running before revert() would reload the unsaved values.
    */
   @Override
   public String doRevert()
    {
        BaseTxModelBean model = null;
        try {
            model = (BaseTxModelBean) super.getModel();
            if (model == null) {
                // This exception is caught by the generic handler below, so a missing model
                // surfaces as an EMSystemException with the revert error message.
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                "init.error.no.model.bean"));
            }
            model.revert();
            this.initPage();
            this._renderPageRootUIComponent();
            return null;
        } catch (EMSystemException e) {
            LOG.warning("Exception ocurred when reverting the changes on the page.", e);
            throw e;
        } catch (EMApplicationException e) {
            LOG.warning("Exception ocurred when reverting the changes on the page.", e);
            throw e;
        } catch (Exception e) {
            LOG.warning("Exception ocurred when reverting the changes on the page.", e);
            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "revertaction.error");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details), e);
        }
    }
    
    /**
     * Commits the region's changes and shows a confirmation. That confirmation joins the message
     * returned by _doSave() and the change center's activation message with a single space.
     * Messages the model gathered during the save are displayed and then cleared from the model.
     */
    @Override
    public String doSave()
    {
        JMSTopicAdvConfigRegionModelBean model = null;
        try {
            model = (JMSTopicAdvConfigRegionModelBean) super.getModel();
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                       "init.error.no.model.bean"));
            }
            // On an application-configuration page where the scope parameter
            // "FileSavlerDialogLaunched" is set, saving returns immediately without committing
            // anything.
            if (isAppConfigPage() &&
                model.getScopeParameter("FileSavlerDialogLaunched") != null) {
                return null;
            }
            String confirmMessage = _doSave();
            showMessages(model);
            model.clearMessages();
            String activation =
                ChangeCenterViewUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            confirmMessage = confirmMessage + " " + activation;
            GeneralViewUtils.showConfirmationMessage(confirmMessage,
                                                     ChangeCenterViewUtil.getPageTempleteID());
            return null;
        } catch (EMSystemException e) {
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            throw e;
        } catch (EMApplicationException e) {
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            throw e;
        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            String concise =
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.error.msg.long");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details), e);
        }
    }
    
    /**
     * Listener for the checkbox that controls the incomplete-work expiration time. A new value of
     * Boolean.FALSE sets the time to 60000. Any other non-null value sets it to -1.
     */
    public void valueChangeForInputText(ValueChangeEvent event)
    {
        JMSTopicAdvConfigRegionModelBean model = null;
        try {
            model = (JMSTopicAdvConfigRegionModelBean) super.getModel();
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                       "init.error.no.model.bean"));
            }
            if (event.getNewValue().equals(Boolean.FALSE))
            {
                    model.getJMSTopicAdvConfigBean().setIncompleteWorkExpirationTime(60000);
            }  
            else
            {   
                    model.getJMSTopicAdvConfigBean().setIncompleteWorkExpirationTime(-1);
            }
        } catch (Exception e) {
            LOG.warning("Exception ocurred while changing the value of  IncompleteWorkExpirationTime from valueChangeListener.",
                        e);
          
        }
    }
}
