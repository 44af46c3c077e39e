package oracle.sysman.gcagent.common;

/** Something that may be used once: after use() it reports isUsed() and is not to be used again. */
public interface SingleUse
{
  boolean isUsed();

  void use();
}
