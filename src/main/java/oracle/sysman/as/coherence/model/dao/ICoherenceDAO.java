package oracle.sysman.as.coherence.model.dao;

/**
 * A data access object of the data-grid pages: it answers for one target (name and type) and
 * writes its trace through echo.
 */
public interface ICoherenceDAO
{
  void echo(Object message);
}
