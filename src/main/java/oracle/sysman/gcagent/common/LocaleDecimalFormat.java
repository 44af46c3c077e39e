package oracle.sysman.gcagent.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A decimal format that does not depend on the default locale: '.' as the decimal point, no
 * grouping, up to 15 fraction digits, so that what it writes can be read back as a number
 * anywhere (by BigDecimal, by the agent).
 */
public class LocaleDecimalFormat
{
  private final DecimalFormat m_formatter;

  public LocaleDecimalFormat()
  {
    m_formatter = new DecimalFormat("0.###############", DecimalFormatSymbols.getInstance(Locale.US));
    m_formatter.setGroupingUsed(false);
  }

  public DecimalFormat getFormatter()
  {
    return m_formatter;
  }
}
