/*
 * Turns a parsed SCIM filter tree into a policy-store search query of one chosen query class. The
 * constructor picks that class's table, which maps REST property names to SEARCH_PROPERTY
 * constants. generate then walks the filter recursively. AND and OR nodes become composite queries
 * built through a reflective (List, boolean, boolean) constructor. Comparison nodes become leaf
 * queries built through a five-argument constructor whose value type depends on the class. NOT
 * builds nothing itself; it only flips a negation flag handed to the node below it.
 */
package oracle.security.opscs.rest.policystore.query;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.security.jps.JpsRuntimeException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.search.SearchQuery;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.PolicyRuleEntry;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.search.AppRoleSearchQuery;
import oracle.security.jps.service.policystore.search.ApplicationPolicySearchQuery;
import oracle.security.jps.service.policystore.search.AttributeSearchQuery;
import oracle.security.jps.service.policystore.search.ComparatorType;
import oracle.security.jps.service.policystore.search.FunctionSearchQuery;
import oracle.security.jps.service.policystore.search.GrantSearchQuery;
import oracle.security.jps.service.policystore.search.PermissionSetSearchQuery;
import oracle.security.jps.service.policystore.search.PolicySearchQuery;
import oracle.security.jps.service.policystore.search.ResourceSearchQuery;
import oracle.security.jps.service.policystore.search.ResourceTypeSearchQuery;
import oracle.security.jps.service.policystore.search.RoleCategorySearchQuery;
import oracle.security.jps.service.policystore.search.RolePolicySearchQuery;
import oracle.security.jps.util.JpsBundleType;

/**
 * A SearchQuery generator that creates SearchQuery instances based on
 * definitions in the search filter.
 */
public class SearchQueryGenerator<T extends SearchQuery> {

    /**
     * Root of the parsed filter; it is only read, when generate starts the recursive walk.
     */
    private final SCIMFilter filter;
    /**
     * Class that every built query is instantiated from, composite and leaf alike, so nested
     * children share the parent's type.
     */
    private final Class<T> queryClass;
    /**
     * Key set of mapper; validateAttribute checks incoming property names against it before any
     * reflective lookup.
     */
    private final Set<String> validProps;
    /**
     * Table for queryClass from restSearchPropsMapper, mapping REST property names to the
     * SEARCH_PROPERTY constants that leaf constructors take as their first argument.
     */
    private Map<String, Object> mapper;

    /**
     * queryClass must be one of the eleven classes registered in the static block; otherwise the
     * lookup yields null and reading its key set throws NullPointerException.
     */
    public SearchQueryGenerator(Class<T> queryClass, SCIMFilter filter) {
        this.filter = filter;
        this.queryClass = queryClass;
        mapper = restSearchPropsMapper.get(queryClass.getName());
        validProps = mapper.keySet();
    }
    /**
     * Keyed by fully qualified class name. Values are typed Object because each query class has
     * its own SEARCH_PROPERTY type, and getSingleSearchQuery recovers that type with getClass() to
     * find the right constructor.
     */
    private static Map<String, Map<String, Object>> restSearchPropsMapper = 
        new HashMap<String, Map<String, Object>>();
    static {
        Map<String, Object> appPropsMapper = new HashMap<>();
        appPropsMapper.put("name", ApplicationPolicySearchQuery.SEARCH_PROPERTY.NAME);
        appPropsMapper.put("displayName", ApplicationPolicySearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        appPropsMapper.put("description", ApplicationPolicySearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        restSearchPropsMapper.put(ApplicationPolicySearchQuery.class.getName(), appPropsMapper);
        
        Map<String, Object> appRolePropsMapper = new HashMap<>();
        appRolePropsMapper.put("name", AppRoleSearchQuery.SEARCH_PROPERTY.NAME);
        appRolePropsMapper.put("displayName", AppRoleSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        appRolePropsMapper.put("description", AppRoleSearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        appRolePropsMapper.put("roleCategory", AppRoleSearchQuery.SEARCH_PROPERTY.ROLE_CATEGORY);
        restSearchPropsMapper.put(AppRoleSearchQuery.class.getName(), appRolePropsMapper);
        
        Map<String, Object> attrPropsMapper = new HashMap<>();
        attrPropsMapper.put("name", AttributeSearchQuery.SEARCH_PROPERTY.NAME);
        attrPropsMapper.put("displayName", AttributeSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        attrPropsMapper.put("category", AttributeSearchQuery.SEARCH_PROPERTY.ATTRIBUTE_CATEGORY);
        attrPropsMapper.put("type", AttributeSearchQuery.SEARCH_PROPERTY.ATTRIBUTE_TYPE);
        restSearchPropsMapper.put(AttributeSearchQuery.class.getName(), attrPropsMapper);
        
        Map<String, Object> funcPropsMapper = new HashMap<>();
        funcPropsMapper.put("name", FunctionSearchQuery.SEARCH_PROPERTY.NAME);
        funcPropsMapper.put("displayName", FunctionSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        funcPropsMapper.put("description", FunctionSearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        restSearchPropsMapper.put(FunctionSearchQuery.class.getName(), funcPropsMapper);
        
        // Grant queries have no name, displayName or description keys; they are searched only by
        // principal, permission and resource properties.
        Map<String, Object> grantPropsMapper = new HashMap<>();
        grantPropsMapper.put("principalName", GrantSearchQuery.SEARCH_PROPERTY.PRINCIPAL_NAME);
        grantPropsMapper.put("permissionJavaClass", GrantSearchQuery.SEARCH_PROPERTY.PERMISSIONCLASS_NAME);
        grantPropsMapper.put("permissionSetName", GrantSearchQuery.SEARCH_PROPERTY.PERMISSIONSET_NAME);
        grantPropsMapper.put("resourceName", GrantSearchQuery.SEARCH_PROPERTY.RESOURCE_NAME);
        grantPropsMapper.put("resourceTypeName", GrantSearchQuery.SEARCH_PROPERTY.RESOURCETYPE_NAME);
        restSearchPropsMapper.put(GrantSearchQuery.class.getName(), grantPropsMapper);
        
        Map<String, Object> permSetPropsMapper = new HashMap<>();
        permSetPropsMapper.put("name", PermissionSetSearchQuery.SEARCH_PROPERTY.NAME);
        permSetPropsMapper.put("displayName", PermissionSetSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        permSetPropsMapper.put("description", PermissionSetSearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        permSetPropsMapper.put("resourceName", PermissionSetSearchQuery.SEARCH_PROPERTY.RESOURCE_NAME);
        permSetPropsMapper.put("resourceTypeName", PermissionSetSearchQuery.SEARCH_PROPERTY.RESOURCE_TYPE);
        permSetPropsMapper.put("resourceNameExpression", PermissionSetSearchQuery.SEARCH_PROPERTY.RESOURCE_NAME_EXPRESSION);
        restSearchPropsMapper.put(PermissionSetSearchQuery.class.getName(), permSetPropsMapper);
        
        // Policy queries accept the widest set of keys, including effect, which
        // getSingleSearchQuery converts to an enum value instead of passing the raw string.
        Map<String, Object> policyPropsMapper = new HashMap<>();
        policyPropsMapper.put("name", PolicySearchQuery.SEARCH_PROPERTY.NAME);
        policyPropsMapper.put("displayName", PolicySearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        policyPropsMapper.put("description", PolicySearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        policyPropsMapper.put("resourceName", PolicySearchQuery.SEARCH_PROPERTY.RESOURCE);
        policyPropsMapper.put("resourceTypeName", PolicySearchQuery.SEARCH_PROPERTY.RESOURCE_TYPE);
        policyPropsMapper.put("resourceNameExpression", PolicySearchQuery.SEARCH_PROPERTY.RESOURCE_NAME_EXPRESSION);
        policyPropsMapper.put("obligationName", PolicySearchQuery.SEARCH_PROPERTY.OBLIGATION);
        policyPropsMapper.put("obligationAttributeAssignmentName", PolicySearchQuery.SEARCH_PROPERTY.OBLIGATION_ATTRIBUTE_ASSIGNMENT_NAME);
        policyPropsMapper.put("principalName", PolicySearchQuery.SEARCH_PROPERTY.PRINCIPAL_NAME);
        policyPropsMapper.put("attributeName", PolicySearchQuery.SEARCH_PROPERTY.ATTRIBUTE);
        policyPropsMapper.put("functionName", PolicySearchQuery.SEARCH_PROPERTY.FUNCTION);
        policyPropsMapper.put("effect", PolicySearchQuery.SEARCH_PROPERTY.EFFECT);
        restSearchPropsMapper.put(PolicySearchQuery.class.getName(), policyPropsMapper);
        
        Map<String, Object> rolePolicyPropsMapper = new HashMap<>();
        rolePolicyPropsMapper.put("name", RolePolicySearchQuery.SEARCH_PROPERTY.NAME);
        rolePolicyPropsMapper.put("displayName", RolePolicySearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        rolePolicyPropsMapper.put("description", RolePolicySearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        rolePolicyPropsMapper.put("resourceName", RolePolicySearchQuery.SEARCH_PROPERTY.RESOURCE);
        rolePolicyPropsMapper.put("resourceTypeName", RolePolicySearchQuery.SEARCH_PROPERTY.RESOURCE_TYPE);
        rolePolicyPropsMapper.put("resourceNameExpression", RolePolicySearchQuery.SEARCH_PROPERTY.RESOURCE_NAME_EXPRESSION);
        rolePolicyPropsMapper.put("roleName", RolePolicySearchQuery.SEARCH_PROPERTY.ROLE_NAME);
        rolePolicyPropsMapper.put("attributeName", RolePolicySearchQuery.SEARCH_PROPERTY.ATTRIBUTE);
        rolePolicyPropsMapper.put("functionName", RolePolicySearchQuery.SEARCH_PROPERTY.FUNCTION);
        rolePolicyPropsMapper.put("effect", RolePolicySearchQuery.SEARCH_PROPERTY.EFFECT);
        restSearchPropsMapper.put(RolePolicySearchQuery.class.getName(), rolePolicyPropsMapper);
        
        Map<String, Object> resourceTypePropsMapper = new HashMap<>();
        resourceTypePropsMapper.put("name", ResourceTypeSearchQuery.SEARCH_PROPERTY.NAME);
        resourceTypePropsMapper.put("displayName", ResourceTypeSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        resourceTypePropsMapper.put("description", ResourceTypeSearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        // The REST key matcherClass maps to RESOURCE_MATCHER, and attribute and action map to the
        // valid-attribute and action properties.
        resourceTypePropsMapper.put("matcherClass", ResourceTypeSearchQuery.SEARCH_PROPERTY.RESOURCE_MATCHER);
        resourceTypePropsMapper.put("allActionKeyword", ResourceTypeSearchQuery.SEARCH_PROPERTY.ALL_ACTION);
        resourceTypePropsMapper.put("attribute", ResourceTypeSearchQuery.SEARCH_PROPERTY.VALID_RESOURCE_ATTRIBUTE);
        resourceTypePropsMapper.put("action", ResourceTypeSearchQuery.SEARCH_PROPERTY.RESOURCE_ACTION);
        restSearchPropsMapper.put(ResourceTypeSearchQuery.class.getName(), 
                                  resourceTypePropsMapper);

        Map<String, Object> resourcePropsMapper = new HashMap<>();
        resourcePropsMapper.put("name", ResourceSearchQuery.SEARCH_PROPERTY.NAME);
        resourcePropsMapper.put("displayName", ResourceSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        resourcePropsMapper.put("description", ResourceSearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        resourcePropsMapper.put("parentResourceName", ResourceSearchQuery.SEARCH_PROPERTY.HIERARCHICAL_PARENT_NAME);
        restSearchPropsMapper.put(ResourceSearchQuery.class.getName(), resourcePropsMapper);

        Map<String, Object> roleCategoryPropsMapper = new HashMap<>();
        roleCategoryPropsMapper.put("name", RoleCategorySearchQuery.SEARCH_PROPERTY.NAME);
        roleCategoryPropsMapper.put("displayName", RoleCategorySearchQuery.SEARCH_PROPERTY.DISPLAY_NAME);
        roleCategoryPropsMapper.put("description", RoleCategorySearchQuery.SEARCH_PROPERTY.DESCRIPTION);
        restSearchPropsMapper.put(RoleCategorySearchQuery.class.getName(), roleCategoryPropsMapper);
    }

 
    /**
     * Builds the query for the whole filter. An IllegalArgumentException is rethrown unchanged;
     * these come from validateAttribute for an unknown property name, or from reflection when
     * arguments don't fit. Every other checked or runtime exception is wrapped in
     * JpsRuntimeException. An unsupported operator at the root makes the result null.
     */
    public T generate() {
        try {
            return getSearchQueries(filter, false);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new JpsRuntimeException(e);
        }
    }
    
    
    private T getSearchQueries(SCIMFilter filter, boolean negation) 
    throws Exception {

        // Comparison operators map one to one onto a matcher. EQUAL gives EXACT, CONTAINS gives
        // CONTAINED_IN, STARTS_WITH gives BEGINS_WITH and ENDS_WITH gives ENDS_WITH. PRESENT gives
        // ANY but still passes the filter's value along.
        switch (filter.getOperator()) {
            case OR: {
                return getCompositSearchQuery(filter.getOr(), negation, true);
            }
            case AND: {
                return getCompositSearchQuery(filter.getAnd(), negation, false);
            }
            case NOT: {
                // The operand of NOT is built with the negation flag inverted. OR and AND build their
                // operands with negation false and apply the flag to the composite as a whole.
                return getSearchQueries(filter.getNot(), !negation);
            }
            case PRESENT: {
                return getSingleSearchQuery(filter.getAttribute(), filter.getValue(), negation, SearchQuery.MATCHER.ANY);
            }
            case EQUAL: {
                return getSingleSearchQuery(filter.getAttribute(), filter.getValue(), negation, SearchQuery.MATCHER.EXACT);
            }
            case CONTAINS: {
                return getSingleSearchQuery(filter.getAttribute(), filter.getValue(), negation, SearchQuery.MATCHER.CONTAINED_IN);
            }
            case STARTS_WITH: {
                return getSingleSearchQuery(filter.getAttribute(), filter.getValue(), negation, SearchQuery.MATCHER.BEGINS_WITH);
            }
            case ENDS_WITH: {
                return getSingleSearchQuery(filter.getAttribute(), filter.getValue(), negation, SearchQuery.MATCHER.ENDS_WITH);
            }
            // Any operator not listed yields null. Inside an AND or OR, that null is added to the
            // composite's query list as is.
            default: return null;
        }
    }

  
    /**
     * Builds each child filter with negation false, then hands the list, the inherited negation
     * and the OR/AND choice to the query class's three-argument constructor.
     */
    private T getCompositSearchQuery(List<SCIMFilter> filters, boolean negation, boolean isORMatch) 
    throws Exception {

        // constructor should be (List<SearchQuery>, boolean, boolean)
        Constructor<T> constructor = queryClass.getConstructor(List.class, boolean.class, boolean.class);
        // The list is raw so that child queries of type T can be passed to a constructor declared
        // with a List parameter.
        List queries = new ArrayList<>();
        for (SCIMFilter filter : filters) {
            queries.add(getSearchQueries(filter, false));
        }
        // Example: for not (name eq a or name eq b), the NOT case arrives here with negation true.
        // Both children are built unnegated, and the constructor receives ([q1, q2], true, true).
        return constructor.newInstance(queries, negation, isORMatch);
    }

    
    /**
     * Chooses the constructor's value parameter type by query class. ResourceSearchQuery takes
     * Object and gets the raw string. AttributeSearchQuery, PolicySearchQuery and
     * RolePolicySearchQuery take Object and may get a converted enum value. Every other class
     * takes String.
     */
    private T getSingleSearchQuery(String attr, String value, boolean negation, SearchQuery.MATCHER matcher) 
    throws Exception {

        // constructor should be (SEARCH_PROPERTY, boolean, ComparatorType,
        // Object or String, SearchQuery.MATCHER)
        validateAttribute(attr);
        Constructor<T> constructor = null;
        // mapper.get(attr) is non-null here because validateAttribute has already confirmed attr
        // is a key. Its runtime class selects the constructor overload.
        Class propClass = mapper.get(attr).getClass();  
        if (queryClass.equals(ResourceSearchQuery.class)) {
            constructor = queryClass.getConstructor(propClass, 
                                                    boolean.class, 
                                                    ComparatorType.class, 
                                                    Object.class, 
                                                    SearchQuery.MATCHER.class);
        } else if (queryClass.equals(AttributeSearchQuery.class) ||
                   queryClass.equals(PolicySearchQuery.class) ||
                   queryClass.equals(RolePolicySearchQuery.class)) {
            constructor = queryClass.getConstructor(propClass, 
                                                    boolean.class, 
                                                    ComparatorType.class, 
                                                    Object.class, 
                                                    SearchQuery.MATCHER.class);
            Object objVal = null;
            // Identity comparison against the constants works because the table stores those very
            // constants. A property not typed as an enum skips every branch and leaves objVal
            // null.
            if (mapper.get(attr) == AttributeSearchQuery.SEARCH_PROPERTY.ATTRIBUTE_TYPE) {
                // Enum-typed properties accept only equality. checkMatcher rejects contains,
                // starts-with, ends-with and present before any conversion is tried.
                checkMatcher(attr, matcher);
                try {
                    // The value is uppercased before the enum lookup, so matching is
                    // case-insensitive. The query receives the implementing class of the data type
                    // rather than the enum constant itself. A null value throws
                    // NullPointerException here, which generate wraps.
                    objVal = DataType.TYPE.valueOf(value.toUpperCase()).getImplementingClass();
                } catch (IllegalArgumentException iae) {
                    // invalidEnumValue always throws, so a failed conversion never reaches the
                    // construction below with objVal still null.
                    invalidEnumValue(attr, DataType.TYPE.values());
                }
            } else if (mapper.get(attr) == AttributeSearchQuery.SEARCH_PROPERTY.ATTRIBUTE_CATEGORY) {
                checkMatcher(attr, matcher);
                try {
                    objVal = AttributeEntry.AttributeCategory.valueOf(value.toUpperCase());
                } catch (IllegalArgumentException iae) {
                    invalidEnumValue(attr, AttributeEntry.AttributeCategory.values());
                }
            } else if (mapper.get(attr) == PolicySearchQuery.SEARCH_PROPERTY.EFFECT ||
                       mapper.get(attr) == RolePolicySearchQuery.SEARCH_PROPERTY.EFFECT) {
                checkMatcher(attr, matcher);
                try {
                    objVal = PolicyRuleEntry.EffectType.valueOf(value.toUpperCase());
                } catch (IllegalArgumentException iae) {
                    invalidEnumValue(attr, PolicyRuleEntry.EffectType.values());
                }                
            }
            // Taken only after a successful conversion. When objVal is null the property was not
            // enum-typed, and control falls through to pass the original string, which the Object
            // parameter accepts.
            if (objVal != null) {
                return constructor.newInstance(mapper.get(attr),
                                               negation,
                                               ComparatorType.EQUALITY,
                                               objVal,
                                               matcher);
            }
        } else {
            // The remaining query classes declare their value parameter as String, so the raw
            // filter value is passed unchanged.
            constructor = queryClass.getConstructor(propClass, 
                                                    boolean.class, 
                                                    ComparatorType.class, 
                                                    String.class, 
                                                    SearchQuery.MATCHER.class);
        }
        // The comparator is always EQUALITY; the kind of comparison is carried by the matcher
        // argument instead.
        return constructor.newInstance(mapper.get(attr),
                                       negation,
                                       ComparatorType.EQUALITY,
                                       value,
                                       matcher);
    }
    
    
    /**
     * Matching is exact and case-sensitive, so "Name" is rejected where "name" is accepted. A null
     * attr is rejected too, because the HashMap key set reports false for null.
     */
    private void validateAttribute(String attr) {
        if (!validProps.contains(attr)) {
            String msg = String.format("%s is not valid search property", attr);
            throw new java.lang.IllegalArgumentException(msg);
        }
    }
    
    
    /**
     * Throws unless the matcher is EXACT, which only the EQUAL operator produces. The property
     * name is passed as the message argument for JPS-12124.
     */
    private void checkMatcher(String attr, SearchQuery.MATCHER m) 
        throws InvalidArgumentException {
        if (m != SearchQuery.MATCHER.EXACT)
        throw new InvalidArgumentException(JpsBundleType.COMMON,
                                           "JPS-12124",
                                           new Object[]{attr});
    }

    
    /**
     * Always throws. It first renders the enum's constants in declaration order as a bracketed,
     * comma-separated list: three constants X, Y and Z give "[X, Y, Z]", and an empty array gives
     * "[]". That list is passed with the property name as the message arguments for JPS-12182.
     */
    private void invalidEnumValue(String attr, Enum[] e) 
        throws InvalidArgumentException {

        StringBuilder sb = new StringBuilder("[");
        if (e.length > 0) {
            sb.append(e[0]);
            for (int i = 1 ; i < e.length ; i++)
            sb.append(", ").append(e[i]);
        }
        sb.append("]");
        String validValues = sb.toString();
        throw new InvalidArgumentException(JpsBundleType.COMMON,
                                           "JPS-12182",
                                           new Object[]{attr, validValues});
    }
}
