package oracle.sysman.emInternalSDK.fmw.provcommon.ui.util;

import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.ValueObject;
import oracle.sysman.emSDK.core.job.procedure.configuration.Variable;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.core.job.procedure.execution.StepState;
import oracle.sysman.emSDK.job.model.Status;

/**
 * This class defines several static utility methods used in View objects
 */
public class ProvAppInstanceStepDataUtil 
{

  /**
   * Sets the actual value of the named scalar variable, if it exists.
   * @return the variable's value object, or null if the variable was not found
   */
  public static ValueObject setVariableValue(ExecutionData execData, String sVarName, String sValue) throws LockedVariableException
  {
    // Returns null and changes nothing when execData, the variable or its value is null.
    ValueObject retObj = null;
    if(null != execData)
    {
      Variable v = execData.getVariable(sVarName);
      // The value must be a ScalarValue; any other kind makes the cast throw ClassCastException.
      if(null != v && null != v.getValue())
      {
        ((ScalarValue)v.getValue()).setActualValue(sValue);
        retObj=v.getValue();
      }
    }
    return retObj;

  }



  /**
   * Returns the actual value of a scalar variable, or null when execData is null or the variable
   * is not found or has no value. The value is cast to ScalarValue.
   */
  public static String getVariableValueAsString(ExecutionData execData, String sVarName)
  {
    if(null != execData)
    {
      Variable v = execData.getVariable(sVarName);
      if(null != v && null != v.getValue())
      {
        return ((ScalarValue)v.getValue()).getActualValue();
      }
    }
    return null;

  }

  
  /**
	   * Method to get the time elapsed as readable text (hours, minutes, seconds)
	   * @param stepState - the stepstate for which the time elapsed is required
	   * @param rb - the resource bundle
	   * @return - the time elapsed
	   */
	public static String getTimeElapsed(StepState stepState, ResourceBundle rb)
	{
		// String representing time elapsed
		String elapsedTime = "";
		
		Status status = stepState.getStatus();
		// Scheduled steps, steps without a status, missing start or end times and non-positive
		// durations all yield the empty string.
		if (status != null && !status.equals(Status.SCHEDULED))
		{
			Date startTime = stepState.getStartTime();
			Date endTime = stepState.getEndTime();
			// Ensure both start and endTime are set
			if (startTime != null && endTime != null)
			{
				long elapsedLongTime = endTime.getTime() - startTime.getTime();

				// Set the time elapsed if it is positive.
				if (elapsedLongTime > 0)
				{
					// Hours are not wrapped, so a 26 hour run shows 26 hours. For 3,725,000 ms,
					// secs is 5, mins is 2 and hours is 1.
					int secs = (int)((elapsedLongTime/1000) % 60);
		            int mins = (int) ((elapsedLongTime / (1000*60)) % 60);
		            int hours = (int)(elapsedLongTime / (1000*60*60));
		            
					elapsedTime = getFormattedTime(hours, mins, secs, rb);
				}
			}
		}
		return elapsedTime;
	}

	/**
	 * Generates a formatted output ; like 1 hour 4 minutes or 4 minutes 10 secs
	 * (seconds are left out once there are hours)
	 * @param hours
	 * @param mins
	 * @param secs
	 * @param rb
	 * @return
	 */
	private static String getFormattedTime(int hours, int mins, int secs, ResourceBundle rb)
	{
		// Each piece is put in front, so the order is hours, minutes, seconds. Seconds appear only
		// when hours is zero, and zero minutes are left out. Only counts above 1 use the plural
		// key, so under a second gives "0" with the singular seconds text.
		String formattedTime = "";
		if (hours <= 0)
		{
			formattedTime = secs + " " 
			+ (secs > 1  ? rb.getString("INST_TRACK_TIME_ELAP_SECS") : rb.getString("INST_TRACK_TIME_ELAP_SEC"));
		}
		if (mins  > 0)
		{
			formattedTime = mins + " " 
			+ (mins > 1 ? rb.getString("INST_TRACK_TIME_ELAP_MINS") : rb.getString("INST_TRACK_TIME_ELAP_MIN")) + " " + formattedTime; 
		}
		// 3,725,000 ms ends up as "1" plus the hour text, then "2" plus the minutes text, with no
		// seconds.
		if (hours > 0)
		{
			formattedTime = hours + " " +  
			(hours > 1 ? rb.getString("INST_TRACK_TIME_ELAP_HOURS") : rb.getString("INST_TRACK_TIME_ELAP_HOUR")) + " " + formattedTime;
		}
		return formattedTime;
	}
  
}
