package oracle.rules.rl.xpath;

/**
 * Rule language text that XPath runs need in every session: the fact classes of their links and
 * steps.
 */
public final class RulesetGenerator
{
  private RulesetGenerator()
  {
  }

  public static String getFactClasses()
  {
    return "fact class " + Link.class.getName() + ";\n" + "fact class " + Step.class.getName() + ";\n";
  }
}
