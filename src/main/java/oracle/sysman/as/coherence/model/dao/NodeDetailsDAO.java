package oracle.sysman.as.coherence.model.dao;

public class NodeDetailsDAO
{
}
