/*
 * Backs the multi-step "create policy" train of a diagnostics region and hands nearly every getter
 * and validation to the model bean returned by getModel(). isStepSkipped hides steps according to
 * the policy's rule type. processStep validates the current step before the train moves on, and
 * doSubmitAction saves the model and builds the success message. The bean also supplies
 * autosuggest items for expressions, time zone and "now" values for the schedule date input, and a
 * popup that opens when a capture-args value changes. Most model lookups catch exceptions, log
 * them and fall back to null, false or an empty value.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.input.RichInputDate;
import oracle.adf.view.rich.model.AutoSuggestUIHints;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModCreatePolicyRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTrainViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.util.ComponentReference;

public class DiagModCreatePolicyRegionViewBean extends BaseTrainViewBean
{
	private static final Logger LOG = Logger.getLogger(DiagModCreatePolicyRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
	
	public static final String BEAN_NAME = "as_wlsc_DiagModCreatePolicyRegionViewBean";
	
	/**
	 * Filled lazily by getRegionContext, so that getter never returns null, even after
	 * setRegionContext(null).
	 */
	WLSRegionContext _context;

	/**
	 * When non-null, getModuleConfigPolicyBean returns this instead of asking the model.
	 */
	private ModuleConfigPolicyBean _moduleConfigPolicyBean; //create policy bean

	//Date panel stuff
	private Date m_nowDate;
	private RichInputDate m_startDateComp;
	/**
	 * When null, getTimeZoneString falls back to the default NLS time zone region.
	 */
	private TimeZoneInfo  m_timeZone;


	public WLSRegionContext getRegionContext()
	{
		if (_context == null)
		{
			_context = new WLSRegionContext();
		}
		return _context;
	}

	public void setRegionContext(WLSRegionContext context)
	{
		this._context = context;
	}

	/**
	 * Resolves the client id of the region component found by these ids and invokes doCreate on
	 * the action view bean through EL against that component. It then has the model refresh its
	 * actions. If the component is not found, compId stays empty and the EL call is still made.
	 * Failures are logged as severe and not rethrown.
	 */
	public void doCreateScaleAction(ActionEvent event)
	{
		try
		{
			String compId = "";
			String regionCompId = "SCLph5";
			String regionId = "dynam1";

			UIComponent regComponent = GeneralViewUtils.getRegionComponent(regionId, regionCompId);
			
			if (regComponent != null)
			{
				compId = regComponent.getClientId();
			}		
			/*Now call the doCreate action in DiagModCreateActionRegionViewBean*/
			GeneralViewUtils.executeELMethodOnComponent("backingBeanScope.as_wlsc_DiagModCreateActionRegionViewBean.doCreate",compId);

			// Runs only after the EL call returns normally; an exception there skips the refresh.
			DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean) getModel();
			if (model != null) {
				model.setActions();
			}
		}
		catch(Exception  e)
		{
			LOG.severe(e.getMessage(), e);
		}
	}

	public String getModelBeanName()
	{
		return "pageFlowScope.as_wlsc_DiagModCreatePolicyRegionModelBean";
	}

	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
	}

	/**
	 * Returns the cached bean if present, otherwise the model's bean; null when there is no model
	 * or the lookup throws. isStepSkipped dereferences the result without a null check.
	 */
	public ModuleConfigPolicyBean getModuleConfigPolicyBean()
	{
		if (_moduleConfigPolicyBean != null) {
			return _moduleConfigPolicyBean;
		}

		try
		{
			DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean) getModel(); 
			if(model == null) {
				return null;
			}
			return model.getModuleConfigPolicyBean();
		}
		catch(Exception e)
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			return null;
		}
	}

	/**
	 * False both when no model is available and when the lookup fails.
	 */
	public boolean getIsMTScope()
	{
		try
		{
			DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean) getModel(); 
			if(model == null) {
				return false;
			}
			return model.isMTScope();
		}
		catch(Exception e)
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			return false;
		}	
	}

	public void doValidateExpr( ValueChangeEvent event )	
	{
		// called by binding
		event.getOldValue();
		event.getNewValue();
	}

	/**
	 * Autosuggest callback. It returns a single blank item when the submitted text is empty or
	 * does not end in a period, colon or whitespace. Otherwise it asks the model for suggestions.
	 * With no model it returns an empty list, and if the loop throws, the items collected so far
	 * are returned.
	 */
	public List<SelectItem> suggestItems( FacesContext fc, AutoSuggestUIHints uiHints )
	{
		List<SelectItem> l = new ArrayList<SelectItem>();

		String subValue = uiHints.getSubmittedValue();

		if (subValue == null || subValue.isEmpty())
		{
			l.add(new SelectItem("", ""));
			return l;
		}

		// this part will prevent calling the server side if the last character is not a period, colon or whitespace
		char endChar = subValue.charAt(subValue.length() - 1);
		boolean lastCharSpace = Character.isWhitespace(endChar);
		boolean lastCharPeriod = endChar == '.';
		boolean lastCharColon = endChar == ':';

		if ((!lastCharPeriod) && (!lastCharColon) && (!lastCharSpace))
		{
			l.add(new SelectItem("", ""));
			return l;
		}

		try
		{
			DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean)getModel();
			if (model == null) {
				return l;
			}
			// Keys are used as display labels and values as completions appended to the submitted
			// text.
			Map<String, String> strs = model.getSuggestions(subValue);
			for (Map.Entry<String, String> entry : strs.entrySet()) {
				String display = entry.getKey().toString();
				// For example, submitted "a.b." with entry ("c", "c") yields an item with value
				// "a.b.c" and label "c".
				String value = subValue + entry.getValue();
				l.add(new SelectItem(value, display));
			}
		}
		catch(Exception e) 
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			return l;
		}		

		return l;
	}

	//Suggested name spaces
	public String getNameSpacesStr()
	{
	    // Joins the model's namespaces through the comma helper; "" when there is no model or the
	    // lookup fails.
	    String nameSpcStr = "";

	    try {
	        DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean)getModel();
	        if (model == null) {
	            return "";
	        }
	        String[] strs = model.getNameSpaces();
	        nameSpcStr =  StringUtils.getStringArrayCommaString(strs);
	    } catch (Exception e) {
	        LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
	    }
	    return nameSpcStr;
	}

	//Submit action
	@Override
	protected String doSubmitAction() throws Exception
	{
		try {
			// Unlike the getters, this does no null check and catches nothing for good: any
			// exception, including one from saveChanges, is rethrown to the caller.
			DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean) getModel();
			
			model.saveChanges();
			
			ModuleConfigPolicyBean bean = model.getModuleConfigPolicyBean();
			String policyName = bean.getName();

			// Built only after saveChanges returns, using the saved bean's name as the message
			// argument; the change-center activation text is appended after a space.
			String msg  = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
					"diagnostics.createschedulpolicy.create.success",
					new String[]{policyName});
			String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
			msg += " "  + activationMsg;
			return msg;
		}
		catch(  Exception e )
		{
			throw e;
		}
	}

	public String getProcessName()
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createpolicy.title");
	}

	@Override
	protected String getErrorMessage()
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.create.policy.create.failed");
	}

	/**
	 * Steps run 1–5. A "Harvester-Calendar" rule skips steps 2 and 4, and "DomainLog", "Log" or
	 * "EventData" skip step 3. For example, rule type "Log" gives true for step 3 and false for
	 * step 2.
	 */
	@Override
	protected boolean isStepSkipped(    int step)
	{
		ModuleConfigPolicyBean bean = getModuleConfigPolicyBean();

		String ruleType = bean.getRuleType();

		if ("Harvester-Calendar".equals(ruleType) && (step == 2 || step == 4))
		{
			return true;
		}

		if ((step == 3) &&
				("DomainLog".equals(ruleType) || "Log".equals(ruleType) ||	"EventData".equals(ruleType)))
		{
			return true;
		}

		return false;
	}

	@Override
	protected String getStepDisplayName(int step)
	{
		// Labels exist only for steps 1–5; any other number gets an empty string.
		if (step == 1)
			return  getLocalizedMessage("diagnostics.create.policy.step1.label");
		else if (step == 2)
			return getLocalizedMessage("diagnostics.create.policy.step2.label");
		else if (step == 3)
			return getLocalizedMessage("diagnostics.create.policy.step3.label");
		else if (step == 4)
			return getLocalizedMessage("diagnostics.create.policy.step4.label");
		else if (step == 5)
			return getLocalizedMessage("diagnostics.create.policy.step5.label");
		else
			return "";
	}

	//Process Step/Transition
	@Override
	protected boolean processStep(int currentStep)
	{
		// Returns true to let the train leave currentStep; false after an error has been shown
		// keeps it there. Any exception is logged as a warning and also blocks the move.
		try
		{
			if (currentStep == 1)
			{
				DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean)getModel();
				if (model != null)
				{
					// A non-null message means the name failed validation and is shown under the
					// generic validation title.
					String msg = model.validatePolicyName();
					if (msg != null)
					{
						String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg",
								"validation.exception");
						GeneralViewUtils.showErrorMessage(validGeneric, msg, new Exception(msg));
						return false;
					}
				}
				return true;
			}
			//Step2
			if (currentStep == 2)
			{
				DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean)getModel();
				if (model != null) {
					//Rule Type
					ModuleConfigPolicyBean bean = model.getModuleConfigPolicyBean();
					// Log and event rule types bypass all of the rule checks below.
					if (bean.isIsLogNEventType()) {
						return true;
					}

					/**** Derived attributes - based on the EL and Smart rule - handle 'no copy out' restriction *****/

					//if EL chosen - clear for SmartRule
					if (bean.isRuleExprChosen()) {
						// The clearing runs before the checks below, so they see the bean with the
						// unchosen rule kind already cleared; if both flags are set, both kinds
						// are cleared.
						bean.clearSelectedSmartRule(); // clear Smart rule details
					}

					//if SmartRule chosen - clear for EL
					if (bean.isIsSmartRuleChosen()) {
						bean.clearRuleExpr(); // clear RuleExpr details
					}
					//1. Rule Expression Mandate - for Calendar / Time / Harv_Smart rule choise based - skipped for Calendar and Log type
					if ("Harvester-Smartrule".equals(bean.getRuleType())) {							
							//SmartRule not chosen - in this case or relax the restriction / reset type to re-select
							bean.getSelectedSmartRule();
							// A smart-rule policy cannot pass step 2 without a selected smart
							// rule.
							if (bean.getSelectedSmartRule() == null) {
								String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg",
										"validation.exception");
								String validSmrtRule = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
										"diagnostics.createpolicy.smartrule.validation.msg");
										GeneralViewUtils.showErrorMessage(validGeneric, validSmrtRule, new Exception(validSmrtRule));
										return false;
							}
					}
					//2. Valid Rule.. stuff - in case of EL expr
					String msg = model.validateELExpression();
					//validateERROR happens - return it to user
					if (msg != null) {
						String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg",
								"validation.exception");
						GeneralViewUtils.showErrorMessage(validGeneric, msg, new Exception(msg));
						return false;
					}
				}		 
				return true;
			}
			//Step3
			if (currentStep == 3)
			{
				DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean)getModel();
				if (model != null)
				{
					Schedule schedule = model.getScheduleBean().getSchedule();
					int freqType = schedule.getFrequencyCode();
					// Only weekly and monthly schedules need days. For example, a weekly schedule
					// whose days join to "" is rejected, while any other frequency passes at once.
					if ((Schedule.FREQ_WEEKLY != freqType) && (Schedule.FREQ_MONTHLY != freqType)) {
						return true;
					} else { //day check
						int[] days = schedule.getDays();
						String strDays = StringUtils.getComaSeparatedString(days);
						// A null or empty joined string both count as "no days chosen".
						if (strDays == null || strDays.length() == 0) {
							String validMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
									"diagnostics.createpolicy.schedule.daysfrequency.mandatory");
							String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", "validation.exception");
							GeneralViewUtils.showErrorMessage(validMsg, validGeneric, new Exception(validMsg));
							return false;
						} else {
							return true;
						}
					}
				}
				return true;
			}
			//Step5
			if (currentStep == 5)
			{
				DiagModCreatePolicyRegionModelBean model = (DiagModCreatePolicyRegionModelBean) getModel();
				if (model == null) {
					return true;
				}
				// Null means the scale actions are valid.
				String msg = model.validateScaleActions();
				//validateERROR happens - return it to user
				if (msg == null) {
					return true;
				} else {
					String validGeneric = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", "validation.exception");
					GeneralViewUtils.showErrorMessage(msg , validGeneric, new Exception(msg));
					return false;
				}
			}
		} catch (Exception e) {
			LOG.warning(e.getMessage(), e);
			return false;
		}

		// Step 4, and any number outside those handled above, passes without checks.
		return true;

	}

	/**
	 * False when there is no model or the lookup fails.
	 */
	public boolean isDynClustersExist()
	{
		DiagModCreatePolicyRegionModelBean model = null;
		try {
			model = (DiagModCreatePolicyRegionModelBean)getModel();
			if (model == null) {
				return false;
			}
			return model.isDynClustersExist();
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			return false;
		}
	}

	/**
	 * Wraps the NLS default time zone in TimeZoneInfo and returns its region name.
	 */
	private String getDefaultTimeZone() {
		String dtz = NLSUtil.getDefaultTimeZone();
		TimeZoneInfo defaultTZ = new TimeZoneInfo(dtz);
		return defaultTZ.getTimezoneRegion();
	}

	public TimeZone getTimeZone() {
		// For an id it does not recognize, TimeZone.getTimeZone returns GMT.
		return TimeZone.getTimeZone(getTimeZoneString());
	}

	public String getTimeZoneString() {
		if (m_timeZone != null) {
			return m_timeZone.getTimezoneRegion();
		}
		else {
			return getDefaultTimeZone();
		}
	}


	public Locale getLocale() {
		return EMExecutionContext.getExecutionContext().getLocale();
	}

	public void setNowDate(Date m_nowDate)
	{
		this.m_nowDate = m_nowDate;
	}

	/**
	 * Recomputes the current instant on every call, replacing any value given to setNowDate. The
	 * time zone chosen does not change the instant a fresh calendar's getTime returns.
	 */
	public Date getNowDate()
	{
		TimeZone tz = TimeZone.getTimeZone(getDefaultTimeZone());
		Calendar cal = new GregorianCalendar(tz, getLocale());
		m_nowDate = cal.getTime();
		return m_nowDate;
	}
	
	/**
	 * Manage Context Popup on the page
	 */
	private ComponentReference captureArgsPopup;
	/**
	 * Keeps a Trinidad ComponentReference rather than the popup itself; getCaptureArgsPopup
	 * resolves it on each request and returns null if the binding was never set.
	 */
	public void setCaptureArgsPopup(RichPopup captureArgsPopup) {
	    this.captureArgsPopup = ComponentReference.newUIComponentReference(captureArgsPopup);
	}

	public RichPopup getCaptureArgsPopup() {
	    if (captureArgsPopup != null) {
	        return (RichPopup) captureArgsPopup.getComponent();
	    }
	    return null;
	}
	
	/**
	 * processUpdates pushes the changed component's value into the model before the popup opens.
	 * The popup binding must already be set, because getCaptureArgsPopup's result is used without
	 * a check.
	 */
	public void captureArgsListener(ValueChangeEvent valueChangeEvent) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        valueChangeEvent.getComponent().processUpdates(facesContext);

        //show Capture Args Containing Region.
        RichPopup.PopupHints hint = new RichPopup.PopupHints();
        hint.add(RichPopup.PopupHints.HintTypes.HINT_ALIGN, RichPopup.PopupHints.AlignTypes.ALIGN_AFTER_START);
        getCaptureArgsPopup().show(hint);
    }
}
