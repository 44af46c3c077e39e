package oracle.sysman.wsm.attachment.identifier.type.library;

import java.util.Arrays;

import oracle.sysman.wsm.attachment.identifier.type.AssemblyResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.SubjectResourceType;
import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;

/**
 * This class represents the Fusion Middleware assembly application types
 * which can be retrieved by using the getResourceTypes method.
 * The assembly application is the enclosing container in which a subject existis.
 *
 * <p>The following assembly application types are supported :
 * <ul>
 * <li>ESB-Service
 * <li>Business-Service
 * <li>Business-JCA-Service
 * <li>Business-REST-Service
 * <li>Proxy-Service
 * <li>Proxy-JCA-Service
 * <li>Proxy-REST-Service
 * </ul>
 *
 */
public class ESBTypeLibrary extends ResourceTypeLibrary
{
    /**
     * Every subject type below passes this as its assembly, so it must stay declared above them.
     * Moving it lower makes their initializers an illegal forward reference.
     */
    public static final AssemblyResourceType ESB_SERVICE =
                new AssemblyResourceType( "ESB-Service", "@<Path>" );

    /**
     * None of the subject patterns in this library has a placeholder inside its parentheses.
     */
    public static final SubjectResourceType BIZ_SERVICE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                       PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                       PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                       ESB_SERVICE,
                       "Business-Service()");

    /**
     * The JCA and REST variants get a fixed-size list of only the security and management
     * categories. The SOAP variants take the whole validPolicyCategories() set.
     */
    public static final SubjectResourceType BIZ_JCA_SERVICE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.XML,
                       PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                       Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                       ESB_SERVICE,
                       "Business-JCA-Service()");

    public static final SubjectResourceType BIZ_REST_SERVICE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.REST,
                       PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                       Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                       ESB_SERVICE,
                       "Business-REST-Service()");

    /**
     * Proxy types attach as BINDING_SERVER and business types as BINDING_CLIENT. Apart from that,
     * the protocol and category choices are mirrored between the two groups.
     */
    public static final SubjectResourceType PROXY_SERVICE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                       PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                       PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                       ESB_SERVICE,
                       "Proxy-Service()");

    public static final SubjectResourceType PROXY_JCA_SERVICE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.XML,
                       PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                       Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                       ESB_SERVICE,
                       "Proxy-JCA-Service()");

    public static final SubjectResourceType PROXY_REST_SERVICE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.REST,
                       PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                       Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                       ESB_SERVICE,
                       "Proxy-REST-Service()");

    /** Constructor for ESBTypeLibrary.
     * Clients should use the type attributes to get the individual
     * ResourceType instance.
    */
    public ESBTypeLibrary() {
      super();
    }

    /**
     * Returns a list of application types that can be found within this library.
     * @return The subject and assembly application types.
     */
    @Override
    public ResourceType[] getResourceTypes() {
      // A new array is built on each call. The assembly type comes first, then the business
      // subjects, then the proxy subjects.
      ResourceType[] types =
                new ResourceType[] {
                     ESB_SERVICE,
                     BIZ_SERVICE,
                     BIZ_JCA_SERVICE,
                     BIZ_REST_SERVICE,
                     PROXY_SERVICE,
                     PROXY_JCA_SERVICE,
                     PROXY_REST_SERVICE
                };
      return types;
    }
}
