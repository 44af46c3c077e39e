/*
 * Base for commands bound to an environment. The command type chosen at construction selects which
 * constraints and context the environment supplies. setEnvironment must be called before
 * subclasses use either, and calling it again rebinds both.
 */
package oracle.sysman.emas.mda.fwk.env;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public abstract class MDACommand 
{
	public static enum commandtype { db , rule };
	protected MDAConstraints _constraints;
	protected AdvisorContext _context;
	protected commandtype	  _cmdType;
	protected MDAEnvironment _env;
	
	protected MDACommand ( commandtype cmd )
		throws InternalException,
			MDAException
	{
		_cmdType = cmd;
	}
	
	public abstract void cleanup ( )
		throws InternalException,
			MDAException;
	
	public void setEnvironment ( MDAEnvironment env )
	{
		_env = env;
		// Both lookups use the type fixed in the constructor.
		_constraints = env.getConstraints(_cmdType);
		_context = env.getContext(_cmdType);
	}

}
