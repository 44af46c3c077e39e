// Stand-in for weblogic.deploy.api.spi.deploy: the deployment manager of an admin server reached over a JMX connector (service:jmx:rmi:///jndi/rmi://host:port/weblogic.management.mbeanservers.domainruntime, as the stand-in administration server serves it). Targets come from the domain's Server and Cluster MBeans; operations go to the domain's deployment service MBean, whose progress MBean gives the result.
package weblogic.deploy.api.spi.deploy;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.shared.ActionType;
import javax.enterprise.deploy.shared.CommandType;
import javax.enterprise.deploy.shared.DConfigBeanVersionType;
import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.exceptions.InvalidModuleException;
import javax.enterprise.deploy.spi.exceptions.OperationUnsupportedException;
import javax.enterprise.deploy.spi.status.ClientConfiguration;
import javax.enterprise.deploy.spi.status.ProgressListener;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.spi.WebLogicTargetModuleID;
import weblogic.deploy.api.spi.status.WebLogicDeploymentStatus;
import weblogic.management.configuration.AppDeploymentMBean;

public class RemoteDeploymentManager implements WebLogicDeploymentManager
{
  private static final String DEPLOYMENT_MANAGER = "com.bea:Name=DeploymentManager,Type=DeploymentManager";

  private final JMXConnector connector;
  private final MBeanServerConnection conn;
  private final ObjectName service;
  private Locale locale = Locale.getDefault();
  private boolean fileUploads;

  public RemoteDeploymentManager(String host, String port, String user, String password) throws Exception
  {
    Map<String, Object> env = new HashMap<String, Object>();
    if (user != null)
      env.put(JMXConnector.CREDENTIALS, new String[] { user, password });
    connector = JMXConnectorFactory.connect(
        new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/" + weblogic.Server.DOMAIN_RUNTIME), env);
    conn = connector.getMBeanServerConnection();
    service = new ObjectName(DEPLOYMENT_MANAGER);
  }

  /** Result of one operation, read from the progress MBean the deployment service returned. */
  private static final class Progress implements ProgressObject, WebLogicDeploymentStatus
  {
    private final StateType state;
    private final CommandType command;
    private final String message;
    private final TargetModuleID[] modules;

    Progress(StateType state, CommandType command, String message, TargetModuleID[] modules)
    {
      this.state = state;
      this.command = command;
      this.message = message;
      this.modules = modules;
    }

    public StateType getState() { return state; }
    public CommandType getCommand() { return command; }
    public ActionType getAction() { return ActionType.EXECUTE; }
    public String getMessage() { return message; }
    public boolean isCompleted() { return StateType.COMPLETED.equals(state); }
    public boolean isFailed() { return StateType.FAILED.equals(state); }
    public boolean isRunning() { return StateType.RUNNING.equals(state); }

    public Iterator getRootException()
    {
      return isFailed() ? Arrays.asList(new Exception(message)).iterator() : new ArrayList<Object>().iterator();
    }

    public javax.enterprise.deploy.spi.status.DeploymentStatus getDeploymentStatus() { return this; }
    public TargetModuleID[] getResultTargetModuleIDs() { return modules; }
    public ClientConfiguration getClientConfiguration(TargetModuleID id) { return null; }
    public boolean isCancelSupported() { return false; }
    public void cancel() throws OperationUnsupportedException { throw new OperationUnsupportedException("cancel"); }
    public boolean isStopSupported() { return false; }
    public void stop() throws OperationUnsupportedException { throw new OperationUnsupportedException("stop"); }
    /**
     * The listener is dropped, so no ProgressEvent is ever delivered, unlike JSR-88, where a
     * ProgressObject reports each status change to its registered listeners.
     */
    public void addProgressListener(ProgressListener l) { }
    public void removeProgressListener(ProgressListener l) { }
  }

  private ProgressObject call(CommandType command, TargetModuleID[] modules, String op, Object[] params,
      String[] signature)
  {
    try
    {
      ObjectName progress = (ObjectName) conn.invoke(service, op, params, signature);
      String state = (String) conn.getAttribute(progress, "State");
      String[] messages = (String[]) conn.getAttribute(progress, "Messages");
      String message = messages == null || messages.length == 0 ? null : String.join("; ", messages);
      // The progress state is read once, right after the invoke, and anything but STATE_COMPLETED
      // becomes FAILED, an operation still running included; under JSR-88 a returned
      // ProgressObject may report RUNNING and change its state later.
      return new Progress("STATE_COMPLETED".equals(state) ? StateType.COMPLETED : StateType.FAILED, command, message,
          modules);
    }
    catch (Exception e)
    {
      return new Progress(StateType.FAILED, command, String.valueOf(e.getMessage()), modules);
    }
  }

  private static String path(File f)
  {
    return f == null ? null : f.getAbsolutePath();
  }

  private static String[] targetNames(TargetModuleID[] modules)
  {
    Set<String> names = new LinkedHashSet<String>();
    for (TargetModuleID m : modules)
      names.add(m.getTarget().getName());
    return names.toArray(new String[0]);
  }

  private static String appName(TargetModuleID[] modules, DeploymentOptions options)
  {
    if (options != null && options.getName() != null)
      return options.getName();
    TargetModuleID m = modules[0];
    return m instanceof WebLogicTargetModuleID ? ((WebLogicTargetModuleID) m).getApplicationName() : m.getModuleID();
  }

  private static final String[] INSTALL_SIG = { String.class.getName(), String.class.getName(),
      String[].class.getName(), String.class.getName(), Properties.class.getName() };

  public boolean isLocal() { return false; }

  public void enableFileUploads() { fileUploads = true; }

  public ServerConnection getServerConnection() { return new ServerConnection(conn); }

  private List<Target> query(String type, String kind) throws Exception
  {
    // a target registered under more than one name (with and without Location) is listed once
    Set<Target> result = new LinkedHashSet<Target>();
    for (ObjectName n : conn.queryNames(new ObjectName("com.bea:Type=" + type + ",*"), null))
      result.add(new TargetImpl(n.getKeyProperty("Name"), kind));
    return new ArrayList<Target>(result);
  }

  public Target[] getTargets()
  {
    try
    {
      List<Target> targets = query("Server", TargetImpl.SERVER);
      targets.addAll(query("Cluster", TargetImpl.CLUSTER));
      return targets.toArray(new Target[0]);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read the domain's targets", e);
    }
  }

  public Target getTarget(String name)
  {
    for (Target t : getTargets())
      if (t.getName().equals(name))
        return t;
    return null;
  }

  public WebLogicTargetModuleID createTargetModuleID(String name, ModuleType type, Target target)
  {
    return new WebLogicTargetModuleID(name, null, type, target);
  }

  private TargetModuleID[] modules(Target[] targets, String wantedState)
  {
    try
    {
      List<TargetModuleID> result = new ArrayList<TargetModuleID>();
      String[] apps = (String[]) conn.getAttribute(service, "ApplicationNames");
      for (String app : apps)
      {
        String state = (String) conn.invoke(service, "getApplicationState", new Object[] { app },
            new String[] { String.class.getName() });
        if (wantedState != null && !wantedState.equals(state))
          continue;
        List<String> on = Arrays.asList((String[]) conn.invoke(service, "getApplicationTargets", new Object[] { app },
            new String[] { String.class.getName() }));
        for (Target t : targets)
          if (on.contains(t.getName()))
            result.add(new WebLogicTargetModuleID(app, null, ModuleType.EAR, t));
      }
      return result.toArray(new TargetModuleID[0]);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read the deployed applications", e);
    }
  }

  // The service keeps no module type: each application is listed as an enterprise application, under EAR only.
  public TargetModuleID[] getAvailableModules(ModuleType type, Target[] targets) { return ModuleType.EAR.equals(type) ? modules(targets, null) : new TargetModuleID[0]; }
  public TargetModuleID[] getRunningModules(ModuleType type, Target[] targets) { return ModuleType.EAR.equals(type) ? modules(targets, "STATE_ACTIVE") : new TargetModuleID[0]; }
  public TargetModuleID[] getNonRunningModules(ModuleType type, Target[] targets) { return ModuleType.EAR.equals(type) ? modules(targets, "STATE_PREPARED") : new TargetModuleID[0]; }

  public TargetModuleID[] getModules(AppDeploymentMBean app)
  {
    return modules(getTargets(), null);
  }

  public ProgressObject deploy(TargetModuleID[] modules, File archive, File plan, DeploymentOptions options)
  {
    return call(CommandType.DISTRIBUTE, modules, "deploy",
        new Object[] { appName(modules, options), path(archive), targetNames(modules), path(plan), new Properties() },
        INSTALL_SIG);
  }

  public ProgressObject distribute(Target[] targets, File archive, File plan, DeploymentOptions options)
  {
    String name = options != null && options.getName() != null ? options.getName() : archive.getName();
    TargetModuleID[] modules = new TargetModuleID[targets.length];
    for (int i = 0; i < targets.length; i++)
      modules[i] = createTargetModuleID(name, ModuleType.EAR, targets[i]);
    return distribute(modules, archive, plan, options);
  }

  public ProgressObject distribute(TargetModuleID[] modules, File archive, File plan, DeploymentOptions options)
  {
    return call(CommandType.DISTRIBUTE, modules, "distribute",
        new Object[] { appName(modules, options), path(archive), targetNames(modules), path(plan), new Properties() },
        INSTALL_SIG);
  }

  public ProgressObject redeploy(TargetModuleID[] modules, File archive, File plan, DeploymentOptions options)
  {
    return call(CommandType.REDEPLOY, modules, "redeploy",
        new Object[] { appName(modules, options), path(archive), path(plan), new Properties() },
        new String[] { String.class.getName(), String.class.getName(), String.class.getName(), Properties.class.getName() });
  }

  public ProgressObject update(TargetModuleID[] modules, File plan, DeploymentOptions options)
  {
    return call(CommandType.REDEPLOY, modules, "update",
        new Object[] { appName(modules, options), path(plan), new Properties() },
        new String[] { String.class.getName(), String.class.getName(), Properties.class.getName() });
  }

  public ProgressObject undeploy(TargetModuleID[] modules, DeploymentOptions options)
  {
    return call(CommandType.UNDEPLOY, modules, "undeploy", new Object[] { appName(modules, options), new Properties() },
        new String[] { String.class.getName(), Properties.class.getName() });
  }

  public ProgressObject start(TargetModuleID[] modules, DeploymentOptions options)
  {
    return call(CommandType.START, modules, "start",
        new Object[] { appName(modules, options), targetNames(modules), new Properties() },
        new String[] { String.class.getName(), String[].class.getName(), Properties.class.getName() });
  }

  public ProgressObject stop(TargetModuleID[] modules, DeploymentOptions options)
  {
    return call(CommandType.STOP, modules, "stop",
        new Object[] { appName(modules, options), targetNames(modules), new Properties() },
        new String[] { String.class.getName(), String[].class.getName(), Properties.class.getName() });
  }

  public DeploymentConfiguration createConfiguration(DeployableObject module) throws InvalidModuleException
  {
    // Every module is refused here, while JSR-88 builds a DeploymentConfiguration for any module
    // type the manager supports.
    throw new InvalidModuleException("Deployment plans are edited by the console, not by this deployment manager");
  }

  public ProgressObject distribute(Target[] targets, File archive, File plan) { return distribute(targets, archive, plan, null); }

  public ProgressObject distribute(Target[] targets, InputStream archive, InputStream plan)
  {
    // The stream forms always throw in this stub; JSR-88 keeps IllegalStateException for a manager
    // that has been disconnected.
    throw new IllegalStateException("Only archives on disk are deployed");
  }

  public ProgressObject distribute(Target[] targets, ModuleType type, InputStream archive, InputStream plan)
  {
    throw new IllegalStateException("Only archives on disk are deployed");
  }

  public ProgressObject start(TargetModuleID[] modules) { return start(modules, null); }
  public ProgressObject stop(TargetModuleID[] modules) { return stop(modules, null); }
  public ProgressObject undeploy(TargetModuleID[] modules) { return undeploy(modules, null); }
  public boolean isRedeploySupported() { return true; }
  public ProgressObject redeploy(TargetModuleID[] modules, File archive, File plan) { return redeploy(modules, archive, plan, null); }

  public ProgressObject redeploy(TargetModuleID[] modules, InputStream archive, InputStream plan)
  {
    throw new IllegalStateException("Only archives on disk are deployed");
  }

  public void release()
  {
    try
    {
      connector.close();
    }
    catch (Exception e)
    {
      // the connection is gone already
    }
  }

  public Locale getDefaultLocale() { return Locale.getDefault(); }
  public Locale getCurrentLocale() { return locale; }
  public void setLocale(Locale locale) { this.locale = locale; }
  public Locale[] getSupportedLocales() { return new Locale[] { Locale.getDefault() }; }
  public boolean isLocaleSupported(Locale l) { return Locale.getDefault().equals(l); }
  public DConfigBeanVersionType getDConfigBeanVersion() { return DConfigBeanVersionType.V5; }
  public boolean isDConfigBeanVersionSupported(DConfigBeanVersionType v) { return DConfigBeanVersionType.V5.equals(v); }
  /**
   * The argument is ignored, even an unsupported version; JSR-88 throws
   * DConfigBeanVersionUnsupportedException for a version the manager does not support.
   */
  public void setDConfigBeanVersion(DConfigBeanVersionType v) { }
}
