package oracle.sysman.wsm.attachment.identifier.type.library;

import oracle.sysman.wsm.attachment.identifier.type.AssemblyResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.SubjectResourceType;
import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;

/**
 * This class represents the Job subject types.
 *
 * <p>The following Job subject types are supported
 * <ul>
 * <li>Job-Callback
 * <li>Job-Invoke
 * </ul>
 *
 */

public class JobTypeLibrary extends ResourceTypeLibrary {

    /** The Job assembly provides context for the
     * Job Callback and Job Invoke resource types. The assembly has the format:
     * %&lt;JobName&gt;.
     * Breaks down by
     * <ul>
     * <li>%&lt;JobName&gt;</li>
     *
     * </ul>
     */
    public static final AssemblyResourceType JOB =
                new AssemblyResourceType( "Job", "%<JobName>" );

     /** The Job-Callback resource type.
     * Breaks down by
     * <ul>
     * <li>Job-Callback()</li>
     *
     * </ul>
     */
    public static final SubjectResourceType JOB_CALLBACK =
                new                  SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                                            PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER,
                                            PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                                            JOB,
                                            "Job-Callback()");
    /** The Job-Invoke resource type.
     * Breaks down by
     * <ul>
     * <li>Job-Invoke()</li>
     *
     * </ul>
     */
    public static final SubjectResourceType JOB_INVOKE =
                new SubjectResourceType(SubjectResourceType.MessageProtocol.SOAP,
                                 PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT,
                                 PolicyConstants.CATEGORIES_ENUM.validPolicyCategories(),
                                 JOB,
                                 "Job-Invoke()");

   /** Constructor for JobTypeLibrary.
     * Clients should use the type attributes to get the individual
     * ResourceType instance.
     */

    public JobTypeLibrary() {
        // This class declares no instance fields. JOB must stay declared above JOB_CALLBACK and
        // JOB_INVOKE, because both pass it as their assembly in their static initializers.
        super();
    }

  /**
   * Returns a list of application types that can be found within this library.
   * @return The subject and assembly application types.
   */
  @Override
  public ResourceType[] getResourceTypes() {
    // A new array is built on each call. Both subjects use SOAP and every valid category. They
    // differ only in attachment: JOB_CALLBACK binds as BINDING_SERVER and JOB_INVOKE as
    // BINDING_CLIENT.
    ResourceType[] types =
      new ResourceType[] {
        JOB,
        JOB_CALLBACK,
        JOB_INVOKE
      };

    return types;
  }

}
