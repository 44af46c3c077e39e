package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueRedeliveryBean;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQDeliveryFailureRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * It is a ViewBean or backing bean that is used to show the Delivery Failure
 * Parameters of the JMS queue.
 * 
 */

public class JMSQDeliveryFailureRegionViewBean extends JMSQLoggingRegionViewBean {

	private static final Logger LOG = Logger.getLogger(
		JMSQDeliveryFailureRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_queue_JMSQDeliveryFailureRegionViewBean";

	@Override
	public String getModelBeanName()
	{
		// Every cast to JMSQDeliveryFailureRegionModelBean in this class relies on getModel
		// returning that type.
		return "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQDeliveryFailureRegionModelBean";
	}


	/**
	 * This method gets the value of JMSQueueRedeliveryBean contained inside
	 * JMSQDeliveryFailureRegionModelBean.
	 * 
	 * @return JMSQueueRedeliveryBean
	 * 
	 */
	public JMSQueueRedeliveryBean getJMSQueueRedeliveryBean()
	{
		// Failures are logged at severe level and yield null. A missing model yields null without
		// logging.
		try {
			JMSQDeliveryFailureRegionModelBean model = (JMSQDeliveryFailureRegionModelBean) getModel();
			if(model == null) { // should not reach here
				return null;
			}
			return model.getJMSQueueRedeliveryBean();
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
	 * @return list of SelectItem for Expiration Policies
	 */
	public List<SelectItem> getExpirationPolicies(){
		// The map is keyed by localized label. Discard, Log and Redirect appear in label order,
		// and labels that localize alike would merge into one option.
		Map<String,String> entry = new TreeMap<String,String>();
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueredelivery.expirationpolicy.discard.label"),"Discard");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueredelivery.expirationpolicy.log.label"),"Log");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
			"jms.destinations.jmsqueueredelivery.expirationpolicy.redirect.label"),"Redirect");
		// Both arrays follow the TreeMap key order, which keeps each label aligned with its value.
		String[] labelarray = entry.keySet().toArray(new String[0]);
		Object[] valuearray = entry.values().toArray();
		return GeneralUtil.getSelectChoiceUIData(labelarray,
				valuearray);
	}

	/**
	 * This method is used for retriving the Labels and values for the
	 * drop-down menu which will be populated on the UI page.
	 * @return list of SelectItem for Error Destinations
	 */
	public List<SelectItem> getErrorDestinations(){
		// The label doubles as the item value. Duplicate labels merge, and the result is sorted by
		// label.
		Map<String,SelectItem> entry = new TreeMap<String,SelectItem>();
		try {
			JMSQDeliveryFailureRegionModelBean model = (JMSQDeliveryFailureRegionModelBean) getModel();
			if(model == null) { // should not reach here
				return new ArrayList();
			}
			// A null redelivery bean or null list is caught below and yields an empty list.
			List<LabelValueBean> list = model.getJMSQueueRedeliveryBean().getErrorDestinations();
			for(LabelValueBean item : list){
				entry.put(item.getLabel(), new SelectItem(item.getLabel(),item.getLabel()));
			}
		} catch (Exception ex) {
			// Trace Error and then return an empty list
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc." +
				"cluster.ClusterMsg",
				"data.retrieve.error"), ex);

			return new ArrayList();
		}
		return new ArrayList<SelectItem>(entry.values());
	}

	/**
	 * This method is used as valueChangeListener from UI
	 * @param event
	 */
	public void valueChangeForRedilveryLimit(ValueChangeEvent event) {
		JMSQDeliveryFailureRegionModelBean model = null;
		try {
			model = (JMSQDeliveryFailureRegionModelBean) super.getModel();

			if (model == null) { // should not reach here
				throw new IllegalArgumentException(
					getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"init.error.no.model.bean"));

			}

			// if Redelivery Limit TimeOut enabled set to false it means
			// Infinite Redelivery Limit option is choosen and Redelivery
			// Limit is set to 10 by default.
			if (event.getNewValue().equals(Boolean.FALSE))
				model.getJMSQueueRedeliveryBean().setRedeliveryLimit(10);
			else
				model.getJMSQueueRedeliveryBean().setRedeliveryLimit(-1);

		} catch (Exception e) {
            // Failures such as a null new value or a missing redelivery bean are only logged, and
            // the redelivery limit is left unchanged. A TRUE value stores -1.
            LOG.warning("Exception ocurred while changing the value from " +
                "valueChangeForRedilveryLimit().", e);
        }
	}

	/**
	 * This method is used as valueChangeListener for Redelivery Delay
	 * from UI.
	 * @param event
	 */
	public void valueChangeForRedeliveryDelay(ValueChangeEvent event) {
		JMSQDeliveryFailureRegionModelBean model = null;
		try {
			model = (JMSQDeliveryFailureRegionModelBean) super.getModel();

			if (model == null) { // should not reach here
				throw new IllegalArgumentException(
					getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"init.error.no.model.bean"));

			}

			// if Redelivery Delay enabled is set to false it means
			// No delay is choosen and Redelivery Delay is set to 0 by default.
			if (event.getNewValue().equals(Boolean.FALSE))
				model.getJMSQueueRedeliveryBean().setRedeliveryDelay(0L);
			else
				model.getJMSQueueRedeliveryBean().setRedeliveryDelay(-1L);

		} catch (Exception e) {
            // FALSE stores 0L and any other value stores -1L. A failure is only logged and leaves
            // the delay untouched.
            LOG.warning("Exception ocurred while changing the value from " +
                "valueChangeForRedeliveryDelay().", e);
        }
	}

	/**
	 * This method is used for retriving the Labels and values for the
	 * drop-down menu which will be populated on the UI page.
	 * @return list of SelectItem for Available Headers
	 */
	@Override
	public List<SelectItem> getAvailableHeaders(){
		// Headers are read from the redelivery bean of this region's model. Output is label-sorted
		// with duplicate labels merged, and a missing bean or list yields an empty list.
		Map<String,SelectItem> entry = new TreeMap<String,SelectItem>();
		try {
			JMSQDeliveryFailureRegionModelBean model = (JMSQDeliveryFailureRegionModelBean) getModel();
			if(model == null) { // should not reach here
				return new ArrayList();
			}
			List<LabelValueBean> list = model.getJMSQueueRedeliveryBean().getAvailableHeaders();
			for(LabelValueBean item : list){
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

	/**
	 * This method is used for retriving the Labels and values for the
	 * drop-down menu which will be populated on the UI page.
	 * @return list of SelectItem for Available Properties
	 */
	@Override
	public List<SelectItem> getAvailableProperties(){
		// Properties are read from the redelivery bean, with the same rules as for headers:
		// label-sorted, duplicates merged, empty on failure.
		Map<String,SelectItem> entry = new TreeMap<String,SelectItem>();
		try {
			JMSQDeliveryFailureRegionModelBean model = (JMSQDeliveryFailureRegionModelBean) getModel();
			if(model == null) { // should not reach here
				return new ArrayList();
			}
			List<LabelValueBean> list = model.getJMSQueueRedeliveryBean().getAvailableProperties();
			for(LabelValueBean item : list){
				entry.put(item.getLabel(), new SelectItem(item.getLabel(),
						item.getLabel()));

			}
		} catch (Exception ex) {
			// Trace Error and then return an empty list
			LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
				"data.retrieve.error"), ex);

			return new ArrayList();
		}
		return new ArrayList<SelectItem>(entry.values());
	}

	/**
	 * Before performing the save action, need to validate the parameters.
	 */
	@Override
	public String doSave(){
		String confirmMessage = null;
		JMSQDeliveryFailureRegionModelBean model = null;

		try {
			model = (JMSQDeliveryFailureRegionModelBean)super.getModel();
			if (model == null) { // should not reach here
				throw new IllegalArgumentException(getLocalizedMessage(
						"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
						"init.error.no.model.bean"));
			}

			// nothing to save here while the file saver dialog of an
			// application configuration page is launched
			if (isAppConfigPage() && model.getScopeParameter("FileSavlerDialogLaunched") != null) {
				// Returning here skips _doSave, so neither validation, saving nor the confirmation
				// message runs.
				return (null);
			}

			// perform validation and the actual save action.
			confirmMessage = _doSave();

			// display any message from model
			showMessages(model);
			model.clearMessages();

			// append the activation confirmation message from the change
		    // center to the end of confirmMessage
			String activationMessage = ChangeCenterViewUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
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
}
