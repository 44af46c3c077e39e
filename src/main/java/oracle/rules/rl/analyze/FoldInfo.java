package oracle.rules.rl.analyze;

import java.io.Serializable;

/**
 * What one local scope of the analyzer holds for folding tests into patterns: the fact patterns
 * declared in it. Scopes are chained to the enclosing one through previous.
 */
class FoldInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  FoldInfo previous;
  int patterns;

  boolean hasPatterns()
  {
    return patterns > 0;
  }
}
