package oracle.sysman.wsm.attachment.identifier.type.library;

import java.util.Arrays;

import oracle.sysman.wsm.attachment.identifier.type.AssemblyResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.SubjectResourceType;
import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;

/**
 * This class represents the JavaEE assembly application types
 * which can be retrieved by using the getResourceTypes method.
 * The assembly application is the enclosing container in which a subject existis.
 *
 * <p>The following assembly application types are supported :
 * <ul>
 * <li>Module
 * <li>REST-Client
 * <li>REST-Resource
 * <li>WS-Callback
 * <li>WS-Client
 * <li>WS-Service
 * </ul>
 *
 */
public class JEETypeLibrary extends ResourceTypeLibrary {
    /** The JEE Module. Breaks down by
     * <ul>
     * <li>#Module</li>
     * </ul>
     */
    public static final AssemblyResourceType MODULE = new AssemblyResourceType( "Module", "#<Module>" );

    /** The ResourceType instance for REST Client subjects for the Java SE platform
     * that is contained in the module for application  Breaks down by:
     * <ul>
     * <li>REST-Client(&lt;Path&gt;)
     * </ul>
     */
    public static final SubjectResourceType REST_CLIENT =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.REST,
                        PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                        Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                        MODULE,
                        "REST-Client(<Path>)");

    /** The ResourceType instance for REST Resource subjects for the Java SE platform
     * that are contained in the module for application  Breaks down by:
     * <ul>
     * <li>REST-Resource(&lt;Service&gt;/[Path]#[Method]/[SubPath])
     * </ul>
     */
    public static final SubjectResourceType REST_RESOURCE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.REST,
                        PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                        Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                        MODULE,
                        "REST-Resource(<Service>/[Path]#[Method]/[SubPath])");

    /** The ResourceType instance for Web Service Callback clients for both the Java EE and Java SE platforms
     * that are contained in the module for application.  Breaks down by:
     * <ul>
     * <li>WS-Callback(&lt;PortType&gt;)
     * </ul>
     */
    public static final SubjectResourceType WS_CALLBACK =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                        PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                        PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                        MODULE,
                        "WS-Callback(<PortType>)");

    /** The ResourceType instance for Web Service clients for both the Java EE and Java SE platforms
     * that are contained in the module for application.  Breaks down by:
     * <ul>
     * <li>WS-Client(&lt;Reference&gt;#&lt;Port&gt;,[subtype]#[EJBName])
     * </ul>
     */
    public static final SubjectResourceType WS_CLIENT =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                        PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                        PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                        MODULE,
                        "WS-Client(<Reference>#<Port>,[subtype]#[EJBName])");

    /** The ResourceType instance for Web Service services for both the Java EE and Java SE platforms
     * that are contained in the module for application.  Breaks down by:
     * <ul>
     * <li>WS-Service(&lt;Service&gt;#&lt;Port&gt;,[subtype])
     * </ul>
     */
    public static final SubjectResourceType WS_SERVICE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                        PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                        PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                        MODULE,
                        "WS-Service(<Service>#<Port>,[subtype])");

    /**
     * Constructor for JEETypeLibrary.
     * Clients should use the type attributes to get the individual
     * ResourceType instance.
     */
    public JEETypeLibrary() {
        // This class declares no instance fields. The types are static, so every instance returns
        // the same objects from getResourceTypes().
        super();
    }

    /**
     * Returns a list of application types that can be found within this library.
     * @return The subject and assembly application types.
     */
    @Override
    public ResourceType[] getResourceTypes() {

        // A new array is built on every call, so callers may reorder or overwrite it without
        // affecting other callers. MODULE is listed first and is the assembly that all five
        // subject types pass to their constructors. It must therefore stay declared above them,
        // because Java rejects a forward reference to a static field in an initializer. The REST
        // types take a fixed-size list of only the security and management categories, while the
        // three SOAP types accept every category from validPolicyCategories(). WS_CALLBACK
        // attaches as BINDING_CLIENT, the same as WS_CLIENT.
        ResourceType[] types =
            new ResourceType[] { MODULE,
                                 REST_CLIENT,
                                 REST_RESOURCE,
                                 WS_CALLBACK,
                                 WS_CLIENT,
                                 WS_SERVICE
        };
        return types;
    }
}
