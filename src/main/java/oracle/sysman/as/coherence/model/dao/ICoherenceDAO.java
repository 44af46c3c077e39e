package oracle.sysman.as.coherence.model.dao;

public interface ICoherenceDAO
{
}
