package oracle.sysman.emdrep.jobs;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sql.STRUCT;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * Helpers of the job engine for the repository's job records.
 */
public class JobEngine
{
  /**
   * The schedule in the statement's out parameter, a schedule record whose fields are, in order,
   * the frequency code, the interval, the start and end times, the days, the months and the time
   * zone region; null when the parameter is null.
   */
  public static Schedule extractSchedule(CallableStatement stmt, int index) throws SQLException
  {
    Object value = stmt.getObject(index);
    if (value == null)
      return null;
    Object[] fields = ((STRUCT) value).getAttributes();
    return new Schedule(intValue(fields[0]), intValue(fields[1]), (Timestamp) fields[2], (Timestamp) fields[3],
                        ints(array(fields[4])), ints(array(fields[5])), (String) fields[6]);
  }

  private static Object array(Object value) throws SQLException
  {
    return value instanceof Array ? ((Array) value).getArray() : value;
  }

  private static int intValue(Object value)
  {
    return value == null ? 0 : ((Number) value).intValue();
  }

  private static int[] ints(Object value)
  {
    if (value == null)
      return null;
    Object[] values = (Object[]) value;
    int[] result = new int[values.length];
    for (int i = 0; i < values.length; i++)
      result[i] = intValue(values[i]);
    return result;
  }
}
