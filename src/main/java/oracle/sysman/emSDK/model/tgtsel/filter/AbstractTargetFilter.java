package oracle.sysman.emSDK.model.tgtsel.filter;

import java.io.Serializable;

/** A condition the target selector applies to the targets it offers. */
public abstract class AbstractTargetFilter implements Serializable
{
  private static final long serialVersionUID = 1L;
}
