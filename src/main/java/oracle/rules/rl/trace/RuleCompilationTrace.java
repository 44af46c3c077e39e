package oracle.rules.rl.trace;

/** A rule added to the engine ("compiled") when its ruleset was executed. */
public class RuleCompilationTrace extends TraceEntry
{
  private static final long serialVersionUID = 1L;

  private final String ruleName;
  private final String compilation;

  public RuleCompilationTrace(String ruleName, String compilation)
  {
    this.ruleName = ruleName;
    this.compilation = compilation;
  }

  public String getRuleName()
  {
    return ruleName;
  }

  public String getCompilation()
  {
    return compilation;
  }
}
