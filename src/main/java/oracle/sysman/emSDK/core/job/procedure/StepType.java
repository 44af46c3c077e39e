package oracle.sysman.emSDK.core.job.procedure;

/**
 * The kinds of procedure steps: leaves (a computational step runs a job, a procedure step runs
 * another procedure, a manual step waits for the user) and phases, whose steps run on their
 * targets side by side (parallel) or one target after another (rolling).
 */
public enum StepType
{
  COMPUTATIONAL_STEP,
  PROC_STEP,
  MANUAL_STEP,
  PARALLEL_PHASE_STEP,
  ROLLING_PHASE_STEP
}
