package oracle.sysman.emas.model.swb.fmw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A diagnostic dump the server's dump manager can run, with its arguments: each argument is the
 * map of its descriptors (name, description, defaultValue) that the dump manager lists, the
 * mandatory ones first. Dumps sort by name.
 */
public class DumpInfo implements Comparable<DumpInfo>
{
  static final String ARG_NAME = "name";
  static final String ARG_DESCRIPTION = "description";
  static final String ARG_DEFAULT_VALUE = "defaultValue";

  private final String m_name;
  private final String m_description;
  private final List<Map<String, String>> m_mandatoryArguments;
  private final List<Map<String, String>> m_optionalArguments;

  public DumpInfo(String name, String description, List<Map<String, String>> mandatoryArguments,
                  List<Map<String, String>> optionalArguments)
  {
    m_name = name;
    m_description = description;
    m_mandatoryArguments = mandatoryArguments;
    m_optionalArguments = optionalArguments;
  }

  public String getName() { return m_name; }
  public String getDescription() { return m_description; }

  /**
   * New parameter rows for the user to fill in: the mandatory arguments, then the optional ones,
   * each with its default value.
   */
  public List<DumpParameterInfo> getParameters()
  {
    List<DumpParameterInfo> params = new ArrayList<DumpParameterInfo>();
    addParameters(params, m_mandatoryArguments, true);
    addParameters(params, m_optionalArguments, false);
    return params;
  }

  private static void addParameters(List<DumpParameterInfo> params, List<Map<String, String>> args, boolean mandatory)
  {
    if (args == null)
      return;
    for (Map<String, String> arg : args)
      params.add(new DumpParameterInfo(arg.get(ARG_NAME), arg.get(ARG_DESCRIPTION), mandatory, arg.get(ARG_DEFAULT_VALUE)));
  }

  public int compareTo(DumpInfo other)
  {
    if (m_name == null)
      return other.m_name == null ? 0 : -1;
    return other.m_name == null ? 1 : m_name.compareTo(other.m_name);
  }
}
