package oracle.sysman.as.coherence.model.bo;

public interface IPartitionCacheBO
{
}
