/*
 * Defines the SCA composite as the single assembly resource type and seven subject resource types
 * nested in it, each pairing a message protocol, an attachment point, the policy categories it
 * accepts and a name template; getResourceTypes returns all eight. The constants are built once at
 * class load and shared by every instance. SCA_COMPOSITE is declared first because each subject
 * constant passes it as its parent, so it must be initialized before them and stay above them.
 */
package oracle.sysman.wsm.attachment.identifier.type.library;

import java.util.Arrays;

import oracle.sysman.wsm.attachment.identifier.type.AssemblyResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.SubjectResourceType;
import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;

/**
 * This class represents the Service Component Architecture assembly application types
 * which can be retrieved by using the getResourceTypes method.
 * The assembly application is the enclosing container in which a subject existis.
 *
 * <p>The following assembly application types are supported :
 * <ul>
 * <li>SCA-Composite
 * <li>SCA-Component
 * <li>SCA-JCA-Reference
 * <li>SCA-JCA-Service
 * <li>SCA-REST-Reference
 * <li>SCA-REST-Service
 * <li>SCA-Reference
 * <li>SCA-Service
 * </ul>
 *
 */
public class SCATypeLibrary extends ResourceTypeLibrary
{
    /**
     * The composite template names a partition, a composite and a revision, as in
     * <Partition>/<Composite>#<revision>; every SCA subject below points to this one instance as
     * its container.
     */
    public static final AssemblyResourceType SCA_COMPOSITE =
                     new AssemblyResourceType( "SCA-Composite", "<Partition>/<Composite>#<revision>" );

    /**
     * The component is the only subject here attached at COMPONENT rather than at a client or
     * server binding, and it accepts only the security and management categories even though its
     * protocol is SOAP.
     */
    public static final SubjectResourceType SCA_COMPONENT =
                     new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                            PolicyConstants.ATTACHTO_ENUM.COMPONENT,
                            Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                            SCA_COMPOSITE,
                            "SCA-Component(<Component>)");

     /**
      * JCA references and services use the XML protocol and, like the component, are limited to
      * security and management policies; references attach to the client binding and services to
      * the server binding.
      */
     public static final SubjectResourceType SCA_JCA_REFERENCE =
                      new SubjectResourceType(SubjectResourceType.MessageProtocol.XML,
                            PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                            Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                            SCA_COMPOSITE,
                            "SCA-JCA-Reference(<Reference>)");

     public static final SubjectResourceType SCA_JCA_SERVICE =
                      new SubjectResourceType(SubjectResourceType.MessageProtocol.XML,
                            PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                            Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString(), PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.toString()),
                            SCA_COMPOSITE,
                            "SCA-JCA-Service(<Service>)");

      /**
       * The REST pair is narrower still: security is the only category listed, so management
       * policies are not offered for these subjects.
       */
      public static final SubjectResourceType SCA_REST_REFERENCE =
                      new SubjectResourceType(SubjectResourceType.MessageProtocol.REST,
                            PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                            Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString()),
                            SCA_COMPOSITE,
                            "SCA-REST-Reference(<Reference>)");

      public static final SubjectResourceType SCA_REST_SERVICE =
                      new SubjectResourceType(SubjectResourceType.MessageProtocol.REST,
                              PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                              Arrays.asList(PolicyConstants.CATEGORIES_ENUM.SECURITY.toString()),
                              SCA_COMPOSITE,
                              "SCA-REST-Service(<Service>)");

      /**
       * The plain SOAP reference and service take the full list from validPolicyCategories(); the
       * reference template ends with a port type in square brackets, as in
       * SCA-Reference(<Reference>#<Port>/[PortType]).
       */
      public static final SubjectResourceType SCA_REFERENCE =
                      new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                              PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                              PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                              SCA_COMPOSITE,
                              "SCA-Reference(<Reference>#<Port>/[PortType])");

       public static final SubjectResourceType SCA_SERVICE =
                      new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                              PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                              PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                              SCA_COMPOSITE,
                              "SCA-Service(<Service>#<Port>)");

    /** Constructor for SCATypeLibrary.
     * Clients should use the type attributes to get the individual
     * ResourceType instance.
    */
    public SCATypeLibrary() {
      super();
    }

    /**
     * Returns a list of application types that can be found within this library.
     * @return The subject and assembly application types.
     */
    @Override
    public ResourceType[] getResourceTypes() {
      // Builds a new array on each call, listing the composite first and then the subjects in
      // declaration order, so changes a caller makes to the array do not reach later callers; a
      // constant added above is listed only if it is also added here.
      ResourceType[] types =
                new ResourceType[] {
                          SCA_COMPOSITE,
                          SCA_COMPONENT,
                          SCA_JCA_REFERENCE,
                          SCA_JCA_SERVICE,
                          SCA_REST_REFERENCE,
                          SCA_REST_SERVICE,
                          SCA_REFERENCE,
                          SCA_SERVICE
                };

      return types;
    }

}
