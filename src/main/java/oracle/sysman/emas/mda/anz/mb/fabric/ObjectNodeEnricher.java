/*
 * Copies runtime values from a node's configured database table into runtime info rows after the
 * nodes themselves are fabricated, with one insert per configured value column. enrich builds a
 * ConfigRuntime from the node's detection configuration, which records the table, the id column
 * and the value columns. create then modifies the registered query for each column and inserts,
 * and it cleans up the named query even when an insert throws.
 */
package oracle.sysman.emas.mda.anz.mb.fabric;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.node.Node;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * enricher to fill up nodes based on DB configuration
 * 
 */
public class ObjectNodeEnricher implements DBEnricher, MDATables
	{
	/**
	 * runtime config - insert config runtime
	 */
	private static final String OBJ_RT_INFO = "OBJ_RT_INFO" ;
	
	/**
	 * The base query lists ids of nodes whose target is a mapping of a given type and that lack a
	 * runtime info row of a given name. Its two placeholders take the object type and the info
	 * name, in that order, as create supplies them.
	 */
	static
		{
		StringBuilder buffer = new StringBuilder() ;
		buffer.append("SELECT ndes.NODES_ID FROM EMAS_MDA_NODES ndes,  EMAS_MDA_OBJECT_MAPPING map WHERE ndes.TARGET_GUID = map.MAPPING_GUID  AND map.MAPPING_TYPE = ?  AND NOT EXISTS (SELECT inf.") ;
		buffer.append(TableDescriptor.runtime_info.fk("EMAS_MDA_NODES")) ;
		buffer.append(" FROM ").append("EMAS_MDA_RUNTIME_INFO").append(" inf WHERE ") ;
		buffer.append(" inf.").append(TableDescriptor.runtime_info.fk("EMAS_MDA_NODES")).append(" = ndes.") ;
		buffer.append(TableDescriptor.nodes.pk()).append(" AND inf.INFO_NAME= ?)") ; 		
		NamedQueryRegistry.registerQuery(OBJ_RT_INFO, buffer.toString()) ;
		}
	
	private MDAEnvironment _env ;
	private Model _model ;
	/**
	 * contructor
	 */
	ObjectNodeEnricher(MDAEnvironment env, Model model, Node nde)
		{
		_env = env ;
		_model = model ;
		_node = nde ;
		}
	
	// node
	private Node _node ;
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emas.mda.anz.mb.fabric.DBEnricher#enrich()
	 */
	@Override
	public void enrich() throws InternalException, MDAException
		{
		// The model's type selects which mappings are considered, and the node's detection carries
		// the table configuration.
		ConfigRuntime rt = new ConfigRuntime(_env, _model.getType(), _node.getDetection()) ;
		rt.create() ;
		}

	/***
	 * Nodes based on Config 
	 */
	private class ConfigRuntime
		{
		//configuration - detection type 
		private String _table, _idCol ;
		private List<String> _columns ;
		//environment 
		private MDAEnvironment _env ;
		//object
		private String _type ;
		/**
		 * constructor
		 * @param conf configuration
		 */
		public ConfigRuntime(MDAEnvironment env, String type, NodeType.DetectionType conf)
			{
			_env = env ;
			_type = type ;
			 
			// Without a detection configuration the column list stays null, and create returns
			// without touching the database.
			if (conf != null && conf.getConfig() != null)
				{
				_table = conf.getConfig().getDbTableName();
				_idCol = conf.getConfig().getIdColumn() ;
				_columns = new ArrayList<String>() ;
				
				List lst = conf.getConfig().getRuntimeData() ;
				// A null runtime data list leaves the column list empty, which also makes create
				// return at once.
				for (int i=0; lst != null && i < lst.size(); i++)
					{
					NodeType.DetectionType.ConfigType.RuntimeDataType rt = (NodeType.DetectionType.ConfigType.RuntimeDataType) lst.get(i) ; 
					_columns.add(rt.getValueColumn()) ;
					}
				}
			}

		/**
		 * create 
		 * @throws InternalException 
		 * @throws MDAException 
		 */
		public void create() throws InternalException, MDAException
			{
			if (_columns == null || _columns.size() <= 0)
				return ;
			
			NamedQuery qry = null ;
			try
				{
				//capture query
				qry = NamedQueryRegistry.getNamedQuery(OBJ_RT_INFO, _env) ;
				for (String column : _columns)
					{
					Query query = qry.query() ;
					GenericQueryModifier mod = new GenericQueryModifier(query) ;
					// The table name serves as the preferred alias, and the returned alias is used
					// in every reference below.
					String[] alias = mod.addUniqueTable(_table, _table) ;
					//columns 
					mod.addColumn("'"+ column + "'", "INFONAME"); 
					mod.addColumn(alias[0] + "." + column, "INFOVAL");
					
					//tables
					String[] nals = mod.addUniqueTable("EMAS_MDA_NODES", "ndes");
					String[] mals = mod.addUniqueTable("EMAS_MDA_OBJECT_MAPPING", "map");
					
					//filter
					String filter = nals[0] + ".NODE_TAG = " + alias[0] + "." + _idCol ;
					// Config rows are joined to nodes by tag against the id column and to mappings
					// by object id, and null values are dropped so no empty info rows are written.
					filter = filter + " AND " + mals[0] + ".OBJECT_ID = " + alias[0] + ".OBJECT_ID" ;
					filter = filter + " AND " + alias[0] + "." + column + " IS NOT NULL " ;
					mod.addFilter(filter); 
					
					query.modify(new QueryModifier[] {mod}) ;
					//insert row
					qry.insert(TableDescriptor.runtime_info,  new Object[] {_type, column}) ;
					}
				}
			finally 
				{
				if (qry != null)
					qry.cleanup(); 
				}
			}
		}
	}
