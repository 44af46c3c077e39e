// Stand-in for oracle.mds.config: the customization configuration, the layers of each namespace; a namespace mapped twice is refused.
package oracle.mds.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustConfig {
    private final Map<String, CustClassListMapping> mappings = new LinkedHashMap<String, CustClassListMapping>();

    public CustConfig(CustClassListMapping[] mappings) throws MDSConfigurationException {
        for (CustClassListMapping m : mappings) {
            if (m == null)
                throw new MDSConfigurationException("null customization class list mapping");
            if (this.mappings.put(m.getNamespace(), m) != null)
                throw new MDSConfigurationException("namespace mapped twice: " + m.getNamespace());
        }
    }

    public CustClassListMapping[] getCustClassListMappings() {
        return mappings.values().toArray(new CustClassListMapping[0]);
    }
}
