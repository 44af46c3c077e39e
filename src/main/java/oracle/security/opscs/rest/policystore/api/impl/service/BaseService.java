package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.ws.rs.core.Response;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.JpsRuntimeException;
import oracle.security.jps.ee.JpsPlatformFactory;
import oracle.security.jps.internal.core.principals.JpsApplicationRoleImpl;
import oracle.security.jps.openaz.pep.JpsPepException;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.ApplicationRole;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.info.AnonymousRoleEntry;
import oracle.security.jps.service.policystore.info.AuthenticatedRoleEntry;
import oracle.security.jps.service.policystore.info.BasicPrincipalEntry;
import oracle.security.jps.service.policystore.info.BasicPropertyPrincipalEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.PropertyPrincipalEntry;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.jps.util.SubjectUtil;
import oracle.security.opscs.rest.policystore.model.ExceptionalDetail;
import oracle.security.opscs.rest.policystore.model.Principal;
import oracle.security.opscs.rest.policystore.model.PrincipalProperty;
import oracle.security.opscs.rest.policystore.model.ResourceActions;
import oracle.security.opss.internal.runtime.PlatformInfo;

public abstract class BaseService {
  /**
   * REST api visitors can pass query parameter 'limit' to indicate the max number of
   * resources to return.
   */
  protected static final String LIMIT_PARAM = "limit";
  /**
   * REST api visitors can pass query parameter 'offset' to indicate the starting offset
   * of resources to return
   */
  protected static final String OFFSET_PARAM = "offset";
  
  protected static final int DEFAULT_LIMIT = 50;
  
  private static final boolean IN_WLS_RUNTIME = PlatformInfo.JpsPlatformType.WEBLOGIC
      == JpsPlatformFactory.getCurrentPlatform();
  
  public BaseService() {}
  
  public PolicyStore getPolicyStore() {
    try {
      JpsContext jpsContext = JpsContextFactory.getContextFactory().getContext();
      return jpsContext.getServiceInstance(PolicyStore.class);
    }
    catch (JpsException e) {
      throw new JpsRuntimeException(e);
    }
  }

  public ApplicationPolicy getApplication(String appName) 
      throws PolicyStoreException {
    return getPolicyStore().getApplicationPolicy(appName);
  }

  public Response badRequestResponse(IllegalArgumentException e) {
    ExceptionalDetail entity = new ExceptionalDetail()
                                   .type(JpsBundleType.POLICYSTORE.name())
                                   .title("JPS-10004")
                                   .status(Response.Status.BAD_REQUEST.getStatusCode())
                                   .detail(e.getMessage());
    return Response.status(Response.Status.BAD_REQUEST).entity(entity).build();
  }
  
  public Response badRequestResponse(JpsException e) {
    ExceptionalDetail entity = null;
    
    if (e != null) {
      entity = new ExceptionalDetail()
          .type((e.getBundleType() == null) 
              ? JpsBundleType.POLICYSTORE.name() : e.getBundleType().name())
          .title(e.getErrorCode())
          .status(Response.Status.BAD_REQUEST.getStatusCode())
          .detail(e.getLocalizedMessage());
    }
    
    Response.ResponseBuilder builder = Response.status(Response.Status.BAD_REQUEST);
    if (entity != null) {
      builder.entity(entity);
    }
    return builder.build();
  }
  
  public Response internalServerErrorResponse() {
    return Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
  }
  
  public Response createdResponse() {
    return Response.status(Response.Status.CREATED).build();
  }
  
  public Response noContentResponse() {
    return Response.status(Response.Status.NO_CONTENT).build();
  }
  
  public Response notFoundResponse() {
    ExceptionalDetail entity = new ExceptionalDetail();
    return Response.status(Response.Status.NOT_FOUND).entity(entity).build();    
  }
  
  public Response notFoundResponse(PolicyObjectNotFoundException e) {    
    ExceptionalDetail exception = new ExceptionalDetail()
                                    .status(Response.Status.NOT_FOUND.getStatusCode())
                                    .detail(e.getMessage());
    return Response.status(Response.Status.NOT_FOUND).entity(exception).build();
  }

  public Response okResponse(Object entity) {
    if (entity != null) {
      return Response.status(Response.Status.OK).entity(entity).build();
    }
    else {
      return Response.status(Response.Status.OK).build();
    }
  }

  private boolean isNullOrEmpty(String str) {
    return ((str == null) || (str.trim().length() == 0));
  }

  protected int getIntParam(Integer param, int defaultValue, String name) {
      int value = (param != null) ? param.intValue() : defaultValue;
      if (value < 0) {
          throw new IllegalArgumentException(String.format("Parameter '%s' cannot be a negative number", name));
      }
      return value;
  }

  /**
   * Utility method to convert a list of REST api Principal object to a list of corresponding
   * EM Principal type.
   * @param principals
   * @param path path to indicate where invalid argument exception detected.
   * @throws InvalidArgumentException, PolicyStoreException
   */
  protected List<PrincipalEntry> toPrincipalEntries(List<Principal> principals, AppRoleManager roleMgr, String path) 
      throws InvalidArgumentException, PolicyStoreException {
    List<PrincipalEntry> principalEntries = new ArrayList<PrincipalEntry>();
    for (Principal principal : principals) {
      principalEntries.add(toPrincipalEntry(principal, roleMgr, path));
    }
    return principalEntries;
  }
  
  /**
   * Utility method to convert a REST api Principal object to its corresponding EM Principal type.
   * @param principal REST api Principal
   * @param path path to indicate where invalid argument exception detected.
   * @return an EM Principal type
   * @throws InvalidArgumentException, PolicyStoreException
   */
  protected PrincipalEntry toPrincipalEntry(Principal principal, AppRoleManager roleMgr, String path) 
      throws InvalidArgumentException, PolicyStoreException {
    PrincipalEntry em = null;
    
    Principal.TypeEnum principalType = principal.getType();
    checkNotNull(principalType, path, "type");
    // property
    Map<String, String> props = new HashMap<>();
    List<PrincipalProperty> principalProps = principal.getProperties();
    if (principalProps != null) {
      for (PrincipalProperty p : principalProps) {      
        checkNotNull(p.getName(), path, "properties", "name");
        checkNotNullEmpty(p.getValue(), path, "properties", "value");
        switch(p.getName()) {
          case IDENTITY_DOMAIN:
            if ((principalType != Principal.TypeEnum.USER) && 
                (principalType != Principal.TypeEnum.GROUP)) {
              throw new InvalidArgumentException(JpsBundleType.COMMON, 
                "JPS-12161");
            }
            if (props.containsKey("IDENTITY_DOMAIN")) {
              throw new InvalidArgumentException(JpsBundleType.COMMON, 
                "JPS-12162");
            }
            props.put("IDENTITY_DOMAIN", p.getValue());
            break;
          case IDCS_APP_NAME:
            if (principalType != Principal.TypeEnum.IDCS_APP_ROLE) {
              throw new InvalidArgumentException(JpsBundleType.COMMON, 
                "JPS-12163");
            }
            if (props.containsKey("IDCS_APP")) {
              throw new InvalidArgumentException(JpsBundleType.COMMON, 
                "JPS-12164");
            }
            props.put("IDCS_APP", p.getValue());
            break;
          default:
            throw new IllegalArgumentException("principal property " + p.getName().name() 
                + " is not supported.");
        }
      }
    }
    
    // principal name
    String name = principal.getName();
    if (name == null || name.isEmpty()) {
      // only ANONYMOUS_ROLE and AUTHENTICATED_ROLE types can have empty/null names
      if (principalType != Principal.TypeEnum.ANONYMOUS_ROLE &&
          principalType != Principal.TypeEnum.AUTHENTICATED_ROLE ) {
        checkNotNullEmpty(name, path, "name");
      }
    }
    else {
      // no name allowed for ANONYMOUS_ROLE and AUTHENTICATED_ROLE
      if (principalType == Principal.TypeEnum.ANONYMOUS_ROLE || 
          principalType == Principal.TypeEnum.AUTHENTICATED_ROLE ) {
        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12165",
            new Object[]{principalType.name()});
      }
    }
    
    String principalClassName;
    /**
     * main logic to convert REST api Principal to its equivalent EM Principal.
     */
    switch (principalType) {
      case USER:
        principalClassName = "weblogic.security.principal.WLSUserImpl";
        if (props.size() == 0) {
          em = new BasicPrincipalEntry(principalClassName, name);
        }
        else {
          em = new BasicPropertyPrincipalEntry(principalClassName, name, props);
        }
        break;
      case GROUP:
        principalClassName = "weblogic.security.principal.WLSGroupImpl";
        if (props.size() == 0) {
          em = new BasicPrincipalEntry(principalClassName, name);
        }
        else {
          em = new BasicPropertyPrincipalEntry(principalClassName, name, props);
        }
        break;
      case IDCS_APP_ROLE:
        principalClassName = "weblogic.security.principal.IDCSAppRoleImpl";
        if ((props.size() == 1) && props.containsKey("IDCS_APP")) {
          em = new BasicPropertyPrincipalEntry(principalClassName, name, props);
        }
        else {
          throw new InvalidArgumentException(JpsBundleType.COMMON, 
            "JPS-12166");
        }
        break;
      case APP_ROLE:
        try {
          em = roleMgr.getAppRole(name);
        } catch (PolicyObjectNotFoundException ponoe) {
          throw new IllegalArgumentException(ponoe.getLocalizedMessage());
        }
        break;
      case CUSTOM:
        String principalClass = principal.getJavaClass();
        checkNotNullEmpty(principalClass, path, "javaClass");
        if (props.size() == 0) {
          em = new BasicPrincipalEntry(principalClass, name);
        }
        else {
          em = new BasicPropertyPrincipalEntry(principalClass, name, props);
        }
        break;
      case ANONYMOUS_ROLE:
        em = new AnonymousRoleEntry();
        break;
      case AUTHENTICATED_ROLE:
        em = new AuthenticatedRoleEntry();
        break;
      default:
        throw new IllegalArgumentException("invalid principal type");
    }

    return em;
  }
  
  /**  
   * Utility method to convert a EM Principal type to its corresponding 
   * REST api Principal object.
   *  
   * @param principalEntry EM Principal
   * @return REST api Principal type
   */
  protected Principal toJson(PrincipalEntry principalEntry) {
    Principal principal = new Principal();
    principal.name(principalEntry.getName());

    String className = principalEntry.getClassName();
    if (className.equals("weblogic.security.principal.WLSUserImpl")) {
      principal.type(Principal.TypeEnum.USER);
    } else if (className.equals("weblogic.security.principal.WLSGroupImpl")) {
      principal.type(Principal.TypeEnum.GROUP);
    } else if (className.equals("weblogic.security.principal.IDCSAppRoleImpl")) {
      principal.type(Principal.TypeEnum.IDCS_APP_ROLE);
    } else if (className.equals("oracle.security.jps.internal.core.principals.JpsAnonymousRoleImpl")) {
      principal.type(Principal.TypeEnum.ANONYMOUS_ROLE);
    } else if (className.equals("oracle.security.jps.internal.core.principals.JpsAuthenticatedRoleImpl")) {
      principal.type(Principal.TypeEnum.AUTHENTICATED_ROLE);
    }
    else if ((className.equals(JpsApplicationRoleImpl.class.getCanonicalName())) ||
             (className.equals(ApplicationRole.class.getCanonicalName()))) {
      principal.type(Principal.TypeEnum.APP_ROLE);
    } else {
      principal.type(Principal.TypeEnum.CUSTOM);
      principal.javaClass(principalEntry.getClassName());
    }
    
    if (principalEntry instanceof PropertyPrincipalEntry) {
      Map<String, String> properties = ((PropertyPrincipalEntry)principalEntry).getProperties();
      if (properties != null && !properties.isEmpty()) {
        List<PrincipalProperty> principalProps = new ArrayList<>();
        Set<Map.Entry<String, String>> entries = properties.entrySet();
        for (Map.Entry<String, String> entry : entries) {
          if ("IDENTITY_DOMAIN".equals(entry.getKey())) {
              principalProps.add(
                new PrincipalProperty().name(PrincipalProperty.NameEnum.IDENTITY_DOMAIN)
                          .value(entry.getValue())
              );
          } else if ("IDCS_APP".equals(entry.getKey())) {
              principalProps.add(
                new PrincipalProperty().name(PrincipalProperty.NameEnum.IDCS_APP_NAME)
                          .value(entry.getValue())
              );
          }
        }
        principal.properties(principalProps);
      }
    }
    return principal;  }
  
  /**
   * Utility method to convert a EM ResourceActionsEntry to a REST api ResourceActions.
   * @param rae ResourceActionsEntry representing a resource type and its permitted actions
   * @return ResourceActions representing a resource type and its permitted actions
   */
  protected ResourceActions toJson(ResourceActionsEntry rae) {
    ResourceActions resActs = new ResourceActions()
        .resourceTypeName(rae.getResourceType())
        .actions(rae.getActionList());
    
    if (rae.getType() == ResourceActionsEntry.RESOURCE_ACTIONS_ENTRY_TYPE.RESOURCE_NAME_EXPRESSION) {
      ResourceNameExpression expression = rae.getResourceNameExpression();
      resActs.resourceNameExpression(expression != null ? expression.getExpression() : null);
    }
    else if (rae.getType() == ResourceActionsEntry.RESOURCE_ACTIONS_ENTRY_TYPE.RESOURCE) {
      resActs.resourceName(rae.getResourceEntry().getName());
    }
    
    return resActs;
  }

  /**
   * Utility method to check whether the input parameter is null. Throw an InvalidArgumentException
   * if found null.
   * @param propNames list of strings to represent names of parameters used to generate error message
   *                  when parameter is found null.
   * @throws InvalidArgumentException
   */
  protected void checkNotNull(Object value, String... propNames) throws InvalidArgumentException {
    if (value == null) throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12119", 
        new Object[]{collect(propNames)});
  }

  /**
   * Utility method to check whether the input parameter is null or empty string. Throw an exception
   * if find null or empty.
   * @param propNames list of strings to represent name of paramter and its property names used to 
   *        generate error message when the parameter value is found null or empty string.
   * @throws InvalidArgumentException
   */
  public void checkNotNullEmpty(String value, String... propNames) 
      throws InvalidArgumentException {
    if (value == null) {
      throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12119", 
                  new Object[]{collect(propNames)});
    }
    if (value.length() == 0) {
      throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12108", 
                 new Object[]{collect(propNames)});
    }
  }
  
  public void checkNotNullEmpty(List<?> list, String... propNames) 
      throws InvalidArgumentException {
    if (list == null) {
      throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12119", 
                  new Object[]{collect(propNames)});
    }
    if (list.size() == 0) {
      throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12108", 
                 new Object[]{collect(propNames)});
    }
  }
  
  private String collect(String... propNames) {
      StringBuilder sb = new StringBuilder();
      if (propNames != null && propNames.length > 0) {
        sb.append(propNames[0]);
        for (int i = 1; i < propNames.length; i++) {
          sb.append("/").append(propNames[i]);
        }
      }
      return sb.toString();      
  }
  
  /**
   * Utility method to check whether the string contains any invalid characters.
   * @param value the string to check
   * @param invalidChars an array of illegal chars
   * @param propNames names for the input parameter
   * @throws InvalidArgumentException if the input string contains one or more 
   *         illegal characters
   */
  protected void checkInvalidChars(String value, char[] invalidChars, String... propNames) 
      throws InvalidArgumentException {
    if (value == null) {
      return;
    }
    
    // check each invalid char
    for (char c : invalidChars) {
      if (value.indexOf(c) >= 0) {
        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12185", 
            new Object[]{String.join("/", propNames), Arrays.toString(invalidChars)});       
      }
    }
  }
  
  /**
   * Handles an api call request. More importantly, it checks whether the requester
   * has the permission to execute api calls.
   */
  protected Response handle(Supplier sup) {
    try {
      // check permission first
      Response unAuthorized = checkPermission();
      if (unAuthorized != null) {
        return unAuthorized;
      }
      else {
        //execute REST api request and handle error 
        return sup.get();
      }
    }
    catch (JpsException | IllegalArgumentException
        | JpsPepException e) {
      throw new JpsRuntimeException(e);
    }
  }
  
  protected interface Supplier {
    Response get() throws JpsException;
  }

  private Response checkPermission() {
    if (IN_WLS_RUNTIME) {
      Subject subject = SubjectUtil.getCurrentSubject();
      
      if (subject != null) {
        for (java.security.Principal p : subject.getPrincipals()) {
          if (p.getName().equals("Administrators") &&
              p.getClass().getName().equals("weblogic.security.principal.WLSGroupImpl")) {
            return null;
          }
        }
      }
      
      return Response.status(Response.Status.UNAUTHORIZED).build();
    }
    
    return null;
  }
}
