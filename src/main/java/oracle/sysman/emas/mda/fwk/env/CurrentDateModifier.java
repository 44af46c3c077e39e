/*
 * Adds a CREATED column filled from SYSDATE to inserts into tables whose descriptor reports a
 * created timestamp; other tables are left unchanged.
 */
package oracle.sysman.emas.mda.fwk.env;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;

public class CurrentDateModifier extends GenericQueryModifier
{
    public CurrentDateModifier (Query mfor, TableDescriptor desc)
    {
        super(mfor);
        setup(desc);
    }

    public void setup (TableDescriptor desc)
    {
        if (desc.hasCreatedTS())
            addColumn("SYSDATE", "CREATED");
    }
}
