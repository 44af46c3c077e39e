package oracle.sysman.emas.sdk.changemgmt;

import java.io.Serializable;

/** Whether the user's configuration changes are being recorded, and into which file. */
public class RecordingInfoBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final boolean _recording;
    private final String _recordingFileName;

    public RecordingInfoBean(boolean recording, String recordingFileName)
    {
        _recording = recording;
        _recordingFileName = recordingFileName;
    }

    public boolean isRecording()
    {
        return _recording;
    }

    public String getRecordingFileName()
    {
        return _recordingFileName;
    }
}
