/*
 * Wraps each row of the aspect type table as an AspectType that carries its id, its name and its
 * resolved NodeType and NodeCategory. The nested manager is created once and kept in a static
 * field. Its createData reads the id and name from vals[0] and vals[1], then turns the ids in
 * vals[2] and vals[3] into objects through the NodeType and NodeCategory managers. Its add method
 * goes the other way: it looks the node type and category up by name and hands their ids to
 * addvalue.
 */
package oracle.sysman.emas.mda.fwk.env.db;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class AspectType extends StaticData
{
	/**
	 * Shared by all callers. It is built with whichever context reaches getManager first.
	 */
	private static AspectTypeManager ASPECT_TYPE_MANAGER = null;

	//hide constructor
	private AspectType(Object vals[])
	{
		super(vals);
	}

	@Override
	protected void read(Object vals[])
	{
		// The casts throw ClassCastException if a row's first two values are not an Integer and a
		// String.
		_id = (Integer)vals[0];
		_name = (String)vals[1];
	}

	public Integer getId()
	{
		return _id;
	}

	public String getName()
	{
		return _name;
	}

	public String toString()
	{
		return "ID: " + _id + " " + "NAME: " + _name ;
	}

	public NodeType getNodeType()
	{
		return _nodetype;
	}

	public NodeCategory getNodeCategory()
	{
		return _category;
	}

	private String _name;

	private int _id;

	private NodeType _nodetype;

	private NodeCategory _category;

	/**
	 * Returns the shared manager, creating it on first use.
	 */
	public static AspectTypeManager getManager(AdvisorContext ctx)
			throws InternalException, MDAException
	{
		// Once the manager exists, the ctx passed here is ignored.
		if(ASPECT_TYPE_MANAGER == null)
		{
			ASPECT_TYPE_MANAGER = new AspectTypeManager(ctx);
		}
		return ASPECT_TYPE_MANAGER;
	}

	/**
	 * Static inner class to manage the {@link AspectType} objects
	 */
	public static class AspectTypeManager extends StaticDataManager
	{
		AspectTypeManager(AdvisorContext ctx)
				throws InternalException, MDAException
		{
			super(TableDescriptor.aspect_type, ctx);
		}

		public StaticData createData(Object[] vals) throws InternalException,
				MDAException
		{
			AspectType type = new AspectType(vals);

			StaticDataManager mgr = NodeType.getManager(_context);
			// Because of these lookups, the node type and category rows must be loadable before an
			// aspect type row can be built.
			type._nodetype = (NodeType)mgr.getFromId((Integer)vals[2]);

			mgr = NodeCategory.getManager(_context);
			type._category = (NodeCategory)mgr.getFromId((Integer)vals[3]);
			return type;
		}
		public int add(String name, String nodeType, String category)
		throws InternalException, MDAException
		{
			NodeType ndet =
				(NodeType)NodeType.getManager(_context).getData(nodeType);
			NodeCategory cat =
				(NodeCategory)NodeCategory.getManager(_context).getData(category);
			// The array carries no id, and its order (name, node type id, category id) matches
			// vals[1..3] as createData reads them. If either getData returns null, getId throws
			// NullPointerException.
			return addvalue(new Object[]{ name, ndet.getId(), cat.getId() });
		}

	}
}
