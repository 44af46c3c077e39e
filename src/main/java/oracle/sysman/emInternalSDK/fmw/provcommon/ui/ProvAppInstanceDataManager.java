/*
 * Holds a JDBC connection and builds step-detail objects over it, either for one execution
 * identified by its GUID or for a given procedure. Each call to instance creates a new manager.
 * Each getter constructs a new ProvAppInstanceStepDetailsImpl that uses the held connection, and
 * SQL or PAF failures from construction propagate to the caller.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.impl.ProvAppInstanceStepDetailsImpl;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;

/**
 * Creates step details of provisioning application instances and procedures
 * over a given connection.
 */

public class ProvAppInstanceDataManager
{
  
  private Connection connection = null;


  /**
   * The constructor is private, so instance is the only way to obtain a manager.
   */
  private ProvAppInstanceDataManager( Connection connection)
  {
    this.connection = connection;
  }

  public static ProvAppInstanceDataManager instance( Connection connection) 
  {
    return new ProvAppInstanceDataManager( connection);
  }

 

  public ProvAppInstanceStepDetails getProvAppInstanceStepDetails( String executionGuid, ResourceBundle rb, List<String> nonBreakPointManualSteps) throws SQLException, PAFException
  { 
    // The resource bundle and the list of non-breakpoint manual steps are passed straight to the
    // implementation.
    ProvAppInstanceStepDetails provAppStepDetails = new ProvAppInstanceStepDetailsImpl( connection,  executionGuid, rb, nonBreakPointManualSteps);
    return provAppStepDetails; 
  }

  public ProvAppInstanceStepDetails getProvAppProcedureDetails( Procedure procedure, ResourceBundle rb) throws SQLException, PAFException
  { 
    ProvAppInstanceStepDetails fmwProvProcDetails = new ProvAppInstanceStepDetailsImpl( connection, procedure,  rb);
    return fmwProvProcDetails; 
  }

}
