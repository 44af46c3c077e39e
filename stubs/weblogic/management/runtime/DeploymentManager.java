// Stand-in for weblogic.management.runtime: the domain's deployment service as a plain MBean. It keeps the applications deployed (archive and plan paths, targets, state) in the domain file, checks that the archive exists, and registers a finished task and progress MBean for each operation.
package weblogic.management.runtime;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * WebLogic's deployment operations run in the background and must be waited on through their
 * progress object; here each operation finishes before it returns, and its progress object already
 * reports completion or failure.
 */
public class DeploymentManager implements DeploymentManagerMBean, MBeanRegistration
{
  public static final String OBJECT_NAME = "com.bea:Name=DeploymentManager,Type=DeploymentManager";

  private static final class App
  {
    String archivePath;
    String planPath;
    String[] targets;
    String state;
  }

  private final Map<String, App> apps = new LinkedHashMap<String, App>();
  private final weblogic.DomainFile file;
  private MBeanServer server;
  private int tasks;

  /** The deployment service of a domain without a domain file: it keeps its applications in memory. */
  public DeploymentManager()
  {
    this(null);
  }

  /**
   * The deployment service of the domain file's applications (application/NAME/version, source,
   * plan, targets, state; named NAME#VERSION when versioned): what it deploys, starts and stops
   * is written back there.
   */
  public DeploymentManager(weblogic.DomainFile file)
  {
    this.file = file;
    for (String name : file == null ? java.util.Collections.<String>emptyList() : file.names("application"))
    {
      App app = new App();
      app.archivePath = file.get("application", name, "source");
      app.planPath = file.get("application", name, "plan");
      app.targets = file.list("application", name, "targets");
      String state = file.get("application", name, "state");
      app.state = state == null ? "STATE_ACTIVE" : state;
      String version = file.get("application", name, "version");
      apps.put(weblogic.application.utils.ApplicationVersionUtils.getApplicationId(name, version), app);
    }
  }

  /** Writes the application's entry back to the domain file, or drops it once undeployed. */
  private synchronized void save(String appName)
  {
    if (file == null)
      return;
    String[] id = appName.split("#", 2);
    App app = apps.get(appName);
    Map<String, String> entry = new LinkedHashMap<String, String>(file.attributes("application", id[0]));
    if (app == null)
      entry.clear();
    else
    {
      entry.put("version", id.length > 1 ? id[1] : null);
      entry.put("source", app.archivePath);
      entry.put("plan", app.planPath);
      entry.put("targets", String.join(",", app.targets));
      entry.put("state", app.state);
      entry.values().removeIf(java.util.Objects::isNull);
    }
    file.replace("application", id[0], entry);
    try
    {
      file.save();
    }
    catch (java.io.IOException e)
    {
      throw new IllegalStateException("Cannot write the domain file", e);
    }
  }

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
  {
    this.server = server;
    return name == null ? new ObjectName(OBJECT_NAME) : name;
  }

  /** Registers the runtime of each application of the domain file, as the pages name it. */
  public void postRegister(Boolean done)
  {
    if (Boolean.TRUE.equals(done))
      for (String appName : getApplicationNames())
        lookupAppDeploymentRuntime(appName);
  }

  public void preDeregister() { }
  public void postDeregister() { }

  private synchronized ObjectName task(String appName, boolean ok, String message)
  {
    try
    {
      int id = ++tasks;
      ObjectName task = new ObjectName("com.bea:Name=task" + id
          + ",DeployerRuntime=DeployerRuntime,Type=DeploymentTaskRuntime");
      List<String> messages = Arrays.asList(message);
      server.registerMBean(new DeploymentTaskRuntime(appName, ok ? 2 : 3, messages), task);
      ObjectName progress = new ObjectName("com.bea:Name=progress" + id + ",Type=DeploymentProgressObject");
      server.registerMBean(new DeploymentProgressObject(task, ok ? "STATE_COMPLETED" : "STATE_FAILED",
          messages.toArray(new String[0])), progress);
      return progress;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  private ObjectName install(String appName, String archivePath, String[] targets, String planPath, String state)
  {
    if (archivePath == null || !new File(archivePath).exists())
      return task(appName, false, "Archive not found: " + archivePath);
    if (targets == null || targets.length == 0)
      return task(appName, false, "No target given for " + appName);
    App app = new App();
    app.archivePath = archivePath;
    app.planPath = planPath;
    app.targets = targets.clone();
    app.state = state;
    synchronized (this)
    {
      apps.put(appName, app);
      save(appName);
      try
      {
        if (file != null) // the domain's deployment bean of the application, as deployed now
          file.registerApplication(server, appName.split("#", 2)[0]);
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot register the deployment of " + appName, e);
      }
    }
    return task(appName, true, ("STATE_ACTIVE".equals(state) ? "Deployed " : "Distributed ") + appName + " to "
        + String.join(", ", targets));
  }

  /**
   * The deployment options, such as staging mode, are ignored here, though WebLogic's deploy and
   * distribute apply them.
   */
  public ObjectName deploy(String appName, String archivePath, String[] targets, String planPath, Properties options)
  {
    return install(appName, archivePath, targets, planPath, "STATE_ACTIVE");
  }

  public ObjectName distribute(String appName, String archivePath, String[] targets, String planPath, Properties options)
  {
    return install(appName, archivePath, targets, planPath, "STATE_PREPARED");
  }

  public synchronized ObjectName redeploy(String appName, String archivePath, String planPath, Properties options)
  {
    App app = apps.get(appName);
    if (app == null)
      return task(appName, false, "Not deployed: " + appName);
    return install(appName, archivePath == null ? app.archivePath : archivePath, app.targets,
        planPath == null ? app.planPath : planPath, "STATE_ACTIVE");
  }

  /** Redeploys the application with the plan given on the targets given (its own when none). */
  synchronized ObjectName redeploy(String appName, String[] targets, String planPath)
  {
    App app = apps.get(appName);
    if (app == null)
      return task(appName, false, "Not deployed: " + appName);
    return install(appName, app.archivePath, targets == null || targets.length == 0 ? app.targets : targets,
        planPath == null ? app.planPath : planPath, "STATE_ACTIVE");
  }

  public synchronized ObjectName update(String appName, String planPath, Properties options)
  {
    App app = apps.get(appName);
    if (app == null)
      return task(appName, false, "Not deployed: " + appName);
    app.planPath = planPath;
    save(appName);
    return task(appName, true, "Updated " + appName);
  }

  public synchronized ObjectName undeploy(String appName, Properties options)
  {
    if (apps.remove(appName) == null)
      return task(appName, false, "Not deployed: " + appName);
    save(appName);
    try
    {
      ObjectName deployment = new ObjectName("com.bea:Name=" + appName + ",Type=AppDeployment");
      if (server.isRegistered(deployment)) // the domain's deployment bean of the application leaves with it
        server.unregisterMBean(deployment);
    }
    catch (javax.management.JMException e)
    {
      throw new IllegalStateException("Cannot unregister the deployment of " + appName, e);
    }
    return task(appName, true, "Undeployed " + appName);
  }

  private synchronized ObjectName setState(String appName, String state, String verb)
  {
    App app = apps.get(appName);
    if (app == null)
      return task(appName, false, "Not deployed: " + appName);
    app.state = state;
    save(appName);
    return task(appName, true, verb + " " + appName);
  }

  /**
   * Targets and options are ignored here, so the state changes for the application as a whole,
   * whereas WebLogic starts or stops it only on the targets given.
   */
  public ObjectName start(String appName, String[] targets, Properties options)
  {
    return setState(appName, "STATE_ACTIVE", "Started");
  }

  public ObjectName stop(String appName, String[] targets, Properties options)
  {
    return setState(appName, "STATE_PREPARED", "Stopped");
  }

  public synchronized String[] getApplicationNames()
  {
    return apps.keySet().toArray(new String[0]);
  }

  public synchronized String[] getApplicationTargets(String appName)
  {
    App app = apps.get(appName);
    return app == null ? new String[0] : app.targets.clone();
  }

  public synchronized String getApplicationState(String appName)
  {
    App app = apps.get(appName);
    return app == null ? null : app.state;
  }

  public synchronized String getApplicationSourcePath(String appName)
  {
    App app = apps.get(appName);
    return app == null ? null : app.archivePath;
  }

  public synchronized ObjectName lookupAppDeploymentRuntime(String appName)
  {
    if (!apps.containsKey(appName))
      return null;
    try
    {
      ObjectName name = new ObjectName("com.bea:Name=" + appName + ",Type=AppDeploymentRuntime");
      if (!server.isRegistered(name))
        server.registerMBean(new AppDeploymentRuntime(this, appName), name);
      return name;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
