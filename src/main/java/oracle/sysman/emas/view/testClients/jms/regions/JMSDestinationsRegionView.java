package oracle.sysman.emas.view.testClients.jms.regions;

import java.util.ArrayList;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.input.RichInputComboboxListOfValues;
import oracle.adf.view.rich.component.rich.input.RichInputListOfValues;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanRadio;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.DialogListener;
import oracle.adf.view.rich.event.LaunchPopupEvent;
import oracle.adf.view.rich.event.ReturnPopupEvent;
import oracle.binding.BindingContainer;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;
import oracle.jbo.uicli.binding.JUEventBinding;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.testClients.jms.constants.JMSConstants;
import oracle.sysman.emas.model.testClients.jms.data.DurableSubscriber;
import oracle.sysman.emas.model.testClients.jms.data.JMSDestinationInfo;
import oracle.sysman.emas.model.testClients.jms.data.WLListQueues;
import oracle.sysman.emas.model.testClients.jms.regions.JMSDestinationsRegionModel;
import oracle.sysman.emas.model.testClients.jms.regions.StringValueBean;
import oracle.sysman.emas.rsc.testClients.TestClientsMsg;
import oracle.sysman.emas.view.testClients.jms.JMSViewConstants;
import oracle.sysman.emas.view.testClients.jms.JMSViewUtil;

/**
 * <b>Project:</b>EMAS<br>
 * <b>Layer:</b>EMAS: Testing Tools: SDK Client<br>
 * <b>Module:</b>JMSDestinationsRegionView<br>
 */

public class JMSDestinationsRegionView implements  JMSViewConstants, JMSConstants
{
	public static final String BEAN_NAME =
			"emas_view_testClients_jms_regions_JMSDestinationsRegionView";


	/**
	 * Include all class instance variables and the methods to set and get them.
	 */
	// A pointer to the UI component to be shown
	private RichInputComboboxListOfValues destChoiceComp;
	private RichInputListOfValues dsInputComp;

	// A pointer to the popup window where credentials used to log in
	// retrieve a Foreign JMS destination will be provided
	private RichPopup loginPopup;

	public void queueNameChanged(ValueChangeEvent valueChangeEvent)
	{
		boolean init = true;
		String selQueue = null;
		StringValueBean selDest = null;
		if (valueChangeEvent.getNewValue() instanceof StringValueBean)
		{
		  selDest = (StringValueBean) valueChangeEvent.getNewValue();
		  selQueue = selDest.getDestName();
		}
		else
		 selQueue= (String)valueChangeEvent.getNewValue();
		if (selQueue != null)
		{
			// An empty selection is still stored in the model and refreshed, but init is cleared
			// so the durable subscriber reset and event forwarding are skipped.
			if (selQueue.equals(""))
				init = false;

			// update the current queue selection
			getModel().getQueues().setJmsSelectedDest(selQueue);
			// When the new value arrived as a plain String, selDest is still null, so the query
			// value bean is set to null rather than left unchanged.
			getModel().setQueryValueBean(selDest);

			JMSViewUtil.refreshUIById("socn");

		// If selected destination is a Native JMS Queue then establish the runtime connection
		// and initialize Queue Runtime
			if (getModel().isIsNative() && getModel().isIsQueue())
			{
				try
				{
					// A failure here only shows the error popup. init stays true, so the durable
					// subscriber reset and the forwarding to the page definition listener below
					// still run.
					getModel().getQueues().initQueueDestRunTime();
				}
				catch(Exception excQueueRuntime)
				{
					JMSViewUtil.showMsgPopup(TestClientsMsg.class.getName(), "ERROR_TITLE",
											 "INIT_QUEUE_FAILED_ERROR", excQueueRuntime);
				}
			}
		}
		else
		{
			   init = false;
		}

		if (init)
		{
		// blank out all Durable Subscriber related data in model context
			getModel().setDurSub(new ArrayList<DurableSubscriber>());
			getModel().setDsInfo(new ArrayList<DurableSubscriber>());

			if (getModel().isIsNative())
			 {
				 if (getModel().isIsQueue())
				 {
					 UIComponent uic = valueChangeEvent.getComponent();
					 // This assumes the event comes from a combobox list of values. Any other
					 // source component throws ClassCastException.
					 RichInputComboboxListOfValues choice = (RichInputComboboxListOfValues)uic;
					 // Update element's attributes with the destination attributesthat is selected.
					 // This will ultimately serve as the initial parameters for establishing communication with
					 // the JMS destination
					 Map<String,Object> attributes = choice.getAttributes();
					 // Iterate through the array of avaible JMS Destinations in order to find a detailed information for the selected ones
					 ArrayList<JMSDestinationInfo> destInfoList = getModel().getQueues().getJmsDestinationInfo();
					 // The loop does not break, so if several entries share the selected name, the
					 // last one wins.
					 for (int i = 0;i < destInfoList.size();i++)
					 {
						 JMSDestinationInfo destInfo = destInfoList.get(i);
						 if (destInfo.getDestName().equals(selQueue))
						 {
							 // Pass the current mode on to the destination info
							 destInfo.setMode(getModel().getMode());
							 // This attribute must be set before the event is forwarded, because
							 // the listener reads the selection from the component. If no entry
							 // matches, the attribute keeps whatever an earlier selection stored.
							 attributes.put("SELECTED_DEST_INFO", destInfo);
						 }
					 }

					 // Forward the value change event to the listener bound in the page definition
					 DCBindingContainer bindingContainer = (DCBindingContainer) BindingContext.getCurrent().getCurrentBindingsEntry();

					 JUEventBinding eventBinding =
						 (JUEventBinding) bindingContainer.get("selectOneChoiceValueChangeEventBinding");

					if (eventBinding != null)
					 {
						 ValueChangeListener selectionListener = (ValueChangeListener) eventBinding.getListener();
						 if (selectionListener != null)
						 {
							 selectionListener.processValueChange(valueChangeEvent);
						 }
					 }
				 }
				 else
				 {
		// Blank out any selected topic details
					 getModel().setDurSub(new ArrayList<DurableSubscriber>());
					 getModel().setQueryDSValueBean(new StringValueBean(""));
					 // init combobox list model
					 if (dsInputComp != null)
					   dsInputComp.setValue(getModel().getQueryDSValueBean());
					 
					 JMSViewUtil.refreshUIById("dstd");
					 ArrayList<JMSDestinationInfo> destInfoList = getModel().getQueues().getJmsDestinationInfo();
					 for (int i = 0;i < destInfoList.size();i++)
					 {
						 JMSDestinationInfo destInfo = destInfoList.get(i);
						 if (destInfo.getDestName().equals(getModel().getQueues().getJmsSelectedDest()))
						 {
							 getModel().setDsInfo(destInfo.getDurSub());
						 }
					 }

					 getModel().initDurableSubHdr();
				}
			}
			// Foreign destinations need credentials first
			else
				loginPopup.show(new RichPopup.PopupHints());
		}
	}

	public void processLaunch(LaunchPopupEvent launchPopupEvent)
	{
		// recreate the query backing bean
		new JMSDestinationsRegionQueryModel();
	}


	public void handleForeignSubscriberChange(ValueChangeEvent valueChangeEvent)
  {
    // pull the event handler binding from data control's bindings entry
    DCBindingContainer bindingContainer =
      (DCBindingContainer) BindingContext.getCurrent()
                                         .getCurrentBindingsEntry();
    // No null check is made here, so a missing binding of this name fails on the next line.
    JUEventBinding eventBinding =
      (JUEventBinding) bindingContainer.get("subValueChangeEventBinding");

    // invoke the valuechange listening method
    ValueChangeListener vcListener =
      (ValueChangeListener) eventBinding.getListener();
    if (vcListener != null)
    {
      vcListener.processValueChange(valueChangeEvent);
    }
  }

	public void processDSLaunch(LaunchPopupEvent launchPopupEvent)
  {

    JMSDestinationInfo info = null;
    // Find the selected JMS Destination
    ArrayList<JMSDestinationInfo> destInfoList = getModel().getQueues().getJmsDestinationInfo();
    for (int i = 0;i < destInfoList.size();i++)
    {
      JMSDestinationInfo destInfo = destInfoList.get(i);
      if (destInfo.getDestName().equals(getModel().getQueues().getJmsSelectedDest()))
      {
        info = destInfoList.get(i);
        break;
      }
    }

    // Blank out any selected topic details
    getModel().setDurSub(new ArrayList<DurableSubscriber>());
    getModel().setQueryDSValueBean(new StringValueBean(""));
    JMSViewUtil.refreshUIById("dstd");
    if (info != null)
    {
      ArrayList<DurableSubscriber> ds = info.getDurSub();
      if (ds != null && ds.size() != 0)
      {
        // set new model's data
        getModel().setDurSub(ds);
        getModel().setDsInfo(ds);
        // recreate the query backing bean right away
        new JMSDestinationsRegionQueryModel();
        JMSViewUtil.refreshUIById("dst");
      }
    }
  }

	/**
	 * Return event listener for the destination LOV.
	 *
	 * @param returnPopupEvent
	 */
	public void returnEventDestLOV(ReturnPopupEvent returnPopupEvent)
	{
		UIComponent uicomp = returnPopupEvent.getComponent();
		String id = uicomp.getId();

		// Nothing to do when the AQ login dialog is returning
		if (id.equals("aqlogin"))
		{
			return;
		}

		// Find the selected JMS Destination
		JMSDestinationInfo info = null;
		ArrayList<JMSDestinationInfo> destInfoList = getModel().getQueues().getJmsDestinationInfo();
		for (int i = 0;i < destInfoList.size();i++)
		{
			JMSDestinationInfo destInfo = destInfoList.get(i);
			if (destInfo.getDestName().equals(getModel().getQueues().getJmsSelectedDest()))
			{
				info = destInfoList.get(i);
				break;
			}
		}

		if (info != null)
		{
		// If the LOV destination was for a QUEUE and the LOV is associated with
		// a JMS Native Destination
		 if (getModel().isIsQueue() && getModel().isIsNative())
		 {
 	 		JMSViewUtil.refreshUIById("socn");

 	 		//	 raise contextual event for server hit
  	  raiseContextualEvent(info);
  	  return;
		 }
		// If the LOV destination was for a Topic and the LOV is associated with
		// a JMS Native Destination
		 else if (getModel().isIsTopic() && getModel().isIsNative())
		 {
 			// intialize Topic Durable Subscriber
 			initTopicDS();
    // refresh the interface
    JMSViewUtil.refreshUIById("socn");
		  return;
		 }
		// If the LOV destination was for a Foreign Server then raise the
		// login popup dialog to get the credentials
		 else if (getModel().isIsForeign() &&
			getModel().getQueues().getJmsSelectedDest() != null &&
			!getModel().getQueues().getJmsSelectedDest().equals(""))
		 {
   	 loginPopup.show(new RichPopup.PopupHints());
  	 return;
		 }
		}
	}

	private void  initTopicDS()
	{
		// Iterate through the array of avaible JMS Destinations in order to find a detailed information for the selected ones
		ArrayList<JMSDestinationInfo> destInfoList = getModel().getQueues().getJmsDestinationInfo();
		// The last matching entry wins. With no match, dsInfo keeps its previous value, yet the
		// header is always rebuilt.
		for (int i = 0;i < destInfoList.size();i++)
		{
			JMSDestinationInfo destInfo = destInfoList.get(i);
			if (destInfo.getDestName().equals(getModel().getQueues().getJmsSelectedDest()))
			{
				getModel().setDsInfo(destInfo.getDurSub());
			}
		}
	 getModel().initDurableSubHdr();
	}

	public void returnEventDestLOVDS(ReturnPopupEvent returnPopupEvent)
	{
		UIComponent uicomp = returnPopupEvent.getComponent();
		String id = uicomp.getId();

		// Nothing to do when the AQ login dialog is returning
		if (id.equals("aqlogin"))
		{
			return;
		}

		// Find the selected JMS Destination
		JMSDestinationInfo info = null;
		ArrayList<JMSDestinationInfo> destInfoList = getModel().getQueues().getJmsDestinationInfo();
		for (int i = 0;i < destInfoList.size();i++)
		{
			JMSDestinationInfo destInfo = destInfoList.get(i);
			if (destInfo.getDestName().equals(getModel().getQueues().getJmsSelectedDest()))
			{
				info = destInfoList.get(i);
				break;
			}
		}
		if (info != null)
		{
			ArrayList<DurableSubscriber> sub = getModel().getDurSub();
			if (sub != null &&
				sub.size() > 0)
			{
				// The subscriber list already held by the model is attached to the destination and
				// written back unchanged before the event is raised.
				info.setSelDurSub(sub);
				// update model's list of durable subscribers
				getModel().setDurSub(sub);
				// init combobox list model
				getModel().setQueryDSValueBean(sub);
				//	 raise contextual event for server hit
				raiseContextualEvent(info);
				// Without a bound input component the "dstd" refresh is skipped too.
				if (dsInputComp != null) {
					dsInputComp.setValue(getModel().getQueryDSValueBean());
					JMSViewUtil.refreshUIById("dstd");
				}
			}
		}
}


	/**
	 * Handles the login dialog: passes the entered credentials and the
	 * destination settings on with the selected destination and forwards
	 * the dialog event to the listener bound in the page definition.
	 *
	 * @param dialogEvent  incoming dialog event
	 */
	public void refreshMessage(DialogEvent dialogEvent)
	{
		RichDialog dialog = (RichDialog)dialogEvent.getComponent();
		Map<String,Object> attributes = dialog.getAttributes();

		// Iterate through the array of avaible JMS Destinations in order to find a detailed information for the selected ones
		ArrayList<JMSDestinationInfo> destInfoList = getModel().getQueues().getJmsDestinationInfo();
		for (int i = 0;i < destInfoList.size();i++)
		{
			JMSDestinationInfo destInfo = destInfoList.get(i);
			if (destInfo.getDestName().equals(getModel().getQueues().getJmsSelectedDest()))
			{
				destInfo.setMode(getModel().getMode());
				if (getModel().isIsQueue())
				{
					// A model that is not a queue is always typed as a topic, even when the topic
					// flag is also false.
					destInfo.setDestType("QUEUE");
				}
				else
				{
					destInfo.setDestType("TOPIC");
				}
				if (getModel().isIsNative())
				{
					destInfo.setDestSubType("NATIVE");
				}
				else
				{
					destInfo.setDestSubType("FOREIGN");
				}
				destInfo.setUserName(getModel().getAqUser());
				destInfo.setPassWord(getModel().getAqPwd());
				// This is set before the dialog event is forwarded so the bound listener can find
				// the destination and its credentials.
				attributes.put("SELECTED_DEST_INFO", destInfo);
				// The credentials are blanked only after they are copied into the matching
				// destination. With no match they stay in the model.
				getModel().setAqUser("");
				getModel().setAqPwd("");
			}
		}

		// Forward the dialog event to the listener bound in the page definition
		DCBindingContainer bindingContainer =
			(DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();
		JUEventBinding eventBinding = (JUEventBinding)bindingContainer.get("dialogEventBinding");
		if (eventBinding != null)
		{
			DialogListener dialogListener = (DialogListener)eventBinding.getListener();
			if (dialogListener != null)
			{
				dialogListener.processDialog(dialogEvent);
			}
		}
		// The queue and topic radios are refreshed so they reflect the model after the dialog
		// completes.
		JMSViewUtil.refreshUIById("jt");
    JMSViewUtil.refreshUIById("jq");
	}

	/**
	 * The model is resolved from pageFlowScope on every call and is never cached in this bean.
	 */
	private JMSDestinationsRegionModel getModel()
	{
		// this region's bean is stored as a pageFlow variable
		return (JMSDestinationsRegionModel) AdfUtil.resolveVariable(
						"pageFlowScope.emas_model_testClients_jms_regions_JMSDestinationsRegionModel");
	}

	public void changeDestType(ValueChangeEvent valueChangeEvent)
	{
		RichSelectBooleanRadio radio = (RichSelectBooleanRadio)valueChangeEvent.getSource();
		String id = radio.getId();

		// The previous destination selection is dropped before the type flags change, so no stale
		// entry survives a switch.
		getModel().setSelDestInfo(null);

		// Foreign destination
		if (id.equals("djf"))
		{
			Boolean newValue = (Boolean)valueChangeEvent.getNewValue();
			// A radio group also fires for the button being deselected (false). That event leaves
			// the flags alone but still clears and reinitializes everything below. A null new
			// value would throw when unboxed.
			if (newValue.booleanValue())
			{
				getModel().setIsForeign(true);
				getModel().setIsNative(false);
			}
		}
		// Native destination
		else if ((id.equals("djn")))
		{
			Boolean newValue = (Boolean)valueChangeEvent.getNewValue();
			if (newValue.booleanValue())
			{
				getModel().setIsForeign(false);
				getModel().setIsNative(true);
			}
		}

		// clear various list models
		getModel().setDurSub(new ArrayList<DurableSubscriber>());
		getModel().setQueryValueBean(new StringValueBean(""));
		getModel().setQueryDSValueBean(new StringValueBean(""));
		// intialize runtime data structures
		try {
			// If initialization fails, the popup is shown and the method carries on with whatever
			// list the model now holds.
			getModel().initDestination();
		}
		catch (Exception ex) {
			 JMSViewUtil.showMsgPopup(TestClientsMsg.class.getName(), "ERROR_TITLE",
                                "INIT_QUEUE_FAILED_ERROR", ex);
		}
		// init combobox list model
		 JMSViewUtil.refreshUIById("socn");
  	 JMSViewUtil.refreshUIById("srchtable");
     if (dsInputComp != null) {
	     dsInputComp.setValue(getModel().getQueryDSValueBean());
     }
	   
	 JMSViewUtil.refreshUIById("dstd");
	 JMSViewUtil.refreshUIById("ms01");

	 WLListQueues queues = getModel().getQueues();
	 ArrayList<JMSDestinationInfo> destInfoList = queues.getJmsDestinationInfo();
	  // A non-empty list hides the warning and fires the event for its first entry, for example
	  // index 0 of three queues. A null or empty list shows the warning instead.
	  if (destInfoList != null && destInfoList.size() != 0)
	  {
	   getModel().setRenderWarningMessage(false);
	   // raise the event for the first available destination
	   raiseContextualEvent(destInfoList.get(0));
	  }
	  else
	    // or display the warning message so user knows no
	    // destinations are available.
	     getModel().setRenderWarningMessage(true);
	  }

	public void raiseContextualEvent(JMSDestinationInfo destInfo)
	{
		// Pass the current mode of the model on to the destination info
		// before firing the contextual event
		destInfo.setMode(getModel().getMode());

	  FacesContext facesContext = FacesContext.getCurrentInstance();
	  // Get the binding container reference on the current context
	  BindingContainer container = facesContext.getApplication()
		  .evaluateExpressionGet(facesContext, "#{bindings}", BindingContainer.class);

	  JUCtrlActionBinding actionBnd;
	  // This requires an action binding named "eventProducer" in the current #{bindings}
	  // container.
	  actionBnd = (JUCtrlActionBinding)container.getControlBinding("eventProducer");
	  // raise contextual event passing destination information object to its parameters
	  ((DCBindingContainer)container).getEventDispatcher().queueEvent(actionBnd.getEventProducer(), destInfo);
	  // dispatch the queued contextual events
	  ((DCBindingContainer)container).getEventDispatcher().processContextualEvents();
	  }


	public void changeDest(ValueChangeEvent valueChangeEvent)
	{
		RichSelectBooleanRadio radio = (RichSelectBooleanRadio)valueChangeEvent.getSource();
		String id = radio.getId();

		// Destination Queue
		if (id.equals("jq") ||
			id.equals("aqq"))
		{
			Boolean newValue = (Boolean)valueChangeEvent.getNewValue();
			if (newValue.booleanValue())
			{
				getModel().setIsQueue(true);
				getModel().setIsTopic(false);
			}
		}
    // Destination Topic
    else if (id.equals("jt") ||
			 id.equals("aqt"))
		{
			Boolean newValue = (Boolean)valueChangeEvent.getNewValue();
			if (newValue.booleanValue())
			{
				getModel().setIsQueue(false);
				getModel().setIsTopic(true);
			}
    }


		// clear various list models
		getModel().setDurSub(new ArrayList<DurableSubscriber>());
		getModel().setQueryValueBean(new StringValueBean(""));
		getModel().setQueryDSValueBean(new StringValueBean(""));
		// intialize runtime data structures
		try {
			getModel().initDestination();
		}
		catch (Exception ex) {
			  JMSViewUtil.showMsgPopup(TestClientsMsg.class.getName(), "ERROR_TITLE",
                               "INIT_QUEUE_FAILED_ERROR", ex);
    }
		// init combobox list model
	  JMSViewUtil.refreshUIById("socn");
    JMSViewUtil.refreshUIById("srchtable");
    JMSViewUtil.refreshUIById("ms01");
    if (dsInputComp != null) {
        dsInputComp.setValue(getModel().getQueryDSValueBean());
    }
	    
    JMSViewUtil.refreshUIById("dstd");

    WLListQueues queues = getModel().getQueues();
    ArrayList<JMSDestinationInfo> destInfoList = queues.getJmsDestinationInfo();
    if (destInfoList != null && destInfoList.size() != 0)
    {
    	getModel().setRenderWarningMessage(false);
    	// raise the event for the first available destination
    	raiseContextualEvent(destInfoList.get(0));
    }
    else
    	// or display the warning message so user knows no
    	// destinations are available.
    getModel().setRenderWarningMessage(true);
	}

	public void setDestChoiceComp(RichInputComboboxListOfValues destChoiceComp)
	{
		this.destChoiceComp = destChoiceComp;
	}

	public RichInputComboboxListOfValues getDestChoiceComp()
	{
		return destChoiceComp;
	}



	public void setLoginPopup(RichPopup loginPopup)
	{
		this.loginPopup = loginPopup;
	}

	public RichPopup getLoginPopup()
	{
		return loginPopup;
	}

  public void setDsInputComp(RichInputListOfValues dsInputComp)
  {
    this.dsInputComp = dsInputComp;
  }

  public RichInputListOfValues getDsInputComp()
  {
    return dsInputComp;
  }
}
