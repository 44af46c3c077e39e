/*
 * Binds Java values to JDBC statement parameters and reads typed column values back. Each lookup
 * goes through one of two static tables of reflected PreparedStatement setters and ResultSet
 * getters, filled once when the class loads. setParameter picks the setter by the value's runtime
 * class. getResult picks the getter by a java.sql.Types code and narrows NUMERIC results that fit
 * an int to Integer.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.util.InternalException;

public class ParameterTypes
{
  
  /**
   * Keyed by exact runtime class, so subclasses are not matched. A value whose class is absent,
   * such as Boolean or java.sql.Date, is rejected by setParameter.
   */
  private static Map<Class,Method> _setmapping;
  /**
   * Keyed by java.sql.Types codes; several codes share one getter, e.g. VARCHAR and CHAR both use
   * getString.
   */
  private static Map<Integer,Method> _getmapping;
  
  static
  {
    try
    {
      _setmapping = new HashMap<Class,Method>();
      // Integer and Double values can reach the primitive-typed setters because Method.invoke
      // unboxes wrapper arguments.
      _setmapping.put(Integer.class, PreparedStatement.class.getMethod("setInt", new Class[] { int.class, int.class }));
      _setmapping.put(int.class, PreparedStatement.class.getMethod("setInt", new Class[] { int.class, int.class }));
      _setmapping.put(Long.class, PreparedStatement.class.getMethod("setLong", new Class[] { int.class, long.class }));
      _setmapping.put(byte[].class, PreparedStatement.class.getMethod("setBytes", new Class[] { int.class, byte[].class }));
      _setmapping.put(String.class, PreparedStatement.class.getMethod("setString", new Class[] { int.class, String.class }));
      _setmapping.put(Double.class, PreparedStatement.class.getMethod("setDouble", new Class[] { int.class, double.class }));
      _setmapping.put(Float.class, PreparedStatement.class.getMethod("setFloat", new Class[] { int.class, float.class }));
      _setmapping.put(Timestamp.class, PreparedStatement.class.getMethod("setTimestamp", new Class[] { int.class, Timestamp.class }));

      _getmapping = new HashMap<Integer,Method>();
      // NUMERIC is read as long so that getResult can then choose Integer or Long by magnitude.
      _getmapping.put(java.sql.Types.NUMERIC, ResultSet.class.getMethod("getLong", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.INTEGER, ResultSet.class.getMethod("getInt", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.BIGINT, ResultSet.class.getMethod("getLong", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.DECIMAL, ResultSet.class.getMethod("getDouble", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.DOUBLE, ResultSet.class.getMethod("getDouble", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.FLOAT, ResultSet.class.getMethod("getFloat", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.VARBINARY, ResultSet.class.getMethod("getBytes", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.VARCHAR, ResultSet.class.getMethod("getString", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.CHAR, ResultSet.class.getMethod("getString", new Class[] { int.class }));
      _getmapping.put(java.sql.Types.TIMESTAMP, ResultSet.class.getMethod("getTimestamp", new Class[] { int.class }));
    }
    catch(NoSuchMethodException e)
    {
      e.printStackTrace();
    }
  }

  
  /**
   * Calls the setter for val's class with the 1-based JDBC index, e.g. a String at index 2 invokes
   * setString(2, val). A null value or an unmapped class throws InternalException instead of
   * binding. Driver errors arrive wrapped in InvocationTargetException and are rethrown as
   * InternalException.
   */
  static void setParameter(PreparedStatement stmt, int index, Object val) throws InternalException
  {
    
    if(val != null && _setmapping.containsKey(val.getClass()))
    {
      try
      {
        Method mthd = _setmapping.get(val.getClass());
        mthd.invoke(stmt, new Object[]{index,val});
      }
      catch (IllegalArgumentException e)
      {
        throw new InternalException(e);
      }
      catch (IllegalAccessException e)
      {
        throw new InternalException(e);
      }
      catch (InvocationTargetException e)
      {
        throw new InternalException(e);
      }

    }
    else if(val != null)
    {
      throw new InternalException("Class " + val.getClass().getName() + " Not Handled");
    }
    else
    {
      throw new InternalException("Value at index " + index + " is null ");
    }
  }
  
  /**
   * Reads the column at index from rs with the getter chosen by sqltype; an unmapped code throws
   * InternalException. The primitive getters yield 0 for SQL NULL while getString, getBytes and
   * getTimestamp yield null, so callers see 0 rather than null for empty numeric columns.
   */
  static Object getResult(ResultSet rs, int index, int sqltype) throws InternalException
  {
    if(_getmapping.containsKey(sqltype))
    {
      try
      {
        Method mthd = _getmapping.get(sqltype);
        Object retObj = mthd.invoke(rs, new Object[]{index});
        // A NUMERIC value that fits in an int is returned as Integer and any other as Long: 42
        // becomes Integer 42, while 3000000000 stays Long.
        if(sqltype == java.sql.Types.NUMERIC)
        {
          long val = ((Long)retObj).longValue();
          if(val <= Integer.MAX_VALUE && val >= Integer.MIN_VALUE) 
          {
            Integer intVal = ((Long)retObj).intValue();
            retObj = intVal;
          }
        }
        
        return retObj;
      }
      catch (IllegalArgumentException e)
      {
        throw new InternalException(e);
      }
      catch (IllegalAccessException e)
      {
        throw new InternalException(e);
      }
      catch (InvocationTargetException e)
      {
        throw new InternalException(e);
      }
    }
    else
    {
      throw new InternalException("SQLType " + sqltype + " Not Handled");
    }
  }

}
