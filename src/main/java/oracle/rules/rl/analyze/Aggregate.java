package oracle.rules.rl.analyze;

import java.io.Serializable;

import oracle.rules.rl.xml.TypeType;

/** A local name bound to the result of an aggregate over matched facts. */
class Aggregate implements Serializable
{
  private static final long serialVersionUID = 1L;

  final TypeType type;

  Aggregate(TypeType type)
  {
    this.type = type;
  }
}
