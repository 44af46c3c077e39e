/*
 * Builds parent–child links between node violations of one analysis object type and then scores
 * them. link first collects the aspect types that have unflagged violations for the object's type.
 * It then runs three steps in a fixed order: newlinks inserts links for each tree returned by the
 * shared LinkCache, relink marks shadowed links invalid, and loadprobability fills per node pair
 * load totals and writes a link probability percentage onto the links. All SQL is registered once
 * in the static block under the public name constants and fetched from NamedQueryRegistry on each
 * call. Each fetched NamedQuery is cleaned up in a finally block.
 */
package oracle.sysman.emas.mda.anz.vd.tree;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer;
import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class Linker implements MDATables, MDAConstants
{

	/**
	 * Keys under which the static block registers its SQL and by which the methods below fetch it
	 * again.
	 */
	public static final String GET_ASPECTS = "GET_ASPECTS";

	public static final String GET_NEW_LINKS = "GET_NEW_LINKS";

	public static final String COMPUTE_TOTAL = "COMPUTE_TOTAL";

	public static final String COMPUTE_LP = "COMPUTE_LP";

	public static final String UPDATE_VALID = "UPDATE_VALID";

	public static final String UPDATE_VALID_WHERE = "UPDATE_VALID_WHERE";

	private MDAEnvironment _env;

	private LinkCache _cache;

	private MDALogger _log = new MDALogger(Linker.class.getName());

	static {
		// Distinct aspect type ids of nodes that have at least one violation with a null
		// IS_PROBLEM, restricted by the single placeholder to targets of one type.
		String str = "SELECT DISTINCT ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") + 
                     " FROM " + "EMAS_MDA_NODES" + " ndes, " + "EMAS_MDA_NODE_VIOLS" + " viol, " + "EMAS_MDA_ANALYSIS_OBJECT" + " tgt " + 
                     " WHERE ndes." + TableDescriptor.nodes.pk() + " = viol." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES")+ 
					 " AND tgt.TARGET_GUID = ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + 
                     " AND " +
		             " tgt.TARGET_TYPE = ? AND viol.IS_PROBLEM IS NULL ";
		NamedQueryRegistry.registerQuery(GET_ASPECTS, str);
		
		// Pairs each unflagged violation (thisviol) of one aspect with every other violation
		// (parentviol) of a second aspect in the same analysis run on the same target; its three
		// placeholders appear in the order parent aspect, child aspect, target type, which is the
		// order handletree binds them after its column values.
		str = "SELECT thisviol." + TableDescriptor.node_violations.pk() + ", parentviol." + TableDescriptor.node_violations.pk() + 
              " FROM " + "EMAS_MDA_NODE_VIOLS" +" thisviol, " + "EMAS_MDA_NODES" + " thisndes, " + "EMAS_MDA_ANALYSIS_OBJECT" + " tgt, " + 
			  " (SELECT viol." + TableDescriptor.node_violations.pk() + ", ndes.NODE_TAG, ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + 
                " TARGET_GUID, viol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") + ", viol." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + 
				" FROM " +
			   "EMAS_MDA_NODE_VIOLS" + " viol, " + "EMAS_MDA_NODES" + " ndes " + 
			   " WHERE viol." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + " = ndes. " + TableDescriptor.nodes.pk() +
				" AND " + 
			   " ndes." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") +  " = ?) parentviol, " + "EMAS_MDA_ANALYSIS_RUN" + " anz " + 
		     " WHERE thisviol." + TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + " = thisndes." + TableDescriptor.nodes.pk() +
               " AND " + 
		      " anz." + TableDescriptor.analysis_run.pk() + " = thisviol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") +
			   " AND " +
		      " parentviol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") + " = thisviol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN")+
			   " AND " +
		      " parentviol.TARGET_GUID " +" = thisndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") +
			   " AND " +
		      " parentviol."+ TableDescriptor.node_violations.pk() + " <> thisviol."+ TableDescriptor.node_violations.pk() + 
		      " AND thisndes." + TableDescriptor.nodes.fk("EMAS_MDA_ASPECT_TYPE") + 
			  " = ? AND tgt.TARGET_GUID = thisndes." + TableDescriptor.nodes.fk("EMAS_MDA_ANALYSIS_OBJECT") + 
              " AND tgt.TARGET_TYPE = ? AND thisviol.IS_PROBLEM IS NULL ";
		NamedQueryRegistry.registerQuery(GET_NEW_LINKS, str);

		// Selects the child and parent node tags and the run of each child violation for links
		// whose two tags differ; its one placeholder, the child data source, is last in the text,
		// so loadprobability binds it after any count column values.
		str = "SELECT lnks.CHILD_NODE_TAG, lnks.PARENT_NODE_TAG, viol. " + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") +
		      " FROM " + "EMAS_MDA_NODE_VIOLATION_LINKS" + " lnks, " + "EMAS_MDA_NODE_VIOLS" + " viol, " + "EMAS_MDA_ANALYSIS_RUN" + " anz " + 
		      " WHERE lnks.CHILD_VIOLATION_ID = viol." +TableDescriptor.node_violations.pk() + 
		      " AND anz." + TableDescriptor.analysis_run.pk() + " = viol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") +
		      " AND lnks.CHILD_NODE_TAG <> lnks.PARENT_NODE_TAG AND lnks.CHILD_DATASOURCE = ? ";
		NamedQueryRegistry.registerQuery(COMPUTE_TOTAL, str);

		// Link probability as a percentage: for example, COOCCUR_LOAD summing to 30 over
		// TOTAL_LOAD summing to 120 gives 25; rows with zero TOTAL_LOAD are left out of both sums.
		str = "SELECT (SUM(COOCCUR_LOAD) / SUM(TOTAL_LOAD)) * 100 FROM " + "EMAS_MDA_NODE_LINKS" + " lnks, " + "EMAS_MDA_NODE_VIOLS" + " viol" +
		      " WHERE lnks.TOTAL_LOAD <> 0 AND viol." + TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") + " = lnks." + TableDescriptor.mda_node_links.fk("EMAS_MDA_ANALYSIS_RUN");
		NamedQueryRegistry.registerQuery(COMPUTE_LP, str);
		
		// Finds ids of links shadowed by another link with the same parent violation, parent depth
		// and child node tag, but with a smaller child depth and a later LAST_UPDATED_TS.
		str = "SELECT a."+ TableDescriptor.node_violation_links.pk() + " FROM " + "EMAS_MDA_NODE_VIOLATION_LINKS" + " a, " + "EMAS_MDA_NODE_VIOLATION_LINKS" + " b "+
		      " WHERE a.CHILD_DEPTH > b.CHILD_DEPTH and a.PARENT_VIOLATION_ID = b.PARENT_VIOLATION_ID " +
		      " AND a.PARENT_DEPTH = b.PARENT_DEPTH AND a.CHILD_NODE_TAG = b.CHILD_NODE_TAG "+
		      " AND a.LAST_UPDATED_TS < b.LAST_UPDATED_TS";
		NamedQueryRegistry.registerQuery(UPDATE_VALID_WHERE, str);

		// Has no placeholder; relink uses it as the update base, and its single selected column,
		// IS_VALID, receives the value N.
		str = "SELECT IS_VALID FROM " + "EMAS_MDA_NODE_VIOLATION_LINKS" + " WHERE 1 = 1";
		NamedQueryRegistry.registerQuery(UPDATE_VALID, str);
	}

	public Linker(MDAEnvironment env) throws InternalException, MDAException
	{
		_env = env;
		// The trees walked by newlinks are whatever the LinkCache obtained for this environment
		// holds.
		_cache = LinkCache.cache(env);
	}

	public void link(AnalysisObjectSetPointer anzobj) throws InternalException, MDAException
	{
		NamedQuery query = null;
		// Keyed by aspect name, so two ids that resolve to the same name keep only the last
		// AspectType read.
		Map<String, AspectType> entries = new HashMap<String, AspectType>();
		try {
			query = NamedQueryRegistry.getNamedQuery(GET_ASPECTS, _env);
			Query qry = query.query();
			List<Object[]> aspects = qry.list(new Object[] { anzobj.getType() });
			for (int i = 0; i < aspects.size(); i++) {
				Object[] asps = aspects.get(i);
				Integer aspId = (Integer) asps[0];
				AspectType aspect = (AspectType) AspectType.getManager(_env.getContext(MDACommand.commandtype.db)).getFromId(aspId);
				entries.put(aspect.getName(), aspect);
			}
		}
		finally {
			if (query != null)
				query.cleanup();
		}
		// Order matters: relink can only invalidate links that newlinks has already inserted, and
		// loadprobability scores the links left after both steps.
		newlinks(anzobj, entries);
		relink(anzobj, entries);
		loadprobability(anzobj);
	}
	
	/**
	 * Links entry i of the tree as child to each later entry j as parent, then recurses with i + 1
	 * until i reaches the tree size. A tree of n entries therefore covers every pair whose child
	 * index is below the parent index and nests n + 1 calls. An entry with a null data source adds
	 * no links, but the recursion still moves on.
	 */
	private void handletree(AnalysisObjectSetPointer anzobj, List<LinkCache.CacheEntry> tree, int i) throws InternalException, MDAException
	{
		_log.debug("Handling tree: " + i + ":" + tree.size());
		if (i < tree.size()) {
			LinkCache.CacheEntry child = tree.get(i);
			TreeDataSource ds = child.getDataSource();
			_log.debug("Handling Child: " + child.getAspectName() + " Datasource " + ds);
			NamedQuery linkquery = null;
			try {
				linkquery = NamedQueryRegistry.getNamedQuery(GET_NEW_LINKS, _env);
				int rows = 0;
				for (int j = i + 1; ds != null && j < tree.size(); j++) {
					LinkCache.CacheEntry parent = tree.get(j);
					_log.debug("Handling link between: " + parent.getAspectName() + ":" + child.getAspectName());
					// A pair is linked only when both entries sit on the same node or share a data
					// source; other pairs are skipped.
					if (child.intranode(parent) || child.sameds(parent)) {

						Query lnkqry = linkquery.query();
						GenericQueryModifier insmod = new GenericQueryModifier(lnkqry);
						insmod.addColumn("0", "LP");
						insmod.addColumn("?", "depth");
						insmod.addColumn("?", "pdepth");
						insmod.addColumn("thisviol.LAST_UPDATED_TS", "LUTS");
						insmod.addColumn("thisndes.NODE_TAG", "chldnde");
						insmod.addColumn("parentviol.NODE_TAG", "parnde");
						insmod.addColumn("?", "DS");
						insmod.addColumn("?", "PDS");
						insmod.addColumn("?", "PVAL");
						insmod.addColumn("?", "CVAL");   

						// Skips child violations that already have a link at this parent depth or
						// deeper, so running link again does not duplicate them; the placeholder
						// is bound to the parent depth.
						String filter = "NOT EXISTS (SELECT CHILD_VIOLATION_ID FROM " + "EMAS_MDA_NODE_VIOLATION_LINKS" + " lnks WHERE lnks.CHILD_VIOLATION_ID = thisviol." + 
					                     TableDescriptor.node_violations.pk()+" AND lnks.PARENT_DEPTH >= ?"+")";
						Object[] dsparms = null;

						// Cross-node pairs get the data source's co-occurrence modifier and its
						// extra parameters; same-node pairs instead require equal node tags and
						// need no extra parameters.
						if (!child.intranode(parent)) {
							GenericQueryModifier cooccur = ds.cooccurs(lnkqry, child, parent);
							insmod.addFilter(filter);
							lnkqry.modify(new QueryModifier[] { insmod, cooccur });
							dsparms = ds.params(child, parent);
						}
						else {
							filter += " AND parentviol.NODE_TAG = thisndes.NODE_TAG";
							insmod.addFilter(filter);
							lnkqry.modify(new QueryModifier[] { insmod });
						}
						// Ten placeholders are always present: six in the added columns, three in
						// GET_NEW_LINKS and one in the NOT EXISTS filter; data source parameters
						// extend this count.
						int len = 10;

						if (dsparms != null)
							len += dsparms.length;

						Object[] parms = new Object[len];

						int cnt = 0;

						// Values follow placeholder order: the depth, pdepth, DS, PDS, PVAL and
						// CVAL columns, then the parent aspect, child aspect and target type of
						// GET_NEW_LINKS, then the parent depth for the filter; any data source
						// values go last.
						parms[cnt] = child.getDepth();
						cnt++;
						parms[cnt] = parent.getDepth();
						cnt++;
						parms[cnt] = child.name();
						cnt++;
						parms[cnt] = parent.name();
						cnt++;
						parms[cnt] = parent.match();
						cnt++;
						parms[cnt] = child.match();
						cnt++;
						parms[cnt] = parent.getAspect();
						cnt++;
						parms[cnt] = child.getAspect();
						cnt++;
						parms[cnt] = anzobj.getType();
						cnt++;
						parms[cnt] = parent.getDepth();
						cnt++;
						if (dsparms != null)
							System.arraycopy(dsparms, 0, parms, cnt, dsparms.length);
						// Runs the modified select as an insert into the violation links table.
						rows += linkquery.insert(TableDescriptor.node_violation_links, parms);

					}
				}
			}
			finally {
				if (linkquery != null)
					linkquery.cleanup();
			}
			// The finally block has already released this level's query before the recursive call,
			// so only one link query is open at a time.
			i++;
			handletree(anzobj, tree, i);
		}

	}

	private void newlinks(AnalysisObjectSetPointer anzobj, Map<String, AspectType> aspects) throws InternalException, MDAException
	{
		// If the object's type has no model, there are no trees and no new links.
		ModelType model = (ModelType) ModelType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(anzobj.getType());
		if (model != null) {
			List<List<LinkCache.CacheEntry>> possibletrees = _cache.getTrees(model, anzobj.getVersion(), aspects);
			if (possibletrees != null) {
				for (List<LinkCache.CacheEntry> tree : possibletrees) {
					handletree(anzobj, tree, 0);
				}
			}
		}
	}

	private void relink(AnalysisObjectSetPointer anzobj, Map<String, AspectType> aspects) throws InternalException, MDAException
	{
		NamedQuery updp = null;
		NamedQuery updts = null;
		try {
			updp = NamedQueryRegistry.getNamedQuery(UPDATE_VALID, _env);
			updts = NamedQueryRegistry.getNamedQuery(UPDATE_VALID_WHERE, _env);
			Query updpq = updp.query();
			Query updtsq = updts.query();
			// Marks the shadowed links found by UPDATE_VALID_WHERE by writing N to IS_VALID,
			// matching rows through the link primary key.
			updpq.updateWithIn(TableDescriptor.node_violation_links.pk(), updtsq, new Object[] { "N" });
		}
		finally {
			if (updp != null)
				updp.cleanup();
			if (updts != null)
				updts.cleanup();
		}
	}

	private void loadprobability(AnalysisObjectSetPointer anzobj) throws InternalException, MDAException
	{
		NamedQuery lp = null;
		NamedQuery complp = null;
		try {
			lp = NamedQueryRegistry.getNamedQuery(COMPUTE_TOTAL, _env);
			TreeDataSource.ds[] vals = TreeDataSource.ds.values();
			// Visits every ordered pair of distinct data source values that share a data source
			// and inserts one batch of load totals into the node links table for each pair.
			for(int i = 0; i < vals.length; i++)
			{
				vals[i].name();
				for(int j = 0; j < vals.length; j++)
				{
					if (i != j && vals[i].sameds(vals[j])) {
						TreeDataSource datasource = vals[i].getDataSource();
						Query qry = lp.query();
						Object[] dsparms = datasource.addCountColumns(qry, vals[i], vals[j]);
	
						int len = 1;
						if (dsparms != null)
							len += dsparms.length;
	
						Object[] parms = new Object[len];
						if(dsparms != null)
						System.arraycopy(dsparms, 0, parms, 0, dsparms.length);
						// The child data source value fills the last slot because CHILD_DATASOURCE
						// = ? is the final placeholder in COMPUTE_TOTAL.
						parms[parms.length - 1] = vals[i].dsvalue();
						lp.insert(TableDescriptor.mda_node_links, parms);
					}
				}
			}
			
			complp = NamedQueryRegistry.getNamedQuery(COMPUTE_LP, _env);
			Query lpqry = complp.query();
			GenericQueryModifier mod = new GenericQueryModifier(lpqry);
			// The filter is built from the aliases returned here rather than from the literal
			// table names.
			String[] lnkals = mod.addUniqueTable("EMAS_MDA_NODE_LINKS", "lnks");
			String[] violals = mod.addUniqueTable("EMAS_MDA_NODE_VIOLS", "viol");
			String filter = lnkals[0] + ".CHILD_NODE_TAG = " + "EMAS_MDA_NODE_VIOLATION_LINKS" + ".CHILD_NODE_TAG AND ";
			filter += lnkals[0] + ".PARENT_NODE_TAG = " + "EMAS_MDA_NODE_VIOLATION_LINKS" + ".PARENT_NODE_TAG AND ";
			filter += violals[0]+ "." + TableDescriptor.node_violations.pk() + " = " + "EMAS_MDA_NODE_VIOLATION_LINKS"+".CHILD_VIOLATION_ID "; 
			mod.addFilter(filter);
			lpqry.modify(new QueryModifier[] { mod });
			String updcols = "EXISTS (SELECT " + TableDescriptor.mda_node_links.pk() + " FROM " + "EMAS_MDA_NODE_LINKS" + " lnks2 WHERE " + 
			                 " lnks2.CHILD_NODE_TAG = " + "EMAS_MDA_NODE_VIOLATION_LINKS" + ".CHILD_NODE_TAG " + " AND lnks2.PARENT_NODE_TAG = " +
							 "EMAS_MDA_NODE_VIOLATION_LINKS" + ".PARENT_NODE_TAG )";
			// Turns COMPUTE_LP into a correlated subquery for each violation link, matched on both
			// node tags and the child violation; the EXISTS condition limits the update to links
			// that have a matching node links row, so the LINK_PROBABILITY of other links is left
			// unchanged.
			lpqry.update("EMAS_MDA_NODE_VIOLATION_LINKS", "LINK_PROBABILITY", updcols, null);
		}
		finally {
			if (lp != null)
				lp.cleanup();
			if (complp != null)
				complp.cleanup();
		}
	}

}
