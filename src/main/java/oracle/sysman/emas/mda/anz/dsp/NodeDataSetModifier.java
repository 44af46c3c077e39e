package oracle.sysman.emas.mda.anz.dsp;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;

/**
 * Acts as the query modifier used by the NodeDataSet to support its
 * construction of predicates over the available data.  This particular
 * implementation is designed to work with NodeDataSet objects.  No other
 * use is intended.
 */
public class NodeDataSetModifier
  extends GenericQueryModifier
{
  /**
   * Each change is applied to the insert modifier and to every update modifier, keeping all
   * queries in step.
   */
  private GenericQueryModifier _insertM;
  private GenericQueryModifier [] _updateM;

  /**
   * The basic constructor of NodeDataSet modifiers.
   *
   * @param ndeInsertQ the Query to use for insertion
   * @param nodeUpdateQ the Query to use for updating
   */
  public NodeDataSetModifier (Query ndeInsertQ, Query [] nodeUpdateQ)
  {
    // Either query may be null. Most methods below skip a missing modifier; addSubQueryModifier
    // and getUpdateModifier do not.
    if (ndeInsertQ != null)
    {
      _insertM = new GenericQueryModifier (ndeInsertQ);
    }

    if (nodeUpdateQ != null)
    {
      _updateM = new GenericQueryModifier[nodeUpdateQ.length];
      for (int i = 0; i < nodeUpdateQ.length; i++)
      {
        _updateM[i] = new GenericQueryModifier (nodeUpdateQ[i]);
      }
    }
  }

  /**
   * {@link QueryModifier#mustmodify()}
   */
  public boolean mustmodify ()
  {
    // Only one modifier is asked, so all wrapped modifiers are taken to agree. With neither
    // present, nothing needs modifying.
    if (_insertM != null)
    {
      return _insertM.mustmodify ();
    }
    else if (_updateM != null && _updateM.length > 0)
    {
      return _updateM[0].mustmodify ();
    }
    else
    {
      return false;
    }
  }

  /**
   * {@link QueryModifier#addUniqueColumn(String, String)}
   */
  public void addUniqueColumn (String col, String alias)
  {
    if (_insertM != null)
    {
      _insertM.addUniqueColumn (col, alias);
    }

    for (int i = 0; _updateM != null && i < _updateM.length; i++)
    {
      _updateM[i].addUniqueColumn (col, alias);
    }
  }

  /**
   * {@link QueryModifier#addUniqueTable(String, String)}
   */
  public String[] addUniqueTable (String tab, String alias)
  {
    String [] ialias = null;

    if (_insertM != null)
    {
      ialias = _insertM.addUniqueTable (tab, alias);
    }

    for (int i = 0; _updateM != null && i < _updateM.length; i++)
    {
      // Each update modifier is asked for the alias returned by the one before it, so one alias,
      // and a filter built from it, fits every query. For example, if the insert modifier returns
      // "model1", every update is asked for "model1". The last modifier's result is returned.
      ialias = _updateM[i].addUniqueTable (tab, ialias == null ? alias : ialias[0]);
    }

    return ialias;
  }

  /**
   * {@link QueryModifier#clearAll()}
   */
  public void clearAll ()
  {
    if (_insertM != null)
    {
      _insertM.clearAll ();
    }

    for (int i = 0; _updateM != null && i < _updateM.length; i++)
    {
      _updateM[i].clearAll ();
    }
  }

  /**
   * {@link QueryModifier#addColumn(String, String)}
   */
  public void addColumn (String col, String alias)
  {
    if (_insertM != null)
    {
      _insertM.addColumn (col, alias);
    }

    for (int i = 0; _updateM != null && i < _updateM.length; i++)
    {
      _updateM[i].addColumn (col, alias);
    }
  }

  /**
   * {@link QueryModifier#addFilter(String)}
   */
  public void addFilter (String filter)
  {
    if (_insertM != null)
    {
      _insertM.addFilter (filter);
    }

    for (int i = 0; _updateM != null && i < _updateM.length; i++)
    {
      _updateM[i].addFilter (filter);
    }
  }

  /**
   * {@link QueryModifier#addGroup(String)}
   */
  public void addGroup (String grp)
  {
    if (_insertM != null)
    {
      _insertM.addGroup (grp);
    }

    for (int i = 0; _updateM != null && i < _updateM.length; i++)
    {
      _updateM[i].addGroup (grp);
    }
  }

  /**
   * {@link QueryModifier#addParams(Object[])}
   */
  public void addParams (Object [] params)
  {
    if (_insertM != null)
    {
      _insertM.addParams (params);
    }

    for (int i = 0; _updateM != null && i < _updateM.length; i++)
    {
      _updateM[i].addParams (params);
    }
  }

  /**
   * {@link QueryModifier#addSubQueryModifier(int, QueryModifier)}
   */
  public void addSubQueryModifier (int subquery, QueryModifier mod, boolean insert)
  {
    // Passing true requires an insert query and false requires update queries, since neither is
    // checked for null here.
    if (insert)
    {
      _insertM.addSubQueryModifier (subquery, mod);
    }
    else
    {
      for (int i = 0; i < _updateM.length; i++)
      {
        _updateM[i].addSubQueryModifier (subquery, mod);
      }
    }
  }

  /**
   * Returns the update modifier at the given index, or null if the index
   * is beyond the available update modifiers.
   */
  public GenericQueryModifier getUpdateModifier (int ind)
  {
    // ind must be non-negative and update queries must have been given.
    if (ind < _updateM.length)
    {
      return _updateM[ind];
    }

    return null;
  }

  /**
   * @return the insert modifier
   */
  public GenericQueryModifier getInsertModifier ()
  {
    return _insertM;
  }
}
