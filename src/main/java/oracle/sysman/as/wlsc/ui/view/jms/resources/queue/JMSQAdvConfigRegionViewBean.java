package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueAdvConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQAdvConfigRegionModelBean;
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

/**
 * It is a ViewBean or backing bean that is used to show the Advanced
 * Configuration of the JMS queue.
 * 
 */

public class JMSQAdvConfigRegionViewBean extends BaseJMSResourceConfigRegionViewBean {

	private static final Logger LOG = Logger.getLogger(
		JMSQAdvConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_queue_JMSQAdvConfigRegionViewBean";

	@Override
	public String getModelBeanName()
	{
		// Page-flow scoped name of the model bean. The model returned by getModel is cast to
		// JMSQAdvConfigRegionModelBean throughout this class.
		return "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQAdvConfigRegionModelBean";
	}


	/**
	 * This method gets the value of JMSQueueAdvConfigBean contained inside
	 * JMSQAdvConfigRegionModelBean.
	 * 
	 * @return JMSQueueAdvConfigBean
	 * 
	 */
	public JMSQueueAdvConfigBean getJMSQueueAdvConfigBean()
	{
		// Any failure, including a failed cast, is logged at severe level and yields null, so EL
		// bindings see null rather than an exception.
		try {
			JMSQAdvConfigRegionModelBean model = (JMSQAdvConfigRegionModelBean) getModel();
			// A missing model also yields null, but nothing is logged.
			if(model == null) { // should not reach here
				return null;
			}
			return model.getJMSQueueAdvConfigBean();
		} catch (Exception ex) {
			// Trace Error and then return.
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"data.retrieve.error"), ex);
		}
		return null;
	}

	/**
	 * This method is used for retriving the Labels and values for the
	 * drop-down menu which will be populated on the UI page.
	 * @return list of SelectItem for Connection Attach Sender Dropdown
	 */
	public List<SelectItem> getAttachSender(){
		// The map is keyed by localized label, so options are sorted by label text in the current
		// locale, not by value. Two keys that localize to the same text would merge into one
		// option, keeping the later value.
		Map<String,String> entry = new TreeMap<String,String>();
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.connection.jmsconnectionfactoryconfigclientparams.clientidpolicy.restricted.label"),"Restricted");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.connection.jmsconnectionfactoryconfigclientparams.clientidpolicy.unrestricted.label"),"Unrestricted");
		// keySet and values of the same TreeMap iterate in the same key order, so labelarray[i]
		// stays paired with valuearray[i].
		String[] labelarray = entry.keySet().toArray(new String[0]);
		Object[] valuearray = entry.values().toArray();
		return GeneralUtil.getSelectChoiceUIData(labelarray,
				valuearray);
	}

	/**
	 * This method is used for retrieving the Labels and values for the
	 * drop-down menu which will be populated on the page.
	 * @return list of SelectItem for Connection Attach Sender Dropdown
	 */
	public List<SelectItem> getAttachSenders(){
		// This uses the same label-sorted scheme. The values never, supports and always appear in
		// whatever order their labels sort.
		Map<String,String> entry = new TreeMap<String,String>();
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.noattachsender.label"),"never");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.supports.label"),"supports");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.authenticatedprincipals.label"),"always");
		String[] labelarray = entry.keySet().toArray(new String[0]);
		Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray,
			valuearray);
	}

	/**
	 * This method is used for retrieving the Labels and values for the
	 * drop-down menu which will be populated on the UI page.
	 * @return list of SelectItem for Store Forward Policy
	 */
	public List<SelectItem> getSafExportPolicies(){
		Map<String,String> entry = new TreeMap<String,String>();
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.safexportpolicy.all.label"),"All");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.safexportpolicy.none.label"),"None");
		String[] labelarray = entry.keySet().toArray(new String[0]);
		Object[] valuearray = entry.values().toArray();
		return GeneralUtil.getSelectChoiceUIData(labelarray,
				valuearray);
	}

	/**
	 * This method is used for retrieving the Labels and values for the
	 * drop-down menu which will be populated on the UI page.
	 * @return list of SelectItem for Messageing Performance Preference
	 */
	public List<SelectItem> getMessagingPerformancePreferences(){
		// The values are Integer, not String, so the selected item carries 0, 25, 50, 75 or 100.
		// The list is ordered by label text, so these numbers need not appear ascending.
		Map<String,Integer> entry = new TreeMap<String,Integer>();
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.messagingperformancepreference.stronglypreferlatencyoverthroughput.label"),Integer.valueOf("0"));
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.messagingperformancepreference.preferlatencyoverthroughput.label"),Integer.valueOf("25"));
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.messagingperformancepreference.optimizeforboth.label"),Integer.valueOf("50"));
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.messagingperformancepreference.preferthroughputoverlatency.label"),Integer.valueOf("75"));
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.messagingperformancepreference.stronglypreferthroughputoverlatency.label"),Integer.valueOf("100"));
		String[] labelarray = entry.keySet().toArray(new String[0]);
		Object[] valuearray = entry.values().toArray();
		return GeneralUtil.getSelectChoiceUIData(labelarray,
				valuearray);
	}

	/**
	 * This method is used for retriving the Labels and values for the
	 * drop-down menu which will be populated on the UI page.
	 * @return list of SelectItem for Unit of Work Handling Policies
	 */

	public List<SelectItem> getUnitOfWorkHandlingPolicies(){
		Map<String,String> entry = new TreeMap<String,String>();
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.unitofworkhandlingpolicy.passthrough.label"),"PassThrough");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueconfiggeneral.unitofworkhandlingpolicy.singlemessagedelivery.label"),"SingleMessageDelivery");
		String[] labelarray = entry.keySet().toArray(new String[0]);
		Object[] valuearray = entry.values().toArray();
		return GeneralUtil.getSelectChoiceUIData(labelarray,
				valuearray);
	}

	/**
	 * This method is used for retrieving the Labels and values for the
	 * drop-down menu which will be populated on the UI page.
	 * @return list of SelectItem for Available Destination Keys
	 */
	public List<SelectItem> getAvailableDestinationKeys(){
		// The map is keyed by label. Duplicate labels from the model merge into one item, and
		// items come out sorted by label.
		Map<String,SelectItem> entry = new TreeMap<String,SelectItem>();
		try {
			JMSQAdvConfigRegionModelBean model = (JMSQAdvConfigRegionModelBean) getModel();
			if(model == null) { // should not reach here
				return new ArrayList();
			}
			// A null config bean or null list throws NullPointerException here, and the catch
			// turns it into an empty list.
			List<LabelValueBean> list = model.getJMSQueueAdvConfigBean().getAvailableDestinationKeys();
			for(LabelValueBean item : list){
				// The label is used as both value and display text, so the value field of
				// LabelValueBean is not used.
				entry.put(item.getLabel(), new SelectItem(item.getLabel(),item.getLabel()));

			}
		} catch (Exception ex) {
			// Trace Error and then return an empty list
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
				"data.retrieve.error"), ex);

			return new ArrayList();
		}
		return new ArrayList<SelectItem>(entry.values());
	}

	@Override
    public String doRevert(){
		// Failures other than EMSystemException and EMApplicationException are wrapped in an
		// EMSystemException. This includes the IllegalArgumentException thrown for a missing
		// model.
		BaseTxModelBean model = null;
		try {
			model = (BaseTxModelBean) super.getModel();
			if (model == null) { // should not reach here
				throw new IllegalArgumentException(
					getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"init.error.no.model.bean"));
			}

			// perform the revert
			model.revert();

			// retrieve model again after performing the revert action
			initPage();

			// re-render the page root so that the reverted values are shown
			_renderPageRootUIComponent();

			// Returning null keeps JSF on the current view.
			return null;

		} catch (EMSystemException ex) {
			LOG.warning("Exception ocurred when reverting the changes on the page.",
				ex);

			// EMSystemException objects MUST get re-thrown
			throw ex;
		} catch (EMApplicationException ex) {
			LOG.warning("Exception ocurred when reverting the changes on the page.",
				ex);

			// EMApplicationException objects MUST get re-thrown
			throw ex;
		} catch (Exception ex) {
			LOG.warning("Exception ocurred when reverting the changes on the page.",
				ex);

			// As this is an unexpected failure, re-throw it.
			String msgKey = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
			String msgLongKey = "revertaction.error";
			String concise = getLocalizedMessage(msgKey, msgLongKey);
			// The concise text comes from the WLSCommon bundle, and the details carry the
			// underlying exception's message.
			String details = GeneralUtil.getMessage(ex);
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
					concise), new LocalizedMessage(details), ex);
		}
	}

	/**
	 * Before performing the save action, need to validate the parameters.
	 */
	@Override
	public String doSave(){
		String confirmMessage = null;
		JMSQAdvConfigRegionModelBean model = null;

		try {
			model = (JMSQAdvConfigRegionModelBean)super.getModel();
			if (model == null) { // should not reach here
				throw new IllegalArgumentException(getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"init.error.no.model.bean"));
			}

			// nothing to save here while the file saver dialog of an
			// application configuration page is launched
			if (isAppConfigPage() && model.getScopeParameter("FileSavlerDialogLaunched") != null) {
				// Returning here skips _doSave, so no validation, save or confirmation message
				// happens. The lookup only matches a parameter set under the exact key
				// FileSavlerDialogLaunched.
				return (null);
			}

			// perform validation and the actual save action.
			confirmMessage = _doSave();

			// display any message from model
			showMessages(model);
			// Messages are cleared right after being shown so the same model messages are not
			// displayed again.
			model.clearMessages();

			// append the activation confirmation message from the change
		    // center to the end of confirmMessage
			String activationMessage = ChangeCenterViewUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
			// This is reached only when _doSave did not throw. The activation message follows a
			// single space.
			confirmMessage = confirmMessage +" "+ activationMessage;
		    GeneralViewUtils.showConfirmationMessage(confirmMessage,
						ChangeCenterViewUtil.getPageTempleteID());

		} catch (EMSystemException ex) {
			LOG.warning("Exception ocurred when committing change to MBean.", ex);

			// EMSystemException objects MUST get re-thrown
			throw ex;
		} catch (EMApplicationException ex) {
			LOG.warning("Exception ocurred when committing change to MBean.", ex);

			// EMApplicationException objects MUST get re-thrown
			throw ex;
		} catch (Exception ex) {
			LOG.warning("Exception ocurred when committing change to MBean.", ex);

			// As this is an unexpected failure, re-throw it.
			String msgKey = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
			String msgLongKey = "updateaction.error.msg.long";
			String concise = getLocalizedMessage(msgKey, msgLongKey);
			String details = GeneralUtil.getMessage(ex);
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
					concise), new LocalizedMessage(details), ex);
		}
		// Returning null keeps JSF on the current view.
		return null;
	}

	/**
	 * This method is used as valueChangeListener from UI
	 * @param event
	 */
	public void valueChangeForInputText(ValueChangeEvent event) {

		JMSQAdvConfigRegionModelBean model = null;
		try {
			model = (JMSQAdvConfigRegionModelBean) super.getModel();

			if (model == null) { // should not reach here
				throw new IllegalArgumentException(
					getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"init.error.no.model.bean"));
			}
			// if Incomplete Work Expiration Enabled set to false it means
			// No Expiration option is choosen and Incomplete Work Expiration Time
			// is set to 60000 by default
			if (event.getNewValue().equals(Boolean.FALSE))
				model.getJMSQueueAdvConfigBean().setIncompleteWorkExpirationTime(60000);
			else
				model.getJMSQueueAdvConfigBean().setIncompleteWorkExpirationTime(-1);

		} catch (Exception e) {
            // Failures are only logged, and the expiration time keeps its previous value. These
            // include a null new value or a missing config bean. Any non-FALSE value, including
            // TRUE, stores -1.
            LOG.warning("Exception ocurred while changing the value of  " +
                "IncompleteWorkExpirationTime from valueChangeListener.", e);

        }

	}
}
