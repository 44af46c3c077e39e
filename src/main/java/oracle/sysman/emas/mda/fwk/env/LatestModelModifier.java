/*
 * Limits each EMAS_MDA_MODEL reference in a query to the newest model row for its analysis object.
 */
package oracle.sysman.emas.mda.fwk.env;

import java.util.List;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;

public class LatestModelModifier extends GenericQueryModifier
	implements
	        MDATables
{
    public LatestModelModifier (Query mfor)
    {
        super(mfor);
        setup();
    }

    private void setup ()
    {
        ParsedQuery qry = _modifierFor.getParsedQuery();
        List<ParsedQuery.objectpair> tables = qry.getTable("EMAS_MDA_MODEL");
        if ((tables != null) && (tables.size() > 0))
        {
            for (final ParsedQuery.objectpair p : tables)
            {
                String alias = p.getAlias();
                // For alias m this adds m.CREATED_TS = (SELECT MAX(CREATED_TS) FROM EMAS_MDA_MODEL
                // latest WHERE latest.<fk> = m.<fk>), a correlated subquery. All rows that tie on
                // the newest timestamp pass.
                addFilter(alias + ".CREATED_TS = (SELECT MAX(CREATED_TS) FROM " + "EMAS_MDA_MODEL" + " latest WHERE latest."
                        + TableDescriptor.model.fk("EMAS_MDA_ANALYSIS_OBJECT") + "  = "
                        + alias + "." + TableDescriptor.model.fk("EMAS_MDA_ANALYSIS_OBJECT") + ")");
            }
        }
    }

}
