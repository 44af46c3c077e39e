package oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view;

import oracle.jbo.domain.Raw;
import oracle.jbo.server.AttributeDefImpl;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;

public class RuleViolCtxtDefVORowImpl extends EMViewRowImpl {

    /**
     * Each index is the enum ordinal plus firstIndex, computed when the class loads. Reordering
     * the enum constants therefore shifts every index and every getter and setter that uses them.
     */
    public static final int RULEGUID = AttributesEnum.RuleGuid.index();
    public static final int COLUMNINAME = AttributesEnum.ColumnIname.index();
    public static final int COLUMNDNAME = AttributesEnum.ColumnDname.index();
    public static final int COLUMNDNAMENLSID = AttributesEnum.ColumnDnameNlsid.index();

    /**
     * This is the default constructor.
     */
    public RuleViolCtxtDefVORowImpl() {
    }

    public enum AttributesEnum {
    
        /**
         * Each constant pairs a typed getter with a setter. put casts the incoming Object, so a
         * value of the wrong type fails with ClassCastException.
         */
        RuleGuid {
            public Object get(RuleViolCtxtDefVORowImpl obj) {
                return obj.getRuleGuid();
            }

            public void put(RuleViolCtxtDefVORowImpl obj, Object value) {
                obj.setRuleGuid((Raw) value);
            }
        },
        ColumnIname {
            public Object get(RuleViolCtxtDefVORowImpl obj) {
                return obj.getColumnIname();
            }

            public void put(RuleViolCtxtDefVORowImpl obj, Object value) {
                obj.setColumnIname((String) value);
            }
        },
        ColumnDname {
            public Object get(RuleViolCtxtDefVORowImpl obj) {
                return obj.getColumnDname();
            }

            public void put(RuleViolCtxtDefVORowImpl obj, Object value) {
                obj.setColumnDname((String) value);
            }
        },
        ColumnDnameNlsid {
            public Object get(RuleViolCtxtDefVORowImpl obj) {
                return obj.getColumnDnameNlsid();
            }

            public void put(RuleViolCtxtDefVORowImpl obj, Object value) {
                obj.setColumnDnameNlsid((String) value);
            }
        };

        /**
         * Initialize index values
         */
            private static AttributesEnum[] vals = null;
            /**
             * With firstIndex at 0, the indexes are RuleGuid 0, ColumnIname 1, ColumnDname 2 and
             * ColumnDnameNlsid 3, and count() returns 4.
             */
            private static int firstIndex = 0;

            public abstract Object get(RuleViolCtxtDefVORowImpl object);
            public abstract void put(RuleViolCtxtDefVORowImpl object, Object value);

            public int index() {
                return AttributesEnum.firstIndex() + ordinal();
            }

            public static int firstIndex() {
                return firstIndex;
            }            
            
            public static int count()
            {
                return AttributesEnum.firstIndex() + staticValues().length;
            }

            /**
             * Caches values(), which returns a new array on each call, so dispatch does not copy
             * it every time. The lazy fill is not synchronized; concurrent first calls each store
             * an equal array.
             */
            public static AttributesEnum[] staticValues()
            {
                if(vals == null)
                    {
                    vals = AttributesEnum.values();
                    }
                 return vals;
            }
        }





    /**
     * Gets the attribute value for the calculated attribute RuleGuid.
     * @return the RuleGuid
     */
    public Raw getRuleGuid() {
        return (Raw) getAttributeInternal(RULEGUID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute RuleGuid.
     * @param value value to set the RuleGuid
     */
    public void setRuleGuid(Raw value) {
        setAttributeInternal(RULEGUID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ColumnIname.
     * @return the ColumnIname
     */
    public String getColumnIname() {
        return (String) getAttributeInternal(COLUMNINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ColumnIname.
     * @param value value to set the ColumnIname
     */
    public void setColumnIname(String value) {
        setAttributeInternal(COLUMNINAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ColumnDname.
     * @return the ColumnDname
     */
    public String getColumnDname() {
        return (String) getAttributeInternal(COLUMNDNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ColumnDname.
     * @param value value to set the ColumnDname
     */
    public void setColumnDname(String value) {
        setAttributeInternal(COLUMNDNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ColumnDnameNlsid.
     * @return the ColumnDnameNlsid
     */
    public String getColumnDnameNlsid() {
        return (String) getAttributeInternal(COLUMNDNAMENLSID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ColumnDnameNlsid.
     * @param value value to set the ColumnDnameNlsid
     */
    public void setColumnDnameNlsid(String value) {
        setAttributeInternal(COLUMNDNAMENLSID, value);
    }




    /**
     * getAttrInvokeAccessor: dispatches reads of this row's attributes to the AttributesEnum accessors.
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                            AttributeDefImpl attrDef) throws Exception {
            // Only indexes in [firstIndex, count()), here 0 to 3, go through the enum. The
            // subtraction turns the index back into an ordinal. Any other index goes to the
            // superclass.
            if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
                return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
            }
          return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: dispatches writes of this row's attributes to the AttributesEnum accessors.
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                           AttributeDefImpl attrDef) throws Exception {
        // Same range as in getAttrInvokeAccessor. The early return keeps a handled write from also
        // reaching the superclass.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
                AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
                return;
            }
            super.setAttrInvokeAccessor(index, value, attrDef);
    }
  

}
