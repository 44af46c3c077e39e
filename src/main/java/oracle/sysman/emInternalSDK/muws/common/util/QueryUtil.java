package oracle.sysman.emInternalSDK.muws.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.jayway.jsonpath.JsonPath;

/**
 * Reads values out of a JSON document with JSONPath expressions.
 */
public final class QueryUtil
{
  private QueryUtil()
  {
  }

  /**
   * One list per expression, in the order given: the values the expression selects (a single
   * value gives a list of one).
   */
  public static List<List<Object>> getDataByJSON(String json, List<String> queries)
  {
    List<List<Object>> data = new ArrayList<List<Object>>();
    for (String query : queries)
    {
      Object value = JsonPath.read(json, query);
      List<Object> values = new ArrayList<Object>();
      if (value instanceof Collection)
        values.addAll((Collection<?>) value);
      else
        values.add(value);
      data.add(values);
    }
    return data;
  }
}
