package oracle.ias.update.plugin.syscomp;

import oracle.ias.update.exception.WLSTException;
import oracle.ias.update.plugin.WLSTCommand;

/**
 * This class encapsulates WLST scripts that are written as WLST commands
 * on behalf of the given plugin.
 *
 *
 */
public class WLSTScripts extends WLSTCommand
{
	/*
	 * Constructor
	 */
	public WLSTScripts(CamPlugin plugin) throws WLSTException
	{
		// call the super class constructor
		super(plugin);
	}

	/**
	 * Sets the node manager password	
	 *
	 * @throws WLSTException
	 */
	public void setNMPassword() throws WLSTException
	{
		// The password is read by raw_input inside the WLST session, so the generated script holds
		// only the variable name nmPass and never the password itself.
		String nmPass = "nmPass=raw_input(\"nmPwd: \")";
		write(nmPass);
	}

	/**
	 * Localizes the LocalSvcTblDataSource configuration in the domain 
	 * @param dbType database type
	 * @param connectString database connect string
	 * @param userName database user name
	 * @throws WLSTException
	 */
	public void setLocalSvcTblDataSource(String dbType, String connectString, String userName) throws WLSTException
	{
		// Derive the driver, URL and database name from the database type
		String driverName = null;
		// driverName and url stay null when dbType matches none of the four names. dbName is set
		// only for SQL Server and DB2.
		String url = null;
		String dbName = null;

		// The comparison is exact and case-sensitive, and a null dbType throws
		// NullPointerException.
		if (dbType.equals("Oracle"))
		{
			driverName = "oracle.jdbc.OracleDriver";
			url = "jdbc:oracle:thin:@//" + connectString;
		}
		else if (dbType.equals("Microsoft SQL Server"))
		{
			driverName = "weblogic.jdbc.sqlserver.SQLServerDriver";
			// The connect string must hold a ';' and an '='. The URL takes the text before the
			// first ';', and the database name is the text between the first and second '='. For
			// example, "host:1433;databaseName=db" gives url "jdbc:weblogic:sqlserver:host:1433"
			// and dbName "db". With no '=', tokens[1] throws ArrayIndexOutOfBoundsException.
			String[] tokens = connectString.split(";");
			url = "jdbc:weblogic:sqlserver:" + tokens[0];
			tokens = connectString.split("=");
			dbName = tokens[1];
		}
		else if (dbType.equals("DB2"))
		{
			driverName = "weblogic.jdbc.db2.DB2Driver";
			String[] tokens = connectString.split(";");
			url = "jdbc:weblogic:db2:" + tokens[0];
			tokens = connectString.split("=");
			dbName = tokens[1];
		}
		else if (dbType.equals("MySQL"))
		{
			driverName = "com.mysql.jdbc.Driver";
			url = "jdbc:mysql:" + connectString;
		}

		// Prompt for the LocalSvcTblDataSource password
		String stbPass = "stbPass=raw_input(\"stbPwd: \")";
		// This prompt must be written before the setPasswordEncrypted call below, because that
		// call refers to the stbPass variable it defines.
		write(stbPass);

		// Navigate to the LocalSvcTblDataSource extended Jdbc driver params
		cd("/JDBCSystemResource/LocalSvcTblDataSource/JdbcResource/LocalSvcTblDataSource");
		cd("JDBCDriverParams/NO_NAME_0/");

		// Set the populated connection details
		write("cmo.setPasswordEncrypted", new Object[]{new StringBuilder("stbPass")});
		write("cmo.setDriverName", new Object[]{driverName});
		write("cmo.setUrl", new Object[]{url});

		// Navigate to the LocalSvcTblDataSource extended Jdbc driver properties
		cd("Properties/NO_NAME_0/Property/user");
		write("cmo.setValue", new Object[]{userName});

		// "../.." climbs from Property/user back to Properties/NO_NAME_0, where the new
		// databaseName property is created beside user.
		if (dbName != null)
		{
			// set the populated database name property
			cd("../..");
			create(new Object[]{"databaseName", "Property"});
			cd("Property/databaseName");
			write("cmo.setValue", new Object[]{dbName});
		}

		// Run getDatabaseDefaults() in the WLST session
		write("getDatabaseDefaults()");
	}
}
