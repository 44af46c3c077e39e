/*
 * Holds what one category of a node asks to collect: its aspect, plus either a remote method with
 * an inefficiency flag and a map of checks, or an instance of a RuntimeInfoCollector subclass
 * named by class. RemoteDCRules builds these from model definitions and reads them back when
 * collecting.
 */
package oracle.sysman.emas.mda.anz.rdc;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * @class CollectorInput
 * Input parameters for the agent collector
 *
 */
public class CollectorInput
{
  private AspectType _aspect;
  private RemoteDataCollector.remotemthd _method;
  private boolean   _inefficiency;
  /**
   * Created on the first add; stays null if add is never called.
   */
  private Map<check,String> _checks;
  private RuntimeInfoCollector _collector;


  public enum check
  {
    method,
    state,
    lock;

    /**
     * Matches the constant name without regard to case, so LOCK gives lock and an unknown name, or
     * null, gives null.
     */
    public static check translate (String val)
    {
      check[] vals = values();
      for ( int i=0; i < vals.length; i++ )
      {
        if ( vals[i].name().equalsIgnoreCase(val) )
          return vals[i];
      }
      return null;
    }
  }


  /**
   * @constructor
   */
  public CollectorInput ( AspectType aspect, String mthd, String useInefficiency )
  {
    _aspect = aspect;
    // Null when mthd names no remotemthd constant.
    _method = RemoteDataCollector.remotemthd.translate(mthd);
    // Only the text true, in any case, gives true; null or any other text gives false.
    _inefficiency = Boolean.valueOf(useInefficiency).booleanValue();
  }


  public CollectorInput ( AspectType aspect, String infocls )
    throws InternalException, MDAException
  {
    try
    {
      _aspect = aspect;
      // Built by reflection through a no-arg constructor; any failure, including a class that is
      // not a RuntimeInfoCollector, is rethrown as InternalException.
      _collector = (RuntimeInfoCollector) (Class.forName(infocls)).newInstance();
    }
    catch ( Exception e )
    {
      throw new InternalException(e);
    }
  }


  public void add ( String chk, String val )
  {
    String addme = val;
    // A null value is stored as the marker USE-NODE-TAG.
    if ( addme == null )
      addme = "USE-NODE-TAG";

    if ( _checks == null )
      _checks = new HashMap();

    // An unknown check name maps to the key null, which HashMap accepts, so each later unknown
    // check overwrites the earlier one.
    check ck = check.translate(chk);
    _checks.put(ck,addme);
  }


  public AspectType getAspect ()
   { return _aspect; }

  public RemoteDataCollector.remotemthd getRemoteMethod ()
   { return _method; }

  public Map<check,String> getChecks ()
   { return _checks; }

  public boolean inefficiency ()
   { return _inefficiency; }

  public RuntimeInfoCollector collector ()
   { return _collector; }
}
