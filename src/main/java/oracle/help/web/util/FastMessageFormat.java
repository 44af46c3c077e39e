package oracle.help.web.util;

/**
 * A plain message formatter: "{n}" is replaced by the n-th argument; there is
 * no quoting and no number or date formatting. Placeholders without an
 * argument stay as they are; a null pattern gives null.
 */
public class FastMessageFormat
{
  public static String formatMessage(String pattern, String arg0)
  {
    return formatMessage(pattern, new String[] { arg0 });
  }

  public static String formatMessage(String pattern, String arg0, String arg1)
  {
    return formatMessage(pattern, new String[] { arg0, arg1 });
  }

  public static String formatMessage(String pattern, String[] args)
  {
    if (pattern == null)
      return null;
    StringBuffer buf = new StringBuffer(pattern.length() + 32);
    int i = 0;
    while (i < pattern.length())
    {
      char c = pattern.charAt(i);
      int close = (c == '{') ? pattern.indexOf('}', i) : -1;
      if (close > i + 1)
      {
        String digits = pattern.substring(i + 1, close);
        int n = -1;
        try
        {
          n = Integer.parseInt(digits);
        }
        catch (NumberFormatException e)
        {
          n = -1;
        }
        if (n >= 0 && args != null && n < args.length)
        {
          buf.append(args[n]);
          i = close + 1;
          continue;
        }
      }
      buf.append(c);
      i++;
    }
    return buf.toString();
  }

  private FastMessageFormat()
  {
  }
}
