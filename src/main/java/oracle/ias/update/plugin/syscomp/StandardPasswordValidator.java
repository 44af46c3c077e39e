package oracle.ias.update.plugin.syscomp;

/**
 * Checks a domain administration password against the standard rule: at least
 * eight characters, of which at least one is a digit or a special character.
 */
public final class StandardPasswordValidator
{
  private static final int MIN_LENGTH = 8;

  private StandardPasswordValidator()
  {
  }

  public static boolean validate( String password )
  {
    if( password == null || password.length() < MIN_LENGTH )
    {
      return false;
    }
    for( int i = 0; i < password.length(); i++ )
    {
      if( !Character.isLetter( password.charAt( i ) ) )
      {
        return true;
      }
    }
    return false;
  }
}
