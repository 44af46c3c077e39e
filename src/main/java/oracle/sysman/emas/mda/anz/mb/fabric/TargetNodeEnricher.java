/*
 * Copies configured runtime values from a detection's database table into EMAS_MDA_RUNTIME_INFO
 * for nodes whose target has a current snapshot of the model's type. enrich builds a ConfigRuntime
 * from the node's detection config, which collects one value column per runtime data entry. create
 * then runs updateExisting before insertNew for those columns. Each pass takes a fresh copy of a
 * registered query per column and adds the config table plus join filters to it. The update
 * refreshes existing rows only for enabled targets of the current job, while the insert adds rows
 * only where a node lacks that info name.
 */
package oracle.sysman.emas.mda.anz.mb.fabric;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.node.Node;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.DBAnalysisConstraints;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Enriches a node with its configured runtime data: existing entries in EMAS_MDA_RUNTIME_INFO
 * are updated, and entries are inserted for nodes that have none for a given info name yet.
 */
public class TargetNodeEnricher implements DBEnricher, MDATables, MDAConstants {
	private static MDALogger logger = new MDALogger(TargetNodeEnricher.class.getName());

	public static final String CONFIG_RUNTIME = "CONFIG_RUNTIME";
   public static final String CONFIG_RUNTIME_UPDATE = "CONFIG_RUNTIME_UPDATE";
	static {
		// Returns the primary key of each node whose analysis object has a current snapshot of the
		// bound target type and that has no runtime info row with the bound INFO_NAME. The binds
		// are filled in order, type first and then info name.
		String str =
				new StringBuilder().append("SELECT ndes.").append(TableDescriptor.nodes.pk()).append(" FROM ")
						.append("EMAS_MDA_NODES").append(" ndes, ")
						.append("MGMT$ECM_CURRENT_SNAPSHOTS").append(" snapshot WHERE ")
						.append(" ndes.").append(TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT"))
						.append(" = snapshot.TARGET_GUID AND snapshot.TARGET_TYPE = ? ")
						.append(" AND NOT EXISTS (SELECT inf.").append(TableDescriptor.runtime_info.fk("EMAS_MDA_NODES")).append(" FROM ")
						.append("EMAS_MDA_RUNTIME_INFO").append(" inf WHERE ").append(" inf.")
						.append(TableDescriptor.runtime_info.fk("EMAS_MDA_NODES")).append(" = ndes.")
						.append(TableDescriptor.nodes.pk()).append(" AND inf.INFO_NAME= ?)").toString();
		NamedQueryRegistry.registerQuery(CONFIG_RUNTIME, str);
      // Skeleton for the update. Its constant column 0 is replaced per value column, and filters
      // tie it to the runtime info row being updated.
      String updateStr = "SELECT 0 FROM EMAS_MDA_NODES ndes, MGMT$ECM_CURRENT_SNAPSHOTS snapshot WHERE "
                         + " ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT")
                         + " = snapshot.TARGET_GUID AND snapshot.TARGET_TYPE = ? ";
		NamedQueryRegistry.registerQuery(CONFIG_RUNTIME_UPDATE, updateStr);
	}

	private Model _model;

	private Node _nde;

	private MDAEnvironment _env;

	TargetNodeEnricher(MDAEnvironment env, Model model, Node node) {
		this._model = model;
		this._nde = node;
		this._env = env;
	}

	public void enrich() throws InternalException, MDAException {
		ConfigRuntime rt =
				new ConfigRuntime(_env, _model.getType(), _nde.getDetection());
		rt.create();
	}

	private class ConfigRuntime {

		private String _table;

		private List<String> _columns;

		private String _idCol;

		private MDAEnvironment _env;

		private String _type;

		/**
		 * When conf or its config is null, _columns stays null and create does nothing. Otherwise
		 * the columns keep the order of the runtime data list.
		 */
		public ConfigRuntime(MDAEnvironment env, String type, NodeType.DetectionType conf) {
			_env = env;
			_type = type;
			if (conf != null && conf.getConfig() != null) {
				_table = conf.getConfig().getDbTableName();
				_idCol = conf.getConfig().getIdColumn();
				_columns = new ArrayList<String>();
				List lst = conf.getConfig().getRuntimeData();
				for (int i = 0; (lst != null && i < lst.size()); i++) {
					NodeType.DetectionType.ConfigType.RuntimeDataType rt =
							(NodeType.DetectionType.ConfigType.RuntimeDataType)lst.get(i);
					_columns.add(rt.getValueColumn());
				}
			}
		}

		public void create() throws InternalException, MDAException {
			if (_columns != null && _columns.size() > 0) {
            updateExisting();
            insertNew();
         }
		}

      private void updateExisting() throws InternalException, MDAException {
         NamedQuery qry = null;
         // The cast assumes the db constraints are a DBAnalysisConstraints. The job ID scopes the
         // update to one job's targets.
         DBAnalysisConstraints cons = (DBAnalysisConstraints)_env.getConstraints(MDACommand.commandtype.db);
         int jobID = cons.getJobID();
         logger.debug("TargetNodeEnricher:updateExisting:jobID="+jobID);
         try {
            qry = NamedQueryRegistry.getNamedQuery(CONFIG_RUNTIME_UPDATE, _env);
            // Its binds come after the target type: "Y" for IS_ENABLED, then the job ID.
            String nodeFilter = " AND NODES_ID IN (SELECT NODES_ID FROM EMAS_MDA_NODES N , EMAS_MDA_TARGET_CONFIG TC "
               + "WHERE N.TARGET_GUID = TC.TARGET_GUID AND  TC.IS_ENABLED = ? AND TC.DOMAIN_JOB_ID = ? )";
            for (String column : _columns) {
               // Each column gets its own query copy, so the tables and filters added for one
               // column do not accumulate into the next.
               Query query = qry.query();
               GenericQueryModifier mod = new GenericQueryModifier(query);
               String[] alias = mod.addUniqueTable(_table, _table);
               // Modify the column head 
               ParsedQuery pqry = query.getParsedQuery();
               // MAX collapses the joined rows to one value per runtime info row, and NVL writes
               // -1 when nothing matches. Column "CPU" with alias "t" gives NVL(MAX(t.CPU), -1)
               // INFOVAL.
               pqry.changeColumn(0, new ParsedQuery.objectpair("NVL(MAX(" + alias[0] + "." + column + "), -1)", "INFOVAL"));
               // modify the filter
               String[] sals =
                  mod.addUniqueTable("MGMT$ECM_CURRENT_SNAPSHOTS", "snapshot");
               String[] nals = mod.addUniqueTable("EMAS_MDA_NODES", "ndes");
               String filter = nals[0] + ".NODE_TAG = " + alias[0] + "." + _idCol;
               filter += (" AND " + sals[0] + ".ECM_SNAPSHOT_ID = " + alias[0] + ".ECM_SNAPSHOT_ID");
               // Refers to EMAS_MDA_RUNTIME_INFO by its full name, so each computed value is tied
               // to the node of the row being updated.
               filter += (" AND " + nals[0] + ".NODES_ID = " + "EMAS_MDA_RUNTIME_INFO" + ".NODES_ID");
               mod.addFilter(filter);
               query.modify(new QueryModifier[] { mod });
               // The column name is inlined as the INFO_NAME literal, so only rows for this column
               // change. The binds are the target type, "Y" and the job ID, matching the order of
               // the placeholders.
               query.update("EMAS_MDA_RUNTIME_INFO", "INFO_VALUE", "INFO_NAME = '" + column + "'" + nodeFilter, new Object[] { _type, "Y", Integer.valueOf(jobID) });
            }
         } finally {

            // Cleanup runs even when a column fails, and in that case the remaining columns are
            // skipped.
            if (qry != null)
                  qry.cleanup();

         }

      }

		private void insertNew() throws InternalException, MDAException {
			NamedQuery qry = null;
			try {
				qry = NamedQueryRegistry.getNamedQuery(CONFIG_RUNTIME, _env);
				for (String column : _columns) {
					Query query = qry.query();
					GenericQueryModifier mod = new GenericQueryModifier(query);
					String[] alias = mod.addUniqueTable(_table, _table);

					// Appended after the node key, so each selected row is (node id, info name,
					// value). The literal equals the INFO_NAME bound below, so the NOT EXISTS
					// check and the inserted name agree.
					mod.addColumn("'" + column + "'", "INFONAME");
					mod.addColumn(alias[0] + "." + column, "INFOVAL");
					// modify the filter
					String[] sals =
							mod.addUniqueTable("MGMT$ECM_CURRENT_SNAPSHOTS", "snapshot");
					String[] nals = mod.addUniqueTable("EMAS_MDA_NODES", "ndes");
					// Nodes are matched to config rows by NODE_TAG against the configured id
					// column, and the snapshot must match the config row's ECM_SNAPSHOT_ID.
					String filter = nals[0] + ".NODE_TAG = " + alias[0] + "." + _idCol;
					filter += (" AND " + sals[0] + ".ECM_SNAPSHOT_ID = " + alias[0] + ".ECM_SNAPSHOT_ID");
					mod.addFilter(filter);

					query.modify(new QueryModifier[]{mod});
					// Binds the target type and then the column name as the query's INFO_NAME.
					qry.insert(TableDescriptor.runtime_info, new Object[]{_type, column});
				}
			} finally {

				// Cleanup runs even when an insert fails partway through the columns.
				if (qry != null)
					qry.cleanup();

			}

		}

	}

}
