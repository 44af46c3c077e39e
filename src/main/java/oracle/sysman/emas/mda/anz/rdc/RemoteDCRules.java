/*
 * Runs the remote data collection rules for each data set pointer: global collectors first, then
 * the collectors configured for the target's model and version. Collector lists are read from the
 * node categories of the model definition. They are cached in a static map keyed by target type
 * and version, which all instances share. An input is skipped when a property disables its aspect;
 * otherwise it runs through its RuntimeInfoCollector or through the collector of its remote
 * method. Failures are caught per pointer and returned, so one failing target does not stop the
 * rest.
 */
package oracle.sysman.emas.mda.anz.rdc;

import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.mda.anz.mb.defs.DefinitionsDB;
import oracle.sysman.emas.mda.anz.mb.stencil.BaseStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.node.Node;
import oracle.sysman.emas.mda.anz.mb.stencil.node.NodeType;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetRules;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.sdkImpl.sdkas.mda.util.MDAAnalysisJobHelper;

/**
 * @class RemoteDCRules
 * AD4J MDA Remote Data Collection Processing
 *
 */
public class RemoteDCRules extends DataSetRules
{
  private MDALogger _log = new MDALogger(RemoteDCRules.class.getName());
  /**
   * Static, so the cache outlives any one instance; this class only adds entries, so a definition
   * once read stays cached.
   */
  private static Map<String,List<CollectorInput>> _dataToCollect = new HashMap();


  //----- Construction
  public RemoteDCRules ( MDAEnvironment env )
    throws InternalException, MDAException
  {
    // No rule set is passed to the parent; the environment set right after is used by every method
    // here.
    super(null);

    setEnvironment(env);
  }


  /**
   * For example, target type X at version 1.0 gives the key X:1.0.
   */
  private String getCacheKey ( ModelType model, String ver )
   { return model.getTargetType() + ":" + ver; }


  /**
   * Appends at most two inputs per category: one for all of its compute standard's remote configs,
   * and one for its data collector.
   */
  private void addcollectors ( List cats, List<CollectorInput> collect )
    throws InternalException, MDAException
  {
    Iterator itr = cats.iterator();
    while ( itr.hasNext() )
    {
      NodeType.CategoriesType.CategoryType cat = (NodeType.CategoriesType.CategoryType)itr.next();

      // The aspect is resolved from the category's aspect name through the AspectType manager of
      // the db context.
      AspectType type = (AspectType)AspectType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(cat.getAspect());

      //---- First check compute config
      NodeType.CategoriesType.CategoryType.ComputeStandardType std = cat.getComputeStandard();
      if ( std != null )
      {
        List rconfig = std.getRemoteConfig();
        if ( rconfig != null && rconfig.size() > 0 )
        {
          // All remote configs of one category share a single input, built from the first config's
          // remote method; for configs (A,x) then (B,y), the input holds checks A to x and B to y.
          CollectorInput input = null;
          for ( int i=0; i < rconfig.size(); i++ )
          {
            NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType conf
              = (NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType)rconfig.get(i);
            if ( input == null )
              input = new CollectorInput(type,conf.getRemoteMethod(),cat.getUseInefficiency());
            input.add(conf.getCheck(),conf.getValue());
          }

          //---- Add to overall list
          collect.add(input);
        }
      }


      //---- Now check the data collector
      NodeType.CategoriesType.CategoryType.DataCollectorType dcoll = cat.getDataCollector();
      if ( dcoll != null )
      {
        String cls = dcoll.getCollectorClass();
        // The named class needs an accessible no-arg constructor, since CollectorInput
        // instantiates it by reflection.
        CollectorInput coll = new CollectorInput(type,cls);
        collect.add(coll);
      }
    }
  }


  /**
   * Reads the stored definition for the model and version, walks every node stencil's categories,
   * and caches the resulting list.
   */
  private void readconfig ( ModelType model, String ver )
    throws InternalException, MDAException
  {
    List<CollectorInput> collect = new ArrayList();

    //---- Read the model definition
    DefinitionsDB db = DefinitionsDB.db(_env);
    InputStream  stream = db.select(model,ver);
    ModelStencil stencil = new ModelStencil(_env,stream,ver);
    Model mdl = (Model)stencil.getDefinition();
    BaseStencil[] ndes = stencil.getStencils();
    for ( int i=0; i < ndes.length; i++ )
    {
      Node nde = (Node)ndes[i].getDefinition();
      List cats = nde.getCategories().getCategory();
      addcollectors(cats,collect);
    }

    // An empty list is cached too, so a model with no collectors is not read again.
    _dataToCollect.put((getCacheKey(model,ver)),collect);
  }


  /**
   * Returns a map from each failed pointer to its exception; an empty map means every pointer ran
   * without error.
   */
  public Map<DataSetPointer,Throwable> run ( DataSetPointer[] ds )
  {
    Map<DataSetPointer,Throwable> exceptions = new HashMap();

    //---- Process rules to detect overall violations
    for ( int i=0; i < ds.length; i++ )
    {
      try
      {
        String target = ds[i].getTargetType();
        ModelType model = (ModelType)ModelType.getManager(_env.getContext(MDACommand.commandtype.db)).getData(target);

        //---- Group 0 : Global processing
        RemoteDataCollector[] gcollector = RemoteDataCollector.globalcollect.globalcollectors();
        for ( int j=0; j < gcollector.length; j++ )
          gcollector[j].createglobal(_env,target);

        // A target type with no model gets only the global collection.
        if ( model != null )
        {
          //---- Setup collection rules
          String key = getCacheKey(model,ds[i].getTargetVersion());
          List<CollectorInput> collect = _dataToCollect.get(key);
          // On a cache miss the config is read, and the list is then fetched again from the cache.
          if ( collect == null )
          {
            readconfig(model,ds[i].getTargetVersion());
          }
          collect = _dataToCollect.get(key);

          //---- Driven from the look ups, group 1
          for ( int j=0; j < collect.size(); j++ )
          {
            CollectorInput input = collect.get(j);

            String aspectName=input.getAspect().getName();
            // Checked for each input, so the properties are looked up again for every input.
            if (isAspectDisabled(aspectName))
            {
              _log.debug("Aspect type "  + aspectName + " is disabled");
            }
            else
            {
              // A class-based collector takes priority; only inputs without one go through their
              // remote method.
              if (input.collector() != null){
                //---- * generic collection
                input.collector().collectruntime(_env,model,input);
              }
              else {
                //---- * remote collect interface
                RemoteDataCollector collector = input.getRemoteMethod().collector();
                // Metrics are computed before node data is created for the same input.
                collector.computemetrics(_env,model,input);
                collector.createnodedata(_env,model,input);
              }
            }
          }


        }
      }
      catch ( Exception e )
      {
        // Prints the trace and records the exception for this pointer, then moves on to the next
        // pointer.
        e.printStackTrace();
        exceptions.put(ds[i],e);
      }
    }
    return exceptions;
  }

  /**
   * Only EJBExecution uses the EJB property; every other aspect falls under the thread property. A
   * value such as " True ", in any case and with spaces trimmed, disables the aspect; null or any
   * other value leaves it enabled.
   */
  private boolean isAspectDisabled(String aspectName)
  {
    boolean disabled = false;
    Connection conn = _env.getContext(MDACommand.commandtype.db).getConnection();
    if(aspectName.equals("EJBExecution"))
    {
      String disableEjbAnalysis = MDAAnalysisJobHelper.getOMSProperty(
                                    conn, "oracle.sysman.emas.mda.disableEJBAnalysis");
      if(disableEjbAnalysis != null && disableEjbAnalysis.trim().toUpperCase().equals("TRUE") )
         disabled = true;
    }
    else
    {
      String disableThreadAnalysis = MDAAnalysisJobHelper.getOMSProperty(
                                    conn, "oracle.sysman.emas.mda.disableThreadAnalysis");
      if(disableThreadAnalysis != null && disableThreadAnalysis.trim().toUpperCase().equals("TRUE") )
         disabled = true;
    }
    return disabled;
  }

}
