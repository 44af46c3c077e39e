package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt;

import java.util.ArrayList;
import java.util.List;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.emSDK.logmgmt.SearchCriteria;
import oracle.sysman.emSDK.logmgmt.SearchElement;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.SupplementalSearchElement;

/**
 * Turns the log viewer's search terms into those of the servers' structured (ODL) log query
 * service: field names, and a search's conditions as open data.
 */
public class LogODLUtil
{
  /** Prefix of a supplemental attribute's field name. */
  public static final String SUPPL_ATTR_PREFIX = "SUPPL_ATTRS.";

  private static final String[] CONDITION_ITEMS = { "conjunction", "fields", "operators", "values" };

  /** The ODL field a search tag searches. */
  public static String toODLSearchAttribute(SearchTag tag)
  {
    switch (tag)
    {
      case MESSAGE_TYPE:
        return "MSG_TYPE";
      case MESSAGE_TEXT:
        return "MSG_TEXT";
      case COMPONENT_ID:
        return "COMPONENT_ID";
      case MODULE_ID:
        return "MODULE_ID";
      case EXEC_CONTEXT_UNIQUE_ID:
        return "EXEC_CONTEXT_UNIQUE_ID";
      default:
        throw new IllegalArgumentException(String.valueOf(tag));
    }
  }

  /**
   * The conditions of the search as the query service takes them: all must hold (AND), each
   * a field, an operator (the search operation's name) and a value. No conditions match every
   * message. Time range and message types are passed to the service separately.
   */
  public static CompositeData toODLConditionSC(SearchCriteria criteria) throws OpenDataException
  {
    List<String> fields = new ArrayList<String>();
    List<String> ops = new ArrayList<String>();
    List<String> values = new ArrayList<String>();
    for (SearchElement e : criteria.getSearchElements())
    {
      fields.add(toODLSearchAttribute(e.getTag()));
      ops.add(e.getOperation().name());
      values.add(e.getValue());
    }
    for (SupplementalSearchElement e : criteria.getSupplementalSearchElements())
    {
      fields.add(SUPPL_ATTR_PREFIX + e.getAttributeName());
      ops.add(e.getOperation().name());
      values.add(e.getValue());
    }
    ArrayType<String[]> strings = new ArrayType<String[]>(1, SimpleType.STRING);
    CompositeType type = new CompositeType("Condition", "Conditions a log message must meet", CONDITION_ITEMS,
                                           CONDITION_ITEMS,
                                           new OpenType<?>[] { SimpleType.STRING, strings, strings, strings });
    return new CompositeDataSupport(type, CONDITION_ITEMS,
                                    new Object[] { "AND", fields.toArray(new String[0]), ops.toArray(new String[0]),
                                                   values.toArray(new String[0]) });
  }
}
