// Stand-in for oracle.mds.config: the customization layers mapped to a metadata namespace (path prefix).
package oracle.mds.config;

import oracle.mds.cust.CustClassList;

public class CustClassListMapping {
    private final String namespace;
    private final String typeQName;
    private final String custClassListName;
    private final CustClassList custClassList;

    public CustClassListMapping(String namespace, String typeQName, String custClassListName, CustClassList custClassList) {
        this.namespace = namespace;
        this.typeQName = typeQName;
        this.custClassListName = custClassListName;
        this.custClassList = custClassList;
    }

    public String getNamespace() { return namespace; }

    public CustClassList getCustClassList() { return custClassList; }
}
