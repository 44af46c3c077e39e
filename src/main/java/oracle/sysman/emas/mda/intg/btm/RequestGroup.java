/*
 * Describes request groups to the mapping framework with the mapping type "request_group", version
 * "1.0" and no query parameters. When the class loads, it registers a query that lists every
 * REQGRP_ID, and getObjectQuery fetches it for the given environment. getThresholdQuery returns a
 * parenthesised subquery that gives each mapped group one warning threshold, derived from its
 * member requests.
 */
package oracle.sysman.emas.mda.intg.btm;

import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.mda.intg.ObjectFacade;

/**
 * Facade representation of a Request Group in BTM.
 * 
 * 
 */
public class RequestGroup implements ObjectFacade, MDAConstants, MDATables {
    private static final String REQ_GRP_MAP = "REQ_GRP_MAP";

    /**
     * Registration of queries.
     * 
     */
    static {
        // The query selects all groups with no placeholders, which fits getParams returning null.
        String sql = "SELECT REQGRP_ID FROM E2E_REQUEST_GRPS WHERE 1 = 1";

        NamedQueryRegistry.registerQuery(REQ_GRP_MAP, sql);
    }

    /**
     * @see oracle.sysman.emas.mda.intg.ObjectFacade#getMappingType()
     * 
     *      {@inheritDoc}
     */
    public String getMappingType() {
        return "request_group";
    }

    /**
     * @see oracle.sysman.emas.mda.intg.ObjectFacade#getMappingVersion()
     * 
     *      {@inheritDoc}
     */
    public String getMappingVersion() {
        return "1.0";
    }

    /**
     * @see oracle.sysman.emas.mda.intg.ObjectFacade#getParams()
     * 
     *      {@inheritDoc}
     */
    public Object[] getParams() {
        return null;
    }

    /**
     * @see oracle.sysman.emas.mda.intg.ObjectFacade#getObjectQuery(oracle.sysman.emas.mda.fwk.env.MDAEnvironment)
     * 
     *      {@inheritDoc}
     */
    public NamedQuery getObjectQuery(MDAEnvironment env) throws InternalException, MDAException {
        return NamedQueryRegistry.getNamedQuery(REQ_GRP_MAP, env);
    }

    /**
     * @see oracle.sysman.emas.mda.intg.ObjectFacade#getThresholdQuery()
     * 
     *      {@inheritDoc}
     */
    public String getThresholdQuery() {
        // Groups are joined to their member requests and then to those requests' thresholds. The
        // GROUP BY on mapping guid keeps the lowest warning threshold, so members with thresholds
        // 500 and 300 give the group 300. A group with no thresholded members yields no row.
        String thrquery = "(SELECT MIN(a.WARN_THRESHOLD) WARNING_THRESHOLD, b.MAPPING_GUID TARGET_GUID FROM E2E_REQ_THRESHOLDS a, E2E_REQ_GRP_MEMBERS c, EMAS_MDA_OBJECT_MAPPING b WHERE c.REQGRP_ID = b.OBJECT_ID AND b.MAPPING_TYPE = '"
                + getMappingType() + "' AND " + " a.REQ_ID = c.REQ_ID GROUP BY b.MAPPING_GUID)";
        return thrquery;
    }
}
