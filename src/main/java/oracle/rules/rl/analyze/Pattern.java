package oracle.rules.rl.analyze;

import java.io.Serializable;

import oracle.rules.rl.xml.PatternType;

/** A local name bound by a fact pattern of a rule's condition. */
class Pattern implements Serializable
{
  private static final long serialVersionUID = 1L;

  final PatternType pattern;

  Pattern(PatternType pattern)
  {
    this.pattern = pattern;
  }
}
