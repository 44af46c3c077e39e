// Stand-in for oracle.jdbc: the driver's SQL type codes, equal to java.sql.Types where that has them.
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes
{
  public static final int ARRAY = Types.ARRAY;
  public static final int INTEGER = Types.INTEGER;
  public static final int VARCHAR = Types.VARCHAR;
  public static final int NUMBER = Types.NUMERIC;
  public static final int CURSOR = -10;
}
