/*
 * Exposes an object's members as an array for a named database type and its array type.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.sql.SQLException;

public interface UserDefinedDBObject {
	public Object[] getDBObjectMembers();
	public void setDBObjectMembers(Object[] obj) throws SQLException;
	public String getDBObjectName();
	public String getArrayDBObjectName();
	

}
