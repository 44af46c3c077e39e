package oracle.sysman.wsm.attachment.identifier.type;

/**
 * An assembly type describes a type of resource in terms of its assembly.
 */
public final class AssemblyResourceType
  extends ResourceType
{

  /**
   * Constructs an assembly resource type from a simple name and an identifier
   * expression.
   * 
   * @param aSimpleName A simple term, ideally ALLCAPS, for this resource type.
   * @param aPortableFormat The identifier expression associated with this
   *        resource type.
   */
  public AssemblyResourceType(String aSimpleName, String aPortableFormat)
  {
    // The portable format is a plain identifier expression, not a function notation, so the simple
    // name is passed in rather than parsed from it.
    super(aSimpleName, aPortableFormat);
  }

  /**
   * @return Returns a string representation of the object.
   */
  @Override
  public String toString()
  {
    return "AssemblyResourceType [simpleName=" + getSimpleName()
        + ", portableFormat=" + getPortableFormat() + "]";
  }
}
