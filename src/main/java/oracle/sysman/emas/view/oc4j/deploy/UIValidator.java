package oracle.sysman.emas.view.oc4j.deploy;

import java.io.Serializable;

/**
 * The validator the deployment wizard's pages share; one per page flow, kept by the archive
 * view bean.
 */
public class UIValidator implements Serializable
{
  private static final long serialVersionUID = 1L;
}
