package oracle.sysman.emInternalSDK.core.provcommon.dp;

import java.sql.Connection;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * Does the provisioning engine's part for one computation step: fills the procedure variables
 * and the properties of the step's current target, hands the step a repository connection and
 * its context, runs it, and prints what it returned, its job log and the variables afterwards.
 *
 * Arguments: step class, procedure name, then NAME=value for variables and @NAME=value for
 * properties of the current target (its name and type from -Dstep.target=name:type, default
 * this host). The repository is -Dstep.repository (a JDBC URL; default an embedded H2 database), reached
 * as the repository setting emrep.url is.
 */
public class ProcedureStepRunner
{
  public static void main(String[] args) throws Exception
  {
    if (args.length < 2)
    {
      System.err.println("usage: ProcedureStepRunner <step class> <procedure> [NAME=value|@NAME=value ...]");
      System.exit(2);
    }
    ExecutionData data = new ExecutionData();
    String[] tgt = System.getProperty("step.target", java.net.InetAddress.getLocalHost().getHostName() + ":host").split(":", 2);
    Target current = new Target(tgt[0], tgt.length > 1 ? tgt[1] : "host");
    for (int i = 2; i < args.length; i++)
    {
      int eq = args[i].indexOf('=');
      if (eq < 0)
        continue;
      String name = args[i].substring(0, eq), value = args[i].substring(eq + 1);
      if (name.startsWith("@"))
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(current, name.substring(1), value);
      else
        ProvCommonProcedureUtil.setConfigDataStr(data, name, value);
    }
    // the engine hands the repository connection as the driver's connection type
    System.setProperty("emrep.url", System.getProperty("step.repository", "jdbc:h2:mem:repository;MODE=Oracle"));
    try (Connection conn = EMSecurityContext.getConnection())
    {
      ProvCommonComputeStep step = run(args[0], new Procedure(args[1]), data, current, conn);
      System.out.print(step.getJobLog());
    }
  }

  /** Creates the step, hands it its data, connection and context, and runs it. */
  public static ProvCommonComputeStep run(String stepClass, Procedure procedure, ExecutionData data, Target current,
                                          Connection conn) throws Exception
  {
    ProvCommonComputeStep step = (ProvCommonComputeStep) Class.forName(stepClass).getDeclaredConstructor().newInstance();
    step.initialize(data, conn, new StepExecutionContext(procedure, current));
    Object result = step.execute(new Object[0]);
    System.out.println("result: " + result);
    return step;
  }
}
