/*
 * Serves creating, deleting, reading, searching and updating resource types in a named
 * application's policy store. It turns the REST ResourceType model into a ResourceTypeEntry built
 * through InfoFactory, and turns stored entries back into the model. Create builds a brand-new
 * entry from the request. Modify fetches the existing entry by name and applies only the fields
 * the request supplies, replacing the action and attribute lists as a whole when they are present.
 * A delimiter string must be exactly one character matching a ResourceNameDelimiter value, and a
 * delimiter is allowed only on a hierarchical type. Search results are paged in memory in the same
 * way as for resources.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.JpsRuntimeException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.entitymanager.ResourceTypeManager;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.InfoFactory;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.info.resource.ResourceTypeEntry;
import oracle.security.jps.service.policystore.search.ResourceTypeSearchQuery;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.model.ResourceType;
import oracle.security.opscs.rest.policystore.model.ResourceTypes;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class ResourceTypeService extends BaseService {

  public ResourceTypeService() {
  }

  /**
   * Validation runs first, so a bad request fails before any lookup. toEntry then also resolves
   * the application and every named attribute before the create call.
   */
  public Response createResourceType(final String appName, final ResourceType resType) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        validateResourceType(resType);
        ResourceTypeEntry entry = toEntry(appName, resType);
        ApplicationPolicy app = getApplication(appName);
        app.getResourceTypeManager().createResourceType(entry);
        return createdResponse();
      }

    });
  }

  /**
   * Builds a fresh entry, so any field the request leaves out keeps whatever default the factory
   * gives it.
   */
  private ResourceTypeEntry toEntry(String appName, ResourceType resType)
      throws JpsException {
    String name = resType.getName();
    String displayName = resType.getDisplayName();
    String desc = resType.getDescription();
    List<String> actions = resType.getActions();
    String matcher = resType.getMatcherClass();

    ApplicationPolicy app = getApplication(appName);
    // Actions are copied into a HashSet, so duplicate action names collapse to one and their order
    // is not kept. This relies on validation having rejected a null action list.
    ResourceTypeEntry entry = InfoFactory.newResourceTypeEntry(name, 
                                                               displayName, 
                                                               desc, 
                                                               null, 
                                                               matcher, 
                                                               new HashSet<String>(actions), 
                                                               null);

    String allAction = resType.getAllActionKeyword();
    if (allAction != null) {
      entry.setAllAction(allAction);
    }
    
    // Delimiter text is checked, and an invalid one throws, before the hierarchical rule below is
    // applied.
    ResourceTypeEntry.ResourceNameDelimiter resDelimiter = getResourceNameDelimiter(resType.getResourceNameDelimiter());
    if (resDelimiter != null) {
      entry.setResourceNameDelimiter(resDelimiter);
    }
    
    Boolean isHierarchical = resType.getIsHierarchicalResource();
    // On create, a delimiter needs isHierarchicalResource to be set to true explicitly. A
    // one-character delimiter sent with the flag left out, or set to false, fails with JPS-12114.
    if (resDelimiter != null && (isHierarchical == null || !isHierarchical)) {
      throw new InvalidArgumentException(JpsBundleType.COMMON, 
          "JPS-12114");
    }
    if (isHierarchical != null) {
      entry.setHierarchicalResource(isHierarchical);
    }

    List<String> attrs = resType.getAttributes();
    if (attrs != null) {
      ExtensionManager extMgr = app.getExtensionManager();
      // Each name must resolve through the extension manager, and the found definition is
      // registered as a valid attribute of the type.
      for (String attr : attrs) {
        @SuppressWarnings({ "rawtypes", "unchecked" })
        AttributeEntry attrEntry = extMgr.getAttribute(attr);
        entry.addValidResourceAttribute(attrEntry);
      }
    }
    return entry;
  }

  /**
   * Name and actions are required, and each action must be non-empty. The action list is checked
   * before it is iterated.
   */
  private void validateResourceType(ResourceType resType)
      throws InvalidArgumentException {
    checkNotNullEmpty(resType.getName(), "name");
    checkNotNullEmpty(resType.getActions(), "actions");
    for (String action : resType.getActions()) {
      checkNotNullEmpty(action, "actions");
    }
    List<String> attrs = resType.getAttributes();
    if (attrs != null) {
      for (int i=0; i<attrs.size(); i++) {
        checkNotNullEmpty(attrs.get(i), 
            String.format("attributes[%d]",i));
      }
    }
    // A null all-action keyword is allowed, but a blank one, such as a single space, fails with
    // JPS-12172.
    if (resType.getAllActionKeyword() != null && resType.getAllActionKeyword().trim().isEmpty()) {
      throw new InvalidArgumentException(JpsBundleType.COMMON,
                                         "JPS-12172");
    }
    MaxLengthValidator.validate(resType);
  }

  public Response deleteResourceType(final String appName, final String name,
                                     final boolean cascade) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // Unlike resource deletion, there is no lookup before the delete call; a missing type is
        // left to deleteResourceType.
        getApplication(appName).getResourceTypeManager()
            .deleteResourceType(name, cascade);
        return noContentResponse();
      }
    });
  }

  /**
   * The delimiter is turned into text by string concatenation, so a null delimiter becomes the
   * text null and any other value becomes its toString. Attributes are listed by name only.
   */
  private ResourceType toJson(ResourceTypeEntry entry) {
    ResourceType resType = new ResourceType().name(entry.getName())
        .displayName(entry.getDisplayName())
        .description(entry.getDescription())
        .actions(entry.getValidActions())
        .matcherClass(entry.getResourceMatcherClassName())
        .allActionKeyword(entry.getAllAction())
        .resourceNameDelimiter(entry.getResourceNameDelimiter() + "")
        .isHierarchicalResource(entry.isHierarchicalResource());
    
    List<AttributeEntry<? extends DataType>> attrEntries = entry.getValidResourceAttributes();
    List<String> attrs = new ArrayList<String>();
    for (Iterator<AttributeEntry<? extends DataType>> iter = attrEntries.iterator(); iter.hasNext();) {
      AttributeEntry<? extends DataType> attrEntry = iter.next();
      attrs.add(attrEntry.getName());
    }
    resType.attributes(attrs);
    return resType;
  }

  public Response getResourceType(final String app, final String name) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        try {
          ResourceTypeEntry entry = getApplication(app)
              .getResourceTypeManager().getResourceType(name);
          return okResponse(toJson(entry));
        }
        catch (PolicyObjectNotFoundException e) {
          return notFoundResponse();
        }
      }
    });
  }

  public Response getResourceTypes(final String app, final String q,
                                   final Integer limit, final Integer offset) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        SCIMFilter filter = new SCIMFilterParser(q).parse();
        ResourceTypeSearchQuery query = new SearchQueryGenerator<ResourceTypeSearchQuery>(ResourceTypeSearchQuery.class, filter).generate();
        List<ResourceTypeEntry> entries = getApplication(app)
            .getResourceTypeManager().getResourceTypes(query);
        // totalResults counts every match. For example, 30 matches with offset 25 and the default
        // limit of 50 give a count of 5 and hasMore false, because 25+5 is not less than 30.
        int totalResults = entries.size();
        int count = 0;
        int l = getIntParam(limit, 50, "limit");
        int o = getIntParam(offset, 0, "offset");

        List<ResourceType> items = new ArrayList<ResourceType>();
        for (int i=o; i<o+l && i<totalResults; i++) {
          ResourceTypeEntry entry = entries.get(i);
          items.add(toJson(entry));
          count++;
        }

        ResourceTypes resTypes = new ResourceTypes().totalResults(totalResults)
            .limit(l).count(count).hasMore((o+count<totalResults)).offset(o).items(items);
        
        return okResponse(resTypes);
      }
    });
  }

  /**
   * Updates only what the request supplies. Null display name, description, all-action keyword,
   * delimiter and hierarchical flag leave the stored values as they are, and an empty matcher
   * class is ignored as well.
   */
  public Response modifyResourceType(final String appName,
                                     final ResourceType resType)
      throws JpsRuntimeException {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        validateResourceType(resType);
        ApplicationPolicy app = getApplication(appName);
        ResourceTypeManager rtMgr = app.getResourceTypeManager();
        // The type is found by the name in the body, so the name itself cannot be changed here.
        ResourceTypeEntry entry = rtMgr.getResourceType(resType.getName());
        
        String displayName = resType.getDisplayName();
        if (displayName != null) {
          entry.setDisplayName(displayName);
        }

        String desc = resType.getDescription();
        if (desc != null) {
          entry.setDescription(desc);
        }

        String matcher = resType.getMatcherClass();
        if (matcher != null && !matcher.isEmpty()) {
          entry.setResourceMatcherClassName(matcher);
        }

        List<String> actions = resType.getActions();
        // A supplied action list replaces every existing valid action with the request's actions.
        if (actions != null) {
          List<String> actionNames = entry.getValidActions();
          for (String actionName : actionNames) {
            entry.deleteValidAction(actionName);
          }
          for (String action : actions) {
            entry.addValidAction(action);
          }
        }
        
        String allAction = resType.getAllActionKeyword();
        if (allAction != null) {
          entry.setAllAction(allAction);
        }
        
        ResourceTypeEntry.ResourceNameDelimiter resDelimiter = getResourceNameDelimiter(resType.getResourceNameDelimiter());
        if (resDelimiter != null) {
          entry.setResourceNameDelimiter(resDelimiter);
        }
        
        Boolean isHierarchical = resType.getIsHierarchicalResource();
        if (isHierarchical != null) {
          entry.setHierarchicalResource(isHierarchical);
        }
        
        // The check runs after the hierarchical flag has been applied, so it uses the entry's
        // resulting state. A type that is already hierarchical accepts a new delimiter without the
        // flag being sent again.
        if (resDelimiter != null && !entry.isHierarchicalResource())
        {
          throw new InvalidArgumentException(JpsBundleType.COMMON, 
              "JPS-12114");
        }

        List<String> attrs = resType.getAttributes();
        if (attrs != null) {
          ExtensionManager extMgr = app.getExtensionManager();
          // delete all existing resource attributes
          Set<AttributeEntry<? extends DataType>> origAttrEntires = new HashSet<AttributeEntry<? extends DataType>>(entry.getValidResourceAttributes());
          for (AttributeEntry<? extends DataType> attrEntry : origAttrEntires) {
            entry.deleteValidResourceAttribute(attrEntry);
          }

          // lookup the new resource attributes
          for (String attr : attrs) {
            AttributeEntry attrEntry = extMgr.getAttribute(attr);
            entry.addValidResourceAttribute(attrEntry);
          }
        }

        // The changes made to the fetched entry are stored only by this call.
        rtMgr.modifyResourceType(entry);
        return okResponse(null);
      }
    });
  }

  /**
   * A null input gives null, meaning no delimiter. Text that is not exactly one character long,
   * such as "::", fails with JPS-12115, and so does a single character that matches no enum
   * value's getDelimiter().
   */
  private ResourceTypeEntry.ResourceNameDelimiter getResourceNameDelimiter(String resourceNameDelimiter)
      throws InvalidArgumentException {
    if (resourceNameDelimiter == null) {
      return null;
    }
    if (resourceNameDelimiter.length() != 1) {
      throw new InvalidArgumentException(JpsBundleType.COMMON, 
          "JPS-12115", 
          new Object [] {resourceNameDelimiter});
    }
    char delimiter = resourceNameDelimiter.charAt(0);
    ResourceTypeEntry.ResourceNameDelimiter [] validDelimEnums = ResourceTypeEntry.ResourceNameDelimiter.values();
    for (int i=0; i<validDelimEnums.length; i++) {
      if (validDelimEnums[i].getDelimiter() == delimiter) {
        return validDelimEnums[i];
      }
    }
    throw new InvalidArgumentException(JpsBundleType.COMMON, 
        "JPS-12115", 
        new Object [] {resourceNameDelimiter});

  }
}
