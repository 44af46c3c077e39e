package oracle.sysman.emInternalSDK.webservices.rs.api;

/**
 * Where a request parameter goes: the query string, a header, a path template, or a matrix
 * parameter of a path segment. A parameter keeps its style as the text of toString().
 */
public enum ParameterStyle
{
  QUERY("query"),
  HEADER("header"),
  TEMPLATE("template"),
  MATRIX("matrix");

  private final String m_value;

  ParameterStyle(String value)
  {
    m_value = value;
  }

  @Override
  public String toString()
  {
    return m_value;
  }

  /** The style of a text (any case, also the constant's name); null for null or unknown text. */
  public static ParameterStyle get(String value)
  {
    if (value == null)
      return null;
    for (ParameterStyle style : values())
    {
      if (style.m_value.equalsIgnoreCase(value.trim()))
        return style;
    }
    return null;
  }
}
