package oracle.sysman.as.coherence.model.bo;

public class DbCacheBO
{
}
