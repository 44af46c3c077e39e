package oracle.sysman.wsm.attachment.identifier.type.library;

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
 * <li>Connections
 * <li>WS-Connection
 * </ul>
 *
 */
public class ADFTypeLibrary extends ResourceTypeLibrary
{
    /**
     * Declared before WS_CONNECTION, which passes it as its assembly. Static initializers run in
     * textual order, and Java rejects a forward reference to a static field here.
     */
    public static final AssemblyResourceType CONNECTIONS =
    new AssemblyResourceType( "Connections", "" );

    /**
     * A client-side SOAP subject that accepts every category from validPolicyCategories().
     */
    public static final SubjectResourceType WS_CONNECTION =
    new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
           PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
           PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
           CONNECTIONS,
           "WS-Connection(<Module>#<Reference>#<Port>)");

    /** Constructor for ADFTypeLibrary.
     * Clients should use the type attributes to get the individual
     * ResourceType instance.
    */
    public ADFTypeLibrary() {
      super();
    }

    /**
     * Returns a list of application types that can be found within this library.
     * @return The subject and assembly application types.
     */
    @Override
    public ResourceType[] getResourceTypes() {
      // A new array is built on every call, so a caller that reorders or overwrites it does not
      // change what later calls return.
      ResourceType[] types =
        new ResourceType[] {
          CONNECTIONS,
          WS_CONNECTION
        };
      return types;
    }
}
