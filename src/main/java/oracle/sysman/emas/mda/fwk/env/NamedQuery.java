/*
 * Database command wrapping one SQL string. The Query is created lazily through a proxy, from the
 * environment's connection, on the first operation and reused until cleanup. Reads clear and
 * reapply the constraints' query modifiers on every call; inserts apply insert modifiers.
 * duplicate returns a new unbound command that needs its own setEnvironment.
 */
package oracle.sysman.emas.mda.fwk.env;

import java.sql.Connection;

import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class NamedQuery extends MDACommand
{
    private String	_name;
    private Query	_query;
    private String	_queryString;


    public NamedQuery (String nm, String query)
        throws InternalException,
            MDAException
    {
        super(commandtype.db);
        _name = nm;
        _queryString = query;
    }


    public Query query ()
        throws InternalException,
            MDAException
    {
        allocateQuery();
        // Clearing first keeps repeated query() calls from stacking modifiers; with no constraints
        // the query runs unmodified.
        _query.clearModifiers();
        MDADBConstraints cons = (MDADBConstraints) _constraints;
        if (cons != null)
            _query.modify(cons.getQueryModifiers(_query));
        return _query;
    }


    public int insert (TableDescriptor desc, Object parms[])
        throws InternalException,
            MDAException
    {
        allocateQuery();
        MDADBConstraints cons = (MDADBConstraints) _constraints;
        if (cons != null)
            _query.modify(cons.getInsertModifiers(_query, desc));
        return _query.insertIn(desc.getName(), desc.getColumns(), parms);
    }


    public int insertAggregates (TableDescriptor desc, Object parms[])
        throws InternalException,
            MDAException
    {
        allocateQuery();
        MDADBConstraints cons = (MDADBConstraints) _constraints;
        // Aggregate inserts pass the insert modifiers straight to the Query, so they need
        // constraints.
        if (cons == null)
            throw new InternalException("Use insert. Unsupported without constraints");
        return _query.insertAggregates(cons.getInsertModifiers(_query, desc),
        		                       desc.getName(), desc.getColumns(), parms);
    }


    public int insertImmediate (String sql, Object[] params)
        throws InternalException,
            MDAException
    {
        allocateQuery();
        // Runs the given SQL, not _queryString, and applies no constraint modifiers.
        return _query.insertImmediate(sql, params);
    }


    public void reset ()
            throws InternalException,
                MDAException
    {
        allocateQuery();
        _query.clearModifiers();
    }


    @Override
    public void cleanup ()
        throws InternalException,
            MDAException
    {
        if (_query != null)
        {
            _query.cleanup();
            // Nulling lets the next operation allocate a fresh Query on the same environment.
            _query = null;
        }
    }


    public NamedQuery duplicate ()
        throws InternalException,
            MDAException
    {
        return new NamedQuery(_name, _queryString);
    }


    private void allocateQuery ()
        throws InternalException,
            MDAException
    {
        // _context stays null until setEnvironment has run, so any operation before it throws
        // here.
        if (_context == null)
            throw new InternalException("Please set MDAEnvironment before calling this function.");
        if (_query == null)
        {
            // Passed as the QueryModifier[] constructor argument, so a new Query starts with no
            // modifiers.
            final Object parm[] = null;
            _query = (Query) MDAProxy.getProxyFor(Query.class
            		                      , new Class[]
            								{
            		                         Connection.class,
            		                         String.class,
            		                         QueryModifier[].class
            								}
            		                      , _context.getConnection()
            		                      , _queryString
            		                      , parm
            		                      );
        }
    }
}
