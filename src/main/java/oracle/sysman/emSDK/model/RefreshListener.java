package oracle.sysman.emSDK.model;

/**
 * A page bean that drops what it has cached when the page is refreshed, so the next read loads
 * it again.
 */
public interface RefreshListener
{
  void reset();
}
