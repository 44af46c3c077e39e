package oracle.sysman.emSDK.agent;

import java.util.Locale;

/**
 * A message that an agent exchange carries, as text in the default locale or in a given one.
 */
public interface Message
{
  String toString();

  String toString(Locale locale);
}
