// Stand-in for oracle.security.jps.service.policystore: the policy store service, as the policy REST API calls it.
package oracle.security.jps.service.policystore;

import java.util.*;
import oracle.security.jps.service.policystore.search.ApplicationPolicySearchQuery;

public interface PolicyStore {
    ApplicationPolicy createApplicationPolicy(String name, String displayName, String description) throws PolicyStoreException;
    void deleteApplicationPolicy(String name) throws PolicyStoreException;
    ApplicationPolicy getApplicationPolicy(String name) throws PolicyStoreException;
    List<ApplicationPolicy> getApplicationPolicies(ApplicationPolicySearchQuery query) throws PolicyStoreException;
    void modifyApplicationPolicy(ApplicationPolicy policy) throws PolicyStoreException;
}
