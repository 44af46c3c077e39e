package oracle.sysman.core.discovery.ui;

import oracle.jbo.domain.Number;

/**
 * Internal status codes of a host discovery scan (the statusinternal attribute of a scan row).
 */
public class DiscoveryConstants
{
  public static final Number STATUS_DOESNTEXIST = new Number(0);
  public static final Number STATUS_RUNNING = new Number(2);
}
