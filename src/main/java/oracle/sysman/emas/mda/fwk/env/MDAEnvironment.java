/*
 * Supplies each command type with its context and constraints, and releases environment resources
 * on cleanup.
 */
package oracle.sysman.emas.mda.fwk.env;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public interface MDAEnvironment
{
	public AdvisorContext getContext ( MDACommand.commandtype type );
	public MDAConstraints getConstraints ( MDACommand.commandtype type );
	public void cleanup ( )
			throws InternalException,
				MDAException;

}
