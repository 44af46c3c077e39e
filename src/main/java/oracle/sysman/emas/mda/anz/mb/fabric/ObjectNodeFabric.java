/*
 * Builds node fabrics that insert node rows for each object mapping of the model's detection type,
 * repeated per node category, for rows of the node's configured table that are not yet nodes.
 * getFabric hands out a ConfigNode only for dynamic nodes that have a detection configuration.
 * ConfigNode adds the config table, its name and id columns, and a NOT EXISTS filter to the
 * registered query. NodeFabric builds one parameter set per category from the node type, category
 * and aspect ids, and it attaches an ObjectNodeEnricher to fill runtime info afterward.
 */
package oracle.sysman.emas.mda.anz.mb.fabric;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.node.Node;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType;
import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Object node fabric 
 */
public class ObjectNodeFabric implements MDATables, DBFabricFinder.FabricFinder
	{
	/**
	 * object-nodes 
	 */
	private static final String OBJECT_NODES = "OBJECT_NODES" ;

	/**
	 * Registered at class load. The four select-list placeholders take the node type, category and
	 * aspect ids and the alpha value, and the fifth takes the mapping type.
	 */
	static
		{
		String str = new StringBuilder().append("SELECT mapping.MAPPING_GUID, ?, ?, ?, ? FROM ")
				.append("EMAS_MDA_OBJECT_MAPPING")
				.append(" mapping WHERE mapping.MAPPING_TYPE = ? ")
				.toString() ;
		
		NamedQueryRegistry.registerQuery(OBJECT_NODES, str) ;
		}
	
	/**
	 * constructor
	 */
	ObjectNodeFabric()
		{
		}

	/**
	 * fabric for object nodes
	 */
	@Override
	public DBFabric getFabric(Object... args)
		{
		//model is the parent for Object Node
		Model model = (Model) args[0] ;
		Node nde = (Node) args[1] ;
		//now configuration based ?
		DBFabric fabric = null ;
		// A ConfigNode is returned only when isDynamic reads true in any letter case and a
		// detection configuration exists; otherwise the result is null.
		if (nde.getIsDynamic().equalsIgnoreCase(Boolean.TRUE.toString()) && nde.getDetection().getConfig() != null)
			fabric = new ConfigNode(model, nde) ;
		return fabric ;
		}
	
	/**
	 * contains object - node information
	 */
	abstract class NodeFabric implements DBFabric
		{
		//model associated with this 
		Model _model ;
		// node
		Node _nde ;
		//env
		MDAEnvironment _env ;

		/**
		 * constructor
		 * @param nde node
		 */
		NodeFabric(Model model, Node nde)
			{
			_nde = nde ;
			_model = model ;
			}
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#workIn(oracle.sysman.emas.mda.fwk.env.MDAEnvironment)
		 */
		@Override
		public void workIn(MDAEnvironment env)
			{
			_env = env ;
			}
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#prepare()
		 */
		@Override
		public void prepare() throws InternalException, MDAException
			{
			}
		
		/**
		 * get modified parameters
		 * @param orig original 
		 * @return params  could be same
		 */
		protected Object[] modparams(Object[] orig)
			{
			// Subclasses may override this to alter the five common values; the default returns
			// them unchanged.
			return orig ;
			}

		@Override
		public List<Object[]> params() throws InternalException, MDAException
			{
			List<Object[]> ret = new ArrayList<Object[]>();

			List categories = _nde.getCategories().getCategory() ;

			// The db command context is needed to look up the node type, category and aspect rows
			// by name.
			AdvisorContext ctx = _env.getContext(MDACommand.commandtype.db) ;
			
			//node type
			oracle.sysman.emas.mda.fwk.env.db.NodeType ndetype = (oracle.sysman.emas.mda.fwk.env.db.NodeType) oracle.sysman.emas.mda.fwk.env.db.NodeType.getManager(ctx).getData(_nde.getType()) ;
			for (Object category : categories)
				{
				NodeType.CategoriesType.CategoryType cat = (NodeType.CategoriesType.CategoryType) category ;
				
				NodeCategory cattype = (NodeCategory) NodeCategory.getManager(ctx).getData(cat.getName()) ;
				AspectType asptype = (AspectType) AspectType.getManager(ctx).getData(cat.getAspect()) ;
				
				// A missing category alpha defaults to 0, unlike the model default of 50 in
				// ObjectModelFabric.
				Integer alpha = cat.getAlpha() != null ? new Integer(cat.getAlpha().intValue()) : new Integer(0) ; 
				Object[] common = new Object[] { ndetype.getId(), cattype.getId(), asptype.getId(), 
						alpha, _model.getDetection().getType()} ;
				
				//test 
				System.out.println("NODE: " + cat.getName() + ":" + _nde.getType()) ;
				for(int i = 0; i < common.length; i++)
					System.out.println("common-param" + i + ":: " + common[i]) ;
				System.out.println("this is of class: " + this.getClass().getName()) ;
				
				//fabric specific info 
				common = modparams(common) ;
				//test 
				for(int i = 0; i < common.length; i++)
					System.out.println("param" + i + ":: " + common[i]) ;
				System.out.println("") ;
				
				//add exist  - to add criteria  for information  existence
				Object[] addexists = new Object[common.length + 2] ;
				// The five common values are copied and the node type and category names are
				// appended, so five values become seven, with the names at indexes five and six.
				// The base query has five placeholders, so the two names line up with placeholders
				// after those, such as any in the NOT EXISTS clause that mods adds.
				System.arraycopy(common, 0, addexists, 0, common.length) ;
				addexists[common.length] = ndetype.getName() ;
				addexists[common.length + 1] = cat.getName() ;

				// There is one parameter set per category, so a node with three categories runs
				// the insert three times.
				ret.add(addexists) ;
				}
			return ret ;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#enricher()
		 */
		@Override
		public DBEnricher enricher()
			{
			// Each call creates a new enricher that shares this fabric's environment, so workIn
			// must have been called first.
			return new ObjectNodeEnricher(_env, _model, _nde);
			}		
		}
	
	/**
	 * fabrication of nodes based on config 
	 */
	class ConfigNode extends NodeFabric
		{
		NodeType.DetectionType.ConfigType _config ;
		
		/**
		 * constructor
		 * @param nde node
		 */
		ConfigNode(Model model, Node nde)
			{
			super(model, nde) ;
			_config = nde.getDetection().getConfig();
			}
		
		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#fabricname()
		 */
		@Override
		public String fabricname()
			{
			return OBJECT_NODES ;
			}

		/* (non-Javadoc)
		 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBFabric#mods(oracle.sysman.emas.mda.fwk.env.NamedQuery)
		 */
		@Override
		public QueryModifier[] mods(NamedQuery qry)
				throws InternalException, MDAException
			{
			Query query = qry.query() ;
			
			GenericQueryModifier mod = new GenericQueryModifier(query) ;
			// The config table takes the alias config if it is free, and the returned alias is
			// used for every column and filter reference.
			String[] tbl = mod.addUniqueTable(_config.getDbTableName(), "config") ;
			//no 1 - Columns 
			mod.addUniqueColumn(tbl[0] + "." +_config.getNameColumn(), "ndename") ;
			mod.addUniqueColumn(tbl[0] + "." +_config.getIdColumn(), "ndeid") ;
			
			//filter 
			String filter =  tbl[0] + ".OBJECT_ID = mapping.OBJECT_ID" ;
			
			// Config rows that already have a node for this mapping with the same tag are skipped,
			// so repeated fabrication does not duplicate nodes. The clause extends
			// TargetNodeFabric.NOT_EXIST and relies on its ndes alias.
			String f_constpart2 = " AND NOT EXISTS (" + TargetNodeFabric.NOT_EXIST + 
					               " AND ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") +
								   " = mapping." + TableDescriptor.mda_object_mapping.pk() +
								   " AND ndes.NODE_TAG = " + tbl[0] + "." + _config.getIdColumn() + ") ";
			filter += f_constpart2 ;
			mod.addFilter(filter) ;

			return new QueryModifier[] {mod} ;
			}

		@Override
		protected Object[] modparams(Object[] orig)
			{
			//test 
			for(int i = 0; i < orig.length; i++)
				System.out.println("param" + i + ":: " + orig[i]) ;
			return orig;
			}
		
		}


	}
