/*
 * Insert modifier that adds a primary-key column taken from the table's sequence. It contributes
 * only that column; tables, filter, group and subquery modifiers are null, and parameters are an
 * empty list.
 */
package oracle.sysman.emas.mda.fwk.env;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;

public class PKModifier implements QueryModifier
{
    Query _modifierFor;
    TableDescriptor _table;


    public PKModifier (Query mfor, TableDescriptor table)
    {
        _modifierFor = mfor;
        _table = table;
    }


    @Override
    public boolean mustmodify ()
    {
        // True only when a descriptor is present and it names a key sequence.
        return ((_table != null) && (_table.pkSeq() != null));
    }


    @Override
    public List<ParsedQuery.objectpair> getColumns ()
    {
        List<ParsedQuery.objectpair> list = new ArrayList<ParsedQuery.objectpair>();
        if ((_table != null) && (_table.pkSeq() != null))
        {
            _modifierFor.getParsedQuery();
            // For sequence S, this pairs the expression S.NEXTVAL with PK.
            ParsedQuery.objectpair p = new ParsedQuery.objectpair(_table.pkSeq() + ".NEXTVAL", "PK");
            list.add(p);
        }
        return list;
    }


    @Override
    public List<ParsedQuery.objectpair> getTables ()
    {
        return null;
    }


    @Override
    public String getFilter ()
    {
        return null;
    }


    @Override
    public String getGroup ()
    {
        return null;
    }


    @Override
    public List<Object> getParameters ()
    {
        return new ArrayList<Object>();
    }


    @Override
    public QueryModifier[] getSubQueryModifiers (int subq)
    {
        return null;
    }

}
