/*
 * Maps policy-store grant entries to REST model objects and back, and serves two requests for one
 * named application: a paged grant search and a combined grant or revoke. getGrants parses the
 * query string into a SCIM filter, turns it into a GrantSearchQuery, fetches every match and pages
 * the list in memory through the toJson converters. grantRevoke validates the request, then sends
 * explicit permissions through ApplicationPolicy and named permission sets through GrantManager,
 * using the toEntry converters to build policy-store entries.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.internal.policystore.info.GrantEntryImpl;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.entitymanager.GrantManager;
import oracle.security.jps.service.policystore.info.BasicCodeSourceEntry;
import oracle.security.jps.service.policystore.info.CodeSourceEntry;
import oracle.security.jps.service.policystore.info.GrantEntry;
import oracle.security.jps.service.policystore.info.GranteeEntry;
import oracle.security.jps.service.policystore.info.InfoFactory;
import oracle.security.jps.service.policystore.info.PermissionEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.search.GrantSearchQuery;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.api.NotFoundException;
import oracle.security.opscs.rest.policystore.model.CodeSource;
import oracle.security.opscs.rest.policystore.model.Grant;
import oracle.security.opscs.rest.policystore.model.GrantRevokeRequest;
import oracle.security.opscs.rest.policystore.model.Grantee;
import oracle.security.opscs.rest.policystore.model.Grants;
import oracle.security.opscs.rest.policystore.model.Permission;
import oracle.security.opscs.rest.policystore.model.Principal;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class GrantService extends BaseService {

    /**
     * Builds a Grant from a store entry; an empty permission-set-name set or permission list
     * becomes null, not an empty list. The entry must be a GrantEntryImpl, since
     * getPermissionEntries(null) is reached through that cast and any other implementation fails
     * it.
     */
    private Grant toJson(GrantEntry grantEntry) {
        Grantee grantee = toJson(grantEntry.getGranteeEntry());

        List<String> permSetNames = null;
        Set<String> nameSet = grantEntry.getPermissionSetNames();
        if (nameSet != null && nameSet.size() > 0) {
            permSetNames = new ArrayList<String>(nameSet);
        }

        List<Permission> perms = null;
        List<PermissionEntry> permEntries = ((GrantEntryImpl)grantEntry).getPermissionEntries(null);
        if (permEntries != null && permEntries.size() > 0) {
            perms = new ArrayList<Permission>();
            for (Iterator<PermissionEntry> it = permEntries.iterator(); it.hasNext(); ) {
                perms.add(toJson(it.next()));
            }
        }

        return new Grant()
                .grantee(grantee)
                .permissions(perms)
                .permissionSetNames(permSetNames);
    }

    /**
     * Principals and code source are each optional here; a grantee with neither converts to a
     * Grantee whose fields are both null.
     */
    private Grantee toJson(GranteeEntry granteeEntry) {
        List<Principal> principals = null;
        CodeSource cs = null;

        List<PrincipalEntry> principalEntries = granteeEntry.getPrincipalEntries();
        if (principalEntries != null && principalEntries.size() > 0) {
            principals = new ArrayList<Principal>();
            for (Iterator<PrincipalEntry> it = principalEntries.iterator(); it.hasNext(); ) {
                principals.add(toJson(it.next()));
            }
        }

        CodeSourceEntry csEntry = granteeEntry.getCodeSourceEntry();
        if (csEntry != null) {
            cs = toJson(csEntry);
        }

        return new Grantee()
                .codeSource(cs)
                .principals(principals);
    }

    /**
     * The stored actions string is split on commas with no trimming, so "read,write" gives
     * ["read","write"] while "read, write" gives ["read"," write"]; an empty string gives a
     * one-element list holding "".
     */
    private Permission toJson(PermissionEntry permEntry) {
        String actionsStr = permEntry.getActions();
        List<String> actions = Arrays.asList(actionsStr.split(","));
        return new Permission()
                .javaClass(permEntry.getClassName())
                .name(permEntry.getTargetName())
                .actions(actions);
    }

    private CodeSource toJson(CodeSourceEntry csEntry) {
        return new CodeSource().url(csEntry.getURL());
    }

    /**
     * Fetches every matching grant, then cuts one page from the full list. With 120 matches,
     * offset 100 and limit 50, indexes 100 to 119 are returned, count is 20 and hasMore is false,
     * since 100 + 20 is not below 120. An offset at or past the total gives an empty page.
     */
    public Response getGrants(final String applicationName, final String q, final Integer limit, final Integer offset)
            throws NotFoundException {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                // getIntParam receives 50 for limit and 0 for offset, along with the parameter
                // name.
                int l = getIntParam(limit, 50, "limit");
                int o = getIntParam(offset, 0, "offset");
                // The query string is parsed as a SCIM filter and translated into a
                // GrantSearchQuery before the application's GrantManager is looked up.
                SCIMFilter filter = new SCIMFilterParser(q).parse();
                GrantSearchQuery query = new SearchQueryGenerator<GrantSearchQuery>(GrantSearchQuery.class, filter).generate();
                GrantManager grantMgr = getApplication(applicationName).getEntityManager(GrantManager.class);

                List<GrantEntry> grants = grantMgr.getGrants(query);

                int totalResults = grants.size();
                int count = 0;
                List<Grant> items = new ArrayList<Grant>();
                for (int i = o; i < o + l && i < totalResults; i++) {
                    GrantEntry entry = grants.get(i);
                    items.add(toJson(entry));
                    count++;
                }

                Grants entity = new Grants()
                        .totalResults(totalResults)
                        .limit(l)
                        .count(count)
                        .hasMore(o + count < totalResults)
                        .offset(o)
                        .items(items);

                return okResponse(entity);
            }
        });
    }

    /**
     * A code source needs a non-empty url; the path segments passed to the check identify the
     * field in the request body.
     */
    private CodeSourceEntry toEntry(CodeSource cs) throws InvalidArgumentException {
        String url = cs.getUrl();
        checkNotNullEmpty(url, "grantee", "codeSource", "url");
        return new BasicCodeSourceEntry(url);
    }

    private List<PermissionEntry> toEntries(List<Permission> perms) throws JpsException {
        List<PermissionEntry> permEntries = new ArrayList<PermissionEntry>();
        for (Iterator<Permission> it = perms.iterator(); it.hasNext(); ) {
            permEntries.add(toEntry(it.next()));
        }
        return permEntries;
    }

    /**
     * Reverses the comma split in toJson: ["read","write"] becomes "read,write" and an empty
     * actions list becomes "". Only javaClass is checked; the target name goes to the factory as
     * given.
     */
    private PermissionEntry toEntry(Permission perm) throws JpsException {
        String javaClass = perm.getJavaClass();
        checkNotNullEmpty(javaClass, "permissions", "javaClass");
        String name = perm.getName();
        Iterator<String> it = perm.getActions().iterator();
        StringBuffer actionsStr = new StringBuffer();
        if (it.hasNext()) {
            actionsStr.append(it.next());
            while (it.hasNext()) {
                actionsStr.append(",").append(it.next());
            }
        }
        return InfoFactory.newPermissionEntry(javaClass, name, actionsStr.toString());
    }

    /**
     * Grants or revokes explicit permissions for the grantee in one ApplicationPolicy call. The
     * side of the grantee that is absent, code source or principals, is passed as null.
     */
    private void permissionsGrantRevoke(Grantee grantee,
                                        List<Permission> permissions,
                                        boolean isGrant,
                                        ApplicationPolicy app,
                                        AppRoleManager roleMgr) throws JpsException
    {
        CodeSourceEntry csEntry = null;
        List<PrincipalEntry> principalEntries = null;
        List<PermissionEntry> permissionEntries = null;
        CodeSource cs = grantee.getCodeSource();
        List<Principal> principals = grantee.getPrincipals();
        // A grantee must carry a code source, at least one principal, or both; otherwise error
        // JPS-12169 is raised before any entry is built.
        if (cs == null && (principals == null || principals.size() == 0)) {
            throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12169");
        }

        if (cs != null) {
            csEntry = toEntry(cs);
        }

        if (principals != null && principals.size() > 0) {
            // Principals are resolved against the application's role manager; the path string
            // labels errors raised for this part of the request.
            principalEntries = toPrincipalEntries(principals, roleMgr, "grantee/principals");
        }

        permissionEntries = toEntries(permissions);
        if (isGrant) {
            app.grant(principalEntries, csEntry, permissionEntries);
        } else {
            app.revoke(principalEntries, csEntry, permissionEntries);
        }
    }

    /**
     * Grants or revokes each named permission set for the grantee through GrantManager, one call
     * per name, with the same code-source-or-principals rule as permissionsGrantRevoke.
     */
    private void permissionSetGrantRevoke(Grantee grantee,
                                          List<String> permSetNames,
                                          boolean isGrant,
                                          GrantManager grantMgr,
                                          AppRoleManager roleMgr) throws JpsException
    {
        CodeSourceEntry csEntry = null;
        Set<PrincipalEntry> principalSet = null;
        CodeSource cs = grantee.getCodeSource();
        List<Principal> principals = grantee.getPrincipals();
        if (cs == null && (principals == null || principals.size() == 0)) {
            throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12169");
        }

        if (cs != null) {
            csEntry = toEntry(cs);
        }

        if (principals != null && principals.size() > 0) {
            List<PrincipalEntry> principalEntries = toPrincipalEntries(principals, roleMgr, "grantee/principals");
            // Duplicate principals collapse here, since GrantManager takes a set rather than a
            // list.
            principalSet = new HashSet<PrincipalEntry>(principalEntries);
        }

        // All names pass this check before the loop below changes anything, so if a rejected name
        // makes the check throw, no set has been granted or revoked yet by this method.
        for (String permSetName : permSetNames) {
            if (permSetName.length() == 0) {
                super.checkNotNullEmpty(permSetName, "permissionSetNames");
            }
        }

        // Each set name is a separate store call; if one fails, sets handled earlier in the list
        // stay changed.
        for (String permissionSetName : permSetNames) {
            if (isGrant) {
                grantMgr.grant(principalSet, csEntry, permissionSetName);
            } else {
                grantMgr.revoke(principalSet, csEntry, permissionSetName);
            }
        }
    }

    /**
     * Requires a grantee and an operation, and at least one non-empty list of permissions or
     * permission-set names, else error JPS-12178. Principal names may not contain '+' or '=';
     * field lengths are checked last by MaxLengthValidator.
     */
    private void validateGrantRevokeRequest(GrantRevokeRequest grantRevokeRequest) throws InvalidArgumentException {
        checkNotNull(grantRevokeRequest.getGrantee(), "grantee");
        checkNotNull(grantRevokeRequest.getOperation(), "operation");

        List<Permission> perms = grantRevokeRequest.getPermissions();
        List<String> permSetNames = grantRevokeRequest.getPermissionSetNames();
        if ((perms == null || perms.isEmpty()) && (permSetNames == null || permSetNames.isEmpty())) {
            throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12178");
        }

        Grantee grantee = grantRevokeRequest.getGrantee();
        if (grantee.getPrincipals() != null) {
            for (Principal principal : grantee.getPrincipals()) {
                checkInvalidChars(principal.getName(), new char[]{'+', '='}, "grantee", "principals", "name");
            }
        }
        MaxLengthValidator.validate(grantRevokeRequest);
    }

    /**
     * Validation runs before the application is looked up, so a malformed request fails without
     * touching the store. The response body is null on success.
     */
    public Response grantRevoke(final String applicationName, final GrantRevokeRequest grantRevokeRequest) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                validateGrantRevokeRequest(grantRevokeRequest);
                ApplicationPolicy app = getApplication(applicationName);
                AppRoleManager roleMgr = app.getAppRoleManager();
                GrantManager grantMgr = app.getEntityManager(GrantManager.class);

                List<Permission> perms = grantRevokeRequest.getPermissions();
                List<String> permSetNames = grantRevokeRequest.getPermissionSetNames();
                Grantee grantee = grantRevokeRequest.getGrantee();

                switch (grantRevokeRequest.getOperation()) {
                    case GRANT:
                        // Explicit permissions are processed before permission sets; if the set
                        // step then fails, the permission changes from this request remain
                        // applied.
                        if (perms != null && perms.size() > 0) {
                            permissionsGrantRevoke(grantee, perms, true, app, roleMgr);
                        }
                        if (permSetNames != null && permSetNames.size() > 0) {
                            permissionSetGrantRevoke(grantee, permSetNames, true, grantMgr, roleMgr);
                        }
                        break;

                    case REVOKE:
                        if (perms != null && perms.size() > 0) {
                            permissionsGrantRevoke(grantee, perms, false, app, roleMgr);
                        }
                        if (permSetNames != null && permSetNames.size() > 0) {
                            permissionSetGrantRevoke(grantee, permSetNames, false, grantMgr, roleMgr);
                        }
                        break;

                    // Reached only for an operation value other than GRANT or REVOKE; null was
                    // already rejected during validation.
                    default:
                        throw new InvalidArgumentException("invalid operation type");
                }
                return okResponse(null);
            }
        });
    }
}
