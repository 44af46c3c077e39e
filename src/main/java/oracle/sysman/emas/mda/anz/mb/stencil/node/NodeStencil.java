package oracle.sysman.emas.mda.anz.mb.stencil.node;

import java.io.InputStream;

import oracle.sysman.emas.mda.anz.mb.stencil.BaseStencil;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;

public class NodeStencil extends BaseStencil
{

	/**
	 * @param aEnv             - MDA environment
	 * @param aInputSource     - input source
	 * @param aModel           - model stencil
	 * @param aVersion         - version
	 * @throws InternalException
	 *             -
	 */
	public NodeStencil(MDAEnvironment aEnv,
							InputStream aInputSource,
							BaseStencil aModel,
							String aVersion)
			throws InternalException
	{
		// The model stencil is passed to the base class as the only element of its argument array.
		super(aEnv, aInputSource, new Object[]
		{aModel}, aVersion);
	}

	@Override
	public BaseStencil[] getStencils()
	{
		// This returns null, not an empty array, so callers must check for null before iterating.
		return null;  // no sub-stencils for this level
	}

	@Override
	protected TableDescriptor table()
	{
		return TableDescriptor.nodes;
	}

	@Override
	protected String getSchemaFile()
	{
		return "NodeTypeSchema.xsd";
	}


}
