package oracle.sysman.emas.model.security;

public class WLSUtil
{
}
