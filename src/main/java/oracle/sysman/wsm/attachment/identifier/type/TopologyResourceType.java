package oracle.sysman.wsm.attachment.identifier.type;

/**
 * A topology describes resources in terms of their location within an
 * assembly.
 */
public final class TopologyResourceType
  extends ResourceType
{
  /**
   * The starting delimiter that must appear in the portable format. 
   */
  private static final char TOPOLOGY_PREFIX = '/';

  /**
   * Constructs a topology resource type from a simple name and an identifier
   * expression.
   * 
   * @param aSimpleName A simple term, ideally ALLCAPS, for this resource type.
   * @param aPortableFormat The identifier expression associated with this
   *        resource type.
   */
  public TopologyResourceType(String aSimpleName, String aPortableFormat)
  {
    // The superclass parses the terms first, so a malformed format throws there before the slash
    // check runs.
    super(aSimpleName, aPortableFormat);
    // An empty format that gets this far throws StringIndexOutOfBoundsException from charAt(0).
    if (TOPOLOGY_PREFIX != aPortableFormat.charAt(0))
      throw new IllegalArgumentException("The portable format for topology "
          + "resource type " + aSimpleName + " must begin with a forward "
          + "slash.");
  }

  /**
   * @return Returns a string representation of the object.
   */
  @Override
  public String toString()
  {
    return "TopologyResourceType [simpleName=" + getSimpleName()
        + ", portableFormat=" + getPortableFormat() + "]";
  }
}
