/*
 * Holds one name/value pair and maps it to and from the attribute array of the database object
 * type MDA_ACTION, whose collection type is MDA_ACTION_ARR. getDBObjectMembers writes the two
 * values, name then value, and setDBObjectMembers reads them back in that same order. Each raw
 * value passes through convertDataType before the cast to String, and any failure is rethrown as
 * SQLException.
 */
package oracle.sysman.emas.mda.fwk.find.db;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;

import oracle.sysman.emas.mda.fwk.dal.UserDefinedDBObject;

public class MdaAction implements UserDefinedDBObject
{
  private String paramName;
  private String paramValue;

  public void setParamName(final String val)
  {
    paramName = val;
  }
  public String getParamName() { return paramName; }

  public void setParamValue(final String val)
  {
    paramValue = val;
  }
  public String getParamValue() { return paramValue; }

  /**
   * Builds a new array on each call, in the order setDBObjectMembers reads it.
   */
  public Object[] getDBObjectMembers()
  {
    final Object[] obj = new Object[]
    {
      paramName,
      paramValue
    };
    return obj;
  }

  /**
   * A BigDecimal always becomes a Double here, whatever fieldCls is. A String field given a
   * BigDecimal therefore fails its cast in setDBObjectMembers. A null val returns null.
   */
  public Object convertDataType(final Object val, final Object field, final Class fieldCls) throws Exception
  {
    Object retVal = null;
    if (val != null && UserDefinedDBObject.class.isAssignableFrom(fieldCls))
    {
      UserDefinedDBObject obj = (UserDefinedDBObject)field;
      if (obj == null)
        obj = (UserDefinedDBObject)fieldCls.newInstance();
      obj.setDBObjectMembers((Object[])val); // set data fields from Object array.
      retVal = obj; // for UserDefined SQL Object assign it directly
    }
    else if (val != null && fieldCls.isArray() && UserDefinedDBObject.class.isAssignableFrom(fieldCls.getComponentType()))
    {
      final Class componentCls = fieldCls.getComponentType();
      final Object[] arr = (Object[])val;
      final Object[] copy = (Object[])Array.newInstance(componentCls, arr.length);
      for (int i = 0; i < arr.length; i++)
      {
        final UserDefinedDBObject el = (UserDefinedDBObject)componentCls.newInstance();
        el.setDBObjectMembers((Object[])arr[i]);
        copy[i] = el;
      }
      retVal = copy;
    }
    else if (val != null && BigDecimal.class.isAssignableFrom(val.getClass()))
      retVal = new Double(((BigDecimal)val).doubleValue());
    else if (val != null && BigInteger.class.isAssignableFrom(val.getClass()))
      retVal = new Integer(((BigInteger)val).intValue());
    else
      retVal = val;
    return retVal;
  }

  public void setDBObjectMembers(final Object[] members) throws SQLException
  {
    try
    {
      if (members != null)
      {
        int index = 0;
        // Each read advances index, so at least two entries are needed. A shorter array throws
        // ArrayIndexOutOfBoundsException, which is rethrown as SQLException below. A null entry
        // sets its field to null.
        paramName = (String)convertDataType(members[index++], paramName, String.class);
        paramValue = (String)convertDataType(members[index++], paramValue, String.class);
      }
    }
    catch(Exception e)
    {
      // Only the message is carried over; the original exception is not attached as the cause.
      throw new SQLException(e.getMessage());
    }
  }

  public String getDBObjectName()
  {
    return "MDA_ACTION";
  }

  public String getArrayDBObjectName()
  {
    return "MDA_ACTION_ARR";
  }

  public String toString()
  {
    final StringBuilder str = new StringBuilder();
    str.append("nPARAM_NAME: ").append(paramName);
    str.append("nPARAM_VALUE: ").append(paramValue);
    str.append("\n");

    return str.toString();
  }

  public boolean equals(final Object other)
  {
    boolean result = false;
    final MdaAction compareObj = other instanceof MdaAction ? (MdaAction)other : null;
    result = other != null && other.getClass().equals(this.getClass());
    // A null field on this side makes the result false even when the other side is also null. So
    // an action with a null name or value is not equal to itself.
    result = result && (paramName != null && paramName.equals(compareObj.paramName));
    result = result && (paramValue != null && paramValue.equals(compareObj.paramValue));

    return result;
  }


}
