package oracle.sysman.emas.model.fmwprov.exceptions;

/**
 * FMWProvisioning exception class
 */
public class FMWProvException extends Exception
{

   /**
    * Default constructor
    */
   public FMWProvException()
   {
      super();
   }

   /**
    * Constructor with exception message
    * @param message 
    */
   public FMWProvException(String message)
   {
      super(message);
   }

   /**
    * Checked, unlike the other exceptions in this package, so every caller must catch or declare
    * it.
    */
   public FMWProvException(Throwable cause)
   {
      super(cause);
   }

   public FMWProvException(String message, Throwable cause)
   {
      super(message, cause);
   }

}
