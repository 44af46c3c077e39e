/*
 * Holds the Korean texts for the refresh_wls command's help group, summary and usage help, under
 * the same three keys as the other locale bundles. ResourceBundle.getBundle picks this class for
 * the ko locale by its _ko suffix. ListResourceBundle pulls the entries through getContents on the
 * first lookup and serves every later lookup from the map it builds then. Callers use only the
 * keys, so a key renamed here but not in the other bundles would fall back to the parent bundle or
 * throw MissingResourceException.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * Korean implementation of the Refresh Client-Side resource bundle
 */
public class RefreshClientSideMsg_ko extends ListResourceBundle {

    static final Object contents[][] = {

        { "REFRESH_HELP_GROUP",
            "WLS \ub3c4\uba54\uc778 \ub3d9\uc0ac \uc0c8\ub85c\uace0\uce68" },
        { "REFRESH_SUMMARY" ,
            "\t  -- Oracle Fusion Middleware/WebLogic \ub3c4\uba54\uc778 \uc0c8\ub85c\uace0\uce68" },

        { "REFRESH_USAGE" , "  emcli refresh_wls\n" +
                   "        -input_file=domain_refresh_file:file_path\n" +
                   "        [-debug]\n\n" +
                   "  \uc124\uba85:\n" +
                   "    \ud558\ub098 \uc774\uc0c1\uc758 Oracle WebLogic \uc11c\ubc84 \ub3c4\uba54\uc778\uc5d0 \ub300\ud55c \uc0c8\ub85c\uace0\uce68\uc744 \uc0ac\uc6a9/ \n" +
                   "    \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud558\uae30 \uc704\ud574 \uc0ac\uc6a9\ub429\ub2c8\ub2e4(\ub300\uc0c1 \uc720\ud615 --> weblogic_domain). \n" +
                   "    EMCLI \ub3d9\uc0ac refresh_wls\ub294 domain_refresh_file\ub85c \ud45c\uc2dc\ub41c \ud30c\uc77c\uc744 \uc77d\uc5b4 \n" +
                   "    WebLogic \uc11c\ubc84\ub97c \uc0c8\ub85c\uace0\uce68\ud569\ub2c8\ub2e4. \n" +
                   "    domain_refresh_file\uc740 \ud544\uc218\uc774\uba70, \uc774\uac83\uc774 \uc5c6\uc73c\uba74 \uc0c8\ub85c\uace0\uce68\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \n" +
                   "    \uad00\ub9ac\uc790\ub294 \uc0c8\ub85c\uace0\uce68\uc744 \uc218\ud589\ud558\uae30 \uc804\uc5d0 \ud30c\uc77c\uc744 \uba3c\uc800 \uc0dd\uc131\ud574\uc57c \ud569\ub2c8\ub2e4. \n" +
                   "  \uc635\uc158:\n" +
                   "    -domain_refresh_file\n" +
                   "        \uc5ec\ub7ec \ud589\uc758 \ub300\uc0c1 \uc774\ub984 \ubc0f \uc0c8\ub85c\uace0\uce68 \uc791\uc5c5(\uc0c8\ub85c \uace0\uce60 WLS \ub3c4\uba54\uc778/\ud31c\uc758 \n" +
                   "        \uc0c8\ub85c\uace0\uce68\uc744 \uc0ac\uc6a9/\uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815)\uc744 \ud3ec\ud568\ud558\ub294 CSV(\ucf64\ub9c8\ub85c \n" +
                   "        \uad6c\ubd84\ub41c \uac12) \ud30c\uc77c\uc5d0 \ub300\ud55c \uc804\uccb4 \uacbd\ub85c\uc785\ub2c8\ub2e4. \n" +
                   "    -debug\n" +
                   "        \uc9c0\uc815\ub41c \uacbd\uc6b0, \ub514\ubc84\uae45 \ubaa9\uc801\uc73c\ub85c \ub3d9\uc0ac\ub97c \uc0c1\uc138 \ubaa8\ub4dc\ub85c \uc2e4\ud589\ud569\ub2c8\ub2e4. \n\n" +

                   "  \uc608 1:\n\n" +
                   "    $emcli refresh_wls \n" +
                   "          -input_file=domain_refresh_file:/tmp/refresh/emcli/domain_refresh_file.csv -debug\n\n" +
                   "  WLS WebLogic \uc11c\ubc84\uc5d0 \ub300\ud55c \uc0d8\ud50c domain_refresh_file\uc758 \uad6c\uc870\uc785\ub2c8\ub2e4. \n\n" +
                   "   <\ub300\uc0c1 \uc774\ub984>,<\uc0c8\ub85c\uace0\uce68 \uc635\uc158>\n" +
                   "   <\ub300\uc0c1 \uc774\ub984>,<\uc0c8\ub85c\uace0\uce68 \uc635\uc158>\n\n" +

                   "   domain_refresh_file\uc758 \ud615\uc2dd\uc5d0\uc11c \ub2e4\uc74c\uacfc \uac19\uc740 \uc911\uc694 \uc0ac\ud56d\uc744 \uace0\ub824\ud574\uc57c \ud569\ub2c8\ub2e4. \n" +
                   "   1) \ub300\uc0c1 \uc774\ub984\uc740 \ub3c4\uba54\uc778 \ub300\uc0c1\uc5d0 \ub300\ud55c \uc804\uccb4 \uc774\ub984\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4. \n" +
                   "   2) \ubaa8\ub4e0 \ub300\uc0c1\uc740 \"weblogic_domain\" \uc720\ud615\uc73c\ub85c \ucc98\ub9ac\ub429\ub2c8\ub2e4. \n" +
                   "   3) \uc0c8\ub85c\uace0\uce68 \uc635\uc158\uc758 \uc801\ud569\ud55c \uac12\uc740 \"E\", \"D\", \"R\"\uc785\ub2c8\ub2e4. \"E\"\ub294 WLS \ub3c4\uba54\uc778\uc5d0 \n" +
                   "      \ub300\ud55c \uc0c8\ub85c\uace0\uce68\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud558\uace0 \"D\"\ub294 WLS \ub3c4\uba54\uc778\uc5d0 \ub300\ud55c \uc0c8\ub85c\uace0\uce68\uc744 \n" +
                   "      \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud558\uace0 \"R\"\uc740 WebLogic \ub3c4\uba54\uc778\uc5d0\uc11c \uc0ad\uc81c\ub41c \ub300\uc0c1\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4. \n" +
                   "   4) \uc0ac\uc6a9\ub41c \uad6c\ubd84\uc790\ub294 \ucf64\ub9c8(,)\uc785\ub2c8\ub2e4. \n" +
                   "   5) \uac01 \ud589\uc758 \uc804\uccb4 \ud1a0\ud070 \uc218\ub294 \uace0\uc815\ub418\uc5b4 \uc788\uc73c\uba70 2\uc5ec\uc57c \ud569\ub2c8\ub2e4. \n" +
                   "   6) \ub9e4\uac1c\ubcc0\uc218\uc758 \uc21c\uc11c\uac00 \uace0\uc815\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uc704\uc758 \uc0d8\ud50c \ud30c\uc77c \uad6c\uc870\uc5d0\uc11c \uc9c0\uc815\ub41c \uac83\uacfc \n" +
                   "      \uac19\uc740 \uc21c\uc11c\ub85c \ub9e4\uac1c\ubcc0\uc218\ub97c \uc81c\uacf5\ud574\uc57c \ud569\ub2c8\ub2e4. \n" +
                   "   7) domain_refresh_file\uc758 \uc0d8\ud50c \uad6c\uc870\ub294 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4. - \n" +
                   "   -----------------------------------------------------\n" +
                   "   \t/Farm01_base_domain/base_domain,D\n" +
                   "   \t/Farm02_base_domain/base_domain,E\n" +
                   "   \t/Farm03_base_domain/base_domain,R\n" +
                   "   -----------------------------------------------------\n" +
                   "   \t - \uccab\ubc88\uc9f8 \ud56d\ubaa9\uc740 /Farm01_base_domain/base_domain \ub300\uc0c1\uc5d0 \ub300\ud55c \uc0c8\ub85c\uace0\uce68\uc744 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4. \n" +
                   "   \t - \ub450\ubc88\uc9f8 \ud56d\ubaa9\uc740 /Farm02_base_domain/base_domain \ub300\uc0c1\uc5d0 \ub300\ud55c \uc0c8\ub85c\uace0\uce68\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4. \n" +
                   "   \t - \uc138\ubc88\uc9f8 \ud56d\ubaa9\uc740 /Farm03_base_domain/base_domain\uc5d0\uc11c \uc0ad\uc81c\ub41c \ub300\uc0c1\uc744 Enterprise Manager\uc5d0\uc11c \uc81c\uac70\ud569\ub2c8\ub2e4.\n\n" }
        
    };

    /**
     * Gives ListResourceBundle the static table as it stands, with no copy made. The bundle
     * therefore holds exactly the three rows above. A row added to the array literal becomes
     * visible under its key the next time a new instance of this bundle is loaded.
     */
    public Object[][] getContents() {
        // Every call returns the same array reference.
        return contents;
    }
}
