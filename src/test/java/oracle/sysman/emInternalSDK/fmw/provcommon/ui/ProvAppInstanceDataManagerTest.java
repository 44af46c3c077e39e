/*
 * Builds a four-step procedure, stores a run of it in an in-memory H2 repository and writes the
 * step states a paused run would hold, then creates and loads the server migration tracking page
 * bean under a faces context whose request names that run. The assertions check the counts,
 * status, breakpoint flag and per-step rows the bean derives from those states. The test then
 * releases the breakpoint through the step-details object and checks that the run and the reloaded
 * details both report executing again. TrackingRequest makes itself the current FacesContext when
 * constructed, so it is released in a finally block right after initializeData.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api.ProvAppInstanceStepDetails;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.beans.InstanceStepData;
import oracle.sysman.emSDK.core.job.procedure.ManualStep;
import oracle.sysman.emSDK.core.job.procedure.Phase;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.Step;
import oracle.sysman.emSDK.core.job.procedure.StepType;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionManager;
import oracle.sysman.emSDK.core.job.procedure.execution.StepState;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emas.wsm.ui.view.WebLogicWsmInstanceTrackingView;

import org.junit.jupiter.api.Test;

/**
 * The instance tracking page of server migration (its bean made and loaded as the faces runtime
 * does) on the steps of a server migration run (a step with the manual
 * step that pauses after it, a phase around a rolling phase, a manual step that is never a
 * breakpoint), read while the run waits at the breakpoint, then run on to the end.
 */
class ProvAppInstanceDataManagerTest
{
  /**
   * The three stages depend on order: the page can only read the run once its states are stored,
   * and the release acts on the details the page built.
   */
  @Test
  void tracksARunWaitingAtItsBreakpointAndRunsItOn() throws Exception
  {
    Procedure proc = new Procedure("WlsWsm");
    Step prereq = new Step("Prereq", StepType.COMPUTATIONAL_STEP);
    prereq.setPurpose("PREREQ");
    ManualStep pause = new ManualStep("PauseAfterPrereq");
    pause.setPurpose("PREREQ");
    // The condition reads the run's PAUSE_AFTER_PREREQ variable, which is set to "true" below so
    // that this manual step acts as a breakpoint; the release later sets it to "false".
    pause.setCondition("${data.PAUSE_AFTER_PREREQ} == 'true'");
    // The outer phase only wraps the inner phase, and the tracking rows show the inner phase in
    // its place, as the assertion on the second row's name checks.
    Phase outer = new Phase("MigratePhase", false);
    Phase inner = new Phase("MigrateInner", true);
    Step migrate = new Step("MigrateServer", StepType.COMPUTATIONAL_STEP);
    inner.addElement(migrate);
    outer.addElement(inner);
    proc.addStep(prereq);
    proc.addStep(pause);
    proc.addStep(outer);
    // This manual step has no condition and is added last, so it becomes the third row, numbered
    // "3".
    proc.addStep(new ManualStep("MANUAL_STEP_SUDO"));

    // Both the property and the connection use the same URL, and DB_CLOSE_DELAY=-1 keeps the
    // in-memory database alive after connections close, so a connection opened from emrep.url
    // reaches the same tables and rows.
    System.setProperty("emrep.url", "jdbc:h2:mem:procexec;DB_CLOSE_DELAY=-1");
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:procexec;DB_CLOSE_DELAY=-1", "", ""))
    {
      // The procedure schema has to exist before the factory is created on this connection.
      conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/job/procedure/paf.sql'");
      ProcedureManagerFactory factory = ProcedureManagerFactory.instance(conn);
      ProcedureConfiguration pc = factory.getManager().createProcedureConfiguration(proc);
      pc.getConfigData().getVariable("PAUSE_AFTER_PREREQ").setValue(new ScalarValue("true"));
      ProcedureExecutionManager pem = factory.getExecutionManager();
      // submitProcedure returns a submission id, and the first execution of that submission
      // supplies the GUID that the request later hands to the page.
      String guid = pem.getExecutionInfosBySubmissionID(pem.submitProcedure(pc, "wsm-run-1")).get(0).getGUID();

      // the procedure engine's part: the run has done its first step and waits after it
      ProcedureExecution pe = pem.getExecution(guid);
      StepState root = pe.getExecutionRoot();
      // This root status is the one the page reports as "Action Required" and treats as being at a
      // breakpoint.
      root.setStatus(Status.ACTION_REQUIRED);
      root.setStartTime(new Date(0));
      // The dates are milliseconds from the epoch, so the prerequisite ran from 0 to 65000 ms; the
      // page renders this as "1 minute 5 seconds".
      pe.addStepState(null, new StepState(prereq, null, Status.COMPLETED, new Date(0), new Date(65000)));
      pe.addStepState(null, new StepState(pause, null, Status.ACTION_REQUIRED, new Date(65000), null));
      StepState outerState = pe.addStepState(null, new StepState(outer, null, Status.EXECUTING, new Date(0), null));
      StepState innerState = pe.addStepState(outerState, new StepState(inner, null, Status.EXECUTING, new Date(0), null));
      // A state with no step and only a host target groups the per-server states under the inner
      // phase; the migrate state for ms1 is added beneath it.
      StepState host = pe.addStepState(innerState, new StepState(null, new Target("host1", "host"), Status.EXECUTING, null, null));
      StepState ms1 = pe.addStepState(host, new StepState(migrate, new Target("ms1", "weblogic_j2eeserver"), Status.EXECUTING, new Date(0), null));
      // This job execution id is what the child row exposes as its exec id and as execId=J1 in its
      // job link.
      ms1.setJobExecID("J1");

      // the faces runtime's part: the tracking page's bean made and loaded for a request naming the run
      TrackingRequest request = new TrackingRequest(guid);
      WebLogicWsmInstanceTrackingView page;
      try
      {
        // The bean is created and loaded inside the try so that the current context is cleared
        // even when initializeData throws.
        page = new WebLogicWsmInstanceTrackingView();
        page.initializeData();
      }
      finally
      {
        request.release();
      }
      // Three rows come from the prerequisite, the phase and the final manual step, because the
      // pause is folded into the prerequisite's row; only the prerequisite has completed.
      assertEquals("3", page.getStepCount());
      assertEquals("1", page.getCompletedStepCount());
      assertEquals("Action Required", page.getDeployment().getStatusString());
      assertEquals("wsm-run-1", page.getDeployment().getInstanceName());
      assertTrue(page.isExecutionAtBreakPoint());
      ProvAppInstanceStepDetails details = page.getCurrInstanceDisplayed();
      List<InstanceStepData> steps = details.getStepDetails();

      assertEquals(3, steps.size()); // the pause is the first entry's breakpoint, the inner phase stands for the outer
      assertEquals("1 minute 5 seconds", steps.get(0).getTimeElapsed().trim());
      assertEquals("Completed", steps.get(0).getStatusText());
      assertEquals("PAUSE_AFTER_PREREQ", steps.get(0).getBreakPointConditionName());
      assertTrue(steps.get(0).isBreakAfter());
      assertEquals(Status.ACTION_REQUIRED, details.getStatus());
      assertEquals("MigrateInner", steps.get(1).getStep().getName());
      // A child row's name is the step name followed by its target name in parentheses.
      assertEquals("MigrateServer ( ms1 )", steps.get(1).getChildren().get(0).getStepName());
      assertTrue(steps.get(1).getChildren().get(0).getJobLink().contains("execId=J1"));
      assertEquals("J1", steps.get(1).getChildren().get(0).getExecId());
      assertEquals("3", steps.get(2).getStepNum());

      // "Run to step: all steps" marks the waiting manual step done and turns the pause off
      InstanceStepData all = new InstanceStepData();
      all.setStepNum("0");
      ((oracle.sysman.emInternalSDK.fmw.provcommon.ui.impl.ProvAppInstanceStepDetailsImpl) details).setBreakPointAfterStep(all);
      // The release is written through the execution: the pause's state becomes COMPLETED, the
      // variable becomes "false" and the run info goes back to EXECUTING.
      assertEquals(Status.COMPLETED, pe.getStepStates(pause).get(0).getStatus());
      assertEquals("false", ((ScalarValue) pe.getExecutionData().getVariable("PAUSE_AFTER_PREREQ").getValue()).getActualValue());
      assertEquals(Status.EXECUTING, pe.getInfo().getStatus());
      // The details keep the status they read earlier until this reload, which makes them follow
      // the run.
      details.updateInstanceDetails();
      assertEquals(Status.EXECUTING, details.getStatus());
    }
  }

  /** The web container's part: the page's request, which names the run to track. */
  static class TrackingRequest extends FacesContextWrapper
  {
    /**
     * The external context is built once per request object and returned on every
     * getExternalContext call.
     */
    private final ExternalContext m_external;

    TrackingRequest(final String executionGuid)
    {
      // No FacesContext is wrapped; of the context's methods, only getExternalContext is answered
      // by this object.
      super((FacesContext) null);
      m_external = new ExternalContextWrapper((ExternalContext) null)
      {
        public Object getRequest()
        {
          // Each call returns a new proxy request: getParameter("executionGUID") yields the run's
          // GUID, and every other call returns null.
          return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (p, m, a) -> m.getName().equals("getParameter") && "executionGUID".equals(a[0]) ? executionGuid : null);
        }
      };
      // setCurrentInstance makes this object the context that FacesContext.getCurrentInstance()
      // returns on this thread, which is how the page bean finds the request.
      setCurrentInstance(this);
    }

    public ExternalContext getExternalContext()
    {
      return m_external;
    }

    public void release()
    {
      // Clears the thread's current context so that later code does not see this request.
      setCurrentInstance(null);
    }
  }
}
