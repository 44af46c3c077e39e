/*
 * Checks string lengths on REST policy-store model objects before they are written, walking nested
 * objects and collections by reflection. A static registry keyed by each class's simple name says,
 * per property, either a maximum length or, when the length is null, that the value is itself an
 * entity to validate recursively. Optional predicates can skip a property depending on the owning
 * object's state. validate looks up the registry entry, reads each property through its getter,
 * and then checks it or descends into it, carrying a slash-joined path for error messages.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.model.AppRole;
import oracle.security.opscs.rest.policystore.model.AppRoleMemberOperation;
import oracle.security.opscs.rest.policystore.model.ApplicationPolicy;
import oracle.security.opscs.rest.policystore.model.Attribute;
import oracle.security.opscs.rest.policystore.model.AttributeAssignment;
import oracle.security.opscs.rest.policystore.model.CodeSource;
import oracle.security.opscs.rest.policystore.model.DataType;
import oracle.security.opscs.rest.policystore.model.Function;
import oracle.security.opscs.rest.policystore.model.GrantRevokeRequest;
import oracle.security.opscs.rest.policystore.model.Grantee;
import oracle.security.opscs.rest.policystore.model.Obligation;
import oracle.security.opscs.rest.policystore.model.Permission;
import oracle.security.opscs.rest.policystore.model.PermissionSet;
import oracle.security.opscs.rest.policystore.model.Policy;
import oracle.security.opscs.rest.policystore.model.PolicyRule;
import oracle.security.opscs.rest.policystore.model.Principal;
import oracle.security.opscs.rest.policystore.model.Principal.TypeEnum;
import oracle.security.opscs.rest.policystore.model.PrincipalProperty;
import oracle.security.opscs.rest.policystore.model.Resource;
import oracle.security.opscs.rest.policystore.model.ResourceActions;
import oracle.security.opscs.rest.policystore.model.ResourceAttribute;
import oracle.security.opscs.rest.policystore.model.ResourceType;
import oracle.security.opscs.rest.policystore.model.RoleCategory;
import oracle.security.opscs.rest.policystore.model.RolePolicy;
import oracle.security.opscs.rest.policystore.model.TargetResourceExpression;

public class MaxLengthValidator {
  /**
   * Shared length ceilings: 256 for names and short strings, 1024 for class names and URLs, 4000
   * for descriptions and expressions.
   */
  public final static int GENERAL_SIZE = 256;
  public final static int MIDDLE_SIZE = 1024;
  public final static int LARGE_SIZE = 4000;
  
  /**
   * Per-entity rule set built fluently in the static block; each property maps to a length limit,
   * or to null to mean recurse into the value.
   */
  private static class EntityMaxLengthInfo {
    private final Map<String, Integer> propLengthMap = new HashMap<>();
    /**
     * Holds only properties registered with a non-null predicate; a property missing here is
     * always checked.
     */
    private final Map<String, Predicate<Object>> propPredicateMap = new HashMap<>();
    public EntityMaxLengthInfo property(String property, int maxLength) {
      return property(property, maxLength, null);
    }
    
    /**
     * A second call for the same property replaces its earlier length, as Resource does for name,
     * but keeps any earlier predicate when the new one is null.
     */
    public EntityMaxLengthInfo property(String property, int maxLength, Predicate<Object> predicate) {
      propLengthMap.put(property, maxLength);
      if (predicate != null)
        propPredicateMap.put(property, predicate);
      return this;
    }
    
    public EntityMaxLengthInfo property(String property) {
      return property(property, null);
    }
      
    /**
     * Registers a property whose value (or each element, if a Collection) must itself be a
     * registered entity, validated recursively instead of length-checked.
     */
    public EntityMaxLengthInfo property(String property, Predicate<Object> predicate) {    
      propLengthMap.put(property, null);
      if (predicate != null)
        propPredicateMap.put(property, predicate);
      return this;
    }
    
    /**
     * Name and displayName capped at 256, description at 4000; callers may override any of these
     * afterwards.
     */
    public EntityMaxLengthInfo commonProperties() {
      property("name", GENERAL_SIZE);
      property("displayName", GENERAL_SIZE);
      property("description", LARGE_SIZE);
      return this;
    }
    
    public Set<Map.Entry<String,Integer>> getInfos() {
      return propLengthMap.entrySet();
    }
    
    /**
     * Returns true when no predicate is registered, so the default is to check every listed
     * property.
     */
    public boolean isCheckOnProperty(String property, Object entity) {
      Predicate<Object> predicate = propPredicateMap.get(property);
      if (predicate == null)
        return true;
      return predicate.test(entity);
    }
  }
  
  /**
   * Local single-method test used to make a property's check depend on the entity being validated.
   */
  interface Predicate<T> {
    boolean test(T t);
  }
  
  /**
   * Keyed by Class.getSimpleName(), so the entity's exact runtime class name must be registered; a
   * subclass with another simple name is rejected as unsupported.
   */
  private static final Map<String, EntityMaxLengthInfo> ENTITY_MAP = new HashMap<>();
  static {
    EntityMaxLengthInfo maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    ENTITY_MAP.put(ApplicationPolicy.class.getSimpleName(), maxLenghInfo);
    
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    ENTITY_MAP.put(RoleCategory.class.getSimpleName(), maxLenghInfo);
    
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    ENTITY_MAP.put(AppRole.class.getSimpleName(), maxLenghInfo);
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("members");
    ENTITY_MAP.put(AppRoleMemberOperation.class.getSimpleName(), maxLenghInfo);
    
    // Principal types treated as roles: for these, name and properties are not checked.
    final Set<TypeEnum> roles = new HashSet<>();
    roles.add(TypeEnum.APP_ROLE);
    roles.add(TypeEnum.ANONYMOUS_ROLE);
    roles.add(TypeEnum.AUTHENTICATED_ROLE);
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("name", MIDDLE_SIZE, new Predicate<Object>() {
      @Override
      public boolean test(Object t) {
        // A null type is not in the set, so a Principal with no type still has its name checked.
        return !roles.contains(((Principal)t).getType());
      }});
    maxLenghInfo.property("javaClass", MIDDLE_SIZE, new Predicate<Object>() {
      @Override
      public boolean test(Object t) {
        // javaClass is only limited for CUSTOM principals; for any other type it is ignored even
        // if set.
        return ((Principal)t).getType() == TypeEnum.CUSTOM;
      }});
    maxLenghInfo.property("properties", new Predicate<Object>() {
      @Override
      public boolean test(Object t) {
        return !roles.contains(((Principal)t).getType());
      }});
    ENTITY_MAP.put(Principal.class.getSimpleName(), maxLenghInfo); 
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("value", GENERAL_SIZE);
    ENTITY_MAP.put(PrincipalProperty.class.getSimpleName(), maxLenghInfo);    
    
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    ENTITY_MAP.put(Attribute.class.getSimpleName(), maxLenghInfo);
    
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    maxLenghInfo.property("actions", GENERAL_SIZE);
    maxLenghInfo.property("allActionKeyword", GENERAL_SIZE);
    maxLenghInfo.property("matcherClass", MIDDLE_SIZE);
    ENTITY_MAP.put(ResourceType.class.getSimpleName(), maxLenghInfo);
        
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    // Overrides the 256 limit set by commonProperties, so a 300-character resource name passes
    // (300 <= 4000).
    maxLenghInfo.property("name", LARGE_SIZE);
    maxLenghInfo.property("resourceAttributes");
    ENTITY_MAP.put(Resource.class.getSimpleName(), maxLenghInfo);
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("values", LARGE_SIZE);
    ENTITY_MAP.put(ResourceAttribute.class.getSimpleName(), maxLenghInfo);
        
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    maxLenghInfo.property("functionClass", MIDDLE_SIZE);
    ENTITY_MAP.put(Function.class.getSimpleName(), maxLenghInfo);
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("grantee");
    maxLenghInfo.property("permissions");
    ENTITY_MAP.put(GrantRevokeRequest.class.getSimpleName(), maxLenghInfo);  
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("codeSource");
    maxLenghInfo.property("principals");
    ENTITY_MAP.put(Grantee.class.getSimpleName(), maxLenghInfo);    
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("url", MIDDLE_SIZE);
    ENTITY_MAP.put(CodeSource.class.getSimpleName(), maxLenghInfo);    
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("name", LARGE_SIZE);
    maxLenghInfo.property("javaClass", MIDDLE_SIZE);
    maxLenghInfo.property("actions", GENERAL_SIZE);
    ENTITY_MAP.put(Permission.class.getSimpleName(), maxLenghInfo);    
    
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    maxLenghInfo.property("resourceActionsList");
    ENTITY_MAP.put(PermissionSet.class.getSimpleName(), maxLenghInfo);     
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("resourceNameExpression", LARGE_SIZE);
    ENTITY_MAP.put(ResourceActions.class.getSimpleName(), maxLenghInfo);   
    
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    maxLenghInfo.property("principals");
    maxLenghInfo.property("resourceActionsList");
    maxLenghInfo.property("rules");
    maxLenghInfo.property("obligations");
    ENTITY_MAP.put(Policy.class.getSimpleName(), maxLenghInfo);  
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("conditionExpression", LARGE_SIZE);
    ENTITY_MAP.put(PolicyRule.class.getSimpleName(), maxLenghInfo);   
    
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    maxLenghInfo.property("attributeAssignments");
    ENTITY_MAP.put(Obligation.class.getSimpleName(), maxLenghInfo);  
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("name", GENERAL_SIZE);
    maxLenghInfo.property("expression", LARGE_SIZE);
    // value carries no length, so it is descended into and its class must have an entry here, or
    // validation fails with a configuration error.
    maxLenghInfo.property("value");
    ENTITY_MAP.put(AttributeAssignment.class.getSimpleName(), maxLenghInfo); 
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("value", LARGE_SIZE);
    ENTITY_MAP.put(DataType.class.getSimpleName(), maxLenghInfo); 
    
    maxLenghInfo = new EntityMaxLengthInfo().commonProperties();
    maxLenghInfo.property("principals");
    maxLenghInfo.property("resourceNameExpressions");
    maxLenghInfo.property("rules");
    ENTITY_MAP.put(RolePolicy.class.getSimpleName(), maxLenghInfo);  
    
    maxLenghInfo = new EntityMaxLengthInfo();
    maxLenghInfo.property("resourceNameExpression", LARGE_SIZE);
    ENTITY_MAP.put(TargetResourceExpression.class.getSimpleName(), maxLenghInfo);     
  }
  
  /**
   * parents is the path of property names leading to entity; top-level callers pass none. The
   * first violation found throws, and because the rules sit in a HashMap, which violation is
   * reported first when several exist is not fixed.
   */
  public static void validate(Object entity, String ... parents) throws InvalidArgumentException {
    EntityMaxLengthInfo maxLenghInfo = getMaxLengthInfo(entity);
    for (Map.Entry<String, Integer> entry : maxLenghInfo.getInfos()) {
      String propName = entry.getKey();
      // Predicate-gated properties are skipped entirely, including any recursion into them.
      if (!maxLenghInfo.isCheckOnProperty(propName, entity))
        continue;        
      Object value = getPropertyValue(entity, propName);
      // Absent values are allowed; only present values are limited.
      if (value == null)
        continue;
      Integer maxLength = entry.getValue();
      // For example, parents ["grantee"] plus "principals" gives ["grantee", "principals"],
      // reported as grantee/principals.
      String[] propNames = appendToArray(parents, propName);
      if (maxLength != null) {
        // Each element of a collection is checked on its own against the same limit, so a list of
        // actions is limited per action, not in total.
        if (value instanceof Collection<?>) {
          for (Object obj : (Collection<?>)value)
            checkValue(obj, maxLength, propNames);
        } else
          checkValue(value, maxLength, propNames);
      } else {
        // Recursion passes the extended path, so nested errors name the full route such as
        // resourceActionsList/resourceNameExpression.
        if (value instanceof Collection<?>) {
          for (Object obj : (Collection<?>)value) {
            validate(obj, propNames);
          }
        } else
          validate(value, propNames);
      }
    }
  }
  
  /**
   * A non-string value under a length rule means the registry is wrong for that model, so it
   * raises a RuntimeException rather than a client-facing InvalidArgumentException. A string
   * longer than maxLength fails with JPS-12184 carrying the path and the limit.
   */
  @SuppressWarnings("nls")
  private static void checkValue(Object value, Integer maxLength, String ... propNames) throws InvalidArgumentException {
    String fullPropName = String.join("/", propNames);
    if (!(value instanceof String))
      throw new RuntimeException("Config error, property " + fullPropName + " not a string");
    if (((String)value).length() > maxLength) {
      throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12184", fullPropName, maxLength);
    }
  }
  
  /**
   * Passing an object whose class is not registered, including a collection element of an
   * unexpected type, raises a RuntimeException.
   */
  private static EntityMaxLengthInfo getMaxLengthInfo(Object entity) {
    String clsName = entity.getClass().getSimpleName();
    EntityMaxLengthInfo maxLenghInfo = ENTITY_MAP.get(clsName);
    if (maxLenghInfo == null)
      throw new RuntimeException("Config error, unsupported entity " + clsName);
    return maxLenghInfo;
  }
  
  /**
   * Any failure, whether the getter is missing or it throws while being called, surfaces as a
   * RuntimeException naming the property and class.
   */
  private static Object getPropertyValue(Object obj, String propName) {
    Class<?> cls = obj.getClass();
    try {
      String methodName = getMethodName(propName);
      // getDeclaredMethod only finds getters declared on the class itself, not inherited ones.
      Method method = cls.getDeclaredMethod(methodName);
      return method.invoke(obj);
    } catch (Exception e) {
      throw new RuntimeException("Config error, cannot get property " + propName + " for class " + cls.getSimpleName());
    }
  }
  
  /**
   * JavaBean getter name: "resourceActionsList" becomes "getResourceActionsList".
   */
  private static String getMethodName(String propName) {
    return "get" + Character.toUpperCase(propName.charAt(0)) + propName.substring(1);
  }

  private static String[] appendToArray(String[] array, String element) {
    // Copies into a new array, so the caller's parents array is left untouched between sibling
    // properties.
    String[] result = Arrays.copyOf(array, array.length + 1);
    result[array.length] = element;
    return result;
  }
}
