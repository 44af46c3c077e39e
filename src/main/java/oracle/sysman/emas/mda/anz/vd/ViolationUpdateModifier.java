/*
 * Adds join and time-window filters to a query over the node violations table. It registers the
 * model, nodes, analysis run and node data tables under unique aliases and joins the first three
 * to the violations table by key. The flag then picks the window for node data rows. When false,
 * it keeps rows starting at or after the violation's last update and ending before the run's end.
 * When true, it keeps rows starting after the run's start and ending by the last update.
 */
package oracle.sysman.emas.mda.anz.vd;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;

public class ViolationUpdateModifier extends GenericQueryModifier implements MDATables, MDAConstants {

	public ViolationUpdateModifier(Query qry, boolean insupd) {
		super(qry);
		setup(insupd);
	}
	
	private void setup(boolean insupd) {
		final String tbl = TableDescriptor.node_violations.getName();
		// The first element of the returned array is used as the table's alias in the filter text.
		String[] als = addUniqueTable("EMAS_MDA_MODEL", "model");
		String filter = als[0]+"."+TableDescriptor.model.pk()+ " = "+tbl+"."+TableDescriptor.node_violations.fk("EMAS_MDA_MODEL")+" ";
		als = addUniqueTable("EMAS_MDA_NODES", "ndes");
		filter += " AND "+als[0]+"."+TableDescriptor.nodes.pk() + " = "+tbl+". "+TableDescriptor.node_violations.fk("EMAS_MDA_NODES") + " ";
		
		// Kept apart from als because als is reused for node data, and both aliases are needed in
		// the time filters below.
		final String[] anzals = addUniqueTable("EMAS_MDA_ANALYSIS_RUN", "analysis");
		filter += " AND "+anzals[0]+"."+TableDescriptor.analysis_run.pk() + " = "+tbl+"."+TableDescriptor.node_violations.fk("EMAS_MDA_ANALYSIS_RUN") + " ";
		
		als = addUniqueTable("EMAS_MDA_NODE_DATA", "ndedata");
		if (!insupd) {
			filter += " AND "+als[0]+".START_TS >= "+tbl+".LAST_UPDATED_TS ";
			filter += " AND "+als[0]+".END_TS < " + anzals[0]+".END_TS";
			// allow five minutes (in days) past the end of the analysis run
			filter += "+"+"5/1440";
		} else {
			filter += " AND "+als[0]+".START_TS > " + anzals[0]+".START_TS ";
			filter += " AND "+als[0]+".END_TS <= " + tbl+".LAST_UPDATED_TS";
		}
		// The joins and the time window are added as one filter string, so each condition is
		// chained with AND.
		addFilter(filter);
	}

}
