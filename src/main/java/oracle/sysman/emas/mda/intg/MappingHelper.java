/*
 * Inserts a mapping row for each object the facade's query returns that has no mapping of the
 * facade's type yet. The facade's named query is rewritten in place: a generated key and two
 * placeholder columns for type and version are added, along with a NOT EXISTS filter on its first
 * column. The rewritten query is then run as an insert into the object mapping table, with bind
 * values ordered to match. The named query is cleaned up in a finally block whether or not the
 * insert succeeds.
 */
package oracle.sysman.emas.mda.intg;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class MappingHelper implements MDATables
{
    ///////////////////////////
    // Public Static Methods //
    ///////////////////////////
    public static void createNewMappings(MDAEnvironment env, ObjectFacade facade) throws InternalException, MDAException
    {
        // Get query.
        NamedQuery qry = null;
        try
        {
            qry = facade.getObjectQuery(env);
            // A missing query is an internal error, and qry stays null so the finally block skips
            // cleanup.
            if (qry == null)
            {
                throw new InternalException("Error: No query to get objects");
            }
            Query query = qry.query();
            GenericQueryModifier mod = new GenericQueryModifier(query);
            mod.addColumn("SYS_GUID()", "pk");
            mod.addColumn("?", "type");
            mod.addColumn("?", "version");
            ParsedQuery pqry = query.getParsedQuery();
            // The first selected column is taken as the object id that the filter compares with
            // map.OBJECT_ID.
            ParsedQuery.objectpair col = pqry.getColumn(0);
            String filter = "NOT EXISTS (SELECT OBJECT_ID" + 
                            " FROM EMAS_MDA_OBJECT_MAPPING map WHERE " + 
                            " map.OBJECT_ID = " + col.getValue() + 
                            " AND map.MAPPING_TYPE = ?)";
            mod.addFilter(filter);
            query.modify(new QueryModifier[]{mod});
            // Now do the inserts.
            Object[] parms = facade.getParams();
            // Three fixed binds: type and version for the added columns, and the type again for
            // the filter's MAPPING_TYPE placeholder.
            int len = 3;
            if (parms != null)
            {
                len += parms.length;
            }
            // Order must follow the placeholders in the rewritten query: type, version, the
            // facade's own params, then type. With two facade params a and b this gives {type,
            // version, a, b, type}, length 5.
            Object p[] = new Object[len];
            int cnt = 0;
            p[cnt] = facade.getMappingType();
            ++cnt;
            p[cnt] = facade.getMappingVersion();
            ++cnt;
            if (parms != null)
            {
                System.arraycopy(parms, 0, p, cnt, parms.length);
                cnt += parms.length;
            }
            p[cnt] = facade.getMappingType();
            ++cnt;
            qry.insert(TableDescriptor.mda_object_mapping, p );
        }
        finally
        {
            // Only a query that was actually obtained is cleaned up.
            if (qry != null)
            {
                qry.cleanup();
            }
        }
    }
}
