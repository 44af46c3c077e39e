package oracle.sysman.emSDK.swlib.component.search;

/**
 * Failure of a search of the software library's entities.
 */
public class EntitySearchException extends Exception
{
  private static final long serialVersionUID = 1L;
}
