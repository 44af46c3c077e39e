/*
 * Holds one row of the model-type table (id, name and target type) and a manager that caches every
 * row by name. getManager creates one shared manager on its first call and returns that same
 * manager on every later call. The add method inserts a row and then reloads the cache.
 */
package oracle.sysman.emas.mda.fwk.env.db;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class ModelType extends StaticData {
	private static ModelTypeManager MODEL_TYPE_MANAGER = null;
	
	
	// No initializers: the values are set by read() from the super constructor
	private String _name;
	private String _targetType;
	private Integer _id;
	
	/**
	 * The constructor is private, so instances come only from ModelTypeManager.createData while it
	 * reads rows.
	 */
	private ModelType(Object[] vals) {
		super(vals);
	}

	@Override
	protected void read(Object[] vals) {
		
		// Array positions follow the column order of TableDescriptor.model_type; a column of
		// another Java type makes these casts throw ClassCastException.
		_id = (Integer)vals[0];
		_name = (String)vals[1];
		_targetType = (String)vals[2];
	}

	@Override
	public Integer getId() {
		
		return _id;
	}

	@Override
	public String getName() {
		return _name;
	}
	
	
	public String getTargetType()
	{
		return _targetType;
	}

	public String toString()
	{
		return("ID: " + _id + " NAME: " + _name);
	}
	
	public static ModelTypeManager getManager(AdvisorContext ctx) throws InternalException, MDAException 
	{
		// Only the first call's ctx is used; later calls get the cached manager whatever context
		// they pass.
		if (MODEL_TYPE_MANAGER == null) 
			MODEL_TYPE_MANAGER = new ModelTypeManager(ctx);

		return MODEL_TYPE_MANAGER;
	}

	public static class ModelTypeManager extends StaticDataManager {

		ModelTypeManager(AdvisorContext ctx) throws InternalException, MDAException {
			super(TableDescriptor.model_type, ctx);
		}

		@Override
		public StaticData createData(Object[] vals) throws InternalException, MDAException 
		{
			ModelType type = new ModelType(vals);
			return type;
		}
		
		public int add(String name, String targetType) throws InternalException, MDAException
		{
			// Only name and target type are passed because the insert fills the id column from a
			// sequence; the result is the inserted row count, which is 0 when the name is already
			// known.
			return addvalue(new Object[] { name, targetType });
		}
	}
}
