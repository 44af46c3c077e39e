package oracle.sysman.emas.pagemodel.fmwprov;

import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants.SAVE_ACTIONS;

/**
 * This class is for the page model used by the procedure config name dialog.
 * It serves as the back end bean for the same.
 *
 */
public class FMWProvProcConfigNamePageModel extends EMObject
{
	/**
	 * Starts disabled. initializeData enables it only for a configuration whose name is null or
	 * empty, and nothing in this class sets it back to true.
	 */
	private boolean disableInstanceName = true;
	private String returnOutcome = "return_from_configName";

	/** 
	 * The corresponding bean name
	 */
	public static final String BEAN_NAME = "pageFlowScope.FMWProvProcConfigNamePageModel";

	/**
	 * Stays CANCEL unless a caller sets another action, so a dialog closed without saving reports
	 * CANCEL.
	 */
	private SAVE_ACTIONS retVal = SAVE_ACTIONS.CANCEL;

	/**
	 * The procedure configuration
	 */
	ProcedureConfiguration procedureConfiguration = null;

	/**
	 * Used by JSff to get the instance of the bean
	 * @return the backing bean
	 */
	public static FMWProvProcConfigNamePageModel getCurrentInstance()
	{
		// Resolves whatever is stored under BEAN_NAME in pageFlowScope. The cast throws if that
		// entry holds another type.
		return (FMWProvProcConfigNamePageModel) CommonCode.getManagedBeanValue(BEAN_NAME);
	}

	/**
	 * Initialize data for the bean
	 */
	public void initializeData()
	{
		// if we need to allow the user to change the configuration name(while editing
		// an existing config name, he should not be allowed to change the instance
		// name)
		if (procedureConfiguration != null &&
				CommonUtil.isNullorEmpty(procedureConfiguration.getName()))
			disableInstanceName = false;

	}

	/**
	 * Set the procedure configuration instance
	 * @param procedureConfiguration Procedure configuration 
	 */
	public void setProcedureConfiguration(ProcedureConfiguration procedureConfiguration)
	{
		this.procedureConfiguration = procedureConfiguration;
	}

	/**
	 * Get the procedure configuration instance
	 * @return procedure configuration
	 */
	public ProcedureConfiguration getProcedureConfiguration()
	{
		return procedureConfiguration;
	}

	public void setDisableInstanceName(boolean disableInstanceName)
	{
		this.disableInstanceName = disableInstanceName;
	}


	public boolean isDisableInstanceName()
	{
		return disableInstanceName;
	}

	public void setReturnOutcome(String returnOutcome)
	{
		this.returnOutcome = returnOutcome;
	}

	public String getReturnOutcome()
	{
		return returnOutcome;
	}

	public SAVE_ACTIONS getRetVal()
	{
		return retVal;
	}

	public void setRetVal(SAVE_ACTIONS retval)
	{
		retVal = retval;
	}

}
