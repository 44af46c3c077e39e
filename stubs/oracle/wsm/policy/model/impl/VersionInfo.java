// Stand-in for oracle.wsm.policy.model.impl: the version number, date, comments and creator of a policy or template, as given.
package oracle.wsm.policy.model.impl;

import oracle.wsm.policy.model.IVersionInfo;

public class VersionInfo implements IVersionInfo
{
    private final long version;
    private final long date;
    private final String comments;
    private final String creator;

    public VersionInfo(long version, long date, String comments, String creator)
    {
        this.version = version;
        this.date = date;
        this.comments = comments;
        this.creator = creator;
    }

    public long getVersion() { return version; }
    public long getDate() { return date; }
    public String getComments() { return comments; }
    public String getCreator() { return creator; }
}
