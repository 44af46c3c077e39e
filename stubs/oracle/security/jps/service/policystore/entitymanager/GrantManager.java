// Stand-in for oracle.security.jps.service.policystore.entitymanager: the permission-set grants of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface GrantManager {
    List<GrantEntry> getGrants(GrantSearchQuery query) throws PolicyStoreException;
    void grant(Set<PrincipalEntry> principals, CodeSourceEntry codeSource, String permissionSetName) throws PolicyStoreException;
    void revoke(Set<PrincipalEntry> principals, CodeSourceEntry codeSource, String permissionSetName) throws PolicyStoreException;
}
