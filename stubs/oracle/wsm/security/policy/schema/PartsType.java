// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

import java.util.ArrayList;
import java.util.List;

public class PartsType
{
    private EmptyType body;
    private AttachmentType attachment;
    private final List<HeaderType> headers = new ArrayList<HeaderType>();

    public EmptyType getBody() { return body; }
    public void setBody(EmptyType body) { this.body = body; }
    public AttachmentType getAttachment() { return attachment; }
    public void setAttachment(AttachmentType attachment) { this.attachment = attachment; }
    /** The live list: callers add and remove entries in place. */
    public List<HeaderType> getHeaders() { return headers; }
}
