/*
 * Serves creating, deleting, reading, searching and updating resources in a named application's
 * policy store, and maps REST model objects to policy-store entries and back. Each public method
 * wraps its work in a Supplier given to handle, looks up the application with getApplication and
 * then uses its resource manager. Incoming attribute values arrive as strings and are turned into
 * typed values by reflectively calling the attribute type's static valueOf(String). Outgoing
 * values are turned back into text with toString. A search parses a SCIM filter into a
 * ResourceSearchQuery, fetches every match, and then takes one page of it in memory.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyStoreOperationNotAllowedException;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.entitymanager.ResourceManager;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.BasicAttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceTypeEntry;
import oracle.security.jps.service.policystore.search.ResourceSearchQuery;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.model.Resource;
import oracle.security.opscs.rest.policystore.model.ResourceAttribute;
import oracle.security.opscs.rest.policystore.model.Resources;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class ResourceService extends BaseService {

  public ResourceService() {
  }

  /**
   * The resource type must already exist, because it is fetched by name before anything is
   * created. Each request attribute must be a known extension attribute, since its definition
   * supplies the value type and whether it holds one value or many.
   */
  public Response createResource(final String appName, final String type, final Resource res) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        validateResource(res);
        String name = res.getName();
        String displayName = res.getDisplayName();
        String desc = res.getDescription();
        ApplicationPolicy app = getApplication(appName);
        ResourceTypeEntry typeEntry = app.getResourceTypeManager().getResourceType(type);
        List<ResourceAttribute> attrs = res.getResourceAttributes();
        // The list stays empty when the request has no attributes, so the resource is then created
        // without attributes.
        List<AttributeEntry<? extends DataType>> attrEntries = new ArrayList<AttributeEntry<?extends DataType>>();
        if (attrs != null) {
          ExtensionManager extMgr = app.getExtensionManager();
          for (ResourceAttribute attr : attrs) {
            checkNotNullEmpty(attr.getName(), "resourceAttributes", "name");
            checkNotNullEmpty(attr.getValues(), "resourceAttributes", "values");

            // The entry returned by the extension manager gets the parsed values set on it, and is
            // then passed on to createResource.
            AttributeEntry attrEntry = extMgr.getAttribute(attr.getName());
            Class attrType = attrEntry.getAttributeType();
            
            Method method = null;
            try {
              // Conversion calls the attribute type's static valueOf(String). A type without that
              // method stops the whole create with a JpsException.
              method = attrType.getMethod("valueOf", String.class);
            }
            catch (NoSuchMethodException e) {
              throw new JpsException(e);
            }
            // A single-valued attribute takes at most one string. Two or more values fail with
            // JPS-12117, and an empty list passes null to valueOf.
            if (attrEntry.isSingleValue()) {
              List<String> values = attr.getValues();
              if (values.size() > 1) {
                throw new InvalidArgumentException(JpsBundleType.COMMON, 
                    "JPS-12117", new Object [] { attr.getName() });
              }
              try
              {
                // The receiver is null because valueOf is static. Any exception, including a
                // failed DataType cast, is reported as JPS-12116 with the attribute name.
                Object ret = method.invoke(
                    (Object)null, 
                    values.isEmpty() ?  null : values.get(0));
                attrEntry.setValue((DataType) ret);
              }
              catch (Exception e)
              {
                throw new InvalidArgumentException(JpsBundleType.COMMON, 
                    "JPS-12116", 
                    new Object [] { attr.getName(), attr.getValues().get(0) });
              } 
            }
            else {
              // Every value is converted in request order, and the first one that fails stops the
              // create with JPS-12116 naming that value.
              List<DataType> vals = new ArrayList<DataType>();
              for (String value : attr.getValues()) {
                try
                {
                  Object ret = method.invoke(
                      (Object)null, 
                      value);
                  vals.add((DataType) ret);
                }
                catch (Exception e)
                {
                  throw new InvalidArgumentException(JpsBundleType.COMMON, 
                      "JPS-12116", 
                      new Object [] { attr.getName(), value });
                } 
              }
              attrEntry.setMultipleValue(vals);
            }
            attrEntries.add(attrEntry);
          }
        }

        // Nothing is written to the store until every attribute has been converted, so a bad value
        // leaves no partial resource.
        app.getResourceManager().createResource(name, 
                                                displayName, 
                                                desc, 
                                                typeEntry, 
                                                attrEntries);
        return createdResponse();
      }
    });
  }

  public Response deleteResource(final String app, final String type,
                                 final String name, final boolean cascade) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // The lookup result is discarded. Its job is to let a missing type or name fail in
        // getResource before deleteResource runs with the cascade flag.
        ResourceManager resMgr = getApplication(app).getResourceManager();
        
        // check to make sure it exists
        resMgr.getResource(type, name);
        
        resMgr.deleteResource(type, name, cascade);
        return noContentResponse();
      }
    });
  }

  public Response getResource(final String app, final String type,
                              final String name) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // Only the not-found case is turned into a response here; every other exception goes on to
        // handle.
        try {
          ResourceEntry entry = getApplication(app).getResourceManager().getResource(type, name);
          return okResponse(toJson(entry));
        }
        catch (PolicyObjectNotFoundException e) {
          return notFoundResponse();
        }
      }
    });
  }

  public Response getResources(final String app, final String type,
                               final String q, final Integer limit,
                               final Integer offset) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // The whole filtered result is loaded before paging, so totalResults counts every match
        // and not just the page.
        SCIMFilter filter = new SCIMFilterParser(q).parse();
        ResourceSearchQuery query = new SearchQueryGenerator<ResourceSearchQuery>(ResourceSearchQuery.class, filter).generate();
        List<ResourceEntry> entries = getApplication(app).getResourceManager().getResources(type, query);
        int totalResults = entries.size();
        int count = 0;
        // The defaults are a limit of 50 and an offset of 0 when a parameter is null.
        int l = getIntParam(limit, 50, "limit");
        int o = getIntParam(offset, 0, "offset");

        List<Resource> items = new ArrayList<Resource>();
        // The loop stops at the page end or at the list end. For example, 120 matches with offset
        // 100 and limit 50 read indexes 100 to 119, so count is 20 and hasMore is false because
        // 100+20 is not less than 120. An offset past the end gives an empty page.
        for (int i=o; i<o+l && i<totalResults; i++) {
          ResourceEntry entry = entries.get(i);
          items.add(toJson(entry));
          count++;
        }

        Resources ress = new Resources().totalResults(totalResults)
            .limit(l).count(count).hasMore((o+count<totalResults)).offset(o).items(items);
        
        return okResponse(ress);
      }
    });
  }

  public Response modifyResource(final String app, final String type,
                                 final Resource res) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        validateResource(res);
        ResourceManager resMgr = getApplication(app).getResourceManager();
        // The resource is found by the name in the request body, so this call cannot rename a
        // resource.
        ResourceEntry entry = resMgr.getResource(type, res.getName());

        // Display name and description are replaced as they are, so leaving either out of the
        // request clears it.
        entry.setDisplayName(res.getDisplayName());
        entry.setDescription(res.getDescription());

        // delete all existing resource attributes
        List<AttributeEntry<? extends DataType>> attrEntries = entry.getAllResourceAttributes();
        // Every current attribute is removed before the request's attributes are added, so this is
        // a full replacement. A request without attributes leaves the resource with none.
        for (Iterator<AttributeEntry<? extends DataType>> iter=attrEntries.iterator(); iter.hasNext();) {
          AttributeEntry<? extends DataType> attrEntry = iter.next();
          entry.deleteResourceAttribute(attrEntry);
        }

        // lookup the new resource attributes
        List<ResourceAttribute> attrs = res.getResourceAttributes();
        // Each attribute is built fresh by toEntry from the extension attribute's definition.
        if (attrs != null) {
          for (ResourceAttribute attr : attrs) {
            entry.addResourceAttribute(toEntry(app, attr));
          }
        }
        
        // The changes made to the fetched entry take effect only when it is handed back to the
        // manager here.
        resMgr.modifyResource(entry);
        return okResponse(null);
      }
    });
  }

  /**
   * Builds a new BasicAttributeEntry from a request attribute, using the extension attribute's
   * type and value count in the same way as createResource. Null values fail with JPS-04031 and
   * the field name values.
   */
  private <T extends DataType> BasicAttributeEntry<T> toEntry(String app, ResourceAttribute attr)
      throws InvalidArgumentException, PolicyObjectNotFoundException, PolicyStoreException {
    String attrName = attr.getName();
    @SuppressWarnings("rawtypes")
    AttributeEntry attrEntry = getApplication(app).getExtensionManager().getAttribute(attrName);

    List<String> values = attr.getValues();
    if (values == null) {
      throw new InvalidArgumentException(JpsBundleType.POLICYSTORE,
          "JPS-04031", new String [] { "values" });
    }
    
    BasicAttributeEntry<T> entry = null;
    try
    {
      Class<T> implClass = attrEntry.getAttributeType();
      // The value class comes from the stored attribute definition, and its static valueOf(String)
      // turns each string into the typed value.
      Method method = implClass.getMethod("valueOf", String.class); 
      // A single-valued attribute uses only the first string and passes null when the list is
      // empty. A multi-valued attribute converts every string in order.
      if (attrEntry.isSingleValue()) {
        try
        {
          @SuppressWarnings("unchecked")
          T ret = (T) method.invoke(
              (Object)null, 
              values.isEmpty() ?  null : values.get(0));
          entry = new BasicAttributeEntry<T>(attrName, ret);
        }
        catch (Exception e)
        {
          throw new InvalidArgumentException(JpsBundleType.COMMON, 
              "JPS-12116", 
              new Object [] { attr.getName(), values.get(0) });
        } 
      }
      else {
        List<T> vals = new ArrayList<T>();
        for (String value : values) {
          try
          {
            @SuppressWarnings("unchecked")
            T ret = (T) method.invoke(
                (Object)null, 
                value);
            vals.add(ret);
          }
          catch (Exception e)
          {
            // Conversion errors are reported per value as JPS-12116, and the catch below rethrows
            // them unchanged.
            throw new InvalidArgumentException(JpsBundleType.COMMON, 
                "JPS-12116", 
                new Object [] { attr.getName(), value });
          } 
        }
        entry = new BasicAttributeEntry<T>(attrName, vals);
      }
    }
    catch (InvalidArgumentException e)
    {
      throw e;
    }
    catch (Exception e)
    {
    }

    return entry;
  }

  /**
   * Builds the REST view with the name, display name, description and one ResourceAttribute per
   * entry from getResourceAttributes.
   */
  private Resource toJson(ResourceEntry entry) {
    Resource res = new Resource().name(entry.getName())
        .displayName(entry.getDisplayName()).description(entry.getDescription());
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    List<AttributeEntry<? extends DataType>> attrEntries = entry.getResourceAttributes();
    for (Iterator<AttributeEntry<? extends DataType>> iter=attrEntries.iterator(); iter.hasNext();) {
      AttributeEntry attrEntry = iter.next();
      attrs.add(toJson(attrEntry));
    }
    res.resourceAttributes(attrs);
    return res;
  }

  /**
   * Each value is turned into text with toString. A null single value or a null value list leaves
   * values unset on the returned attribute.
   */
  private <T extends DataType> ResourceAttribute toJson(AttributeEntry<T> entry) {
    ResourceAttribute attr = new ResourceAttribute().name(entry.getName());
    // If reading the value raises PolicyStoreOperationNotAllowedException, the attribute is still
    // returned, carrying only its name.
    try {
      if (entry.isSingleValue()) {
        T val = entry.getValue();
        if (val != null) {
          attr.values(Arrays.asList(val.toString())); 
        }
      }
      else {
        List<T> vals = entry.getMultipleValue();
        if (vals != null) {
          List<String> values = new ArrayList<String>(vals.size());
          for (T val : vals) {
            values.add(val.toString());
          }
          attr.values(values); 
        }
      }
    }
    catch (PolicyStoreOperationNotAllowedException e) {
    }
    return attr;
  }

  /**
   * Applied before any store lookup by both create and modify. The name is required, field lengths
   * are checked, and each attribute needs a name and values.
   */
  private void validateResource(Resource res)
      throws InvalidArgumentException {
    checkNotNullEmpty(res.getName(), "name");
    MaxLengthValidator.validate(res);
    List<ResourceAttribute> attrs = res.getResourceAttributes();
    if (attrs != null && !attrs.isEmpty()) {
      for (int i=0; i<attrs.size(); i++) {
        // The field path includes the index, so the third attribute with no name is reported as
        // resourceAttributes[2].
        checkNotNullEmpty(attrs.get(i).getName(), 
            String.format("resourceAttributes[%d]",i), "name");
        checkNotNullEmpty(attrs.get(i).getValues(), 
            String.format("resourceAttributes[%d]",i), "values");
      }
    }
  }
}
