/*
 * Holds one row of the node-category table (id and name) and a manager that caches every row by
 * name. getManager lazily creates one shared manager. The add method inserts a category by name,
 * letting the sequence supply the id.
 */
package oracle.sysman.emas.mda.fwk.env.db;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class NodeCategory extends StaticData {

	private String _name;
	/**
	 * The field is a primitive int, so read unboxes vals[0], and a null id throws
	 * NullPointerException; getId boxes the value again.
	 */
	private int _id;
	
	private static NodeCategoryManager NODE_CATEGORY_MANAGER = null;
	private NodeCategory(Object[] vals) 
	{
		super(vals);
	}

	@Override
	protected void read(Object[] vals) 
	{
		_id = (Integer)vals[0];
		_name = (String)vals[1];
	}

	@Override
	public Integer getId() 
	{
		
		return _id;
	}

	@Override
	public String getName() 
	{
		return _name;
	}
	
	public String toString()
	{
		return("ID: " + _id + " NAME: " + _name);
	}

	public static NodeCategoryManager getManager(AdvisorContext ctx) throws InternalException, MDAException 
	{
		// Only the first ctx is used; later calls return the cached manager.
		if (NODE_CATEGORY_MANAGER == null) 
			NODE_CATEGORY_MANAGER = new NodeCategoryManager(ctx);

		return NODE_CATEGORY_MANAGER;
	}

	public static class NodeCategoryManager extends StaticDataManager {

		/**
		 * This constructor is public, unlike the ModelType and NodeType managers, so code can
		 * build separate managers that each load their own copy of the table.
		 */
		public NodeCategoryManager(AdvisorContext ctx) throws InternalException, MDAException {
			super(TableDescriptor.node_category, ctx);
		}
		@Override
		public StaticData createData(Object[] vals) throws InternalException, MDAException 
		{
			return new NodeCategory(vals);
		}

		public int add(String name) throws InternalException, MDAException
		{
			return addvalue(new Object[] { name });
		}
	}

	
}
