package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import java.util.List;
import java.util.Map;

/**
 * A diagnostic dump a server offers: name, description, and its mandatory and optional
 * arguments (each a map of ARG_NAME, ARG_TYPE and ARG_DESCRIPTION).
 */
public class FmwDumpInfo
{
  private final String m_name;
  private final String m_description;
  private final List<Map<String, String>> m_mandatoryArguments;
  private final List<Map<String, String>> m_optionalArguments;

  public FmwDumpInfo(String name, String description, List<Map<String, String>> mandatoryArguments,
                     List<Map<String, String>> optionalArguments)
  {
    m_name = name;
    m_description = description;
    m_mandatoryArguments = mandatoryArguments;
    m_optionalArguments = optionalArguments;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDescription()
  {
    return m_description;
  }

  public List<Map<String, String>> getMandatoryArguments()
  {
    return m_mandatoryArguments;
  }

  public List<Map<String, String>> getOptionalArguments()
  {
    return m_optionalArguments;
  }
}
