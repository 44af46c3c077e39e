package oracle.sysman.emSDK.swlib.storage;

/**
 * Failure of a software library storage operation (an I/O failure of the library's storage).
 */
public class StorageException extends java.io.IOException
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
