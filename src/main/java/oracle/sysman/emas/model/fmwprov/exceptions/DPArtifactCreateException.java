package oracle.sysman.emas.model.fmwprov.exceptions;

/**
 * Exception wrapper for exceptions thrown during creation of DP artifacts
 */
public class DPArtifactCreateException extends RuntimeException
{
   /**
    * Default constructior
    */
   public DPArtifactCreateException()
   {
      super();
   }

   /**
    * Unchecked, since it extends RuntimeException: methods may throw it without a throws clause,
    * and callers need not catch it.
    */
   public DPArtifactCreateException(String message)
   {
      super(message);
   }

   public DPArtifactCreateException(Throwable cause)
   {
      super(cause);
   }

   public DPArtifactCreateException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
