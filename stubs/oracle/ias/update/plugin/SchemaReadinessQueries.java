// Stand-in for oracle.ias.update.plugin: runs the readiness queries of a schema over a connection; the host sets the SQL of each test (parameters: schema, then table).
package oracle.ias.update.plugin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plugin.UpgradePlugin.TestResult;

public class SchemaReadinessQueries {

    public enum SchemaTests {
        TEST_DATABASE_VERSION("VERSION"),
        TEST_REQUIRED_PROCEDURES("OBJECT_NAME"),
        TEST_MISSING_COLUMNS("COLUMN_NAME"),
        TEST_DBA_TABLE_GRANTS("PRIVILEGE"),
        TEST_REQUIRED_TABLES("TABLE_NAME"),
        TEST_UNEXPECTED_TABLES("TABLE_NAME"),
        TEST_REQUIRED_VIEWS("VIEW_NAME"),
        TEST_UNEXPECTED_VIEWS("VIEW_NAME"),
        TEST_ENOUGH_TABLESPACE("TABLESPACE_NAME", true),
        TEST_USER_TABLESPACE_QUOTA("TABLESPACE_NAME", true),
        TEST_ONLINE_TABLESPACE("TABLESPACE_NAME", true),
        TEST_REQUIRED_INDEXES("INDEX_NAME"),
        TEST_COLUMN_DATATYPES_V2("DATA_TYPE"),
        TEST_MISSING_TABLE_COLUMNS("COLUMN_NAME"),
        TEST_UNEXPECTED_TABLE_COLUMNS("COLUMN_NAME"),
        TEST_REQUIRED_TRIGGERS("TRIGGER_NAME"),
        TEST_TABLE_GRANTS("PRIVILEGE");

        private final String columnName;
        private final boolean oracleOnly;

        SchemaTests(String columnName) {
            this(columnName, false);
        }

        SchemaTests(String columnName, boolean oracleOnly) {
            this.columnName = columnName;
            this.oracleOnly = oracleOnly;
        }

        /** Whether the test only applies to the Oracle database types (it reads their dictionary views). */
        public boolean isOracleOnly() {
            return oracleOnly;
        }

        /** The result column the test's query returns. */
        public String getColumnName() {
            return columnName;
        }
    }

    private final Connection connection;
    private final Map<SchemaTests, String> queries = new EnumMap<SchemaTests, String>(SchemaTests.class);

    public SchemaReadinessQueries(Connection connection) {
        this.connection = connection;
    }

    public void setQuery(SchemaTests test, String sql) {
        queries.put(test, sql);
    }

    public ResultSet runStandardQuery(SchemaTests test, String target, String table) throws UpgradeException {
        String sql = queries.get(test);
        if (sql == null) {
            throw new UpgradeException("No query for " + test);
        }
        try {
            PreparedStatement ps = connection.prepareStatement(sql);
            ps.setString(1, target);
            if (table != null) {
                ps.setString(2, table);
            }
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new UpgradeException(e);
        }
    }

    public TestResult runTest(SchemaTests test, String target, String[] expected) throws UpgradeException {
        return runTest(test, target, null, expected);
    }

    /** PASS when every expected value is among the values the test's query returns. */
    public TestResult runTest(SchemaTests test, String target, String table, String[] expected) throws UpgradeException {
        List<String> actual = new ArrayList<String>();
        try (ResultSet rs = runStandardQuery(test, target, table)) {
            while (rs.next()) {
                actual.add(rs.getString(test.getColumnName()));
            }
        } catch (SQLException e) {
            throw new UpgradeException(e);
        }
        return actual.containsAll(Arrays.asList(expected)) ? TestResult.PASS : TestResult.FAIL;
    }
}
