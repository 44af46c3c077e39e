/*
 * Defines what a relationship tree data source must supply: a co-occurrence filter for a child and
 * parent entry, query parameters, extra count columns, and the identity mode it works in. The
 * identity enum decides whether an entry matches on a fixed value or on a node's tag. The ds enum
 * maps configuration strings to a data source class and the column its SQL checks. A caller looks
 * up a ds with getds, then getDataSource creates a fresh data source object by reflection.
 */
package oracle.sysman.emas.mda.anz.vd.tree;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public interface TreeDataSource
{
    public enum identity
    {
        nodeid,
        value;

        /**
         * A null or empty string gives nodeid and any other string gives value, so "" yields
         * nodeid and "abc" yields value.
         */
        public static identity getIdentity(String val)
        {
            identity ret = nodeid;
            if(val != null && val.length() > 0)
            {
                ret = value;
            }
            return ret;
        }

    }
    /*
    * Datasources wrap queries to supply some relationship tree information
    */
    public enum ds
    {
        /**
         * Both constants use the same class and differ only in the checked column, so sameds
         * counts them as the same source.
         */
        tstdatamethod ("test-me-method", TestDataSource.class, "METHOD_NAME")
        , tstdataresource("test-me-resource", TestDataSource.class, "RESOURCE_NAME");

        private String _val = "";
        private Class _dsClass = null;
        private String _checkcol = null;
        ds(String val, Class cls, String check)
        {
            _val = val;
            _dsClass = cls;
            _checkcol = check;
        }

        /**
         * Linear scan comparing each stored string with equals, so an unknown or null val returns
         * null and callers must handle that.
         */
        public static ds getds(String val)
        {
            ds[] vals = values();
            for (int i = 0; i < vals.length; i++)
            {
                ds ds = vals[i];
                if(ds._val.equals(val))
                {
                    return ds;
                }
            }
            return null;
        }
        
        /**
         * Each call makes a new instance through the no-argument constructor, and any reflection
         * failure is wrapped in InternalException.
         */
        public TreeDataSource getDataSource() throws InternalException, MDAException
        {
            try
            {
                if(_dsClass == null)
                {
                    return null;
                }
                return (TreeDataSource) _dsClass.newInstance();
            }
            catch(Exception ex)
            {
                throw new InternalException(ex);
            }
        }
        /**
         * Compares the backing classes rather than the constants, so tstdatamethod and
         * tstdataresource match each other, while a non-ds argument gives false.
         */
        public boolean sameds(Object val)
        {
            boolean ret = false;
            if(val instanceof ds)
            {
                ds sec = (ds) val;
                ret = sec._dsClass.equals(_dsClass);
            }
            return ret;
        }
        public String getCheckCol()
        {
            return _checkcol;
        }
        public String dsvalue()
        {
            return _val;
        }
    };

    /**
     * Builds a query modifier that filters on the child and parent co-occurring.
     *
     * @param qry
     * @param child
     * @param parent
     * @return
     */
    GenericQueryModifier cooccurs(Query qry, LinkCache.CacheEntry child, LinkCache.CacheEntry parent);

    TreeDataSource.identity getIndentity();

    Object[] params(LinkCache.CacheEntry child, LinkCache.CacheEntry parent);

    Object[] addCountColumns(Query qry, ds cds, ds pds) throws InternalException, MDAException;
}
