package oracle.sysman.emSDK.swlib.storage;

/**
 * Failure of a software library storage operation.
 */
public class StorageException extends Exception
{
  private static final long serialVersionUID = 1L;

  public StorageException(String message)
  {
    super(message);
  }

  public StorageException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
