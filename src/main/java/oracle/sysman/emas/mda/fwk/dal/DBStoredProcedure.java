/*
 * Builds and runs calls to the stored procedures and functions of one database package. A subclass
 * registers each procedure's parameters in bind order with addColumns (plus a return type with
 * addReturnColumn for functions), then calls execute with a ProcedureDescriptor and an argument
 * array in that same order. execute builds the call text from the registered parameter count,
 * binds IN values and registers OUT types by position, runs the statement, then writes OUT and
 * INOUT results back into the caller's array and returns any function result. User-defined objects
 * and arrays of them become driver STRUCT and ARRAY values, with struct descriptors cached per
 * type name in _structs.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;

/**
 *  <b>Function: </b>Encapsulate the functionality required to invoke a stored procedure
 */
public abstract class DBStoredProcedure 
{

	/**
	 * Prefixed to every procedure name in the generated call text, as in P.F.
	 */
	protected String _packageName;
	 private boolean _audit;
	 /**
	  * Maps a procedure name to its List of ColumnDescriptor; list order is the bind order of the
	  * placeholders. Created on the first addColumns call.
	  */
	 protected Map _columns;
	/**
	 * Cache of StructDescriptor by database type name, created on first use and kept for the life
	 * of this instance.
	 */
	protected Map _structs;
	/**
	 * Maps a procedure name to the descriptor of its function result; a second addReturnColumn for
	 * the same name replaces the first.
	 */
	protected Map _returnCol;
	
	/**
	 * Enumeration/struct for different types of columns, (IN,OUT,IN/OUT)
	 * 
	 */
	
	public static class columnType
	{
		
		
		 public static final int IN = 0;
		 public static final int OUT = 1;
		 public static final int INOUT = 2;
		 public static final int RETURN = 3;
		//Do the reflection here
		public static int valueOf(String val) throws IllegalAccessException
		{
			// Finds a constant by its exact field name via reflection, so "INOUT" gives 2; an
			// unknown or differently cased name gives -1. Every public field here is a static int,
			// which lets getInt(null) read each one.
			Class cls = columnType.class;
			Field[] flds = cls.getFields();
			for(int i=0;i<flds.length;i++)
			{
				int expval = flds[i].getInt(null);
				if(flds[i].getName().equals(val))
				{
					return expval;
				}
			}
			return -1;
		}
	}
	/**
	 * Enumeration/struct for different types of data(INTEGER,STRING,LONG...)
	 */
	public static class dataType
	{
		
		
		
		 public static final int INTEGER = 0;
		 public static final int DOUBLE = 2;
		 public static final int VARCHAR2 = 3;
		 public static final int BIGINT = 4;
		 public static final int USERDEFINED = 5;
		 public static final int TABLE = 6;
		 public static final int RAW = 7;
		 public static final int TIMESTAMP=8;
		 public static final int RESULTSET = 9;
		public static int valueOf(String val) throws IllegalAccessException
		{
			// Same lookup as columnType.valueOf: "TABLE" gives 6, and there is no constant with
			// value 1.
			Class cls = dataType.class;
			Field[] flds = cls.getFields();
			for(int i=0;i<flds.length;i++)
			{
				int expval = flds[i].getInt(null);
				if(flds[i].getName().equals(val))
				{
					return expval;
				}
			}
			return -1;
		}
	}
	
	/**
	 * Enumeration/struct for different types of procedure(FUNCTION,PROCEDURE)
	 * 
	 */
	public static class procedureType
	{
		
		
		 public static final int function = 0;
		 public static final int procedure = 1;
		public static int valueOf(String val) throws IllegalAccessException
		{
			// The field names are lower case, so "function" gives 0 but "FUNCTION" gives -1.
			Class cls = procedureType.class;
			Field[] flds = cls.getFields();
			for(int i=0;i<flds.length;i++)
			{
				int expval = flds[i].getInt(null);
				if(flds[i].getName().equals(val))
				{
					return expval;
				}
			}
			return -1;
		}

		
	}
	
	
	/**
	 * Describes one parameter: _userDefinedType is the SQL type name used when registering a
	 * USERDEFINED out value, and _tableName is the array type name used for TABLE binds in both
	 * directions.
	 */
	public class ColumnDescriptor
	{
		String _name;
		int _dataType;
		int _colType;
		String _userDefinedType;
		String _tableName;
		public  ColumnDescriptor(String name,int dType,int cType,String userDefinedType,String tableName)
		{
			_name = name;
			_dataType = dType;
			_colType = cType;
			_userDefinedType = userDefinedType;
			_tableName = tableName;
			
		}

	}
	/**
	 * _type is compared only against procedureType.function; any other value is run as a
	 * procedure.
	 */
	public class ProcedureDescriptor
	{
		String _name;
		int _type;
		public ProcedureDescriptor(String name,int type)
		{
			_name = name;
			_type = type;
		}
	}
	
	public DBStoredProcedure()
	{
		
	}
	public DBStoredProcedure(String packageName,boolean audit)
	{
		_packageName = packageName;
		_audit = audit;
	}
	protected void addReturnColumn(String procedureName,int dType,String userDefined,String tableName)
	{
		if(_returnCol == null)
		{
			_returnCol = new HashMap();
		}
		
		// Given the fixed name "Return" and column type RETURN; it is read only when the procedure
		// is run as a function.
		ColumnDescriptor desc = new ColumnDescriptor("Return",dType,columnType.RETURN,userDefined,tableName);
		_returnCol.put(procedureName, desc);
	}
	/**
	 * The call order sets the bind order; registering the same column twice appends a second entry
	 * and adds one more placeholder.
	 */
	protected void addColumns(String procedureName,String columnName, int dType,int cType,String userDefined,String tableName)
	{
		if(_columns == null)
		{
			_columns = new HashMap();
		}
		
		List desc = null;
		if(_columns.containsKey(procedureName))
		{desc = (List)_columns.get(procedureName);}
		else desc = new ArrayList();
		desc.add(new ColumnDescriptor(columnName,dType,cType,userDefined,tableName));
		_columns.put(procedureName, desc);
	}
	/**
	 * Emits one placeholder per registered parameter. For package P and procedure F with two
	 * parameters: a procedure gives "BEGIN P.F( ?, ?); END;" and a function gives "{ CALL ? :=
	 * P.F( ?, ?) }", whose leading placeholder takes the result.
	 */
	protected String constructProcedureCallStatement(ProcedureDescriptor procedure)
	throws InternalException
	{
		if(!_columns.containsKey(procedure._name))
		{
			throw new InternalException("Procedure not registered.");
		}
		List cols = (List)_columns.get(procedure._name);
		
		int numberParams = cols.size();
		String params = "";
		for(int i=0;i<numberParams;i++)
		{
			if(params.length()>0)
				params+=",";
			params+=" ?";
		}
		 
		String ret = "BEGIN "+_packageName+"."+procedure._name+"("+params+"); END;";
		if(procedure._type == procedureType.function)
		{
			ret = "{ CALL ? := "+_packageName+"."+procedure._name+"("+params+") }";
		}
		return ret;
		
	}
	/**
	 * Replaces elements of obj in place: a UserDefinedDBObject becomes a STRUCT, and an Object[]
	 * becomes an ARRAY whose type name comes from the last element's getArrayDBObjectName. Every
	 * element of such an array must be a UserDefinedDBObject. Recursion through getSTRUCT converts
	 * nested members.
	 */
	protected Object[] convertSTRUCTParams(Connection conn,Object[] obj)
	throws SQLException
	{
		if(obj != null)
		{
		
			for(int i=0;i<obj.length;i++)
			{
				if(obj[i] != null && UserDefinedDBObject.class.isAssignableFrom(obj[i].getClass()))
				{
					STRUCT struct = getSTRUCT(conn,(UserDefinedDBObject)obj[i]);
					obj[i] = struct;
				}else if(obj[i] != null && Object[].class.isAssignableFrom(obj[i].getClass()))
				{
					Object vals[] = (Object[])obj[i];
					Object[] params = new Object[vals.length];
					String name = "";
					for(int j=0;j<vals.length;j++)
					{
						UserDefinedDBObject ud = (UserDefinedDBObject)vals[j];
						name = ud.getArrayDBObjectName();
						STRUCT val = getSTRUCT(conn,(UserDefinedDBObject)vals[j]);
						params[j] = val;
					}
					ArrayDescriptor array = new ArrayDescriptor(name,conn);
					ARRAY arrayObject = new ARRAY(array,conn,params);
					obj[i] = arrayObject;
				}
			}
		}
		return obj;
	}
	/**
	 * The descriptor is built once per getDBObjectName and reused; the object's members are
	 * converted first so nested objects and arrays are already driver values when the STRUCT is
	 * built.
	 */
	protected STRUCT getSTRUCT(Connection conn,UserDefinedDBObject param)
	throws SQLException
	{
		if(_structs == null)
		{
			_structs = new HashMap();
		}
		StructDescriptor structdesc = (StructDescriptor)_structs.get(param.getDBObjectName());
		if(structdesc == null)
		{
			structdesc = new StructDescriptor(param.getDBObjectName(),conn);
			_structs.put(param.getDBObjectName(), structdesc);
		}
		Object[] objs = null;
	
		objs = convertSTRUCTParams(conn,param.getDBObjectMembers());
		
		
		return new STRUCT(structdesc,conn,objs);
	}
	/**
	 * INTEGER, DOUBLE and VARCHAR2 bind SQL NULL for a null param; VARCHAR2 accepts any object
	 * through toString.
	 */
	protected void bindInVariable(Connection conn,OracleCallableStatement stmt,ColumnDescriptor desc,int bindIndex,Object param)
	throws SQLException
	{
		switch(desc._dataType)
		{
			case dataType.INTEGER:
				{
					if(param != null)
						stmt.setInt(bindIndex, ((Integer)param).intValue());
					else stmt.setNull(bindIndex, Types.INTEGER);
				}
				break;
			case dataType.DOUBLE:
				{
					if(param != null)
						stmt.setDouble(bindIndex, ((Double)param).doubleValue());
					else stmt.setNull(bindIndex, Types.DOUBLE);
				}
				break;
			case dataType.TABLE:
				{
					// param must be an Object[] of UserDefinedDBObject; each becomes a STRUCT, and
					// all are wrapped in an ARRAY of the column's _tableName type.
					Object vals[] = (Object[])param;
					Object[] params = new Object[vals.length];
					for(int i=0;i<vals.length;i++)
					{
						UserDefinedDBObject ud = (UserDefinedDBObject)vals[i];
						
						STRUCT val = getSTRUCT(conn,(UserDefinedDBObject)vals[i]);
						params[i] = val;
					}
					ArrayDescriptor array = new ArrayDescriptor(desc._tableName,conn);
					ARRAY arrayObject = new ARRAY(array,conn,params);
					stmt.setARRAY(bindIndex, arrayObject);
				}
				break;
			case dataType.BIGINT:
				{
					
				}
				break;
			case dataType.VARCHAR2:
				{
					if(param != null)
						stmt.setString(bindIndex, param.toString());
					else stmt.setNull(bindIndex, Types.VARCHAR);
				}
				break;
			case dataType.RAW:
				{
					
					stmt.setBytes(bindIndex, (byte[])param);
				}
				break;
			case dataType.TIMESTAMP:
				{
					stmt.setTimestamp(bindIndex, (Timestamp)param);
				}
				break;
		
			case dataType.USERDEFINED:
				{
					STRUCT val = getSTRUCT(conn,(UserDefinedDBObject)param);
					stmt.setObject(bindIndex, val);
					
				}
				break;
			
		
		}
		
	}
	/**
	 * Registers the SQL type expected back at a position; param is not read, which is why execute
	 * can pass null for a function's return slot.
	 */
	protected void bindOutVariable(OracleCallableStatement stmt,ColumnDescriptor desc,int bindIndex,Object param)
	throws SQLException
	{
		// TABLE and USERDEFINED take the SQL type name from the column's registered table and
		// user-defined type names, so a function's return column binds without a value.
		switch(desc._dataType)
		{
			case dataType.INTEGER:
				{
					stmt.registerOutParameter(bindIndex, Types.INTEGER);
				}
				break;
			case dataType.DOUBLE:
				{
					stmt.registerOutParameter(bindIndex, Types.NUMERIC);
				}
				break;
			case dataType.TABLE:
				{
					stmt.registerOutParameter(bindIndex, OracleTypes.ARRAY,desc._tableName);
					
				}
				break;
			case dataType.VARCHAR2:
				{
					stmt.registerOutParameter(bindIndex, Types.VARCHAR);
				}
				break;
		
			case dataType.TIMESTAMP:
				{
					stmt.registerOutParameter(bindIndex, Types.TIMESTAMP);
				}
				break;
			case dataType.RAW:
				{
					stmt.registerOutParameter(bindIndex, Types.VARBINARY);
				}
				break;
			case dataType.RESULTSET:
				{
					stmt.registerOutParameter(bindIndex, OracleTypes.CURSOR);
				}
				break;
			case dataType.USERDEFINED:
				{
					stmt.registerOutParameter(bindIndex, Types.STRUCT,desc._userDefinedType);
					
				}
				break;
		}
		
	}
	/**
	 * Results reach the caller only by filling objects it supplied: RAW copies into the given byte
	 * array, and USERDEFINED and TABLE set members on the given UserDefinedDBObject instances.
	 * Assigning param in the scalar branches does not reach the caller, so readOutValue returns
	 * those types itself.
	 */
	protected void readOutParameter(OracleCallableStatement stmt,ColumnDescriptor desc,int bindIndex,Object param)
	throws SQLException
	{
		
		switch(desc._dataType)
		{
			case dataType.INTEGER:
				{
					param = new Integer(stmt.getInt(bindIndex));
				}
				break;
			case dataType.DOUBLE:
				{
					param = new Double(stmt.getDouble(bindIndex));
				}
				break;
			
			case dataType.VARCHAR2:
				{
					param = stmt.getString(bindIndex);
				}
				break;
			case dataType.RAW:
				{
					byte[] bytes = stmt.getBytes(bindIndex);
					// With a 16-byte buffer and 10 bytes returned, 10 bytes are copied and the
					// rest stay as they were; with an 8-byte buffer it throws, reporting 8 and
					// Required: 10. A null result leaves the buffer untouched.
					if(bytes != null && param != null && ((byte[])param).length >= bytes.length)
						System.arraycopy(bytes, 0, param, 0, bytes.length);
					else if(bytes != null)
						throw new SQLException( "Out Parameter for index: " + bindIndex +
                                " does not have enough memory allocated "+ (param == null ? 0 : ((byte[])param).length) + " Required: "+bytes.length);
					
				}
				break;
			case dataType.USERDEFINED:
				{
					Struct struct = (Struct)stmt.getObject(bindIndex);
					Object[] data = struct.getAttributes();
					data = getConvertedData(data);
					UserDefinedDBObject object = (UserDefinedDBObject)param;
					object.setDBObjectMembers(data);
				}
				break;
			case dataType.TABLE:
				{
					// The ARRAY is wrapped in a one-element array so getConvertedData turns it
					// into nested Object[] rows; each row's attributes then go to the matching
					// supplied object, and surplus on either side is ignored.
					Object[] data = new Object[1];
					data[0] = stmt.getObject(bindIndex);
					
					data = getConvertedData(data);
					data = (Object[])data[0];
					Object[] objs = (Object[])param;
					for(int i=0;i<objs.length&&i<data.length;i++)
					{
						((UserDefinedDBObject)objs[i]).setDBObjectMembers((Object[])data[i]);
					}
				}
				break;
			case dataType.TIMESTAMP:
				{
					param = stmt.getTimestamp(bindIndex);
				}
				break;
			case dataType.RESULTSET:
				{
					param = stmt.getCursor(bindIndex);
				}
				break;
			default:
				{
					throw new SQLException("Not Handled datatype");
				}
			
		}
		
	}
	
	/**
	 * Replaces STRUCT values with their attribute arrays and ARRAY values with their element
	 * arrays, recursing so the result holds only plain values and Object[]. Exact class equality
	 * is used, so subclasses of STRUCT or ARRAY stay as they are.
	 */
	private Object[] getConvertedData(Object[] data)
	throws SQLException
	{
		if(data != null)
		{
			for(int i=0;i<data.length;i++)
			{
				
				if(data[i] != null && data[i].getClass().equals(STRUCT.class))
				{
					
					
					Object[] subdata = ((STRUCT)data[i]).getAttributes();
					subdata = getConvertedData(subdata);
					data[i] = subdata;
				}else if(data[i] != null && data[i].getClass().equals(ARRAY.class))
				{
					Object[] subdata = (Object[])((ARRAY)data[i]).getArray();
					subdata = getConvertedData(subdata);
					data[i] = subdata;
				}
			}
		}
		return data;
	}
	/**
	 * A function result always sits at bind index 1. Procedures, functions with no registered
	 * return, and return types without a case here give null.
	 */
	protected Object getReturnValue(OracleCallableStatement stmt,ProcedureDescriptor procedure)
	throws SQLException
	{
		Object ret = null;
		if(procedure._type == procedureType.function)
		{
			if(_returnCol.containsKey(procedure._name))
			{
				ColumnDescriptor desc = (ColumnDescriptor)_returnCol.get(procedure._name);
				switch(desc._dataType)
				{
					case dataType.INTEGER:
						{
							ret = new Integer(stmt.getInt(1));
						}
						break;
					case dataType.DOUBLE:
						{
							ret = new Double(stmt.getDouble(1));
						}
						break;
					
					case dataType.VARCHAR2:
						{
							ret = stmt.getString(1);
						}
						break;
					case dataType.RAW:
						{
							ret = stmt.getBytes(1);
						}
					break;
					case dataType.TIMESTAMP:
						{
							ret = stmt.getTimestamp(1);
						}
					break;
					case dataType.RESULTSET:
						{
							ret = stmt.getCursor(1);
						}
						break;
				}
			}
		}
		return ret;
	
	}
	/**
	 * Scalar types come back as new values; the rest go to readOutParameter, which fills param,
	 * and the same param is returned.
	 */
	private Object readOutValue(OracleCallableStatement stmt,ColumnDescriptor desc,int bindIndex,Object param)
	throws SQLException
	{
		switch(desc._dataType)
		{
			case dataType.INTEGER: return new Integer(stmt.getInt(bindIndex));
			case dataType.DOUBLE: return new Double(stmt.getDouble(bindIndex));
			case dataType.VARCHAR2: return stmt.getString(bindIndex);
			case dataType.TIMESTAMP: return stmt.getTimestamp(bindIndex);
			case dataType.RESULTSET: return stmt.getCursor(bindIndex);
		}
		readOutParameter(stmt, desc, bindIndex, param);
		return param;
	}
	/**
	 * parameters must hold exactly one entry per registered column. For a function the result
	 * takes bind index 1, so parameter i binds at i+2: two parameters bind at 2 and 3.
	 */
	protected Object execute(Connection conn,ProcedureDescriptor procedure,Object[] parameters)
	throws InternalException
	{
		
		Object ret = null;
		OracleCallableStatement stmt = null;
		try 
		{ 
	
			
	
			stmt = (OracleCallableStatement) conn.prepareCall(constructProcedureCallStatement(procedure));
			if(!_columns.containsKey(procedure._name))
			{
				throw new InternalException("Procedure not registered.");
			}
			List cols = (List)_columns.get(procedure._name);
			if(parameters.length != cols.size())
			{
				throw new InternalException("Cannot invoke with fewer arguments");
			}
			int bindIndex = 1;
			int paramIndex = 0;
			if(procedure._type == procedureType.function)
			{
				ColumnDescriptor desc = (ColumnDescriptor)_returnCol.get(procedure._name);
				bindOutVariable(stmt,desc,bindIndex, null);
				bindIndex++;
			}
			for(Iterator iter = cols.iterator();iter.hasNext();)
			{
				ColumnDescriptor col = (ColumnDescriptor)iter.next();
				switch(col._colType)
				{
					case columnType.IN:
						bindInVariable(conn, stmt, col, bindIndex, parameters[paramIndex]);
						break;
					case columnType.OUT:
						bindOutVariable(stmt, col, bindIndex, parameters[paramIndex]);
					break;
					// Both registers the out type and binds the in value at the same index.
					case columnType.INOUT:
						bindOutVariable(stmt, col, bindIndex, parameters[paramIndex]);
						bindInVariable(conn, stmt, col, bindIndex, parameters[paramIndex]);
						break;
						default: throw new InternalException("Unhandled Column Type");
				}
				
				bindIndex++;
				paramIndex++;
				
			}
			
			stmt.execute();
			ret = getReturnValue(stmt, procedure);
			// Starts again at the first index used when binding, so each OUT and INOUT column is
			// read from the position it was bound to.
			bindIndex = (procedure._type == procedureType.function) ? 2 : 1;
			paramIndex = 0;
			
			for(Iterator iter = cols.iterator();iter.hasNext();)
			{
				ColumnDescriptor col = (ColumnDescriptor)iter.next();
				switch(col._colType)
				{
					
					case columnType.OUT:
						parameters[paramIndex] = readOutValue(stmt, col, bindIndex, parameters[paramIndex]);
					break;
					case columnType.INOUT:
						parameters[paramIndex] = readOutValue(stmt, col, bindIndex, parameters[paramIndex]);
						break;
				}
				
				bindIndex++;
				paramIndex++;
			}
			
	      
		}catch(SQLException e)
		{
			e.printStackTrace();
			// The SQLException is wrapped; the statement is still closed in finally, and a failure
			// to close throws its own InternalException, replacing any exception from the try
			// block.
			throw new InternalException(e);
		}finally
		{
			try
			{
				if(stmt != null) stmt.close();
			}catch(SQLException e)
			{
				throw new InternalException(e);
			}
		}
		
		
		return ret;
		
	}
}
