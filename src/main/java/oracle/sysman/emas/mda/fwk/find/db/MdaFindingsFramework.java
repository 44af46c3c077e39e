/*
 * Wraps the database package MDA_FINDINGS_FRAMEWORK as a single shared instance, with one Java
 * method per stored routine. Static blocks register each routine's parameters on that instance
 * through addColumns. Each method packs its arguments into an Object[] in the registered order and
 * hands them, with a ProcedureDescriptor naming the routine, to the inherited execute. The
 * parameters are the UserDefinedDBObject types MdaSuggest and MdaFindings, or arrays of them.
 */
package oracle.sysman.emas.mda.fwk.find.db;

import java.sql.Connection;

import oracle.sysman.emas.mda.fwk.dal.DBStoredProcedure;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class MdaFindingsFramework extends DBStoredProcedure
{
  /**
   * This must be declared above the static blocks. Static initializers run in source order, so if
   * it moved below them, addColumns would be called on null.
   */
  public static MdaFindingsFramework MDA_FINDINGS_FRAMEWORK = new MdaFindingsFramework();

  private MdaFindingsFramework()
  {
    super("MDA_FINDINGS_FRAMEWORK", false);
  }

  // 1. ADD_SUGGEST - PROCEDURE
  // Proc-Type, Var-Name, Var-Type, InOut, Java-Type, SqlOrUtlType 
  static
  {
    MDA_FINDINGS_FRAMEWORK.addColumns("ADD_SUGGEST", "SUGGEST", 5, 0, "MDA_SUGGEST", "");
  }

  public static final String ADD_SUGGEST = "ADD_SUGGEST";
  public void addSuggest(final Connection conn, final MdaSuggest suggest) throws InternalException, MDAException
  {
    final Object[] params = new Object[]  {
      suggest
    };
    final ProcedureDescriptor procedure = new ProcedureDescriptor("ADD_SUGGEST", 1);
    execute(conn, procedure, params);
  }

  // 2. CREATE_FINDINGS - FUNCTION
  // Proc-Type, Var-Name, Var-Type, InOut, Java-Type, SqlOrUtlType 
  static
  {
    MDA_FINDINGS_FRAMEWORK.addColumns("CREATE_FINDINGS", "FINDING", 5, 0, "MDA_FINDINGS", "");
    MDA_FINDINGS_FRAMEWORK.addColumns("CREATE_FINDINGS", "FINDING_ID", 2, 1, "", "");
  }

  public static final String CREATE_FINDINGS = "CREATE_FINDINGS";
  public Integer createFindings(final Connection conn, final MdaFindings finding) throws InternalException, MDAException
  {
    // The out value is read from params[1] after execute. If that slot does not then hold a
    // Number, -1 is returned. A returned id of 42 gives 42, and a fractional value is truncated by
    // intValue.
    Integer retVal = -1;
    final Object[] params = new Object[]  {
      finding,
      retVal
    };
    final ProcedureDescriptor procedure = new ProcedureDescriptor("CREATE_FINDINGS", 1);
    execute(conn, procedure, params);
    if (params[1] instanceof Number)
    {
      retVal = ((Number) params[1]).intValue();
    }
    return retVal;
  }

  // 3. CREATE_FINDINGS_ARR
  // Proc-Type, Var-Name, Var-Type, InOut, Java-Type, SqlOrUtlType 
  static
  {
    // The last two arguments match the names that MdaFindings returns from getDBObjectName and
    // getArrayDBObjectName.
    MDA_FINDINGS_FRAMEWORK.addColumns("CREATE_FINDINGS_ARR", "FINDINGS_ARR", 6, 0, "MDA_FINDINGS", "MDA_FINDINGS_ARRAY");
  }

  public static final String CREATE_FINDINGS_ARR = "CREATE_FINDINGS_ARR";
  public void createFindingsArr(final Connection conn, final MdaFindings[] findingsArr) throws InternalException, MDAException
  {
    final Object[] params = new Object[]  {
      findingsArr
    };
    final ProcedureDescriptor procedure = new ProcedureDescriptor("CREATE_FINDINGS_ARR", 1);
    execute(conn, procedure, params);
  }

  // 4. CREATE_SUGGEST_ARR
  // Proc-Type, Var-Name, Var-Type, InOut, Java-Type, SqlOrUtlType 
  static
  {
    // These names match what MdaSuggest returns from getDBObjectName and getArrayDBObjectName.
    MDA_FINDINGS_FRAMEWORK.addColumns("CREATE_SUGGEST_ARR", "SUGGEST_ARR", 6, 0, "MDA_SUGGEST", "MDA_SUGGEST_ARRAY");
  }

  public static final String CREATE_SUGGEST_ARR = "CREATE_SUGGEST_ARR";
  public void createSuggestArr(final Connection conn, final MdaSuggest[] suggestArr) throws InternalException, MDAException
  {
    final Object[] params = new Object[]  {
      suggestArr
    };
    final ProcedureDescriptor procedure = new ProcedureDescriptor("CREATE_SUGGEST_ARR", 1);
    execute(conn, procedure, params);
  }

}
