package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.FolderContent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.StaticFolder;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;

/**
 * Keeps only those known descendants that are TARGET datakeys of type m_TargetType and that the
 * node predicate accepts. The node and the subtree root are not consulted.
 */
public class FolderContentByTargetType extends FolderContentAbstract implements FolderContent
{
    private final String m_TargetType;
    /**
     * The default accepts every datakey, so the three-argument constructor filters by target type
     * alone.
     */
    private Predicate<String> m_shouldShowNode = x -> true;

    public FolderContentByTargetType(StaticFolder staticFolder, String targetType, boolean wantsSubtreeOnlySet)
    {
        super(staticFolder, wantsSubtreeOnlySet);

        m_TargetType = targetType;
    }

    public FolderContentByTargetType(StaticFolder sf, String targetType, Predicate<String> shouldShowNode, boolean wantsSubtreeOnlySet)
    {
        this(sf, targetType, wantsSubtreeOnlySet);
        m_shouldShowNode = shouldShowNode;
    }

    @Override
    public Set<String> datakeys(EMNode node, String rootOfSubtree, Set<String> knownDescendents)
    {
        Set<String> answer = new HashSet<String>();

        for (final String datakey : knownDescendents)
        {
            String target_type = null;
            String datakey_type = TargetControlsStandards.extractDatakeyType(datakey);
            if ("TARGET".equals(datakey_type))
            {
                try
                {
                    target_type = TargetControlsStandards.extractTargetType(datakey);
                }
                catch (IllegalArgumentException e)
                {
                    //ignore exception
                    //  either we do not have a target type, in which case, this is not of the type we seek
                    //  or we had multiple datakey type prefixes, in which case, this is not valid, and
                    //  we can exclude it because it's obvious that it is not of the correct target type;
                }
            }

            // target_type stays null for non-TARGET datakeys or when extraction throws.
            // equals(null) is false, so such datakeys are dropped, and the predicate runs only on
            // type matches.
            if (m_TargetType.equals(target_type) && m_shouldShowNode.test(datakey))
            {
                answer.add(datakey);
            }
        }

        return answer;
    }

    @Override
    public String toString()
    {
        StringBuilder strBuf = new StringBuilder();
        strBuf.append(super.toString());
        strBuf.append(" m_TargetType = ");
        strBuf.append(m_TargetType);
        return strBuf.toString();
    }
}
