package oracle.sysman.emas.wsm.model.func;

import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emas.fmw.provcommon.model.func.AbstractDomainEditModeValidation;

/**
 * Function implementation class to validate whether a WebLogic Domain is in an
 * editable state.
 */
public class DomainEditModeValidation extends AbstractDomainEditModeValidation
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object execute() throws ProcedureException
	{
		// Behaviour is exactly the base class's; this override adds nothing.
		return super.execute();
	}

	/**
	 * Gets the name of the Domain target that will be configured for migration.
	 *
	 * @return the name of the Domain target that will be configured for
	 *         migration.
	 */
	public String getDomainTargetName() {
		String val = getVariableValueAsString("DOMAIN_TARGET");
		// The value is returned unchanged; if it is null, string concatenation logs the text
		// "null" rather than failing.
		writeDebugMsgToJobLog("Target name of the domain that will be configured for migration is: " + val + "\n");
		return val;
	}

}
