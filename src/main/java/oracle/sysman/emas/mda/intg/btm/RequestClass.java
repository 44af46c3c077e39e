/*
 * Describes request classes to the mapping framework with the mapping type "request_class",
 * version "1.0" and no query parameters. When the class loads, it registers a query that lists
 * every REQ_ID in E2E_REQUESTS, and getObjectQuery fetches it for the given environment.
 * getThresholdQuery returns a parenthesised subquery with the columns WARNING_THRESHOLD and
 * TARGET_GUID, which pairs each mapped request's warning threshold with its mapping guid.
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
 * Facade representation of a Request Class in BTM.
 * 
 * 
 */
public class RequestClass implements ObjectFacade, MDAConstants, MDATables {
    private static final String REQ_CLASS_MAP = "REQ_CLASS_MAP";

    /**
     * Registration of queries.
     * 
     */
    static {
        // WHERE 1 = 1 matches every row and has no placeholders, which fits getParams returning
        // null.
        String sql = "SELECT req.REQ_ID objid FROM E2E_REQUESTS req WHERE 1 = 1";

        NamedQueryRegistry.registerQuery(REQ_CLASS_MAP, sql);
    }

    /**
     * @see oracle.sysman.emas.mda.intg.ObjectFacade#getMappingType()
     * 
     *      {@inheritDoc}
     */
    public String getMappingType() {
        return "request_class";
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
        return NamedQueryRegistry.getNamedQuery(REQ_CLASS_MAP, env);
    }

    /**
     * @see oracle.sysman.emas.mda.intg.ObjectFacade#getThresholdQuery()
     * 
     *      {@inheritDoc}
     */
    public String getThresholdQuery() {
        // The mapping type is inserted as a literal from getMappingType, so this subquery only
        // sees mappings of this facade's type. A request with no threshold row is left out by the
        // inner join.
        String thrquery = "(SELECT a.WARN_THRESHOLD WARNING_THRESHOLD, MAPPING_GUID TARGET_GUID FROM E2E_REQ_THRESHOLDS a, EMAS_MDA_OBJECT_MAPPING b WHERE a.REQ_ID = b.OBJECT_ID AND b.MAPPING_TYPE = '"
                + getMappingType() + "')";
        return thrquery;
    }

}
