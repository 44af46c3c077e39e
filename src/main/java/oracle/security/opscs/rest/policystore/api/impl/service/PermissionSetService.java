/*
 * Implements REST operations for permission sets inside an application's policy store: create,
 * delete, list with paging, fetch and modify. Each operation runs inside the inherited handle
 * wrapper and reaches the store through the PermissionSetManager of the named application.
 * Incoming PermissionSet JSON models are checked structurally and then by MaxLengthValidator
 * before anything is written. The toEntries and toEntry methods turn resource-action models into
 * store entries, and toJson turns store entries back into models.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.entitymanager.PermissionSetManager;
import oracle.security.jps.service.policystore.info.BasicResourceActionsEntry;
import oracle.security.jps.service.policystore.info.InfoFactory;
import oracle.security.jps.service.policystore.info.PermissionSetEntry;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;
import oracle.security.jps.service.policystore.search.PermissionSetSearchQuery;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.model.PermissionSet;
import oracle.security.opscs.rest.policystore.model.PermissionSets;
import oracle.security.opscs.rest.policystore.model.ResourceActions;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class PermissionSetService extends BaseService {

  //-----------------------------------------------------------------------------------------------------------
  // Conversion
  //----------------------------------------------------------------------------------------------------------- 
  PermissionSet toJson(PermissionSetEntry pse) {
    // Copies name, display name and description, then converts each stored resource-actions entry
    // with the toJson overload for ResourceActionsEntry.
    PermissionSet permSet = new PermissionSet()
        .name(pse.getName())
        .displayName(pse.getDisplayName())
        .description(pse.getDescription());
    List<ResourceActions> resActsList = new ArrayList<>();
    for (ResourceActionsEntry entry : pse.getResourceActionsList()) {
      resActsList.add(toJson(entry));
    }
    permSet.resourceActionsList(resActsList);
    return permSet;
  }
  
  /**
   * Keeps input order; a resource-actions item with neither resourceName nor
   * resourceNameExpression becomes a null element.
   */
  List<ResourceActionsEntry> toEntries(List<ResourceActions> resActsList) throws JpsException {
    List<ResourceActionsEntry> entries = new ArrayList<>();
    for (ResourceActions resActs : resActsList) {
      entries.add(toEntry(resActs));
    }
    return entries;
  }
  
  /**
   * A non-empty resourceName wins over an expression. If both are null or empty, the method
   * returns null.
   */
  ResourceActionsEntry toEntry(ResourceActions resActs) throws JpsException {
    BasicResourceActionsEntry entry = null;
    String typeName = resActs.getResourceTypeName();
    String resName = resActs.getResourceName();
    String resNameExpr = resActs.getResourceNameExpression();
    if (resName != null && !resName.isEmpty()) {
      // Builds a concrete resource entry, passing the resource name in three argument positions
      // along with the type name.
      ResourceEntry res = InfoFactory.newResourceEntry(resName, resName, typeName, resName);
      entry = new BasicResourceActionsEntry(res,resActs.getActions());
    } else if (resNameExpr != null && !resNameExpr.isEmpty()) {
      // An expression targets resources of typeName matching resNameExpr rather than one named
      // resource.
      ResourceNameExpression res = new ResourceNameExpression(typeName, resNameExpr);
      entry = new BasicResourceActionsEntry(res,resActs.getActions());
    }
    
    return (ResourceActionsEntry) entry; 
  }
  
  //-----------------------------------------------------------------------------------------------------------
  // APIs
  //-----------------------------------------------------------------------------------------------------------   
  
  private void validatePermissionSet(final PermissionSet permSet) throws InvalidArgumentException {
    // Runs every structural rule first and the length limits last, so MaxLengthValidator only sees
    // sets that already have a name and a non-empty resourceActionsList.
    checkNotNull(permSet, "PermissionSet");
    checkNotNullEmpty(permSet.getName(), "name");
    checkNotNullEmpty(permSet.getResourceActionsList(), "resourceActionsList");
    List<ResourceActions> resActsList = permSet.getResourceActionsList();
    for (ResourceActions resActs : resActsList) {
      checkNotNullEmpty(resActs.getResourceTypeName(), "resourceActionsList", "resourceTypeName");
      String resName = resActs.getResourceName();
      String resNameExp = resActs.getResourceNameExpression();
      // JPS-12109 when both targeting fields are null or empty.
      if ((resName == null || resName.length() == 0) && (resNameExp == null || resNameExp.length() == 0)) {
        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12109", 
            "resourceActionsList/resourceName", "resourceActionsList/resourceNameExpression");
      }
      
      // JPS-12110 tests for non-null, not non-empty: resourceName "" together with an expression
      // "x" is rejected here, even though the check above accepted it.
      if ((resName != null) && (resNameExp != null)) {
        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12110", 
            "resourceActionsList/resourceName", "resourceActionsList/resourceNameExpression");
      }
      
      checkNotNullEmpty(resActs.getActions(), "resourceActionsList/actions");
      
    }
    
    // Walks the registered PermissionSet rules, down into each ResourceActions entry's
    // resourceNameExpression.
    MaxLengthValidator.validate(permSet);
  }
  
  public Response createPermissionSet(final String appName,
     final PermissionSet permSet) {
    return handle(new Supplier() {
      public Response get() throws JpsException {
        // Validation runs before the application is looked up, so bad input is reported without
        // touching the store.
        validatePermissionSet(permSet);
        
        PermissionSetManager mgr = getApplication(appName).getPermissionSetManager();
        mgr.createPermissionSet(permSet.getName(), permSet.getDisplayName(),
            permSet.getDescription(), toEntries(permSet.getResourceActionsList()));
        
        return createdResponse();
      }
    });    
  }

  public Response deletePermissionSet(final String appName,
     final String permSetName,
     final Boolean cascade) {
    return handle(new Supplier() {
      public Response get() throws JpsException {
        PermissionSetManager mgr = getApplication(appName).getPermissionSetManager();
        // A missing cascade flag means a non-cascading delete.
        boolean isCascade = cascade == null ? false : cascade.booleanValue();
        mgr.deletePermissionSet(permSetName, isCascade);
        return noContentResponse();
      }
    });
  }

  public Response getPermissionSets(final String applicationName,
     final String q,
     final Integer limit,
     final Integer offset) {
    return handle(new Supplier() {
      public Response get() throws JpsException {
        // Limit and offset use 50 and 0 as the values passed when the parameters are absent.
        int l = getIntParam(limit, 50, "limit");
        int o = getIntParam(offset, 0, "offset");

        // q is parsed as a SCIM filter and turned into a store search query; every match is then
        // loaded, and paging happens in memory below.
        SCIMFilter filter  = new SCIMFilterParser(q).parse();
        PermissionSetSearchQuery query =  new SearchQueryGenerator<>(PermissionSetSearchQuery.class, filter).generate();
        
        PermissionSetManager mgr = getApplication(applicationName).getPermissionSetManager();
        List<PermissionSetEntry> entries = mgr.getPermissionSets(query);
        
        int totalResults = entries.size();
        
        int count = 0;
        List<PermissionSet> items = new ArrayList<PermissionSet>();
        
        // With 120 matches, offset 100 and limit 50, i runs from 100 to 119, so count is 20.
        for (int i = o; i < o + l && i < totalResults; i++) {
          PermissionSetEntry entry = entries.get(i);
          items.add(toJson(entry));
          count++;
        }
        
        PermissionSets entity = new PermissionSets().
          totalResults(totalResults).
          limit(l).
          count(count).
          hasMore((o + count) < totalResults).
          offset(o).
          items(items);

        return okResponse(entity);
      }
    });    
  }

  public Response getPermissionSet(final String applicationName,
     final String permSetName) {
    return handle(new Supplier() {
      public Response get() throws JpsException {
        // Only a not-found from the store is mapped to a not-found response; other JpsExceptions
        // propagate to handle.
        try {  
        PermissionSetManager mgr = getApplication(applicationName).getPermissionSetManager();
        PermissionSetEntry entry = mgr.getPermissionSet(permSetName);       
        return okResponse(toJson(entry));
        } catch (PolicyObjectNotFoundException e) {
          return notFoundResponse();
        }
      }
    });    
  }

  public Response modifyPermissionSet(final String applicationName,
     final PermissionSet permSet) {
    return handle(new Supplier() {
      public Response get() throws JpsException {
        // The incoming name selects the stored set; it is not renamed.
        validatePermissionSet(permSet);
        
        PermissionSetManager mgr = getApplication(applicationName).getPermissionSetManager();
        // A display name or description left null in the request is written as null onto the
        // stored entry.
        PermissionSetEntry entry = mgr.getPermissionSet(permSet.getName());
        entry.setDescription(permSet.getDescription());
        entry.setDisplayName(permSet.getDisplayName());
        // The resource actions are replaced wholesale: all stored ones are removed, then the
        // converted request list is added.
        for (Iterator<ResourceActionsEntry> it = entry.getResourceActionsList().iterator();it.hasNext() ;) {
          entry.deleteResourceActions(it.next());
        }
        for (Iterator<ResourceActionsEntry> it = toEntries(permSet.getResourceActionsList()).iterator();it.hasNext() ;) {
          entry.addResourceActions(it.next());
        }
        // Changes made to entry only reach the store through this call.
        mgr.modifyPermissionSet(entry);
        return okResponse(null);
      }
    });    
  }
}
