package oracle.sysman.emas.mda.fwk.dal;

import java.util.Iterator;
import java.util.List;

import oracle.sysman.emas.mda.fwk.proxy.annotate.ProxyFor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Provides simple execute interface. Instances are created through a proxy
 * for RawQueryImpl, which gets its logger and performance statistics injected.
 */
@ProxyFor(className=RawQueryImpl.class)
public interface RawQuery {
    public List<Object[]> list(Object[] params)throws InternalException,MDAException;
    public Iterator<Object[]> iterate(Object[] params)throws InternalException,MDAException;
    public int insert(Object[] params)throws InternalException,MDAException;
    public int update(Object[] params)throws InternalException,MDAException;
    /**
     * Runs the update first; the insert parameters are used only when the update reports no
     * affected rows.
     */
    public int insertorupdate(Object[] updparams, Object[] insparams)throws InternalException,MDAException;
    /**
     * Closes the prepared statements; a closed instance can be reused only after changeQuery
     * prepares new text.
     */
    public void cleanup() throws InternalException, MDAException;
    public void changeQuery(String query) throws InternalException, MDAException;
}
