/*
 * Holds one row of the node-type table (id and name) and a manager that caches every row by name.
 * getManager lazily creates a single shared manager. The add method inserts a new type name, then
 * reloads the cache so that getData and getFromId see the new row.
 */
package oracle.sysman.emas.mda.fwk.env.db;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class NodeType extends StaticData {
	
	private static NodeTypeManager NODE_TYPE_MANAGER = null;
	// No initializers: the values are set by read() from the super constructor
	private String _name;
	private Integer _id;
	
	

	/**
	 * The constructor is private, so only NodeTypeManager.createData creates instances, one per
	 * row it reads.
	 */
	private NodeType(Object[] vals) {
		super(vals);
	}

	@Override
	protected void read(Object[] vals) {
		
		_id = (Integer)vals[0];
		_name = (String)vals[1];
		
	}

	@Override
	public Integer getId() {
		
		return _id;
	}

	@Override
	public String getName() {
		return _name;
	}
	
public String toString()
{
	return("ID: " + _id + " NAME: " + _name);
}
	
	public static NodeTypeManager getManager(AdvisorContext ctx) throws InternalException, MDAException {
		// The ctx passed on the first call builds the manager; later calls ignore their argument.
		if (NODE_TYPE_MANAGER == null) 
			NODE_TYPE_MANAGER = new NodeTypeManager(ctx);

		return NODE_TYPE_MANAGER;
	}

	public static class NodeTypeManager extends StaticDataManager {

		
		NodeTypeManager(AdvisorContext ctx) throws InternalException, MDAException {
			super(TableDescriptor.node_type, ctx);
		}
				
		@Override
		public StaticData createData(Object[] vals) throws InternalException, MDAException 
		{
			return new NodeType(vals);
		}
		
		public int add(String name) throws InternalException, MDAException
		{
			// The id comes from the table's sequence, so only the name is bound; the result is 0
			// when the name is already cached or was added earlier in this batch.
			return addvalue(new Object[] { name });
		}
	}

}
