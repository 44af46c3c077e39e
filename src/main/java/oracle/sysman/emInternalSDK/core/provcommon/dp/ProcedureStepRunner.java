package oracle.sysman.emInternalSDK.core.provcommon.dp;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.VariableDef;
import oracle.sysman.emSDK.core.job.procedure.VariableZone;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.swlib.common.CommonDAO;

/**
 * Does the provisioning engine's part for one computation step: fills the procedure variables,
 * the target lists with their targets' properties and credentials, the named credentials and the
 * software library components the step reads, hands the step a repository connection and its
 * context, runs it, and prints what it returned, its job log (also when the step fails) and the
 * variables and target lists afterwards (passwords masked).
 *
 * Arguments: step class, procedure name, then
 * <pre>
 *   NAME=value            a variable
 *   LIST+=name[:type]     a target added to the target list LIST (type host when not given)
 *   %CRED=type:credtype   a named credential kept in the repository, replacing one of that name
 *   &amp;PATH=subtype:code    a software library component at the internal path PATH
 *   @NAME=value           a property of the target added last (before any, of the current target),
 *                         an attribute of the named credential, or a configuration property of the
 *                         component (@NAME[i]=value an element of a list property)
 *   @USAGE=%CRED          the target's credential for the usage: the named credential CRED
 *   ^ZONE=VAR,VAR         a variable zone of the procedure's metadata with the variables named
 * </pre>
 * The current target's name and type come from -Dstep.target=name:type (default this host). The
 * repository is -Dstep.repository (a JDBC URL; default an embedded H2 database), reached as the
 * repository setting emrep.url is.
 */
public class ProcedureStepRunner
{
  public static void main(String[] args) throws Exception
  {
    if (args.length < 2)
    {
      System.err.println("usage: ProcedureStepRunner <step class> <procedure> [NAME=value|LIST+=name:type|%CRED=type:credtype|"
                         + "&PATH=subtype:code|@NAME=value|@USAGE=%CRED|^ZONE=VAR,VAR ...]");
      System.exit(2);
    }
    ExecutionData data = new ExecutionData();
    String[] tgt = System.getProperty("step.target", java.net.InetAddress.getLocalHost().getHostName() + ":host").split(":", 2);
    Target current = new Target(tgt[0], tgt.length > 1 ? tgt[1] : "host");
    // the engine hands the repository connection as the driver's connection type
    System.setProperty("emrep.url", System.getProperty("step.repository", "jdbc:h2:mem:repository;MODE=Oracle"));
    try (Connection conn = EMSecurityContext.getConnection())
    {
      Procedure procedure = new Procedure(args[1]);
      fill(procedure, data, current, conn, Arrays.copyOfRange(args, 2, args.length));
      ProvCommonComputeStep step = run(args[0], procedure, data, current, conn);
      System.out.print(step.getJobLog());
    }
    finally
    {
      print(data);
    }
  }

  /** Fills as below, for arguments that declare no variable zone. */
  public static void fill(ExecutionData data, Target current, Connection conn, String... args) throws EMCredentialException
  {
    fill(null, data, current, conn, args);
  }

  /**
   * Fills the procedure's variable zones, the data, the current target, the named credentials (on
   * the connection) and the software library from the arguments, as described above.
   */
  public static void fill(Procedure procedure, ExecutionData data, Target current, Connection conn, String... args)
    throws EMCredentialException
  {
    Target target = current;
    Map<String, String[]> credentials = new LinkedHashMap<String, String[]>();
    Map<String, Vector<EMCredentialAttribute>> attributes = new HashMap<String, Vector<EMCredentialAttribute>>();
    List<EMCredentialAttribute> credential = null;
    Component component = null;
    for (String arg : args)
    {
      int eq = arg.indexOf('=');
      if (eq < 0)
        continue;
      String name = arg.substring(0, eq), value = arg.substring(eq + 1);
      if (name.endsWith("+"))
      {
        String[] nt = value.split(":", 2);
        TargetList list = data.getTargetList(name.substring(0, name.length() - 1));
        target = list.createTarget(nt[0], nt.length > 1 ? nt[1] : "host");
        list.add(target);
        credential = null;
        component = null;
      }
      else if (name.startsWith("%"))
      {
        credentials.put(name.substring(1), value.split(":", 2));
        attributes.put(name.substring(1), new Vector<EMCredentialAttribute>());
        credential = attributes.get(name.substring(1));
        component = null;
      }
      else if (name.startsWith("&"))
      {
        String[] sc = value.split(":", 2);
        String path = name.substring(1);
        component = new Component(new URN(CommonDAO.COMPONENT_URN_PREFIX + UUID.randomUUID().toString().replace("-", "").toUpperCase()),
                                  ComponentType.COMPONENT, new ComponentSubtype(sc[0], Integer.parseInt(sc[1]), sc[0]), path);
        ComponentManagerFactory.getInstance().getComponentManager().registerComponent(path, component);
        credential = null;
      }
      else if (name.startsWith("^"))
      {
        if (procedure == null)
          throw new IllegalArgumentException("No procedure for " + arg);
        VariableZone zone = new VariableZone(name.substring(1));
        for (String variable : value.split(","))
          if (!variable.isEmpty())
            zone.getVariables().add(new VariableDef(variable));
        procedure.getUIMetadata().getVariableZones().add(zone);
      }
      else if (!name.startsWith("@"))
        ProvCommonProcedureUtil.setConfigDataStr(data, name, value);
      else if (credential != null)
        credential.add(EMCredentialObjectFactory.createCredentialAttribute(name.substring(1), value.toCharArray()));
      else if (component != null)
        configure(component.getConfiguration(), name.substring(1), value);
      else if (target == null)
        throw new IllegalArgumentException("No target for " + arg);
      else if (value.startsWith("%"))
        target.addCredential(name.substring(1),
                             EMCredentialObjectFactory.createCredentialReferenceUsingNamedCred(null, value.substring(1), null, null));
      else
        ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, name.substring(1), value);
    }
    for (Map.Entry<String, String[]> c : credentials.entrySet())
      namedCredential(conn, c.getKey(), EMCredentialObjectFactory.createCredential(c.getValue()[0],
          c.getValue().length > 1 ? c.getValue()[1] : null, attributes.get(c.getKey())));
  }

  /** Stores the credential under the name, replacing one of that name. */
  private static void namedCredential(Connection conn, String name, EMCredential credential)
    throws EMCredentialException
  {
    EMCredentialServiceImpl store = new EMCredentialServiceImpl();
    try
    {
      store.deleteCredential(conn, EMCredentialServiceImpl.lookupNamedCredentialGuid(null, name));
    }
    catch (EMCredentialException none)
    {
      // no credential of that name yet
    }
    EMCredentialInfo info = new EMCredentialInfo();
    info.setCredName(name);
    store.createCredential(conn, info, credential);
  }

  /** Sets the configuration property NAME, or the element NAME[i] of a list property. */
  @SuppressWarnings("unchecked")
  private static void configure(Map<String, Object> config, String name, String value)
  {
    int bracket = name.indexOf('[');
    if (bracket < 0 || !name.endsWith("]"))
    {
      config.put(name, value);
      return;
    }
    String list = name.substring(0, bracket);
    int index = Integer.parseInt(name.substring(bracket + 1, name.length() - 1));
    if (!(config.get(list) instanceof List))
      config.put(list, new ArrayList<Object>());
    List<Object> values = (List<Object>) config.get(list);
    while (values.size() <= index)
      values.add(null);
    values.set(index, value);
  }

  /** Creates the step, hands it its data, connection and context, and runs it. */
  public static ProvCommonComputeStep run(String stepClass, Procedure procedure, ExecutionData data, Target current,
                                          Connection conn) throws Exception
  {
    ProvCommonComputeStep step = (ProvCommonComputeStep) Class.forName(stepClass).getDeclaredConstructor().newInstance();
    step.initialize(data, conn, new StepExecutionContext(procedure, current));
    Object result;
    try
    {
      result = step.execute(new Object[0]);
    }
    catch (Exception | Error e)
    {
      System.out.print(step.getJobLog());
      throw e;
    }
    System.out.println("result: " + result);
    return step;
  }

  private static String shown(String name, String value)
  {
    String upper = name.toUpperCase();
    return value != null && (upper.contains("PASSWORD") || upper.contains("PWD")) ? "****" : value;
  }

  /** Prints the variables and the target lists with their targets' properties, passwords masked. */
  private static void print(ExecutionData data)
  {
    for (String name : data.getVariableNames())
      System.out.println(name + "=" + shown(name, ProvCommonProcedureUtil.getConfigDataStr(data, name)));
    for (String list : data.getTargetListNames())
      for (Target t : data.getTargetList(list).getValues())
      {
        StringBuilder line = new StringBuilder(list).append("+=").append(t.getName()).append(':').append(t.getType());
        for (String p : t.getPropertyNames())
          line.append(" @").append(p).append('=').append(shown(p, ProvCommonProcedureUtil.getStringTargetProperty(t, p)));
        for (String usage : t.getCredentials().keySet())
          line.append(" @").append(usage).append("=%credential");
        System.out.println(line);
      }
  }
}
