package oracle.sysman.emInternalSDK.fmw.provcommon.ui.util;

import oracle.sysman.emInternalSDK.core.provapp.datahandler.exception.ProvAppMissingDataException;
import oracle.sysman.emSDK.core.job.procedure.Step;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.util.logging.Logger;

/*
 * This class is to determine whether the break point will be skipped based on the conditions set on the steps.
 * If the step or one of its parents has a condition using the specified variable and the variable's value
 * differs from the condition value, the breakpoint is skipped.
 */
public class FmwProvCommonEvaluateExpression{
	private static final Logger logger= Logger.getLogger(FmwProvCommonEvaluateExpression.class);
  public FmwProvCommonEvaluateExpression()
  {
    super();
  }

  /**
	   * <p>
	   * This checks for conditions on the step and its parents to skip the breakpoint.
	   * </p>
	   * 
	   * @param   configData
	   *          Data object representing the Deployment procedure configuration.
	   * @param   step
	   *          Step of the procedure for which breakpoint will be set.
	   * @param   conditionVariable
	   *          Name of the variable which is used in the condition.
	   * @param   conditionValue
	   *          Value the condition variable is compared against.
	   * @return  whether the breakpoint will be skipped or not.
	   */
	  public static boolean willBreakPointBeSkipped(ConfigData configData, Step step, String conditionVariable, String conditionValue) throws ProvAppMissingDataException
	  {
	    boolean retval = true;
	    
			// An empty variable name is rejected because it would build "${data.", which matches a
			// condition on any data variable.
			if (configData == null || step == null || FmwProvCommonUIUtil.isNullOrEmpty(conditionVariable))
	    {
	      throw new ProvAppMissingDataException("The variables configData, step and condition variable cannot be null.");
	    }
			logger.info("Invoked willBreakPointBeSkipped with: " + step.getName()+", "+ conditionVariable+ ", "+conditionValue, new Object[0]);
      

      //Conditions reference the variable as ${data.<variableName>
      String varConditionName = "${data."+conditionVariable;
   
      // An absent variable comes back as "", so a missing variable and an empty value both end in
      // the exception below.
      String value = FmwProvCommonProcedureUtil.getVariableValueAsString(configData, conditionVariable);
      if (FmwProvCommonUIUtil.isNullOrEmpty(value))
      {
        throw new ProvAppMissingDataException("The condition variable \'" + conditionVariable + "\' value is empty or null.");
      }
      // Returns true, meaning skip, only when the nearest step up the parent chain whose condition
      // mentions the variable has a differing value.
      retval = checkCondition(step, conditionValue, value, varConditionName);
    
	    return retval;
	  }

/**
 * @param step
 * @param conditionValue
 * @param expectedValue
 * @param varConditionName
 * @return whether the breakpoint will be skipped or not.
 */
private static boolean checkCondition(Step step, String conditionValue, String expectedValue, String varConditionName)
{
	boolean retval = false;
	logger.info("Invoked checkCondition with: " + step.getName() + ", "+ varConditionName+", "+conditionValue +", "+ expectedValue, new Object[0]);
	
	  boolean stepPresent = false;
	  Step propStep = step;
	  // Walks from the step up through its parents until getParent returns null. It stops at the
	  // first condition that mentions the variable, so only that nearest match decides the result.
	  while (propStep != null){
	    String condition = propStep.getCondition();
	    // Plain substring match: "${data.mode" also matches a condition on "${data.modeX}".
	    if (!FmwProvCommonUIUtil.isNullOrEmpty(condition) && condition.contains(varConditionName))
	    {
	      stepPresent = true;
	      logger.info("The condition " + condition + " for " + propStep.getName() + " contains " +varConditionName,
	                                             new Object[0]);
	      break; 
	    }
	    propStep = propStep.getParent();
	  }
	  //If variable is not used in 'Condition' on any of the steps, then breakpoint will be set.
	  if (!stepPresent)
	  {
	     // No step in the chain mentions the variable, so the breakpoint is kept.
	     retval= false; 
	  }
	  //If the variable's value differs from the condition value, then breakpoint will not be set.
	  else
	  {
	     // Case is ignored, so value "TRUE" with conditionValue "true" keeps the breakpoint
	     // (false). A null conditionValue never matches, so the breakpoint is skipped.
	     retval= !expectedValue.equalsIgnoreCase(conditionValue);
	    logger.info("Returning value " + retval + " from checkCondition",
            new Object[0]);
	   
	  }

	return retval;
}
  
  
    /**
  	   * <p>
  	   * This checks for conditions on the step and its parents to skip the breakpoint.
  	   * </p>
  	   * 
  	   * @param   execData
  	   *          Data object representing the Deployment procedure execution.
  	   * @param   step
  	   *          Step of the procedure for which breakpoint will be set.
  	   * @param   conditionVariable
  	   *          Name of the variable which is used in the condition.
  	   * @param   conditionValue
  	   *          Value the condition variable is compared against.
  	   * @return  whether the breakpoint will be skipped or not.
  	   */
  	  public static boolean willBreakPointBeSkipped(ExecutionData execData, Step step, String conditionVariable, String conditionValue) throws ProvAppMissingDataException
  	  {
  	    boolean retval = true;
  	    // Same rules as the ConfigData overload, with the value read from execution data instead.
  	    if (execData == null || step == null || FmwProvCommonUIUtil.isNullOrEmpty(conditionVariable))
  	    {
  	      throw new ProvAppMissingDataException("The variables configData, step and condition variable cannot be null.");
  	    }
        
  	   
  	    String value = FmwProvCommonProcedureUtil.getVariableValueAsString(execData, conditionVariable);
        if (FmwProvCommonUIUtil.isNullOrEmpty(value))
        {
          throw new ProvAppMissingDataException("The condition variable \'" + conditionVariable + "\' value is empty or null.");
        }
       
        //Conditions reference the variable as ${data.<variableName>
        String varConditionName = "${data."+conditionVariable;
       
      
        retval = checkCondition(step, conditionValue, value, varConditionName);
      
  	    return retval;
  	  }
  
  
  
}
