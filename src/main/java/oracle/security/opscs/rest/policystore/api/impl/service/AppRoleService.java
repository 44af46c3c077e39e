/*
 * Exposes create, read, update, delete, search and membership operations on the application roles
 * of one named application as REST responses. Each public method builds an anonymous Supplier and
 * passes it to handle, which returns the Response. Inside the Supplier, the method resolves the
 * application with getApplication, takes its AppRoleManager and works through it. Writes validate
 * the request model first, so a bad request fails before the store is touched. List endpoints
 * fetch every match from the store, then page that list in memory by limit and offset, and report
 * totalResults, count and hasMore.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.entitymanager.RoleCategoryManager;
import oracle.security.jps.service.policystore.info.AppRoleEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.search.AppRoleSearchQuery;
import oracle.security.opscs.rest.policystore.model.AppRole;
import oracle.security.opscs.rest.policystore.model.AppRoleMemberOperation;
import oracle.security.opscs.rest.policystore.model.AppRoles;
import oracle.security.opscs.rest.policystore.model.MemberPrincipals;
import oracle.security.opscs.rest.policystore.model.Principal;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class AppRoleService extends BaseService {

    /**
     * Rejects a null model, a null or empty name, and a name containing '+' or '='. It then
     * applies the length limits; create and modify call it before any store access.
     */
    private void validateAppRole(AppRole appRole) throws InvalidArgumentException {
        checkNotNull(appRole, "AppRole");
        checkNotNullEmpty(appRole.getName(), "name");
        checkInvalidChars(appRole.getName(), new char[]{'+', '='}, "name");
        MaxLengthValidator.validate(appRole);
    }

    public Response createApplicationRole(final String appName, final AppRole appRole) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                validateAppRole(appRole);
                oracle.security.jps.service.policystore.ApplicationPolicy app = getApplication(appName);
                AppRoleManager roleMgr = app.getAppRoleManager();
                String roleCategory = appRole.getRoleCategory();
                // The category is looked up before the role is created, so an unknown category
                // stops the request with no role left behind. A null or empty category skips both
                // this check and the later update.
                if (roleCategory != null && roleCategory.length() > 0) {
                    RoleCategoryManager roleCategoryMgr = app.getRoleCategoryManager();
                    // fails if the role category does not exist
                    roleCategoryMgr.getRoleCategory((appRole.getRoleCategory()));
                }
                // createAppRole takes only name, display name and description, so a category has
                // to be set on the returned entry and saved with a second modifyAppRole call.
                AppRoleEntry appRoleEntry = roleMgr.createAppRole(appRole.getName(), appRole.getDisplayName(), appRole.getDescription());
                if (roleCategory != null && roleCategory.length() > 0) {
                    appRoleEntry.setRoleCategory(appRole.getRoleCategory());
                    roleMgr.modifyAppRole(appRoleEntry);
                }
                return createdResponse();
            }
        });
    }

    public Response deleteApplicationRole(final String appName, final String roleName, final Boolean cascade) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                oracle.security.jps.service.policystore.ApplicationPolicy app = getApplication(appName);
                AppRoleManager roleMgr = app.getAppRoleManager();
                // A missing cascade value counts as false.
                boolean isCascade = cascade == null ? false : cascade;
                roleMgr.deleteAppRole(roleName, isCascade);
                return noContentResponse();
            }
        });
    }

    /**
     * Copies the four fields shared by the store entry and the REST model; both the single read
     * and the paged list use it.
     */
    private AppRole toJson(AppRoleEntry appRoleEntry) {
        return new AppRole().name(appRoleEntry.getName()).displayName(appRoleEntry.getDisplayName())
                .description(appRoleEntry.getDescription()).roleCategory(appRoleEntry.getRoleCategory());
    }

    public Response getApplicationRole(final String appName, final String appRoleName) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                // Only a not-found error on the application or the role becomes a not-found
                // response here; other JpsExceptions go on to handle.
                try {
                    oracle.security.jps.service.policystore.ApplicationPolicy app = getApplication(appName);
                    AppRoleManager roleMgr = app.getAppRoleManager();
                    AppRoleEntry appRoleEntry = roleMgr.getAppRole(appRoleName);
                    return okResponse(toJson(appRoleEntry));
                } catch (PolicyObjectNotFoundException e) {
                    return notFoundResponse();
                }
            }
        });
    }

    public Response getApplicationRoles(final String appName, final String q, final Integer limit, final Integer offset) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                // When the parameters are absent, a page holds 50 items and starts at offset 0.
                int l = getIntParam(limit, 50, "limit");
                int o = getIntParam(offset, 0, "offset");
                // The q string is parsed as a SCIM filter and converted to an AppRoleSearchQuery,
                // so the store does the filtering and only paging happens below.
                final SCIMFilter filter = new SCIMFilterParser(q).parse();
                final AppRoleSearchQuery query = new SearchQueryGenerator<>(AppRoleSearchQuery.class, filter).generate();
                oracle.security.jps.service.policystore.ApplicationPolicy app = getApplication(appName);
                AppRoleManager roleMgr = app.getAppRoleManager();
                List<AppRoleEntry> roles = roleMgr.getAppRoles(query);
                int totalResults = roles.size();
                int count = 0;
                List<AppRole> items = new ArrayList();
                // Copies at most l entries starting at o. Example: 120 matches, limit 50 and
                // offset 100 give entries 100 to 119, count 20 and hasMore false, since 100 + 20
                // is not below 120. An offset at or past the end yields an empty page with hasMore
                // false.
                for (int i = o; i < (o + l) && i < totalResults; i++) {
                    AppRoleEntry roleEntry = roles.get(i);
                    items.add(toJson(roleEntry));
                    count++;
                }
                AppRoles entity = new AppRoles().totalResults(totalResults).limit(l).count(count).hasMore((o + count < totalResults)).offset(o).items(items);
                return okResponse(entity);
            }
        });
    }

    public Response modifyApplicationRole(final String appName, final AppRole appRole) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                validateAppRole(appRole);
                oracle.security.jps.service.policystore.ApplicationPolicy app = getApplication(appName);
                AppRoleManager roleMgr = app.getAppRoleManager();
                // The role is found by the name in the body, and a failed lookup is not caught
                // here but goes to handle. Only description, display name and category are
                // replaced. The category is set even when the request leaves it null or empty,
                // unlike create.
                AppRoleEntry appRoleEntry = roleMgr.getAppRole(appRole.getName());
                appRoleEntry.setDescription(appRole.getDescription());
                appRoleEntry.setDisplayName(appRole.getDisplayName());
                appRoleEntry.setRoleCategory(appRole.getRoleCategory());
                roleMgr.modifyAppRole(appRoleEntry);
                return okResponse(null);
            }
        });
    }

    private void validateAppRoleMemberOperation(AppRoleMemberOperation memberOp) throws InvalidArgumentException {
        checkNotNull(memberOp, "AppRoleMemberOperation");
        // members must be non-null and non-empty and operation non-null, because the switch below
        // relies on both.
        checkNotNullEmpty(memberOp.getMembers(), "members");
        checkNotNull(memberOp.getOperation(), "operation");
        MaxLengthValidator.validate(memberOp);
    }

    public Response manageRoleMembers(final String appName, final String roleName, final AppRoleMemberOperation memberOp) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                validateAppRoleMemberOperation(memberOp);
                oracle.security.jps.service.policystore.ApplicationPolicy app = getApplication(appName);
                AppRoleManager roleMgr = app.getAppRoleManager();
                // The role is fetched before the members are converted, so a missing role fails
                // before any principal is resolved.
                AppRoleEntry role = roleMgr.getAppRole(roleName);
                List<PrincipalEntry> principals = toPrincipalEntries(memberOp.getMembers(), roleMgr, "members");
                // ADD grants and DELETE revokes the role for the whole principal list in one call;
                // any other operation value ends in an IllegalArgumentException.
                switch (memberOp.getOperation()) {
                    case ADD:
                        roleMgr.grantAppRole(role, principals);
                        break;
                    case DELETE:
                        roleMgr.revokeAppRole(role, principals);
                        break;
                    default:
                        throw new IllegalArgumentException("invalid operation type");
                }
                return okResponse(null);
            }
        });
    }

    public Response getRoleMembers(final String appName, final String appRoleName, final Boolean direct, final Integer limit, final Integer offset) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                int l = getIntParam(limit, 50, "limit");
                int o = getIntParam(offset, 0, "offset");
                oracle.security.jps.service.policystore.ApplicationPolicy app = getApplication(appName);
                AppRoleManager roleMgr = app.getAppRoleManager();
                // direct defaults to true, so without the parameter only direct members are
                // listed; false lists members through getAllAppRoleMembers instead.
                boolean isDirect = direct == null ? true : direct;
                List<PrincipalEntry> members;
                if (isDirect) {
                    members = roleMgr.getDirectAppRoleMembers(PrincipalEntry.class, appRoleName);
                } else {
                    members = roleMgr.getAllAppRoleMembers(PrincipalEntry.class, appRoleName);
                }
                int totalResults = members.size();
                int count = 0;
                List<Principal> items = new ArrayList();
                // Uses the same in-memory paging as the role list, with the toJson overload that
                // takes a PrincipalEntry.
                for (int i = o; i < (o + l) && i < totalResults; i++) {
                    PrincipalEntry roleEntry = members.get(i);
                    items.add(toJson(roleEntry));
                    count++;
                }
                MemberPrincipals entity = new MemberPrincipals().totalResults(totalResults).limit(l).count(count).hasMore((o + count < totalResults)).offset(o).items(items);
                return okResponse(entity);

            }
        });
    }
}
