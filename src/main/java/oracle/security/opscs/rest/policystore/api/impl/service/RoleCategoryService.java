/*
 * Exposes create, read, list, modify and delete operations on the role categories of a named
 * application's policy store. Each public method wraps its work in an anonymous Supplier and
 * returns whatever handle produces for it. The work fetches the application's RoleCategoryManager,
 * converts between the REST RoleCategory model and the store's RoleCategoryEntry, and builds a
 * created, ok, no-content or not-found response. The list operation loads every match and pages
 * through it in memory.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.entitymanager.RoleCategoryManager;
import oracle.security.jps.service.policystore.info.RoleCategoryEntry;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.search.RoleCategorySearchQuery;
import oracle.security.opscs.rest.policystore.model.RoleCategories;
import oracle.security.opscs.rest.policystore.model.RoleCategory;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

/**
 * Implementation of RoleCategory APIs.
 */
public class RoleCategoryService extends BaseService {
  /**
   * Runs before any store access: the body must be non-null and have a non-empty name, then
   * MaxLengthValidator checks the field lengths, so a rejected request never reaches the manager.
   */
  private void validateRoleCategory(final RoleCategory roleCategory) throws InvalidArgumentException {
    checkNotNull(roleCategory, "RoleCategory");
    checkNotNullEmpty(roleCategory.getName(), "name");
    MaxLengthValidator.validate(roleCategory);
  }
  
  /**
   * Validation runs inside the supplier, so an InvalidArgumentException goes to handle like any
   * other JpsException; only name, display name and description are passed to the store.
   */
  public Response createRoleCategory(final String applicationName, final RoleCategory roleCategory) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        validateRoleCategory(roleCategory);
        RoleCategoryManager mgr = getApplication(applicationName).getRoleCategoryManager();
        mgr.createRoleCategory(roleCategory.getName(), roleCategory.getDisplayName(), roleCategory.getDescription());
        return createdResponse();
      }
    });
  }

  /**
   * No body is validated here; the name goes straight to the manager, and a missing category is
   * not caught in this method.
   */
  public Response deleteRoleCategory(final String applicationName, final String roleCategoryName) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        RoleCategoryManager mgr = getApplication(applicationName).getRoleCategoryManager();
        mgr.deleteRoleCategory(roleCategoryName);
        return noContentResponse();
      }
    });
  }

  /**
   * Copies only name, description and display name; the entry's other data is not exposed.
   */
  private RoleCategory toJson(RoleCategoryEntry e) {
    return new RoleCategory()
        .name(e.getName())
        .description(e.getDescription())
        .displayName(e.getDisplayName());
  }

  public Response getRoleCategories(final String applicationName, final String q, 
                                    final Integer limit, final Integer offset) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // A null limit or offset falls back to 50 and 0; both are read before the search runs.
        int l = getIntParam(limit, 50, "limit");
        int o = getIntParam(offset, 0, "offset");
        
        SCIMFilter filter = new SCIMFilterParser(q).parse();
        RoleCategorySearchQuery query = new SearchQueryGenerator<RoleCategorySearchQuery>(RoleCategorySearchQuery.class, filter).generate();
        RoleCategoryManager mgr = getApplication(applicationName).getRoleCategoryManager();
        // All matching entries are fetched at once; totalResults is the full match count, not the
        // page size.
        List<RoleCategoryEntry> roleCategories = mgr.getRoleCategories(query);
        int totalResults = roleCategories.size();
        int count = 0;
        List<RoleCategory> items = new ArrayList<RoleCategory>();
        // The loop stops at whichever comes first, offset+limit or the list end: with 120 matches,
        // offset 100 and limit 50 it copies items 100 to 119, giving count 20.
        for (int i = o; i < o + l && i < totalResults; i++) {
          RoleCategoryEntry e = roleCategories.get(i);
          items.add(toJson(e));
          count++;
        }
        RoleCategories entity = new RoleCategories()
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
  
  public Response getRoleCategory(final String applicationName, final String roleCategoryName) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // Only PolicyObjectNotFoundException becomes a not-found response; any other store failure
        // goes to handle.
        try {
          RoleCategoryManager mgr = getApplication(applicationName).getRoleCategoryManager();
          RoleCategoryEntry entry = mgr.getRoleCategory(roleCategoryName);
          return okResponse(toJson(entry));
        } catch (PolicyObjectNotFoundException e) {
          return notFoundResponse();
        }
      }
    });    
  }

  public Response modifyRoleCategory(final String applicationName, final RoleCategory roleCategory) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        validateRoleCategory(roleCategory);
        RoleCategoryManager mgr = getApplication(applicationName).getRoleCategoryManager();
        // The name in the body is the lookup key, so a modify cannot rename a category; here a
        // missing category is not mapped to not-found, unlike in getRoleCategory.
        RoleCategoryEntry e = mgr.getRoleCategory(roleCategory.getName());
        // Only description and display name are overwritten on the stored entry before it is
        // written back.
        e.setDescription(roleCategory.getDescription());
        e.setDisplayName(roleCategory.getDisplayName());
        mgr.modifyRoleCategory(e);
        return okResponse(null);
      }
    });    
  }
}
