/*
 * Tree data source that matches on the node id identity and adds no query conditions, parameters
 * or count columns.
 */
package oracle.sysman.emas.mda.anz.vd.tree;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class JTADataSource implements TreeDataSource {

	@Override
	public GenericQueryModifier cooccurs(Query qry, LinkCache.CacheEntry child,
			LinkCache.CacheEntry parent) {
		// The modifier is built on the given query with no filter added, so cooccurrence adds no
		// condition.
		final GenericQueryModifier mod = new GenericQueryModifier(qry);
		return mod;
	}

	@Override
	public identity getIndentity() {
		return identity.nodeid;
	}

	@Override
	public Object[] params(LinkCache.CacheEntry child, LinkCache.CacheEntry parent) {
		// Null parameters and null count columns mean this source contributes nothing to the
		// query.
		return null;
	}

	@Override
	public Object[] addCountColumns(Query qry, ds cds, ds pds)
			throws InternalException, MDAException {
		return null;
	}

}
