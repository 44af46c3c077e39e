package oracle.sysman.emSDK.core.mext.model.util;

/** A listener told when a metric extension version is published. */
public interface MextPublishedCb
{
  void onMextPublish(MextID mextid);
}
