package oracle.sysman.as.coherence.model.bo;

public interface IDomainPartitionBO
{
}
