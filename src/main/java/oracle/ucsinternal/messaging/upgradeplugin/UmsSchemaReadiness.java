package oracle.ucsinternal.messaging.upgradeplugin;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plugin.ReadinessMessageWriter;
import oracle.ias.update.plugin.SchemaReadinessQueries;
import oracle.ias.update.plugin.SchemaReadinessQueries.SchemaTests;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.update.plugin.UpgradePlugin.PluginStatus;
import oracle.ias.update.plugin.UpgradePlugin.TestResult;
import oracle.ucsinternal.messaging.upgradeplugin.schemametadata.SchemaMetaData;
import oracle.ucsinternal.messaging.upgradeplugin.schemametadata.SchemaMetaDataFactory;

/**
 * Static readiness checks for the messaging schema: a pre-check of the registry entry, then the
 * suite of schema object tests run against the target schema.
 */
public class UmsSchemaReadiness {
  
  /**
   * Enum that defines if a specific test should be ran in BASIC or EXPERT mode
   */
  private enum Mode {
    BASIC,
    EXPERT;
  };
  
  /**
   * Returns FAILURE for a missing component user, a schema name not ending in UMS or ORASDPM, a
   * status other than VALID, or an incompatible repository. Returns ALREADY_UPGRADED when the
   * schema is already at newVersion, and SUCCESS otherwise.
   */
  public static PluginStatus doPreReadinessCheck(final UmsSchemaPlugin plugin, String pcompId, String pcompUsername, String version,
      String schema, String newVersion, String status) throws UpgradeException {
     
    if (pcompUsername == null) {
      plugin.getLogger()
          .log(ODLLevel.INCIDENT_ERROR, "SDP_25855_INCIDENT_ERROR", "Neither 11g (ORASDPM) or 12c (UCSUMS)" +
                " Component id exists.");
      return PluginStatus.FAILURE;
    }

    // This is a suffix check only: "DEV_UMS" and "DEV_ORASDPM" pass, while "DEV_UMS1" fails.
    if (schema == null || schema.isEmpty() || !(schema.endsWith("UMS") || schema.endsWith("ORASDPM"))) {
      plugin.getLogger().log(ODLLevel.INCIDENT_ERROR, "SDP_25855_INCIDENT_ERROR", "Invalid Schema Name");
      return PluginStatus.FAILURE;
    }

   // Only the exact, case-sensitive status "VALID" lets the check continue.
   if (!status.equals("VALID")) {
      plugin.getLogger().log(ODLLevel.INCIDENT_ERROR, "SDP_25856_INCIDENT_ERROR");
      return PluginStatus.FAILURE;
    }

    ReadinessMessageWriter messageWriter = plugin.getMessageWriter();

    // The already-upgraded check comes first, so an upgraded schema reports its current version
    // instead of a compatibility message.
    boolean alreadyUpgraded = plugin.checkIfAlreadyUpgraded(newVersion, status);
    
    if (alreadyUpgraded) {
      messageWriter.writeCurrentVersionMessage(schema, newVersion);
      return PluginStatus.ALREADY_UPGRADED;
    }
    else {
      boolean compatible = plugin.checkRepositoryCompatibility(newVersion);
      if (compatible) {
        messageWriter.writeSupportedVersionMessage(schema, newVersion);
      }
      else {
        messageWriter.writeUnsupportedVersionMessage(schema, newVersion);
        return PluginStatus.FAILURE;
      }
    }
    
    return PluginStatus.SUCCESS;
  }
  
  /*
   * Runs the schema readiness tests against the target schema
   */
  public static PluginStatus doReadinessCheck(UpgradePlugin plugin,
      String target,
      String fromVersion,
      String oldRelease,
      String schemaType) {

    // Each runTest call either keeps this status or turns it to FAILURE. One failed test therefore
    // fails the whole check, while the later tests still run and log their findings.
    PluginStatus status = PluginStatus.SUCCESS;

    SchemaMetaData data = SchemaMetaDataFactory.createSchemaMetaData(oldRelease, schemaType);

    // Grab all of the tests metadata from the schema metadata
    String[] tables = data.getTables();
    String[] tablesExceptQueueTables = data.getTablesExceptQueueTables();
    String[] views = data.getViews();
    // Expected value passed to the database version test.
    String[] versions = new String[]{ "SUPPORTED" };
    // A one-element placeholder lets the tablespace tests, which take no expected values, pass the
    // non-empty check in runTest. An empty array would skip them.
    String[] emptyArray = new String[]{ "" };

    // Actually run the tests
    SchemaReadinessQueries schemaQueries = plugin.getSchemaQueries();
    // An UpgradeException from any test stops the remaining tests and progress updates, and the
    // check reports FAILURE.
    try {
      // Run the tests in "Basic" mode
      plugin.setProgressPercent(10);
      status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_DATABASE_VERSION, target, null, Mode.BASIC,
          versions);
      status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_REQUIRED_TABLES, target, null, Mode.BASIC,
          tables);
      // The same table list serves both the required and the unexpected tables test.
      status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_UNEXPECTED_TABLES, target, null, Mode.BASIC,
          tables);
      status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_REQUIRED_VIEWS, target, null, Mode.BASIC,
          views);

      plugin.setProgressPercent(20);
      status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_UNEXPECTED_VIEWS, target, null, Mode.BASIC,
          views);
      status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_ENOUGH_TABLESPACE, target, null, Mode.BASIC,
          emptyArray);

      plugin.setProgressPercent(30);
      status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_USER_TABLESPACE_QUOTA, target, null, Mode.BASIC,
          emptyArray);
      status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_ONLINE_TABLESPACE, target, null, Mode.BASIC,
          emptyArray);

      plugin.setProgressPercent(40);
      // Queue tables are left out of the per-table index and column tests. A table whose metadata
      // yields an empty array is skipped by runTest.
      for (int i = 0; i < tablesExceptQueueTables.length; i++) {
        String table = tablesExceptQueueTables[i];
        String[] indexes = data.getIndexes(table);
        status = runTest(plugin, status, schemaQueries, SchemaTests.TEST_REQUIRED_INDEXES, target, table, Mode.BASIC,
            indexes);
      }

      plugin.setProgressPercent(50);
      for (int i = 0; i < tablesExceptQueueTables.length; i++) {
        String table = tablesExceptQueueTables[i];
        String[] columns = data.getColumnDataTypes(table);
        status =
            runTest(plugin, status, schemaQueries, SchemaTests.TEST_COLUMN_DATATYPES_V2, target, table, Mode.BASIC,
                columns);
      }

      plugin.setProgressPercent(60);
      for (int i = 0; i < tablesExceptQueueTables.length; i++) {
        String table = tablesExceptQueueTables[i];
        String[] columns = data.getColumns(table);
        status =
            runTest(plugin, status, schemaQueries, SchemaTests.TEST_MISSING_TABLE_COLUMNS, target, table, Mode.BASIC,
                columns);
      }

      plugin.setProgressPercent(80);
      for (int i = 0; i < tablesExceptQueueTables.length; i++) {
        String table = tablesExceptQueueTables[i];
        String[] columns = data.getColumns(table);
        status =
            runTest(plugin, status, schemaQueries, SchemaTests.TEST_UNEXPECTED_TABLE_COLUMNS, target, table,
                Mode.BASIC, columns);
      }

    }
    catch (UpgradeException e) {
      plugin.getLogger().log(ODLLevel.ERROR, e.getLocalizedMessage());
      status = PluginStatus.FAILURE;
    }

    return status;
  }
  
  /**
   * Folds one test into the running status. A FAIL result returns FAILURE; anything else returns
   * currentStatus unchanged, so a PASS never clears an earlier failure. An empty testResults array
   * or a skipped test leaves the status as it is.
   */
  private static PluginStatus runTest(UpgradePlugin plugin, PluginStatus currentStatus,
      SchemaReadinessQueries schemaQueries, SchemaTests queryType, String target, String tableName, Mode mode,
      Object[] testResults) throws UpgradeException {

    if (testResults.length != 0 && !shouldSkip(plugin, queryType, target)) {

      TestResult result = null;

      // Figure out which mode we should be running the tests in
      if (Mode.BASIC.equals(mode)) {
        // Basic mode requires a String[]; any other array type fails this cast.
        result = runTestBasic(plugin, currentStatus, schemaQueries, queryType, target, tableName, (String[]) testResults);
      }
      else {
        result = runTestExpert(plugin, currentStatus, schemaQueries, queryType, target, tableName, testResults);
      }

      if (TestResult.FAIL.equals(result)) {
        return PluginStatus.FAILURE;
      }
    }
    return currentStatus;
  }
  
  /**
   * Runs an expert mode test. Expert mode runs the standard query for the test and compares the returned rows with the
   * expected results itself.
   * 
   * @param plugin Plugin application execution context
   * @param currentStatus The status of the plugin so far
   * @param schemaQueries List of queries to be called by the tests
   * @param queryType Query type
   * @param target Target schema to be checked
   * @param table Table to be checked, or null if the test is not per table
   * @param results The expected results
   * @return The result of the test. This does not necessarily reflect the result status of the plugin
   * @throws UpgradeException
   */
  private static TestResult runTestExpert(UpgradePlugin plugin,
      PluginStatus currentStatus,
      SchemaReadinessQueries schemaQueries,
      SchemaTests queryType,
      String target,
      String table,
      Object[] results) throws UpgradeException {

    TestResult result = TestResult.FAIL;
    ReadinessMessageWriter writer = plugin.getMessageWriter();

    // Write the test's start message since it helps to know what test is being run in case of an
    // error
    if (table != null) {
      writer.writeStartMessage(queryType, table);
    }
    else {
      writer.writeStartMessage(queryType);
    }

    // Declared outside the try so the finally block can close it.
    ResultSet cursor = null;
    try {
      cursor = schemaQueries.runStandardQuery(queryType, target, table);
      // The query returned results, compare them
      if (cursor != null) {
        result = compareResults(queryType, target, cursor, results, writer);
        if (table != null) {
          writer.writeCompletionMessage(queryType, table, result);
        }
        else {
          writer.writeCompletionMessage(queryType, result);
        }
      }
      else {
        // This exception is caught just below and wrapped again, so callers see "Readiness test
        // failed" with this one as the cause.
        throw new UpgradeException("Readiness test failed, ResultSet null", new Object[]{ queryType.name() });
      }
    } catch (Throwable e) {
      throw new UpgradeException("Readiness test failed", new Object[]{ queryType.name() }, e);
    }finally {
      // be sure the cursor is closed
      if (cursor != null) {
        try {
          // compareResults already closes the cursor on the normal path, so isClosed avoids a
          // second close. Close failures are only logged, so they do not replace the test result
          // or the original exception.
          if (!cursor.isClosed()) {
            cursor.close();
          }
        }
        catch (SQLException e) {
          plugin.getLogger().log(ODLLevel.ERROR, e.getLocalizedMessage());          
        }
      }
    }
    return result;
  }

  
  /**
   * Compares the result (actualResults) of a row in a table to the expectedResults. If the results match, the test
   * passes otherwise the test fails.
   * 
   * @param queryType The value being tested
   * @param target The target being checked
   * @param resultSet The actual results of the query
   * @param expectedResults The expected results of the query
   * @return PASS if the result(s) are as expected and FAIL otherwise
   * @throws SQLException If something goes wrong when reading the values from the result set
   */
  private static TestResult compareResults(SchemaTests queryType, String target, ResultSet resultSet,
      Object[] expectedResults, ReadinessMessageWriter writer) throws SQLException {
    // Grab the values from the result set so they can be compared to the expected values
    List<String> actualValuesList = new ArrayList<String>();
    List<String> column2Values = new ArrayList<String>();
    while (resultSet.next()) {
      // The value column comes from the test type. For the datatype test, each row also supplies
      // COLUMN_NAME, kept aligned by index with the type values.
      actualValuesList.add(resultSet.getString(queryType.getColumnName()));
      
      if (queryType.equals(SchemaTests.TEST_COLUMN_DATATYPES_V2)) {
        //get the column names belonging to the actual types
        column2Values.add(resultSet.getString("COLUMN_NAME"));
      }
    }
    // An empty result set is represented by a single empty string, so the comparisons below always
    // get at least one actual value.
    if (actualValuesList.isEmpty()) {
      actualValuesList.add("");
    }

    if (!resultSet.isClosed()) {
      resultSet.close();
    }

    String[] actualValues = null;
    actualValues = actualValuesList.toArray(new String[actualValuesList.size()]);
    
    String[] column2ValuesArray = column2Values.toArray(new String[column2Values.size()]);

    TestResult result = TestResult.PASS;
    switch (queryType) {
    // Only the datatype test uses {column, type} pairs, so its expected results must be a
    // String[][]; every other test expects a String[].
    case TEST_COLUMN_DATATYPES_V2:
      result = compareResultByCol(queryType, column2ValuesArray, actualValues, (String[][]) (expectedResults), writer);
      break;
    default:
      result = compareResults(queryType, actualValues, (String[]) expectedResults, writer);
      break;
    }

    return result;
  }
  
  /**
   * Compares the result (actualResults) of a row in a table to the expectedResults. If the results match, the test
   * passes otherwise the test fails
   * 
   * @param queryType The value being tested
   * @param actualResults The actual results of the query
   * @param expectedResults The expected results of the query
   * @return PASS if the result(s) are as expected and FAIL otherwise
   */
  private static TestResult compareResults(SchemaTests queryType, String[] actualResults, String[] expectedResults,
      ReadinessMessageWriter writer) {
    int actualCount = 0;
    List<String> results;

    // Store the expectedResults and the list of actualResults in a list, this is necessary so we
    // can use the list's remove method to get all of the objects that were not found
    if (isMissingObjectsTest(queryType)) {
      // Missing-object tests compute expected minus actual; all others compute actual minus
      // expected. Example: with expected {A,B} and actual {B,C}, a missing test reports [A] and an
      // unexpected test reports [C].
      results = subtractResults(expectedResults, actualResults);
    }
    else {
      results = subtractResults(actualResults, expectedResults);
    }

    for (String result : results) {
      actualCount++;
      // Write the unexpected or missing value to the log file
      writer.writeExceptionMessage(queryType, result);
    }

    // Any leftover item fails the test; each one was already written out above.
    if (actualCount > 0) {
      return TestResult.FAIL;
    }
    return TestResult.PASS;
  }
  
  /**
   * Uses Java's Collection library to subtract two arrays. This is basically equivalent to using the "Minus"
   * keyword/operator in Oracle. The returned list contains all items of resultsLeft, including duplicates, that do not
   * exist in resultsRight.
   * 
   * @param resultsLeft Items to be checked
   * @param resultsRight Items form this result array will be removed from resultsLeft
   * @return All items from resultsLeft that were not removed during this method
   */
  private static List<String> subtractResults(String[] resultsLeft, String[] resultsRight) {
    // The copies are needed because Arrays.asList is fixed-size, and removeAll on it would throw
    // UnsupportedOperationException. Matching uses equals, so it is case-sensitive. Example: left
    // {A,A,B} minus right {A} gives [B].
    List<String> bucketPossibleErrors = new ArrayList<String>(Arrays.asList(resultsLeft));
    List<String> bucketPossibleOK = new ArrayList<String>(Arrays.asList(resultsRight));

    //this is like a MINUS in SQL, get list of items in resultsLeft that is not in resultsRight   
    bucketPossibleErrors.removeAll(bucketPossibleOK);

    return bucketPossibleErrors;
  }
  
  /**
   * Return true if the test is querying missing objects
   * @param queryType
   */
  private static boolean isMissingObjectsTest(SchemaTests queryType) {
    // The tests listed here compare expected minus actual; every other test compares actual minus
    // expected.
    boolean returnValue = false;
    switch (queryType) {
    case TEST_REQUIRED_TABLES:
    case TEST_REQUIRED_PROCEDURES:
    case TEST_REQUIRED_VIEWS:
    case TEST_REQUIRED_TRIGGERS:
    case TEST_REQUIRED_INDEXES:
    case TEST_MISSING_COLUMNS:
    case TEST_MISSING_TABLE_COLUMNS:
    case TEST_DBA_TABLE_GRANTS:
    case TEST_TABLE_GRANTS:
      returnValue = true;
      break;
    default:
      returnValue = false;
      break;
    }
    return returnValue;
  }
  
  /**
   * col1Values holds the column names and col2Values the types, aligned by row index. Each type is
   * compared with the expected type found by column name, ignoring case. A null type, or a column
   * absent from expectedResults, counts as a mismatch.
   */
  private static TestResult compareResultByCol(SchemaTests queryType, String[] col1Values, String[] col2Values, String[][] expectedResults,
      ReadinessMessageWriter writer) {
    boolean anyMismatch = false;
    //this is to handle the colum data types test
    int j = 0;
    
    for (String type : col2Values) {
      // Only the first expectedResults.length rows are compared: with 3 expected pairs and 5 rows,
      // rows 4 and 5 are not checked.
      if (j + 1 > expectedResults.length) {
        break; //this is to prevent arrayoutofbound exception
      }
      String expectedType = getExpectedResult(col1Values[j], expectedResults);
      
      if (type==null || !type.equals(expectedType)) {
        anyMismatch = true;
        writer.writeExceptionMessage(ResourceBundleManager.getFrameworkString(
            "READINESS_UNEXPECTED_DATATYPE_BANNER",
          new Object[]{ col1Values[j],
                        expectedType,
                        type }));
      }  
      j++;
    }
    
    // A differing row count is only reported here; the result depends on anyMismatch alone.
    if (expectedResults.length != col2Values.length) {
      writer.writeExceptionMessage(ResourceBundleManager.getFrameworkString("READINESS_RESULTSET_NOT_MATCH",
          new Object[]{ new Integer(expectedResults.length), new Integer(col2Values.length) }));
    }
    
    if (anyMismatch) {
      return TestResult.FAIL;
    }
    return TestResult.PASS;
  }
  
  /**
   * Returns the type from the first pair whose name equals col1 ignoring case, or null if none
   * matches. Each pair needs a non-null name and at least two elements.
   */
  private static String getExpectedResult(String col1, String[][] expectedResults) {
    for (String[] expected : expectedResults) {
      if (expected[0].equalsIgnoreCase(col1)) {
        return expected[1];
      }
    }
    return null;
  }
  
  /**
   * Runs a basic mode test. Basic mode tests do not include a custom setup and validation method. The expected results
   * array is simply passed along to the runTest method of the schema queries.
   * 
   * @param plugin Plugin application execution context
   * @param currentStatus The status of the plugin so far
   * @param schemaQueries List of queries to be called by the tests
   * @param queryType Query type
   * @param target Target schema to be checked
   * @param table Table to be checked, or null if the test is not per table
   * @param expected The expected results
   * @return The result of the test. This does not necessarily reflect the result status of the plugin
   * @throws UpgradeException
   */
  private static TestResult runTestBasic(UpgradePlugin plugin,
      PluginStatus currentStatus,
      SchemaReadinessQueries schemaQueries,
      SchemaTests queryType,
      String target,
      String table,
      String[] expected) throws UpgradeException {
    
    // Tests without a table use the schema-wide overload.
    if ( table == null )
      return schemaQueries.runTest(queryType, target, expected);
    
    return schemaQueries.runTest(queryType, target, table, expected);
  }
  
  /**
   * Determines if a specific test should be skipped. Tests will be skipped if the test's run conditions are not met.
   * For example, an Oracle only test will be skipped if the schema is not an Oracle database.
   * 
   * @param plugin Plugin application execution context
   * @param queryType Query we should run
   * @param target Target schema to be checked
   * @return True if the query should be skipped
   * @throws UpgradeException
   */
  private static boolean shouldSkip(UpgradePlugin plugin, SchemaTests queryType, String target) throws UpgradeException {
    // Tests not marked Oracle-only are never skipped. Oracle-only tests run only when the target's
    // database type is Oracle or EBR.
    boolean returnValue = false;

    // If the test is Oracle only and the target is not an Oracle or EBR then we should not run it
    if (queryType.isOracleOnly()) {
      switch (plugin.getDatabaseTypeEnum(target)) {
      case Oracle:
      case EBR:
        returnValue = false;
        break;
      default:
        returnValue = true;
        break;
      }
    }   
    return returnValue;
  }
}
