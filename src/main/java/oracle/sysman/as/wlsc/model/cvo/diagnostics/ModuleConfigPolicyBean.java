package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.beans.ParameterDescriptor;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagnosticExpression;
import oracle.sysman.as.wlsc.model.utils.StringUtils;

/**
 * class for collection Policy values
 *
 */
public class ModuleConfigPolicyBean extends ConsoleValueObject {
	/**
	 * Param rule name
	 */
	private static final String ARG_NAME = "argName";
	/**
	 * Param rule type
	 */
	private static final String ARG_TYPE = "argType";
	/**
	 * Param description
	 */
	private static final String ARG_DESC = "argDesc";
	/**
	 * Param value
	 *
	 */
	private static final String ARG_VALUE = "argValue";
	/**
	 * Bean name for mbean
	 */
	private String name;
	/**
	 * Get/Set Name attribute
	 */
	@Override
	public String getName() {
		return name;
	}
	/**
	 * Get/Set Name attribute
	 */
	@Override
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Bean name for module .
	 * The bean also holds module data, hence the module name.
	 */
	private String moduleName;
	/**
	 * Get/Set Module name
	 * @param moduleName
	 */
	public void setModuleName(
			final String moduleName) {
		this.moduleName = moduleName;
	}
	/**
	 * Get/Set Module name
	 */
	public String getModuleName() {
		return moduleName;
	}
	/**
	 * Rule type is type for which policy rule is configured
	 */
	private String ruleType;

	/**
	 * Get/Set Rule Type
	 * @param ruleType
	 */
	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}
	/**
	 * Get/Set Rule Type
	 */
	public String getRuleType() {
		return ruleType;
	}

	/**
	 * map of rule reerncing to rule values
	 */
	private Map<String,String> ruleTypes;
	/**
	 * Lits of rule types to view from
	 * @param ruleTypes map of rule keys and their labels
	 */
	public void setRuleTypes(Map<String, String> ruleTypes) {
		this.ruleTypes = ruleTypes;
	}
	/**
	 * list of rule types
	 */
	public Map<String, String> getRuleTypes() {
		return ruleTypes;
	}
	/**
	 * Flag for partition scope
	 */
	private boolean partitionScope;
	/**
	 * Get/Set partition scope
	 * @param partitionScope
	 */
	public void setPartitionScope(boolean partitionScope) {
		this.partitionScope = partitionScope;
	}
	/**
	 * Get/Set partition scope
	 *
	 */
	public boolean isPartitionScope() {
		return partitionScope;
	}
	/**
	 * The partition for which valid entry is accepted.
	 */
	private String partitionName;

	/**
	 * @param partitionName the name to set.
	 */
	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
	}
	/**
	 * @return the partitionName.
	 */
	public String getPartitionName() {
		return partitionName;
	}
	/**
	 * Flag to calculate does selected rule type is smart rule
	 */
	private boolean isSmartRulePolicy;
	/**
	 * Flag to set if smart rule policy is set
	 *
	 */
	public void setIsSmartRulePolicy(boolean isSmartRulePolicy) {
		this.isSmartRulePolicy = isSmartRulePolicy;
	}
	/**
	 * @return the isSmartRulePolicy
	 */
	public boolean isIsSmartRulePolicy() {
		// Recomputed from the rule type on every read, so a value given to setIsSmartRulePolicy
		// only lasts until the next call here. Only the exact, case-sensitive
		// "Harvester-Smartrule" counts as a smart rule policy.
		if("Harvester-Smartrule".equals(getRuleType())){
			isSmartRulePolicy = true;
		}else{
			isSmartRulePolicy = false;
		}
		return isSmartRulePolicy;
	}
	/**
	 * Flag to set if smart rule is chosen
	 *
	 */
	private boolean isSmartRuleChosen;
	/**
	 * @param isSmartRuleChosen the isSmartRuleChosen to set
	 */
	public void setIsSmartRuleChosen(boolean isSmartRuleChosen) {
		this.isSmartRuleChosen = isSmartRuleChosen;
		// Choosing or unchoosing a smart rule drops any typed rule expression, so the two inputs
		// never both carry a value from the screen.
		clearRuleExpr();
	}
	/**
	 * @return the isSmartRuleChosen
	 */
	public boolean isIsSmartRuleChosen() {
		return isSmartRuleChosen;
	}
	/**
	 * List holds values for selected rule types
	 */
	private List<Map> selectedSmartRuleArgs;
	/**
	 * Set the list arguments
	 * @param selectedSmartRuleArgs
	 */
	public void setSelectedSmartRuleArgs(List<Map> selectedSmartRuleArgs) {
		this.selectedSmartRuleArgs = selectedSmartRuleArgs;
	}
	/**
	 * Flag to determine whether selected rule is log or event
	 */
	private boolean isLogNEventType;
	/**
	 * Flag to set if selected rule is log or event
	 *
	 */
	public void setIsLogNEventType(boolean isLogNEventType) {
		this.isLogNEventType = isLogNEventType;
	}
	/**
	 * @return the isLogNEventType
	 */
	public boolean isIsLogNEventType() {
		// The stored isLogNEventType flag is not read here. Only the rule types "DomainLog", "Log"
		// and "EventData" count, and a null rule type gives false.
		if("DomainLog".equals(ruleType) ||
				"Log".equals(ruleType) ||
				"EventData".equals(ruleType) ){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Returns the smart rule bean matching the selected smart rule signature
	 */
	public SmartRuleBean getSelectedSmartRuleBean(){
		// A null or empty selection returns null without loading the smart rule list.
		String rule = getSelectedSmartRule();
		if(rule == null || rule.isEmpty()){//return if rule is empty
			return null;
		}
		//get all the smart rules
		List<SmartRuleBean> _smartRules = getSmartRules();

		Type[] types = null;
		ParameterDescriptor[] paramDescs = null;
		if(_smartRules != null){
			//iterate through list to return selected smart rule with its values
			for(SmartRuleBean srb: smartRules){
				// Matches on the exact method signature, and the first match in list order wins.
				if(rule.equals(srb.getMethodSignature())){
					return srb;
				}
			}//for ends
		}
		return null;
	}

	/**
	 * Returns the selected smart rule descriptions
	 *
	 */
	public String getSelectedSmartRuleDesc(){
		// Empty string when no rule is selected or nothing matches, so the screen never gets null
		// from the lookup itself.
		String desc = "";
		SmartRuleBean srBean = getSelectedSmartRuleBean();
		if(srBean != null){
			desc = srBean.getMethodDescription();
		}
		return desc;
	}

	/**
	 * Call back event when smart rules are changed
	 * This will clear the array list of "smartRuleArgs" list
	 *
	 */
	@SuppressWarnings ("oracle.ide.quality.exceptionHandling")
	public void smartRuleChanged(ValueChangeEvent event){
		// An empty list makes the next getSelectedSmartRuleArgs rebuild the argument rows for the
		// new rule.
		selectedSmartRuleArgs = new  ArrayList<Map>();
	}
	/**get the smart rule args
	 *
	 *
	 */
	@SuppressWarnings ("oracle.ide.quality.exceptionHandling")
	public List<Map> getSelectedSmartRuleArgs(){
		// A non-empty list is returned as is, so values the user typed into argValue survive
		// repeated reads during one edit.
		if(selectedSmartRuleArgs != null && selectedSmartRuleArgs.size() > 0)
			return selectedSmartRuleArgs;
		SmartRuleBean srBean = getSelectedSmartRuleBean();

		Type[] types = null;
		ParameterDescriptor[] paramDescs = null;
		//if we have smartrule bean
		if(srBean != null){
			types = srBean.getParamTypes();
			paramDescs = srBean.getParamDescs();
			//push onto selected smart rule arguments
			if(types != null){
				for(int i=0; i < types.length; i++){
					Type paramType = types[i];
					// Relies on getParamDescs having an entry at every index of getParamTypes; a
					// shorter array throws ArrayIndexOutOfBoundsException.
					ParameterDescriptor paramDesc = paramDescs[i];
					String argType = paramType.getTypeName();
					String argName = paramDesc.getName();
					String argDesc = paramDesc.getShortDescription();
					// Each row has four keys. For example, argName "count", argType "int", argDesc
					// from the descriptor, and argValue "" until the user fills it in.
					Map<String,String> argMap = new HashMap<String,String>();
					argMap.put(ARG_NAME, argName);
					argMap.put(ARG_TYPE, argType);
					argMap.put(ARG_DESC, argDesc);
					argMap.put(ARG_VALUE, "");
					selectedSmartRuleArgs.add(argMap);
				}
			}
		}
		return selectedSmartRuleArgs;
	}
	/**
	 * Method returns true if we have smart rule args present
	 *
	 */
	@SuppressWarnings ("oracle.ide.quality.exceptionHandling")
	public boolean isIsSmartRuleArgsExist(){
		// Calling this can build the argument rows as a side effect of getSelectedSmartRuleArgs.
		List<Map> smartRuleArgs = getSelectedSmartRuleArgs();
		if(smartRuleArgs != null && !smartRuleArgs.isEmpty()){
			return true;
		}
		return false;
	}

	/**
	 * Maintian selected smart rule for future reference.This
	 * will hold signature of a particular smartrule
	 */
	private String selectedSmartRule=null;
	/**
	 * @param selectedSmartRule the selectedSmartRule to set
	 */
	public void setSelectedSmartRule(String selectedSmartRule) {
		this.selectedSmartRule = selectedSmartRule;
		//reset the method args list for the new rule
		selectedSmartRuleArgs = new ArrayList<Map>();
	}
	/**
	 * @return the method signature.
	 */
	public String getSelectedSmartRule() {
		return selectedSmartRule;
	}
	/**
	 * @return the method name.
	 */
	public String getSelectedSmartRuleName() {
		String smartRuleName = selectedSmartRule;
		if(selectedSmartRule != null){
			// Drops the last two characters of the signature, so "check()" gives "check". A
			// non-null signature shorter than two characters throws
			// StringIndexOutOfBoundsException.
			smartRuleName = selectedSmartRule.substring(0, selectedSmartRule.length() -2);
		}
		return smartRuleName;
	}
	/**
	 *clear selected smart rule and its args
	 */
	public void clearSelectedSmartRule(){
		// Order matters: setSelectedSmartRule installs a fresh empty list, and the next call
		// replaces it with null.
		this.setSelectedSmartRule(null);
		this.setSelectedSmartRuleArgs(null);
	}

	/**
	 * Map of smart rule signatures for display
	 */
	private Map<String,String> displaySmartRules = null;
	/**
	 * Get/Set all smart Rules with keys as signature and their labels as descriptions
	 * @param displaySmartRules
	 */
	public void setDisplaySmartRules(Map<String, String> displaySmartRules) {
		this.displaySmartRules = displaySmartRules;
	}
	/**
	 * Get list of rule types for configuring values
	 */
	@SuppressWarnings ("oracle.ide.quality.null")
	public Map<String,String> getDisplaySmartRules(){

		// The map is rebuilt on every read and is not kept in step with setDisplaySmartRules.
		// TreeMap keeps signatures sorted, and each signature is both key and label.
		List<SmartRuleBean> _smartRules = getSmartRules();

		//display smartrules are holding rules
		displaySmartRules = new TreeMap<String, String>();
		//push onto diaplay elements
		//no rules loaded leaves the display map empty
		for(int i=0; _smartRules != null && i < _smartRules.size(); i++){
			SmartRuleBean srd = _smartRules.get(i);
			String methodName = srd.getMethodName();
			String methodSig = srd.getMethodSignature();
			//push onto the table list
			if(methodSig != null){
				displaySmartRules.put(methodSig, methodSig);
			}
		}
		return displaySmartRules;
	}

	/**
	 * Returns list of smart rules for which policy is supported.
	 * This list will hold all smart rule descriptors and its attributes,
	 * They cannot be directly exposed to screen since they need further
	 * manipulation on screen.They need to be converted onto methdo signature
	 * as value
	 */
	private List<SmartRuleBean> smartRules = null;

	/**
	 * @param smartRules the smartRules to set
	 */
	public void setSmartRules(List<SmartRuleBean> smartRules) {
		this.smartRules = smartRules;
	}
	/**
	 * getSmartRule Descriptors for the type
	 */
	@SuppressWarnings ("oracle.ide.quality.null")
	public List<SmartRuleBean> getSmartRules(){
		// Loaded once and then cached. If the load returns null it is tried again on the next
		// call, and setSmartRules(null) forces a reload.
		if(smartRules == null){
			smartRules = DiagnosticExpression.getSmartRules(this);
		}

		return smartRules;
	}
	/**
	 * Java expression to be defined in Console.
	 */
	private String ruleExpression;
	/**
	 * set rule expression.
	 */
	public void setRuleExpression(String jExpression) {
		this.ruleExpression = jExpression;
	}

	public String getRuleExpression() {
		return ruleExpression;
	}
	/**
	 * Flag to set if this a rule expression.If so clear off the set values
	 * for a rule type
	 */
	private boolean ruleExprChosen;
	/**
	 * @param ruleExprChosen the ruleExprChosen to set
	 */
	public void setRuleExprChosen(boolean ruleExprChosen) {
		this.ruleExprChosen = ruleExprChosen;
		// Switching to a typed expression discards the selected smart rule and its argument
		// values.
		clearSelectedSmartRule();
	}
	/**
	 * @return the ruleExprChosen
	 */
	public boolean isRuleExprChosen() {
		return ruleExprChosen;
	}
	/**
	 * Clear the contents for the rule expression
	 *
	 */
	public void clearRuleExpr(){
		setRuleExpression(null);
	}


	/**
	 *Returns the final rule expression after collecting values from ui
	 *This function needs to be called if we need to accept values from
	 *ui and formulate rule
	 */
	@SuppressWarnings ("oracle.ide.quality.null")
	public String getFinalRuleExpression(){

		//if rule expression is chosen return directly
		if(isRuleExprChosen() || isIsLogNEventType()){
			return getRuleExpression();
		}

		//initialized to default smart rule name
		String srule = getSelectedSmartRule();

		//get the args for final expression for smartrule

		List<Map> args = getSelectedSmartRuleArgs();
		//if smartrule and we need to accespt  values etc.,
		//we will get into this condition
		if(args != null && !args.isEmpty()){
			StringBuilder rule = new StringBuilder();
			//append rule name
			String smartRuleName = getSelectedSmartRuleName();
			rule.append(smartRuleName);
			rule.append("(");
			for(int i=0; i < args.size(); i++){
				Map arg = args.get(i);
				//get rule values and types
				String argVal = (String)arg.get(ARG_VALUE);
				String argType = (String)arg.get(ARG_TYPE);
				// Only java.lang.String values are wrapped in single quotes, and quotes inside the
				// value are left as typed. Every other type is inserted as raw text.
				if("java.lang.String".equals(argType)){
					rule.append("'");
					rule.append(argVal);
					rule.append("'");
				}else{
					rule.append(argVal);
				}
				//dont append comma for last elment of list
				if((i+1) != args.size()){
					rule.append(",");
				}else{
					rule.append(")");
				}
			}

			return rule.toString();
		}

		// With no arguments the full selected signature is returned, or null when nothing is
		// selected.
		return srule;
	}

	/**
	 * Expression language defined in Console.
	 */
	private String expressionLanguage;
	/**
	 * set expression language for this expression
	 */
	public void setExpressionLanguage(String expressionLanguage) {
		this.expressionLanguage = expressionLanguage;
	}

	public String getExpressionLanguage() {
		return expressionLanguage;
	}

	/**
	 * Enabled flag for policy.
	 */
	private boolean enabled;
	/**
	 * set enabled
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Alarm type
	 */
	private String alarmType;
	/**
	 * set alarm type
	 */
	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}

	public String getAlarmType() {
		return alarmType;
	}

	/**
	 * Alarm reset period
	 */
	private int alarmResetPeriod;
	/**
	 * set alarm reset period
	 */
	public void setAlarmResetPeriod(int alarmResetPeriod) {
		this.alarmResetPeriod = alarmResetPeriod;
	}

	public int getAlarmResetPeriod() {
		return alarmResetPeriod;
	}

	/**
	 * Holds all string values for list of actions associated with Module
	 */
	private Collection<String> chosenActions;
	/**
	 * Set the action names as base signature.
	 * @param chosenActions
	 */
	public void setChosenActions(Collection<String> chosenActions) {
		this.chosenActions = chosenActions;
	}
	/**
	 * Get the list of action names
	 */
	public Collection<String> getChosenActions() {
		return chosenActions;
	}
	/**
	 * Holds the available actions that can be configured for a policy
	 */
	private List availableActions;
	/**
	 * @param availableActions the availableActions to set
	 */
	public void setAvailableActions(List availableActions) {
		this.availableActions = availableActions;
	}
	/**
	 * @return the availableActions.
	 */
	public List getAvailableActions() {
		return availableActions;
	}
	//available scale up actions
	private List availableScaleUpActions;

	/**
	 * @param availableScaleUpActions the availableScaleUpActions to set
	 */
	public void setAvailableScaleUpActions(List availableScaleUpActions) {
		this.availableScaleUpActions = availableScaleUpActions;
	}

	/**
	 * @return the availableScaleUpActions
	 */
	public List getAvailableScaleUpActions() {
		return availableScaleUpActions;
	}
	/**
	 * list of scaleDown actions
	 */
	private List availableScaleDownActions;
	/**
	 * @param availableScaleDownActions the availableScaleDownActions to set
	 */
	public void setAvailableScaleDownActions(List availableScaleDownActions) {
		this.availableScaleDownActions = availableScaleDownActions;
	}
	/**
	 * @return the availableScaleDownActions
	 */
	public List getAvailableScaleDownActions() {
		return availableScaleDownActions;
	}
	/**chosen scale action
	 */
	private String chosenScaleAction;
	/**
	 * @param chosenScaleAction the chosenScaleAction to set
	 */
	public void setChosenScaleAction(String chosenScaleAction) {
		this.chosenScaleAction = chosenScaleAction;
	}
	/**
	 * @return the chosenScaleAction
	 */
	public String getChosenScaleAction() {
		return chosenScaleAction;
	}
	/**
	 * Flag to  indicate the new title if its
	 * scale up or scale down
	 */
	private boolean isScaleUpChosen;
	public boolean isScaleUpChosen() {
		return isScaleUpChosen;
	}
	/**
	 * Isscaleup chosen or not
	 * @param scaleUpChosen
	 */
	public void setScaleUpChosen(boolean scaleUpChosen) {
		this.isScaleUpChosen = scaleUpChosen;
		// The two scale flags are kept opposite, so setting either one also sets the other.
		this.isScaleDownChosen = !scaleUpChosen ;
	}
	/**
	 * Flag to  indicate the new title if its
	 * scale up or scale down
	 */
	private boolean isScaleDownChosen;
	public boolean isScaleDownChosen() {
		return isScaleDownChosen;
	}
	public void setScaleDownChosen(boolean scaleDownChosen) {
		this.isScaleDownChosen = scaleDownChosen;
		// Same pairing as setScaleUpChosen.
		this.isScaleUpChosen = !scaleDownChosen ;
	}
	//intermediate  variable to set the action type
	private String _scaleType;

	/**
	 * The stored value is not read back; getScaleType depends only on the two flags.
	 */
	public void setScaleType(String _scaleType) {
		this._scaleType = _scaleType;
	}
	/**
	 * @return the scaleType
	 */
	public String getScaleType() {
		// With both flags false, as before either setter runs, the result is "ScaleUp".
		if (isScaleDownChosen()) {
			return "ScaleDown";
		} else if (isScaleUpChosen()) {
			return "ScaleUp";
		}
		return "ScaleUp";
	}
	/**
	 * The type of configuration
	 */
	private String type;
	/**
	 * Set type

	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Get type

	 */
	public String getType() {
		return type;
	}

	/**
	 * Holds action description
	 */
	private String actionDesc;
	/**The action signature
	 * @param actiondesc the actionDesc to set
	 */
	public void setActionDesc(String actiondesc) {
		this.actionDesc = actiondesc;
	}
	/**
	 * @return the actionDesc
	 */
	public String getActionDesc() {
		return actionDesc;
	}

/**
 * List of elements selected of day of week
 */
	private List<String> selectedWeekDays;
	/**
	 * setter
	 * @param selectedWeekDays
	 */
	public void setSelectedWeekDays(List<String> selectedWeekDays) {
		this.selectedWeekDays = selectedWeekDays;
	}
	/**
	 * getter
	 */
	public List<String> getSelectedWeekDays() {
		return selectedWeekDays;
	}
	/**
	 * Get the selected days of week
	 *
	 */
	public String getSelectedWeekDaysStr(){
		// Week days are joined with commas in list order.
		return StringUtils.listToString(selectedWeekDays, ",");
	}
	/**
	 * List of elements selected of month
	 *
	 */
	private List<String> selectedMonthDays1;
	/**
	 * setter
	 * @param selectedMonthDays1
	 */
	public void setSelectedMonthDays1(List<String> selectedMonthDays1) {
		this.selectedMonthDays1 = selectedMonthDays1;
	}
	/**
	 * getter
	 *
	 */
	public List<String> getSelectedMonthDays1() {
		return selectedMonthDays1;
	}
	/**
	 * Return selected month days from all four
	 *
	 */
	public List<String> getSelectedMonthDays(){
		List<String> newList = new ArrayList<String>();
		// All four month lists must be non-null, because addAll of null throws
		// NullPointerException. The result keeps the order 1 to 4 and any duplicates.
		newList.addAll(selectedMonthDays1);
		newList.addAll(selectedMonthDays2);
		newList.addAll(selectedMonthDays3);
		newList.addAll(selectedMonthDays4);
		return newList;
	}
	/**
	* get all month selected days
	*
	*/
	public String getSelectedMonthDaysStr(){
		// Joined with commas in the same order as getSelectedMonthDays, with the same non-null
		// requirement.
		List<String> newList =  getSelectedMonthDays();
		return StringUtils.listToString(newList, ",");
	}
	/**
	 * List of elements selected of month 2
	 *
	 */
	private List<String> selectedMonthDays2;
	/**
	 * setter
	 * @param selectedMonthDays2
	 */
	public void setSelectedMonthDays2(List<String> selectedMonthDays2) {
		this.selectedMonthDays2 = selectedMonthDays2;
	}
	/**
	 * getter
	 *
	 */
	public List<String> getSelectedMonthDays2() {
		return selectedMonthDays2;
	}
	/**
	 * List of elements selected of month 3
	 *
	 */
	private List<String> selectedMonthDays3;
	/**
	 * setter
	 * @param selectedMonthDays3
	 */
	public void setSelectedMonthDays3(List<String> selectedMonthDays3) {
		this.selectedMonthDays3 = selectedMonthDays3;
	}
	/**
	 * getter
	 *
	 */
	public List<String> getSelectedMonthDays3() {
		return selectedMonthDays3;
	}
	/**
	 * List of elements selected of month 4
	 *
	 */
	private List<String> selectedMonthDays4;
	/**
	 * setter
	 * @param selectedMonthDays4
	 */
	public void setSelectedMonthDays4(List<String> selectedMonthDays4) {
		this.selectedMonthDays4 = selectedMonthDays4;
	}
	/**
	 * getter
	 *
	 */
	public List<String> getSelectedMonthDays4() {
		return selectedMonthDays4;
	}

	/**
	 * Frequency specified by user
	 */
	private  int frequency;
	/**
	 * Set frequency
	 * @param frequency
	 */
	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}
	/**
	 * Gets the frequency.
	 */
	public int getFrequency() {
		return this.frequency;
	}
	/**
	 * List of frequencies
	 */
	private Map<String,String> frequencies;
	/**
	 * Set frequency list
	 * @param frequencies
	 */
	public void setFrequencies(Map<String, String> frequencies) {
		this.frequencies = frequencies;
	}
	/**
	 * Gets frequencies list.
	 */
	public Map<String, String> getFrequencies() {
		return this.frequencies;
	}
	/**
	 * Frequency type specified by user
	 */
	private String frequencyType;
	/**
	 * Set frequencyType
	 * @param frequencyType
	 */
	public void setFrequencyType(String frequencyType) {
		this.frequencyType = frequencyType;
	}
	/**
	 * Gets frequencyType
	 */
	public String getFrequencyType() {
		return this.frequencyType;
	}

	/**
	 * List of  frequency types supported
	 */
	private Map<String,String> frequencyTypes;
	/**
	 * Set frequencyTypes
	 * @param frequencyTypes
	 */
	public void setFrequencyTypes(Map<String, String> frequencyTypes) {
		this.frequencyTypes = frequencyTypes;
	}
	/**
	 * Gets daysOfWeekList
	 */
	public Map getDaysOfWeekList() {
		// Returned as a raw Map although it is set as Map<String, String>.
		return daysOfWeekList;
	}
	/**
	 * Return frequencyTypes
	 */
	public Map<String, String> getFrequencyTypes(){
		return	frequencyTypes;
	}
	/**
	 * Display list of days of week
	 */
	private Map<String,String> daysOfWeekList;
	/**
	 *
	 * @param daysOfWeekList
	 */
	public void setDaysOfWeekList(Map<String, String> daysOfWeekList) {
		this.daysOfWeekList = daysOfWeekList;
	}

	public Map getDays1OfMonthList() {
		return days1OfMonthList;
	}
	/**
	 * Display list of days of month
	 */
	private Map<String,String> days1OfMonthList;
	public void setDays1OfMonthList(Map<String, String> days1OfMonthList) {
		this.days1OfMonthList = days1OfMonthList;
	}

	public Map getDays2OfMonthList() {
		return days2OfMonthList;
	}
	/**
	 * Display list of days of month
	 */
	private Map<String,String> days2OfMonthList;
	public void setDays2OfMonthList(Map<String, String> days2OfMonthList) {
		this.days2OfMonthList = days2OfMonthList;
	}

	public Map getDays3OfMonthList() {
		return days3OfMonthList;
	}
	/**
	 * Display list of days of month
	 */
	private Map<String,String> days3OfMonthList;
	public void setDays3OfMonthList(Map<String, String> days3OfMonthList) {
		this.days3OfMonthList = days3OfMonthList;
	}

	public Map getDays4OfMonthList() {
		return days4OfMonthList;
	}
	/**
	 * Display list of days of month
	 */
	private Map<String,String> days4OfMonthList;
	public void setDays4OfMonthList(Map<String, String> days4OfMonthList) {
		this.days4OfMonthList = days4OfMonthList;
	}

	//facility for using a custom expression to schedule timers in FREQ
	private String customSecExpr;

	public void setCustomSecExpr(String customExpr) {
		this.customSecExpr = customExpr;
	}

	public String getCustomSecExpr() {
		return customSecExpr;
	}

	private String customMinExpr;

	public void setCustomMinExpr(String customExpr) {
		this.customMinExpr = customExpr;
	}

	public String getCustomMinExpr() {
		return customMinExpr;
	}



	private String customHrExpr;

	public void setCustomHrExpr(String customExpr) {
		this.customHrExpr = customExpr;
	}

	public String getCustomHrExpr() {
		return customHrExpr;
	}


	private String customMonExpr;

	public void setCustomMonExpr(String customExpr) {
		this.customMonExpr = customExpr;
	}

	public String getCustomMonExpr() {
		return customMonExpr;
	}


	private String customYrExpr;

	public void setCustomYrExpr(String customExpr) {
		this.customYrExpr = customExpr;
	}

	public String getCustomYrExpr() {
		return customYrExpr;
	}

	private Map<String, String> availTimezones;

	public void setAvailTimezones(Map<String, String> availTimezones) {
		this.availTimezones = availTimezones;
	}

	public Map<String, String> getAvailTimezones() {
		return availTimezones;
	}

	private String selectedTimezone;

	public void setSelectedTimezone(String selectedTimeZone) {
		this.selectedTimezone = selectedTimeZone;
	}

	public String getSelectedTimezone() {
		return selectedTimezone;
	}

	private int repeatCount;
	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}
	public int getRepeatCount() {
		return repeatCount;
	}
}
