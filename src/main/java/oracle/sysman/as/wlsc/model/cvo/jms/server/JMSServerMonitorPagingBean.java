/*
 * Holds the paging figures of a JMS server's monitor page: two allocated buffer sizes and the
 * counts of physical reads and writes, each a long that the page model sets and the page reads
 * back unchanged. No setter checks or combines values, and any field left unset reads 0.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmsserver monitor paging bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSServerMonitorPagingBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    /**
     * The two buffer fields and the two counters are independent, so any total shown on the page
     * has to be computed by whoever fills the bean.
     */
    private long _pagingAllocatedIoBufferBytes;
    private long _pagingAllocatedWindowBufferBytes;
    private long _pagingPhysicalReadCount;
    private long _pagingPhysicalWriteCount;

    public long getPagingAllocatedIoBufferBytes()
    {
        return _pagingAllocatedIoBufferBytes;
    }

    public void setPagingAllocatedIoBufferBytes(long pagingAllocatedIoBufferBytes)
    {
        _pagingAllocatedIoBufferBytes = pagingAllocatedIoBufferBytes;
    }

    public long getPagingAllocatedWindowBufferBytes()
    {
        return _pagingAllocatedWindowBufferBytes;
    }

    public void setPagingAllocatedWindowBufferBytes(long pagingAllocatedWindowBufferBytes)
    {
        _pagingAllocatedWindowBufferBytes = pagingAllocatedWindowBufferBytes;
    }

    public long getPagingPhysicalReadCount()
    {
        return _pagingPhysicalReadCount;
    }

    public void setPagingPhysicalReadCount(long pagingPhysicalReadCount)
    {
        _pagingPhysicalReadCount = pagingPhysicalReadCount;
    }

    public long getPagingPhysicalWriteCount()
    {
        return _pagingPhysicalWriteCount;
    }

    public void setPagingPhysicalWriteCount(long pagingPhysicalWriteCount)
    {
        _pagingPhysicalWriteCount = pagingPhysicalWriteCount;
    }
}
