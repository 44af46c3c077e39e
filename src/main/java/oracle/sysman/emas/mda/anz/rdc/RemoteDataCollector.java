/*
 * Contract for collectors that compute metrics, create node data and create global data for a
 * target. Two enums bind fixed collector instances: globalcollect lists the collectors run for
 * every target, and remotemthd maps a method name from a model definition to its collector. Each
 * constant holds one instance, created when the enum loads, so all inputs naming the same method
 * share it.
 */
package oracle.sysman.emas.mda.anz.rdc;

import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.mda.intg.DataCreator;
import oracle.sysman.emas.mda.intg.DataProcessor;

public interface RemoteDataCollector
{

  public void computemetrics ( MDAEnvironment env, ModelType model, CollectorInput input )
    throws InternalException, MDAException;
  public void createnodedata ( MDAEnvironment env, ModelType model, CollectorInput input )
    throws InternalException, MDAException;
  public void createglobal   ( MDAEnvironment env, String target)
    throws InternalException, MDAException;


  public static enum globalcollect
  {
    /**
     * The only global collector; any constant added here joins every target's global pass.
     */
    reqcreate (  new DataCreator() );

    globalcollect ( RemoteDataCollector collect )
    { _collect = collect; }

    public static RemoteDataCollector[] globalcollectors ()
    {
      globalcollect[] vals = values();
      // The array follows declaration order and has one slot per constant.
      RemoteDataCollector[] collectors = new RemoteDataCollector[vals.length];
      for ( int i=0; i < vals.length; i++ )
        collectors[i] = vals[i]._collect;
      return collectors;
    }

    RemoteDataCollector _collect;
  };

  public static enum remotemthd
  {
    /**
     * Each constant holds its own DataProcessor instance, so ad4j and btm do not share one.
     */
    ad4j (  new DataProcessor() ),
    btm  (  new DataProcessor() );

    remotemthd ( RemoteDataCollector collect )
    { _collect = collect; }

    public RemoteDataCollector collector ()
    { return _collect;  }

    /**
     * Matches the constant name without regard to case; returns null when nothing matches,
     * including for null input.
     */
    public static remotemthd translate (String val)
    {
      remotemthd[] vals = values();
      for ( int i=0; i < vals.length; i++ )
      {
        if ( vals[i].name().equalsIgnoreCase(val) )
          return vals[i];
      }
      return null;
    }

    RemoteDataCollector _collect;
  };
}
