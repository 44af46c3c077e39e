// Stand-in for oracle.security.jps.service.policystore.info: a principal with extra properties.
package oracle.security.jps.service.policystore.info;

import java.util.*;

public interface PropertyPrincipalEntry extends PrincipalEntry {
    Map<String, String> getProperties();
}
