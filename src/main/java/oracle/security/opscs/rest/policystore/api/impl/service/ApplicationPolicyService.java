/*
 * Creates, reads, updates, deletes and searches application policies in the store returned by
 * getPolicyStore, and answers with REST responses. Each public method hands an anonymous Supplier
 * to handle, which returns the Response. Writes check the request model first. The search parses a
 * SCIM filter into a store query and pages the full result list in memory.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.search.ApplicationPolicySearchQuery;
import oracle.security.opscs.rest.policystore.model.ApplicationPolicies;
import oracle.security.opscs.rest.policystore.model.ApplicationPolicy;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class ApplicationPolicyService extends BaseService {

    /**
     * Requires a non-null model and a non-null, non-empty name before applying the length limits.
     */
    private void validateApplication(ApplicationPolicy application) throws InvalidArgumentException {
        checkNotNull(application, "ApplicationPolicy");
        checkNotNullEmpty(application.getName(), "name");
        MaxLengthValidator.validate(application);
    }

    public Response createApplicationPolicy(final ApplicationPolicy application) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                validateApplication(application);
                String name = application.getName();
                String display = application.getDisplayName();
                String desc = application.getDescription();
                // The policy is created from name, display name and description only; the client
                // gets a created response with no body built here.
                getPolicyStore().createApplicationPolicy(name, display, desc);
                return createdResponse();
                
            }
        });
    }

    public Response modifyApplicationPolicy(final ApplicationPolicy application) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                validateApplication(application);
                String name = application.getName();
                String display = application.getDisplayName();
                String desc = application.getDescription();
                // The policy is found by the name in the request body, so the name itself cannot
                // be changed here. Only display name and description are replaced, and null values
                // from the request are passed through as they are.
                oracle.security.jps.service.policystore.ApplicationPolicy appPolicy
                        = getPolicyStore().getApplicationPolicy(name);
                appPolicy.setDisplayName(display);
                appPolicy.setDescription(desc);
                getPolicyStore().modifyApplicationPolicy(appPolicy);
                return okResponse(null);
            }
        });
    }

    public Response deleteApplicationPolicy(final String name) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                // No existence check is made here; whatever the store raises for an unknown name
                // goes to handle.
                getPolicyStore().deleteApplicationPolicy(name);
                return noContentResponse();
            }
        });
    }

    public Response getApplicationPolicy(final String name) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                // Only a not-found error becomes a not-found response; other failures reach
                // handle.
                try {
                    oracle.security.jps.service.policystore.ApplicationPolicy appPolicy
                            = getPolicyStore().getApplicationPolicy(name);
                    ApplicationPolicy entity = new ApplicationPolicy().name(appPolicy.getName())
                            .displayName(appPolicy.getDisplayName())
                            .description(appPolicy.getDescription());
                    return okResponse(entity);
                } catch (PolicyObjectNotFoundException e) {
                    return notFoundResponse();
                }
            }
        });
    }

    public Response getApplicationPolicies(final String q, final Integer limit, final Integer offset) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                final SCIMFilter filter = new SCIMFilterParser(q).parse();
                final ApplicationPolicySearchQuery query
                        = new SearchQueryGenerator<>(ApplicationPolicySearchQuery.class, filter).generate();
                // The store runs the filtered search, and every match is loaded before paging.
                List<oracle.security.jps.service.policystore.ApplicationPolicy> appPolicies
                        = getPolicyStore().getApplicationPolicies(query);

                int totalResults = appPolicies.size();
                int count = 0;
                // limit and offset are read only after the search has run, defaulting to 50 and 0.
                int l = getIntParam(limit, 50, "limit");
                int o = getIntParam(offset, 0, "offset");

                List<ApplicationPolicy> items = new ArrayList();
                // Copies at most l policies starting at index o. Example: 30 matches with limit 50
                // and offset 0 give all 30, count 30 and hasMore false. Offset 10 with limit 5
                // gives items 10 to 14 and hasMore true, because 15 is below 30.
                for (int i = o; i < (o + l) && i < totalResults; i++) {
                    oracle.security.jps.service.policystore.ApplicationPolicy appPolicy
                            = appPolicies.get(i);
                    items.add(new ApplicationPolicy().name(appPolicy.getName())
                            .displayName(appPolicy.getDisplayName())
                            .description(appPolicy.getDescription()));
                    count++;
                }

                ApplicationPolicies entity = new ApplicationPolicies().totalResults(totalResults)
                        .limit(l)
                        .count(count)
                        .hasMore((o + count < totalResults))
                        .offset(o)
                        .items(items);
                return okResponse(entity);
            }
        });
    }
}
