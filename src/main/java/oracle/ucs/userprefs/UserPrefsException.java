package oracle.ucs.userprefs;

/**
 * UserPrefsException is used to indicate an invalid operation or to wrap
 * a lower level problem in raising other exceptions.
 */
public class UserPrefsException extends Exception{
     private static final long serialVersionUID = 1L;

     public UserPrefsException(String message){
        super(message);
     }

     /**
      * Wraps a lower-level problem; the cause's toString() becomes the message.
      */
     public UserPrefsException(Throwable throwable){
        super(throwable);
     }

     public UserPrefsException(String message, Throwable throwable){
        super(message,throwable);
     }
}
