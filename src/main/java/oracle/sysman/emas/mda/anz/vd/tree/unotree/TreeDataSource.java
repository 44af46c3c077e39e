/*
 * Contract for sources of co-occurrence counts that Linker turns into link probabilities. ds maps
 * a string key to a data source class and a check column, and identity chooses between node-id and
 * value identity.
 */
package oracle.sysman.emas.mda.anz.vd.tree.unotree;

import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public interface TreeDataSource {
    /**
     * Both constants map to TestDataSource and differ only in key and check column, so sameds
     * treats them as one source.
     */
    public enum ds {
        tstdatamethod("test-me-method", TestDataSource.class, "METHOD_NAME"),
        tstdataresource("test-me-resource", TestDataSource.class, "RESOURCE_NAME");

        private String _val = "";
        private Class _dsClass = null;
        private String _checkcol = null;

        private ds(String val, Class cls, String check) {
            _val = val;
            _dsClass = cls;
            _checkcol = check;
        }

        /**
         * Linear search on the key; returns null for an unknown or null key.
         */
        public static ds getds(String val) {
            ds[] vals = ds.values();
            for (int i = 0; i < vals.length; i++) {
                if (vals[i]._val.equals(val)) return vals[i];
            }
            return null;
        }

        /**
         * Creates a new instance on each call through the no-argument constructor; any reflection
         * failure is wrapped in InternalException.
         */
        public TreeDataSource getDataSource()
                throws InternalException, MDAException {
            try {
                if (_dsClass == null) return null;
                return (TreeDataSource) _dsClass.newInstance();
            } catch (Exception e) {
                throw new InternalException(e);
            }
        }

        /**
         * True only when val is a ds whose class equals this one's; any other object gives false.
         */
        public boolean sameds(Object val) {
            boolean ret = false;
            if (val instanceof ds) {
                ds sec = (ds) val;
                ret = sec._dsClass.equals(_dsClass);
            }
            return ret;
        }

        public String getCheckCol() {
            return _checkcol;
        }

        public String dsvalue() {
            return _val;
        }
    }

    public enum identity {
        nodeid, value;

        /**
         * Any non-empty string yields value; null or empty yields nodeid.
         */
        public static identity getIdentity(String val) {
            if (val != null && val.length() > 0) return value;
            return nodeid;
        }
    }

    public int cooccurs(MDAEnvironment env, LinkInput input)
            throws InternalException, MDAException;

    public void cleanup()
            throws InternalException, MDAException;

    public int occurrence(MDAEnvironment env, LinkInput input)
            throws InternalException, MDAException;
}
