package oracle.sysman.wsm.attachment.identifier.type;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.wsm.attachment.identifier.type.library.ADFTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.library.ESBTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.library.EnterpriseTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.library.JEETypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.library.JobTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.library.SCATypeLibrary;

/**
 * A resource type library is a collection of well-known resource types. The
 * types are kept in their natural order as defined by
 * {@link ResourceType#compareTo(ResourceType)}.
 */
public abstract class ResourceTypeLibrary
{
  /**
   * This class's canonical name. 
   */
  private static final String CLASSNAME = ResourceTypeLibrary.class.getName();

  /**
   * This class's logger. 
   */
  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

  /**
   * This virtual resource type is for specifying empirically defined content
   * in the form of an arbitrary document. This type is always assumed and
   * does not require explicit registration in order to describe such resources.
   * Note that this is a fixed resource type, built into the library, so it is
   * not described in the {@link #getResourceTypes()} method.
   */
  public static final ResourceType DOCUMENT = new ResourceType(
                                                               "Document(<documenttype>/<documenturi>)");

  /**
   * Each resource type that has a simple name maps to its descriptor.
   */
  private static Map<String, ResourceType> simpleNameMap = new HashMap<String, ResourceType>();

  /**
   * Each resource type that has an type expression maps to its descriptor.
   */
  private static Map<String, SubjectResourceType> typeExpressionMap = new HashMap<String, SubjectResourceType>();

  /**
   * All defined resources are retained here, in their natural order. This is
   * a superset of all of the following members.
   */
  private static SortedSet<ResourceType> allTypes = new TreeSet<ResourceType>();

  /**
   * All defined topology resources are retained here, in their natural order.
   */
  private static SortedSet<TopologyResourceType> topologyTypes = new TreeSet<TopologyResourceType>();

  /**
   * All defined assembly resources are retained here, in their natural order.
   */
  private static SortedSet<AssemblyResourceType> assemblyTypes = new TreeSet<AssemblyResourceType>();

  /**
   * All defined subject resources are retained here, in their natural order.
   */
  private static SortedSet<SubjectResourceType> subjectTypes = new TreeSet<SubjectResourceType>();

  /**
   * All resources that "don't fit in" with the other categories, that is, are
   * not derived from one of the three primary categorizations, are retained
   * here, in their natural order. Examples are the Document resource type
   * and any domain extensions that implement non-topology, non-assembly, and
   * non-subject entities.
   */
  private static SortedSet<ResourceType> simpleTypes = new TreeSet<ResourceType>();

  /**
   * Synchronized load of all resource types registered in this VM. The
   * built-in libraries and each ResourceTypeLibrary service found in this VM
   * are asked for their resource types, which are copied to the collections
   * maintained here. Loading happens only once.
   */
  static synchronized void init()
  {
    // A non-empty allTypes marks a finished load; DOCUMENT is always added first. Because the
    // method is synchronized, concurrent first callers load only once. If a library throws part
    // way through, the partial contents stay, and later calls do not retry.
    if (!allTypes.isEmpty())
      return;

    // Add built-in document resource type. This resource type
    // represents a document, which may include policies as a payload.
    //
    loadTypes(DOCUMENT);

    // Add built-in resource types that describe principle platforms and services.
    //
    loadTypes((new EnterpriseTypeLibrary()).getResourceTypes());
    // Libraries load in this fixed order, and the first registration of a simple name wins. A
    // later library cannot replace an earlier type of the same name.
    loadTypes((new ADFTypeLibrary()).getResourceTypes());
    loadTypes((new JEETypeLibrary()).getResourceTypes());
    loadTypes((new SCATypeLibrary()).getResourceTypes());
    loadTypes((new ESBTypeLibrary()).getResourceTypes());
    loadTypes((new JobTypeLibrary()).getResourceTypes());

    // Add all implementations of resource-type factories registered
    // on this VM.
    //
    ServiceLoader<ResourceTypeLibrary> loader = ServiceLoader.load(ResourceTypeLibrary.class);
    // Service-provided libraries come last. They can add types but never replace a built-in type
    // with the same simple name. A provider that fails to load makes the ServiceLoader iterator
    // throw ServiceConfigurationError.
    for (ResourceTypeLibrary factory : loader)
      loadTypes(factory.getResourceTypes());
  }

  /**
   * Returns all resource types registered in this virtual machine.
   * 
   * @return All resource types registered on this VM, in their natural order.
   */
  public static SortedSet<ResourceType> getAllResourceTypes()
  {
    init();
    // Read-only view of the live set, not a copy.
    return Collections.unmodifiableSortedSet(allTypes);
  }

  /**
   * Returns all assembly resource types registered in this virtual machine.
   * 
   * @return All assembly resource types registered on this VM, in their
   *         natural order.
   */
  public static SortedSet<AssemblyResourceType> getAssemblyResourceTypes()
  {
    init();
    return Collections.unmodifiableSortedSet(assemblyTypes);
  }

  /**
   * This factory method returns the resource type with the simple name name.
   * 
   * @param aSimpleName The simple (i.e., unique) of the resource type to load.
   * @return The resource type instance encapsulated by the specified simple
   *         name, or null if no resource type has that simple name name.
   */
  public static ResourceType getResourceType(String aSimpleName)
  {
    init();
    // The lookup ignores case because loadTypes stores upper-cased keys. A null name gives null
    // rather than an exception.
    return null == aSimpleName ? null
                              : simpleNameMap.get(aSimpleName.toUpperCase());
  }

  /**
   * Returns all simple resource types registered in this virtual machine.
   * 
   * @return All simple resource types registered on this VM, in their natural
   *         order.
   */
  public static SortedSet<ResourceType> getSimpleResourceTypes()
  {
    init();
    return Collections.unmodifiableSortedSet(simpleTypes);
  }

  /**
   * This factory method returns the subject resource type with the specified
   * type expression name.
   * 
   * @param aTypeExpression The expression of the resource type to load.
   * @return The resource type instance specified, or null if no subject-
   *         resource type has that type expression.
   */
  public static SubjectResourceType getSubjectResourceType(String aTypeExpression)
  {
    init();
    // Keys are the subject's type expression, upper-cased; for simple name "x" the key is "X()".
    return null == aTypeExpression ? null
                                  : typeExpressionMap.get(aTypeExpression.toUpperCase());
  }

  /**
   * Returns all subject resource types registered in this virtual machine.
   * 
   * @return All subject resource types registered on this VM, in their
   *         natural order.
   */
  public static SortedSet<SubjectResourceType> getSubjectResourceTypes()
  {
    init();
    return Collections.unmodifiableSortedSet(subjectTypes);
  }

  /**
   * Returns all topology resource types registered in this virtual machine.
   * 
   * @return All topology resource types registered on this VM, in their
   *         natural order.
   */
  public static SortedSet<TopologyResourceType> getTopologyResourceTypes()
  {
    init();
    return Collections.unmodifiableSortedSet(topologyTypes);
  }

  /**
   * Load all supplied resource types, ignoring those whose simple name is
   * already known.
   * 
   * @param aResourceTypes An array of resource type instances to add to all
   *          type collections.
   */
  private static void loadTypes(ResourceType... aResourceTypes)
  {
    String typeName;

    for (ResourceType type : aResourceTypes)
    {
      // Names are compared upper-cased, so two types that differ only in case count as duplicates.
      // A null simple name throws NullPointerException here.
      typeName = type.getSimpleName().toUpperCase();
      if (simpleNameMap.containsKey(typeName))
      {
        if (LOGGER.isLoggable(Level.FINE))
          LOGGER.log(Level.FINE, "Ignoring duplicate resource type "
              + typeName);
        continue;
      }

      simpleNameMap.put(typeName, type);
      // Each type goes into allTypes and exactly one category set. SubjectResourceType is tested
      // first.
      allTypes.add(type);

      if (type instanceof SubjectResourceType) {
        subjectTypes.add((SubjectResourceType) type);
        // The type expression is derived from the already unique simple name, so this entry never
        // overwrites another subject.
        typeExpressionMap.put(((SubjectResourceType) type).getTypeExpression().toUpperCase(),
                              (SubjectResourceType) type);
      } else if (type instanceof AssemblyResourceType)
        assemblyTypes.add((AssemblyResourceType) type);
      else if (type instanceof TopologyResourceType)
        topologyTypes.add((TopologyResourceType) type);
      else
        simpleTypes.add(type);
    }
  }

  /**
   * Loads all of the resource types encapsulated by the specified type
   * library. This is done by iterating over the accessible, static values
   * of type ResourceType declared therein.
   * 
   * @param aTypeLibrary A type library or factory instance containing instances
   *          of ResourceType.
   */
  private static void loadTypes(ResourceTypeLibrary aTypeLibrary)
      throws IllegalArgumentException, IllegalAccessException
  {
    ResourceType type;

    for (final Field field : aTypeLibrary.getClass().getDeclaredFields())
      if (field.isAccessible())
      {
        // Ensure the field holds a resource type. The field is read
        // statically.
        //
        final Object object = field.get(null);
        if (ResourceType.class.isInstance(object))
        {
          type = (ResourceType) object;
          loadTypes(type);
        }
      }
  }

  /**
   * Implementation provided by domain-specific resource type library.
   * 
   * @return An array of valid, built-in resource type descriptions.
   */
  public abstract ResourceType[] getResourceTypes();
}
