/*
 * Manages the attribute definitions of a named application through that application's
 * ExtensionManager and returns REST responses. Each public method passes an anonymous Supplier to
 * handle, which returns the Response. The REST Attribute model and the store AttributeEntry are
 * matched by enum name: type and category are converted with valueOf on the other side's enum
 * name, both on create and in toJson. Updates may change only display name and description;
 * validateUpdatedAttribute rejects a request whose type, category or single-value flag differs.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.search.AttributeSearchQuery;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.model.Attribute;
import oracle.security.opscs.rest.policystore.model.Attributes;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class AttributeService extends BaseService {

    public Response getAttribute(final String app, final String name) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                try {
                    AttributeEntry<? extends DataType> entry = getApplication(app).getExtensionManager()
                            .getAttribute(name);
                    return okResponse(toJson(entry));
                } catch (PolicyObjectNotFoundException e) {
                    return notFoundResponse();
                }
            }
        });
    }

    /**
     * Requires type, a non-empty name, the single-value flag and category, then applies the length
     * limits. Modify also runs this before comparing the request with the stored entry.
     */
    private void validateAttribute(Attribute attr) throws InvalidArgumentException {
        checkNotNull(attr.getType(), "type");
        checkNotNullEmpty(attr.getName(), "name");
        checkNotNull(attr.getIsSingleValue(), "isSingleValue");
        checkNotNull(attr.getCategory(), "category");
        MaxLengthValidator.validate(attr);
    }

    /**
     * Compares the request with the stored entry and throws for the first fixed property that
     * differs: the single-value flag, then the type, then the category. The type is compared by
     * resolving the entry's attribute type class name to a DataType type and matching the names
     * while ignoring case.
     */
    private void validateUpdatedAttribute(Attribute attr, AttributeEntry attrEntry) throws InvalidArgumentException {
        if (attr.getIsSingleValue().booleanValue() != attrEntry.isSingleValue()) {
            unModifiableProperty("isSingleValue");
        }

        if (!attr.getType().name().equalsIgnoreCase(DataType.getTypeFromClass(attrEntry.getAttributeType()
                .getName()).name())) {
            unModifiableProperty("type");
        }

        if (!attr.getCategory().name().equalsIgnoreCase(attrEntry.getAttributeCategory().name())) {
            unModifiableProperty("category");
        }
    }

    /**
     * Always throws, with message key JPS-12113 filled in with the property name, so it never
     * returns normally.
     */
    public static void unModifiableProperty(String propName) throws InvalidArgumentException {
        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12113", new Object[]{propName});
    }

    public Response createAttribute(final String app, final Attribute attr) {
        return handle(new Supplier() {
            public Response get() throws JpsException {

                validateAttribute(attr);
                // The request's type and category are mapped to the store's enums by name; a name
                // the store enum lacks makes valueOf throw IllegalArgumentException.
                getApplication(app).getExtensionManager()
                        .createAttribute(attr.getName(), attr.getDisplayName(),
                                attr.getDescription(),
                                DataType.TYPE.valueOf(attr.getType().name()).getImplementingClass(),
                                AttributeEntry.AttributeCategory.valueOf(attr.getCategory().name()),
                                attr.getIsSingleValue());
                return createdResponse();
            }
        });
    }

    public Response deleteAttribute(final String app, final String name) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                // The flag passed here is always false for REST deletes.
                getApplication(app).getExtensionManager().deleteAttribute(name, false);
                return noContentResponse();
            }
        });
    }

    public Response getAttributes(final String app, final String q, final Integer limit, final Integer offset) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                final SCIMFilter filter = new SCIMFilterParser(q).parse();
                final AttributeSearchQuery query = new SearchQueryGenerator<>(AttributeSearchQuery.class, filter).generate();
                // The store does the filtering from the parsed SCIM filter. Limit and offset,
                // defaulting to 50 and 0, are applied afterwards in memory.
                List<AttributeEntry<? extends DataType>> entries = getApplication(app)
                        .getExtensionManager().getAttributes(query);
                int totalResults = entries.size();
                int count = 0;
                int l = getIntParam(limit, 50, "limit");
                int o = getIntParam(offset, 0, "offset");

                List<Attribute> items = new ArrayList();

                // Copies up to l entries starting at index o. For 7 matches with limit 5 and
                // offset 5, entries 5 and 6 are returned, count is 2 and hasMore is false.
                for (int i = o; i < (o + l) && i < totalResults; i++) {
                    AttributeEntry<? extends DataType> entry = entries.get(i);
                    items.add(toJson(entry));
                    count++;
                }
                Attributes ress = new Attributes().totalResults(totalResults).limit(l).count(count).hasMore((o + count < totalResults)).offset(o).items(items);
                return okResponse(ress);
            }
        });
    }

    public Response modifyAttribute(final String app, final Attribute attr) {
        return handle(new Supplier() {
            public Response get() throws JpsException {
                validateAttribute(attr);
                ExtensionManager extMgr = getApplication(app).getExtensionManager();
                // Fetches the stored entry so the unchangeable properties can be checked against
                // it; a lookup failure is not caught here and reaches handle.
                AttributeEntry<? extends DataType> entry = extMgr
                        .getAttribute(attr.getName());
                validateUpdatedAttribute(attr, entry);
                entry.setDisplayName(attr.getDisplayName());
                entry.setDescription(attr.getDescription());
                extMgr.modifyAttribute(entry);
                return okResponse(null);
            }
        });
    }

    /**
     * Builds the REST model from a store entry, including the built-in flag, and maps category and
     * type by enum name. For the type, the entry's implementing class name is first turned into a
     * DataType type.
     */
    private Attribute toJson(AttributeEntry<? extends DataType> entry) {
        return new Attribute().name(entry.getName()).displayName(entry.getDisplayName())
                .description(entry.getDescription())
                .isBuiltInAttribute(entry.isBuiltInAttribute())
                .isSingleValue(entry.isSingleValue())
                .category(Attribute.CategoryEnum.valueOf(entry.getAttributeCategory().name()))
                .type(Attribute.TypeEnum.valueOf(DataType.getTypeFromClass(entry.getAttributeType().getName()).name()));
    }
}
